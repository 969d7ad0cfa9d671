package com.dorlavo.beiligong.pay.cmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
    static final String PAY_URL = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?PrePayEUserP?BillNo=1";

    private CmbPayWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmbPayWebActivity.class);
        intent.putExtra("CmbChinaUrl", PAY_URL);
        return Robolectric.buildActivity(CmbPayWebActivity.class, intent).setup().get();
    }

    private WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.wv_cmbpay);
    }

    @Test
    public void opensPaymentPage() {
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
}
