/*
 * Sends every message to the Android error log under a single fixed tag.
 */
package utilities;

import android.util.Log;

/**
 * Custom logger class
 */

public class Logger {

    public static boolean IS_TESTING_MODE = true;

    public static void showMessage(String msg){
        Log.e("Rooms For Rent",msg);
    }
}
