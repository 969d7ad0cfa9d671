/*
 * Shows the payment page in a WebView and reports the outcome to the calling activity through the
 * result code. onCreate reads the page address from the CmbChinaUrl extra. initview then
 * configures the WebView, registers CMBPayStateCallback under the name CMBMerchantJSBridge, clears
 * cookies and loads the page. Navigating to the return page finishes the activity with RESULT_OK.
 * The title bar's left button and the back key finish it with 432.
 */
package com.dorlavo.beiligong.pay.cmb;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cmb.pb.util.CMBKeyboardFunc;

import com.dorlavo.beiligong.R;
import com.dorlavo.beiligong.view.BaseActivity;

public class CmbPayWebActivity extends BaseActivity {


	private TextView tv_title;
	private RelativeLayout rl_title_left;

	private String CmbChinaUrl = "";
	private String baseUrl = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?PrePayEUserP?";
	private String BranchID = "";
	private String CoNo = "";
	private String BillNo = "";
	private String Amount = "";
	private String Date = "";
	private String ExpireTimeSpan = "";
	private String MerchantUrl = "";
	private String MerchantPara = "";
	private String MerchantCode = "";
	private String MerchantRetUrl = "";
	private String MerchantRetPara = "";
	private CMBPayStateCallback cmbPayStateCallback;
	WebView wv_cmbpay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmbpay_webview);
		CmbChinaUrl = getIntent().getStringExtra("CmbChinaUrl");
		initview();
	}

	/**
	 * Cookies are wiped before every load so the page never sees a session left from an earlier
	 * payment. A failure while clearing is ignored and the page still loads.
	 */
	private void LoadUrl() {
        try {
            //清空Cookies       
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
        }
        wv_cmbpay.loadUrl(CmbChinaUrl);
    }

	private void initview() {
		tv_title= findViewById(R.id.tv_title);
		tv_title.setText("一网通支付");
		//左上角返回按钮
		rl_title_left= findViewById(R.id.rl_title_left);
		wv_cmbpay = findViewById(R.id.wv_cmbpay);
		WebSettings webSettings = wv_cmbpay.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSaveFormData(false);
		webSettings.setSavePassword(false);
		webSettings.setSupportZoom(false);

		//招行一网通支付
		cmbPayStateCallback = new CMBPayStateCallback();
        // The bridge object is registered before loadUrl so the page's script can reach
        // CMBMerchantJSBridge from its first load.
        wv_cmbpay.addJavascriptInterface(cmbPayStateCallback, "CMBMerchantJSBridge");
        LoadUrl();
		wv_cmbpay.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				CMBKeyboardFunc func = new CMBKeyboardFunc(CmbPayWebActivity.this);
				if("http://pay.example/WxPayAPI/cmbchina/return_url.aspx".equals(url)){
					//成功跳转的页面
					setResult(RESULT_OK);
					finish();
				}else{
					//招行键盘组件能处理的链接由其拦截处理
					if (func.HandleUrlCall(wv_cmbpay, url)) {
						return true;
					}
					return super.shouldOverrideUrlLoading(view, url);
				}
				return true;
			}
		});
		rl_title_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(432);
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(432);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
