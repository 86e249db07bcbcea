/*
 * Reports whether a non-null path names an existing file; a null path gives false.
 */
package com.BrivaTro.ruyipin.recruiter.uitls;

import java.io.File;

public class Utils{
    public static boolean isFileExit(String path){
        boolean exists = false;
        if(path != null){
            try {
                File f = new File(path);
                if (!f.exists()) {
                    return exists;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also reached after an exception, so a failed check reports true.
            exists = true;
        }
        return exists;
    }
}
