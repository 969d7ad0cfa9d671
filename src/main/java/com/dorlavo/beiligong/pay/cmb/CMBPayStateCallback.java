/*
 * Receives payment status reports from the page's script and keeps the latest status code. The
 * page calls initCmbSignNetPay with a payload, and the work is posted to the handler. There the
 * payload is parsed through qc.a and its pay_status entry is copied into resultCode. If the
 * payload is empty, lacks the key or fails to parse, the in-progress value stays.
 */
package com.dorlavo.beiligong.pay.cmb;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import unnamed.qc;
import unnamed.qg;

/**
 * 控制一网通支付状态的回调类
 */
public class CMBPayStateCallback {
    /**
     * 支付未完成（正在交易处理或未进行）
     */
    public static final String RESULT_PATING = "0";
    /**
     * 支付失败
     */
    public static final String RESULT_FAILED = "1";
    /**
     * 支付成功
     */
    public static final String RESULT_SUCCESS = "2";
    /** 结果KEY */
    public static final String RESULT_KEY = "pay_status";

    /**
     * Reset to RESULT_PATING at the start of every report, so a bad payload never leaves an older
     * status in place.
     */
    String resultCode = RESULT_PATING;
    private Handler handler = new Handler();

    @JavascriptInterface
    public void initCmbSignNetPay(final String payData) {
        handler.post(new Runnable() {
            public void run() {
                try {
                    resultCode = RESULT_PATING;
                    if (payData == null || "".equals(payData)) {
                        return;
                    }
                    qg payMap = qc.a(payData);
                    if (payMap == null || !payMap.containsKey(RESULT_KEY)){
                        return;
                    }
                    resultCode = (String) payMap.get(RESULT_KEY);
                }catch(Exception e) {
                    return;
                }
            }
        });

    }
}
