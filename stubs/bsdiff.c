/* Stand-in for the native "bsdiff" library: runs Debian's bspatch. */
#include <jni.h>
#include <spawn.h>
#include <sys/wait.h>

extern char **environ;

JNIEXPORT jint JNICALL Java_com_BrivaTro_ruyipin_recruiter_uitls_PatchUtils_patch(JNIEnv *env, jclass cls, jstring oldapk, jstring newapk, jstring patch)
{
    jstring s[] = {0, oldapk, newapk, patch};
    char *argv[5] = {"bspatch"};
    pid_t pid;
    int i, status = -1;
    for (i = 1; i < 4; i++)
        argv[i] = (char *) (*env)->GetStringUTFChars(env, s[i], 0);
    if (!posix_spawnp(&pid, *argv, 0, 0, argv, environ))
        waitpid(pid, &status, 0);
    while (--i)
        (*env)->ReleaseStringUTFChars(env, s[i], argv[i]);
    return WIFEXITED(status) ? WEXITSTATUS(status) : -1;
}
