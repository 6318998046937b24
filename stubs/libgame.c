/* Stand-in for libgame, the game's native cocos2d-x side: it prints each call that it gets
 * through Java's System.out (a C printf would bypass Java's stdout). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void println(JNIEnv *env, const char *text) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jclass stream = (*env)->GetObjectClass(env, out);
    jmethodID method = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, method, (*env)->NewStringUTF(env, text));
}

static const char *text(JNIEnv *env, jobject value) {
    jstring string = value;
    if (value == NULL) return "null";
    if (!(*env)->IsInstanceOf(env, value, (*env)->FindClass(env, "java/lang/String"))) {
        jmethodID toString = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"),
                                                 "toString", "()Ljava/lang/String;");
        string = (*env)->CallObjectMethod(env, value, toString);
    }
    return (*env)->GetStringUTFChars(env, string, NULL);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_sangoBD_SangoApp_msguihide(JNIEnv *env, jclass cls,
                                                                    jint cmd, jstring con) {
    const char *content = text(env, con);
    char *line = malloc(32 + strlen(content));
    sprintf(line, "msguihide %d %s", cmd, content);
    println(env, line);
    free(line);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_plugin_SDKWrapper_nativeOnResult(
        JNIEnv *env, jclass cls, jstring className, jint type, jint ret, jobject info) {
    const char *name = text(env, className), *table = text(env, info);
    char *line = malloc(64 + strlen(name) + strlen(table));
    sprintf(line, "nativeOnResult %s %d %d %s", name, type, ret, table);
    println(env, line);
    free(line);
}
