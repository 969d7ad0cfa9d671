/*
 * Logs through android.util.Log only while the static flag b is true, which it starts as.
 */
package unnamed;

import android.util.Log;

/**
 * 日志
 */
public class pz {
    public static boolean b = true;

    public static void b(String msg) {
        if (b) Log.i("beiligong", msg);
    }

    public static void d(String tag, String msg) {
        if (b) Log.d(tag, msg);
    }
}
