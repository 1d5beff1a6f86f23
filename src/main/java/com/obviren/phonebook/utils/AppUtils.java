package com.obviren.phonebook.utils;

import com.obviren.phonebook.global.MyApplication;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /** The manifest's versionName, or "" when it can't be read. */
    public static String getAppVersionName() {
        try {
            return MyApplication.context.getPackageManager()
                    .getPackageInfo(MyApplication.context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
