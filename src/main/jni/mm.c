#include <jni.h>

/* HelloJni.mm()：返回一个在 C 中生成的字符串 */
jstring Java_com_welvavan_beijuge_HelloJni_mm(JNIEnv *env, jobject thiz)
{
	return (*env)->NewStringUTF(env, "来自JNI的问候！");
}
