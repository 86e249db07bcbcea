/*
 * Holds version fields as process-wide static state; no values are set here.
 */
package com.BrivaTro.ruyipin.recruiter.update;

public class VersionMgr {
    public static String appVersion;
    public static int    bundleVersion;
    public static int    changedBundle;
    public static String assetsVersion;
}
