package com.welvavan.beijuge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelloJniTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	HelloJni a;
	EditText 内容, 结果, 颜色;

	@Before
	public void qidong() {
		a = Robolectric.buildActivity(HelloJni.class).setup().get();
		内容 = a.findViewById(R.id.mainEditText1);
		结果 = a.findViewById(R.id.mainEditText2);
		颜色 = a.findViewById(R.id.mainEditText3);
	}

	/** 按下布局里写着 text 的按钮 */
	void an(String text) {
		ViewGroup root = a.findViewById(android.R.id.content);
		ViewGroup layout = (ViewGroup) root.getChildAt(0);
		for (int i = 0; i < layout.getChildCount(); i++) {
			View v = layout.getChildAt(i);
			if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
				v.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("没有按钮 " + text);
	}

	static int yanse(CharSequence text) {
		ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
		return spans[spans.length - 1].getForegroundColor();
	}

	void cun(String text, String color) {
		内容.setText(text);
		颜色.setText(color);
		an("设置内容");
	}

	@Test
	public void startShowsAboutDialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("木子鱼提供！", shadowOf(d).getTitle().toString());
		assertEquals("本软件用于生成彩色弹窗代码！\n纯绿色，无毒，无广告\n", shadowOf(d).getMessage().toString());
		assertEquals("确定", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void nativeLibraryAnswers() {
		assertEquals("来自JNI的问候！", a.mm());
	}

	@Test
	public void colourFromList() {
		内容.setText("你好");
		an("选择颜色");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(7, d.getListView().getCount());
		shadowOf(d).clickOnItem(2);
		assertEquals("00FB32", 颜色.getText().toString());
		assertEquals(0xFF00FB32, yanse(内容.getText()));
		assertEquals("你好", 内容.getText().toString());
		an("选择颜色");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
		assertEquals("FFFFFF", 颜色.getText().toString());
	}

	@Test
	public void typedColour() {
		内容.setText("字");
		颜色.setText("F801EA");
		assertEquals(0xFFF801EA, yanse(内容.getText()));
		颜色.setText("1400FB");
		assertEquals(0xFF1400FB, yanse(内容.getText()));
	}

	@Test
	public void segmentsUpToFourThenLimit() {
		cun("一", "FB0E00");
		cun("二", "1400FB");
		assertEquals("内容1：颜色值为FB0E00\n内容2：颜色值为1400FB\n", 结果.getText().toString());
		assertEquals("一二", ShadowToast.getTextOfLatestToast());
		cun("三", "00FB32");
		cun("四", "000000");
		assertEquals("一二三四", ShadowToast.getTextOfLatestToast());
		cun("五", "FFFFFF");
		assertTrue(结果.getText().toString().endsWith("内容4：颜色值为000000\n设置到达上限"));
		cun("六", "FFFFFF");
		assertEquals("内容已设置完成，请生成弹窗代码！", 结果.getText().toString());
	}

	@Test
	public void unicodeEscapesOfContent() {
		内容.setText("A中");
		an("Unicode转码");
		assertEquals("A\\u4e2d", 结果.getText().toString());
	}

	@Test
	public void string2UnicodeRules() {
		assertEquals("Az~ '", uni.string2Unicode("Az~ '"));
		assertEquals("\\u6587", uni.string2Unicode("文"));
		assertEquals("Caf\\u00e9\\u000d\\u0001", uni.string2Unicode("Café\r\u0001"));
		assertEquals("\\\"x\\\"", uni.string2Unicode("\"x\""));
		assertEquals("a\\nb\tc", uni.string2Unicode("a\nb\tc"));
		assertEquals("C:\\\\a\\\\u4e2d", uni.string2Unicode("C:\\a\\u4e2d"));
	}

	@Test
	public void signatureMd5OfInstalledApps() {
		PackageInfo p1 = new PackageInfo();
		p1.packageName = "com.example.yi";
		p1.signatures = new Signature[] { new Signature("abc".getBytes(StandardCharsets.US_ASCII)) };
		PackageInfo p2 = new PackageInfo();
		p2.packageName = "com.example.er";
		p2.signatures = new Signature[] { new Signature(new byte[] { 0x30, 0x01, 0x00 }) };
		shadowOf(a.getPackageManager()).installPackage(p1);
		shadowOf(a.getPackageManager()).installPackage(p2);
		Button md5 = a.findViewById(R.id.mainButton2);
		内容.setText("com.example.yi");
		md5.performClick();
		assertEquals("900150983cd24fb0d6963f7d28e17f72", 结果.getText().toString());
		内容.setText("com.example.er");
		md5.performClick();
		assertEquals("17a2d77fc928f12a3c9bddd3c2f128f2", 结果.getText().toString());
		内容.setText("com.example.wu");
		md5.performClick();
		assertEquals("未找到该应用：com.example.wu", 结果.getText().toString());
	}

	/** 按生成弹窗代码，路径填 path 后确定 */
	String daochu(String path) throws Exception {
		a.findViewById(R.id.mainButton1).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		EditText lujing = d.findViewById(R.id.toatsEditText1);
		assertEquals("/sdcard/Welvavan/", lujing.getText().toString());
		lujing.setText(path);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		File f = new File(path + "welvavan.smali");
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
	}

	@Test
	public void exportWritesSmaliClass() throws Exception {
		cun("Café \"1\"", "FB0E00");
		cun("中", "1400FB");
		String path = tmp.getRoot() + "/out/";
		String smali = daochu(path);
		int t1 = smali.indexOf("const-string v8, \"Caf\\u00e9 \\\"1\\\"\"");
		int t2 = smali.indexOf("const-string v9, \"\\u4e2d\"");
		int c1 = smali.indexOf("<font color='#FB0E00'>");
		int c2 = smali.indexOf("<font color='#1400FB'>");
		assertTrue(0 < t1 && t1 < t2 && t2 < c1 && c1 < c2);
		String invoke = "invoke-static {p0}, Lwww/welvavan/com;->welvavan(Landroid/content/Context;)V";
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("\n    " + invoke + "\n", clip.getText().toString());
		String msg = 结果.getText().toString();
		assertTrue(msg.startsWith("弹窗文件生成在手机路径：\n" + path + "welvavan.smali\n调用代码：\n " + invoke));
		assertTrue(msg.contains("先将生成的welvavan.smali文件"));
		cun("新", "00FB32");
		assertEquals("新", ShadowToast.getTextOfLatestToast());
		smali = daochu(path);
		assertTrue(smali.contains("const-string v8, \"\\u65b0\""));
		assertTrue(smali.contains("const-string v9, \"\""));
		assertTrue(smali.contains("<font color='#'>"));
	}

	@Test
	public void exportWithoutSegmentsOrWritableFolder() throws Exception {
		a.findViewById(R.id.mainButton1).performClick();
		assertEquals("未选定颜色", ShadowToast.getTextOfLatestToast());
		cun("一", "FB0E00");
		String path = tmp.newFile("wenjian") + "/";
		assertEquals(null, daochu(path));
		assertEquals("写出失败：" + path + "welvavan.smali", 结果.getText().toString());
	}
}
