/*
 * rootdetect: the native half of com.quavivan.ram.myapp.RootCheck.
 * Each check reads the running process's own view of the system and reports 1 when it
 * finds a sign of root or of an injected framework, else 0.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

static const char *MAP_MARKERS[] = {"frida", "gum-js-loop", "magisk", "zygisk", "xposed", "substrate", NULL};
static const char *MOUNT_MARKERS[] = {"magisk", "core/mirror", "/sbin/.", "KSU", NULL};

/* 1 when any line of the file holds one of the markers, 0 otherwise or when it can't be read */
static int file_has_marker(const char *path, const char **markers) {
    FILE *f = fopen(path, "r");
    char line[4096];
    int found = 0;
    if (f == NULL) return 0;
    while (!found && fgets(line, sizeof line, f) != NULL) {
        for (int i = 0; markers[i] != NULL; i++) {
            if (strstr(line, markers[i]) != NULL) { found = 1; break; }
        }
    }
    fclose(f);
    return found;
}

JNIEXPORT jint JNICALL Java_com_quavivan_ram_myapp_RootCheck_checkMaps(JNIEnv *env, jclass cls) {
    return file_has_marker("/proc/self/maps", MAP_MARKERS);
}

JNIEXPORT jint JNICALL Java_com_quavivan_ram_myapp_RootCheck_checkMountinfo(JNIEnv *env, jclass cls) {
    return file_has_marker("/proc/self/mountinfo", MOUNT_MARKERS);
}

/* A mount namespace apart from init's is how root hiders keep their mounts out of sight. */
JNIEXPORT jint JNICALL Java_com_quavivan_ram_myapp_RootCheck_checkNS(JNIEnv *env, jclass cls) {
    char self[128] = {0}, init[128] = {0};
    if (readlink("/proc/self/ns/mnt", self, sizeof self - 1) < 0) return 0;
    if (readlink("/proc/1/ns/mnt", init, sizeof init - 1) < 0) return 0;
    return strcmp(self, init) != 0;
}

JNIEXPORT jint JNICALL Java_com_quavivan_ram_myapp_RootCheck_nativeFileProbe(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int exists = p != NULL && access(p, F_OK) == 0;
    if (p != NULL) (*env)->ReleaseStringUTFChars(env, path, p);
    return exists;
}

JNIEXPORT jboolean JNICALL Java_com_quavivan_ram_myapp_RootCheck_checkNativeIndicator(JNIEnv *env, jclass cls) {
    return file_has_marker("/proc/self/maps", MAP_MARKERS) || file_has_marker("/proc/self/mountinfo", MOUNT_MARKERS);
}
