/*
 * Writes text as UTF-8 to a file named welvavan.smali under a path prefix, creating missing
 * folders first; failure is reported as false.
 */
package com.welvavan.beijuge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 写出弹窗代码文件
 */
public class toats {

	/**
	* 把 text 以 UTF-8 写到 path + "welvavan.smali"，缺少的文件夹先建好，旧文件被替换；写成返回 true
	*/
	public static boolean xie(String path, String text) {
		// The prefix is joined without a separator, so "/sdcard/Welvavan/" yields
		// /sdcard/Welvavan/welvavan.smali.
		File wenjian = new File(path + "welvavan.smali");
		File mulu = wenjian.getParentFile();
		if (mulu != null)
			mulu.mkdirs();
		try (OutputStream out = new FileOutputStream(wenjian)) {
			out.write(text.getBytes("UTF-8"));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
