/*
 * Launches HelloJni under Robolectric and prints the startup dialog's title, message and positive
 * button, then each Button label in the content layout; it asserts nothing.
 */
package com.welvavan.beijuge;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 启动器：在 Robolectric（本应用在此处的宿主）里打开 HelloJni，打印首屏所见。
 * 名字不合 surefire 的测试模式，平常的测试不运行它：mvn -q test -Dtest=qidong
 */
@RunWith(RobolectricTestRunner.class)
public class qidong {
	@Test
	public void start() {
		HelloJni a = Robolectric.buildActivity(HelloJni.class).setup().get();
		// After setup() the activity has started, so the dialog shown at launch is the latest one.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("【" + shadowOf(d).getTitle() + "】");
		System.out.println(shadowOf(d).getMessage());
		System.out.println("[" + d.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
		// Only direct children of the inflated root layout are scanned, so nested buttons are not
		// printed.
		ViewGroup layout = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < layout.getChildCount(); i++)
			if (layout.getChildAt(i) instanceof Button)
				System.out.println("[" + ((Button) layout.getChildAt(i)).getText() + "]");
	}
}
