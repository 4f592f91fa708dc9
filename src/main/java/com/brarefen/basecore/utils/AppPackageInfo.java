package com.brarefen.basecore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppPackageInfo {

    /**
     * The installed version code, or 0 when the package manager does not know the app.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
