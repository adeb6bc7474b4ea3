/*
 * Computes the MD5 of an installed package's first signing certificate as lowercase hex, and
 * returns a not-found message string instead of a hash when the package is absent.
 */
package com.welvavan.beijuge;

import android.content.Context;
import android.content.pm.PackageManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 取已安装应用的签名MD5
 */
public class stre {

	/**
	* 包名为 packageName 的应用的第一个签名证书的MD5（32位小写十六进制）
	*/
	public static String strtt(Context context, String packageName) {
		try {
			byte[] qianming = context.getPackageManager()
				.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
			StringBuilder sb = new StringBuilder();
			// Masking with 0xff keeps each byte non-negative so %02x prints exactly two digits;
			// byte -1 becomes ff.
			for (byte b : MessageDigest.getInstance("MD5").digest(qianming))
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "未找到该应用：" + packageName;
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
}
