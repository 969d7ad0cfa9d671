/*
 * Robolectric tests for CmbPayWebActivity, started with the payment URL in the CmbChinaUrl extra.
 * They check the page it builds: the title, hardened WebView settings, cleared cookies, a
 * CMBPayStateCallback bridge registered as CMBMerchantJSBridge and the URL loaded. They also check
 * how it leaves: the return page finishes with RESULT_OK, while the title's back area or the back
 * key finishes with 432. The last tests drive the bridge's initCmbSignNetPay directly and read its
 * resultCode once the main looper has run.
 */
package com.dorlavo.beiligong.pay.cmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorlavo.beiligong.MyApplication;
import com.dorlavo.beiligong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CmbPayWebActivityTest {
    /**
     * The same URL seeds a cookie before launch and is later compared with the WebView's last
     * loaded URL.
     */
    static final String PAY_URL = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?PrePayEUserP?BillNo=1";

    /**
     * Builds a fresh activity on every call; setup() runs it through create, start and resume, so
     * the page load has been requested before this returns.
     */
    private CmbPayWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmbPayWebActivity.class);
        intent.putExtra("CmbChinaUrl", PAY_URL);
        return Robolectric.buildActivity(CmbPayWebActivity.class, intent).setup().get();
    }

    private WebView webView(Activity activity) {
        return activity.findViewById(R.id.wv_cmbpay);
    }

    @Test
    public void opensPaymentPage() {
        // The cookie is set before launch, so the null cookie asserted below shows that starting
        // the activity clears cookies.
        CookieManager.getInstance().setCookie(PAY_URL, "session=old");
        CmbPayWebActivity activity = open();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("一网通支付", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebSettings settings = webView(activity).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertFalse(settings.getSaveFormData());
        assertFalse(settings.getSavePassword());
        assertFalse(settings.supportZoom());
        assertNull(CookieManager.getInstance().getCookie(PAY_URL));
        assertTrue(shadowOf(webView(activity)).getJavascriptInterface("CMBMerchantJSBridge") instanceof CMBPayStateCallback);
        assertEquals(PAY_URL, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void returnUrlFinishesWithOkAndOtherUrlsStayInTheWebView() {
        CmbPayWebActivity activity = open();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // An ordinary bank page is not intercepted and stays in the WebView without finishing the
        // activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://netpay.cmbchina.com/next"));
        assertFalse(activity.isFinishing());

        // The return page is intercepted even on a host other than the bank's, and it finishes the
        // activity with RESULT_OK.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://pay.example/WxPayAPI/cmbchina/return_url.aspx"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backAreaOrKeyLeavesWith432() {
        CmbPayWebActivity clicked = open();
        clicked.findViewById(R.id.rl_title_left).performClick();
        assertTrue(clicked.isFinishing());
        // 432 is the result code this screen uses for a user leaving it, checked for both the
        // title's back area and the back key.
        assertEquals(432, shadowOf(clicked).getResultCode());

        CmbPayWebActivity keyed = open();
        // A key other than back, here volume up, must not finish the activity.
        keyed.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(keyed.isFinishing());
        keyed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(keyed.isFinishing());
        assertEquals(432, shadowOf(keyed).getResultCode());
    }

    /**
     * Calls the bridge as page JavaScript would; idling the main looper lets any work the call
     * posted there finish before resultCode is read.
     */
    private String payState(CMBPayStateCallback bridge, String payData) {
        bridge.initCmbSignNetPay(payData);
        shadowOf(Looper.getMainLooper()).idle();
        return bridge.resultCode;
    }

    @Test
    public void pageReportsPayState() {
        CMBPayStateCallback bridge = (CMBPayStateCallback) shadowOf(webView(open())).getJavascriptInterface("CMBMerchantJSBridge");
        // A pay_status of 2 together with a BillNo is expected to give RESULT_SUCCESS.
        assertEquals(CMBPayStateCallback.RESULT_SUCCESS, payState(bridge, "{\"pay_status\":\"2\",\"BillNo\":\"1\"}"));
    }

    @Test
    public void unusablePayDataLeavesStatePending() throws Exception {
        CMBPayStateCallback bridge = (CMBPayStateCallback) shadowOf(webView(open())).getJavascriptInterface("CMBMerchantJSBridge");
        // JavaScript can reach only methods marked @JavascriptInterface on API 17 and later, so
        // losing the annotation would silently cut the page off from the bridge.
        assertTrue(CMBPayStateCallback.class.getMethod("initCmbSignNetPay", String.class)
                .isAnnotationPresent(android.webkit.JavascriptInterface.class));
        for (String payData : new String[]{null, "", "not json", "{\"BillNo\":\"1\"}"}) {
            // Each round first makes an unchecked call with pay_status 2 but no BillNo, so
            // whatever state that leaves, the bad input must still end in RESULT_PATING.
            payState(bridge, "{\"pay_status\":\"2\"}");
            // The failing input is passed as the message, so a failure names it; null prints as
            // null.
            assertEquals(payData, CMBPayStateCallback.RESULT_PATING, payState(bridge, payData));
        }
    }
}
