/* Stand-in for the native game: each call from Java logs one line with tag "game" through android.util.Log. */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

static void sayStrings(JNIEnv *env, const char *word, jstring a, jstring b) {
    char line[512];
    const char *sa = (*env)->GetStringUTFChars(env, a, NULL);
    const char *sb = b ? (*env)->GetStringUTFChars(env, b, NULL) : NULL;
    snprintf(line, sizeof line, b ? "%s %s %s" : "%s %s", word, sa, sb);
    (*env)->ReleaseStringUTFChars(env, a, sa);
    if (b) (*env)->ReleaseStringUTFChars(env, b, sb);
    say(env, line);
}

JNIEXPORT void Java_org_pelnonor_cpp_AppActivity_nativePremium(JNIEnv *env, jclass c, jboolean premium) {
    say(env, premium ? "premium true" : "premium false");
}

JNIEXPORT void Java_org_pelnonor_cpp_AppActivity_nativeGoogleCredit(JNIEnv *env, jclass c, jstring sku) {
    sayStrings(env, "credit", sku, NULL);
}

JNIEXPORT void Java_org_pelnonor_cpp_AppActivity_nativePriceLocalize(JNIEnv *env, jclass c, jstring sku, jstring price) {
    sayStrings(env, "price", sku, price);
}

JNIEXPORT void Java_org_pelnonor_cpp_AppActivity_nativeCompleteRewardVideo(JNIEnv *env, jclass c, jint amount) {
    char line[32];
    snprintf(line, sizeof line, "reward %d", amount);
    say(env, line);
}

JNIEXPORT void Java_org_pelnonor_cpp_AppActivity_nativeShowRewardVideo(JNIEnv *env, jclass c, jboolean available) {
    say(env, available ? "reward video available" : "reward video unavailable");
}
