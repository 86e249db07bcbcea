/*
 * Wraps native bsdiff patching; the library loads once, on first use of the class.
 */
package com.BrivaTro.ruyipin.recruiter.uitls;

import android.util.Log;

public class PatchUtils {
    static {
        System.loadLibrary("bsdiff");
        Log.d("TAG","bspatch");
    }
    public static native int patch(String oldapk, String newapk, String patch);
}
