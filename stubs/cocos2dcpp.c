/* Stand-in for the game's native library cocos2dcpp: payCallBack prints what it is handed, to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_yct_game_cnhjfb_ydmm_Hjdt_payCallBack(JNIEnv *env, jclass cls, jint failed, jint point)
{
	fprintf(stderr, "payCallBack(%d, %d)\n", failed, point);
}
