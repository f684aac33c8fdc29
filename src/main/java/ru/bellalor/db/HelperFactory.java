/*
 * Keeps one process-wide DataBaseHelper obtained from ORMLite's OpenHelperManager, which counts
 * how many users hold the helper.
 */
package ru.bellalor.db;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;

/**
 * Holds the one DataBaseHelper of the process. BellalorApplication sets it on create and releases
 * it on terminate; screens and adapters reach the DAOs through getHelper().
 */
public class HelperFactory {

    /**
     * Null before setHelper and after releaseHelper; getHelper returns it as it is.
     */
    private static DataBaseHelper databaseHelper;

    public static DataBaseHelper getHelper() {
        return databaseHelper;
    }

    public static void setHelper(Context context) {
        databaseHelper = OpenHelperManager.getHelper(context, DataBaseHelper.class);
    }

    public static void releaseHelper() {
        OpenHelperManager.releaseHelper();
        // Cleared so that later getHelper calls return null instead of a released helper.
        databaseHelper = null;
    }
}
