/*
 * The constructor ignores its Activity, and HandleUrlCall ignores both of its arguments and always
 * returns false.
 */
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Stand-in for the bank's secure keyboard component, which no package registry serves.
 * It takes no link, so the WebView loads every link itself.
 */
public class CMBKeyboardFunc {
    public CMBKeyboardFunc(Activity activity) {
    }

    public boolean HandleUrlCall(WebView webView, String url) {
        return false;
    }
}
