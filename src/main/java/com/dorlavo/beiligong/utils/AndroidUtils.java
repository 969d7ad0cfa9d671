/*
 * Static helpers shared across the app: toasts and dialogs, device and network checks, unit
 * conversion, time formatting, version comparison, chat message JSON conversion and text
 * filtering. Most persistence helpers open the private preferences file
 * com.dorlavo.beiligong.view.huihua into the shared mShareConfig field on every call, so callers
 * need no setup order. Each write commits synchronously. Keys that qb.a flags are rejected before
 * the file is opened, so reads then return the type's default and writes do nothing.
 */
package com.dorlavo.beiligong.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

import com.dorlavo.beiligong.ChatEntity;
import com.dorlavo.beiligong.MyApplication;
import com.dorlavo.beiligong.business.LocalBusiness;

import java.io.File;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.pz;
import unnamed.qa;
import unnamed.qb;

public class AndroidUtils {
    /**
     * Overwritten by each preference helper before use; it holds whichever file was last opened
     * and carries no state from one call to the next.
     */
    private static SharedPreferences mShareConfig;

    static Context contxt;
    static AlertDialog pwdDialog;

    /**
     * Shows a short toast at the bottom of the screen, raised 70 pixels from the bottom edge like
     * the other helpers here.
     */
    static public void Toast(Context context, String str) {
        Toast t = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.BOTTOM, 0, 70);
        t.show();
    }

    /**
     * length goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    static public void Toast(Context context, String str, int length) {
        Toast t = Toast.makeText(context, str, length);
        t.setGravity(Gravity.BOTTOM, 0, 70);
        t.show();
    }

    static public void ToastDuration(Context context, String str, int length) {
        Toast t = Toast.makeText(context, str, length);
        t.setGravity(Gravity.BOTTOM, 0, 70);
        t.show();
    }

    /**
     * Takes a string resource id and keeps the platform's default toast position, unlike the other
     * toast helpers.
     */
    public static void ToastMsg(Context mContext, int id) {
        Toast.makeText(mContext, id, Toast.LENGTH_SHORT).show();
    }

    static public void ToastMsg(Context mContext, String msg) {
        Toast t = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.BOTTOM, 0, 70);
        t.show();
    }

    static public void ToastMsg(Context mContext, String msg, int mode) {
        Toast t = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.BOTTOM, 0, 70);
        t.show();
    }

    /**
     * Vibrate also counts as silent: the result is true for RINGER_MODE_SILENT or
     * RINGER_MODE_VIBRATE and false only for normal ringing.
     */
    public static boolean isAudioSilent(Context c) {
        AudioManager mAudioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        pz.d("evan", "mAudioManager.getRingerMode():" + mAudioManager.getRingerMode());
        return mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT || mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;
    }

    /**
     * Looks for a cached incoming voice file named by the result of qa.a(url) under
     * beiligong/voice/from on external storage. It returns the full path if that file exists and
     * null otherwise.
     */
    public static String isExistPath(String url) {
        String md5Url = qa.a(url);
        String filepath = Environment.getExternalStorageDirectory() + "/beiligong/voice/from/" + md5Url;
        File f = new File(filepath);
        if (!f.exists()) {
            return null;
        }
        return filepath;
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED; a read-only mount counts
     * as unavailable.
     */
    public static boolean avaiableSDCard() {//判断sdcard卡是否可用
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
            return true;
        else {
            return false;
        }
    }

    static public boolean isMail(String str) {
        Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([\\-.]\\w+)*");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            pattern = null;
            matcher = null;
            return true;
        } else {
            pattern = null;
            matcher = null;
            return false;
        }
    }

    /**
     * Returns the display's density scale factor, where 1.0 corresponds to 160 dpi.
     */
    public static float getDensity(Activity currentActivity) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        currentActivity.getWindowManager().getDefaultDisplay()
                .getMetrics(localDisplayMetrics);
        return localDisplayMetrics.density;
    }

    /**
     * Treats px as measured at density 1.5 and rescales it to this device. On a density 3.0
     * screen, 30 becomes (int)(3.0 × 20) = 60. The fraction is truncated, not rounded.
     */
    static public int px2px(Context context, float px) {
        return (int) (context.getResources().getDisplayMetrics().density * (px / 1.5));
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5, so 28.
     */
    static public int dip2px(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Parses mDate with Date(String), which throws IllegalArgumentException on text it cannot
     * read. The elapsed time is then bucketed: one day or more shows the absolute time, at least
     * an hour shows hours and minutes, and at least a minute shows minutes. Anything shorter,
     * including times in the future, shows 刚刚. Example: 2h5m ago is 7,500,000 ms, so hour = 2 and
     * min = 125 − 120 = 5.
     */
    static public String formatDuring(String mDate) {
        long diff = new Date(mDate).getTime();
        long l = System.currentTimeMillis() - diff;
        long day = l / (24 * 60 * 60 * 1000);
        long hour = (l / (60 * 60 * 1000) - day * 24);
        long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
        if (day > 0) {
            // diff is in milliseconds, and dividing by 1000 gives the seconds that timeStamp2Date
            // expects.
            return timeStamp2Date(diff / 1000 + "");
        }
        if (hour > 0) {
            return hour + "小时" + min + "分钟前";
        }
        if (min > 0) {
            return min + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED; a null manager or a
     * null list gives false.
     */
    static public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
            if (networkInfos != null) {
                for (int i = 0; i < networkInfos.length; i++) {
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reports whether the Wi-Fi radio is switched on, not whether it is connected to a network.
     */
    static public boolean isWifiEnable(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.isWifiEnabled();
    }

    /**
     * True whenever the system reports a default proxy host.
     */
    public static boolean isWap() {
        String apn = Proxy.getDefaultHost();
        return (apn == null) ? false : true;
    }

    /**
     * Falls back to Settings.Secure.ANDROID_ID when the telephony device id is null or empty.
     */
    public static String getImeiId(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imeiid = manager.getDeviceId();
        if (imeiid == null || "".equals(imeiid)) {
            imeiid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imeiid;
    }

    /**
     * Builds and shows a dialog with a single 确定 button whose listener does nothing, so a tap only
     * dismisses the dialog. The context is also stored in contxt.
     */
    public static void showMessageAlert(final Context currentActivity, String title, String message, AlertDialog pwdDialog) {
        contxt = currentActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(contxt);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        pwdDialog = builder.create();
        pwdDialog.show();
    }

    /**
     * Returns the first non-loopback address in interface enumeration order, so the result may be
     * an IPv6 literal. It returns null when there is none or when enumeration throws
     * SocketException.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            if (pz.b) Log.i(" AndroidUtils getLocalIpAddress : ", ex.toString());
        }
        return null;
    }

    /**
     * Treats the user as logged in when USER_NAME is stored and qb.a does not flag it.
     * clearSession leaves USER_NAME untouched, so this can still return true after a session is
     * cleared.
     */
    public static boolean isHaveLogin(Context currentActivity) {
        mShareConfig = currentActivity.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
        if (mShareConfig == null) {
            return false;
        }
        String userName = mShareConfig.getString("USER_NAME", null);
        if (qb.a(userName)) {
            return false;
        }
        return true;
    }

    /**
     * Blanks the tokens, user id, login timestamp and IS_SUPER by writing empty or zero values
     * instead of removing the keys. Later reads therefore see those values rather than the
     * getters' defaults; for example, getIntByKey on IS_SUPER returns 0, not -1.
     */
    public static void clearSession(Context currentActivity) {
        mShareConfig = currentActivity.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
        if (mShareConfig != null) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putString("IM_LOGIN_TOKEN", "");
            editor.putString("USER_ID", "");
            editor.putString("SESSION_USER_TOKEN", "");
            editor.putLong("USER_LOGIN_TIMESTAMP", 0);
            editor.putInt("IS_SUPER", 0);
            editor.commit();
        }

    }

    /**
     * Writes exactly the same keys and values as clearSession.
     */
    public static void clearSessionUser(Context currentActivity) {
        mShareConfig = currentActivity.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
        if (mShareConfig != null) {
            SharedPreferences.Editor editor = mShareConfig.edit();
            editor.putString("IM_LOGIN_TOKEN", "");
            editor.putString("USER_ID", "");
            editor.putString("SESSION_USER_TOKEN", "");
            editor.putLong("USER_LOGIN_TIMESTAMP", 0);
            editor.putInt("IS_SUPER", 0);
            editor.commit();
        }

    }

    /**
     * Returns an empty string both for a rejected key and for a key that was never stored, so
     * callers cannot tell the two apart.
     */
    public static String getStringByKey(Context context, String key) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                return mShareConfig.getString(key, "");
            }
        }
        return "";
    }

    /**
     * A null value is skipped rather than stored, so an existing entry is never erased through
     * this method.
     */
    public static void saveStringByKey(Context context, String key, String value) {
        if (!qb.a(key) && null != value) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                Editor editor = mShareConfig.edit();
                editor.putString(key, value);
                editor.commit();
            }
        }
    }

    /**
     * Missing or rejected keys read as 0, the same value clearSession writes for
     * USER_LOGIN_TIMESTAMP.
     */
    public static long getLongByKey(Context context, String key) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                return mShareConfig.getLong(key, 0);
            }
        }
        return 0;
    }

    /**
     * Returns value even when the key is rejected and nothing is written, so the return value does
     * not confirm a save.
     */
    public static long saveLongByKey(Context context, String key, long value) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                Editor editor = mShareConfig.edit();
                editor.putLong(key, value);
                editor.commit();
            }
        }
        return value;
    }

    /**
     * Missing or rejected keys read as -1, which keeps them apart from a stored 0.
     */
    public static int getIntByKey(Context context, String key) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                return mShareConfig.getInt(key, -1);
            }
        }
        return -1;
    }

    public static void saveIntByKey(Context context, String key, int value) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                Editor editor = mShareConfig.edit();
                editor.putInt(key, value);
                editor.commit();
            }
        }
    }

    public static boolean getBooleanByKey(Context context, String key) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                return mShareConfig.getBoolean(key, false);
            }
        }
        return false;
    }

    /**
     * Like saveLongByKey, it echoes value whether or not anything was saved.
     */
    public static boolean saveBooleanByKey(Context context, String key, boolean value) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            if (mShareConfig != null) {
                Editor editor = mShareConfig.edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        }
        return value;
    }

    /**
     * Unlike saveStringByKey, it also skips the write when qb.a flags the value itself.
     */
    public static void addConfigInfo(Context context, String key, String value) {
        if (!qb.a(key) && !qb.a(value)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            Editor editor = mShareConfig.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * Performs the same write as saveBooleanByKey but returns nothing.
     */
    public static void addConfigInfo(Context context, String key, boolean value) {
        if (!qb.a(key)) {
            mShareConfig = context.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE);
            Editor editor = mShareConfig.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * Inverse of dip2px with the same rounding: 28px at density 2.75 gives 10.18 + 0.5, so 10.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Opens the separate cache_sys_map preferences file, kept apart from the session file the
     * other helpers use.
     */
    public static SharedPreferences getSysShare(Context ctx) {
        return ctx.getSharedPreferences("cache_sys_map", Context.MODE_PRIVATE);
    }

    /**
     * Writes without checking key or value, unlike the helpers that use the session file.
     */
    public static void addSysMap(Context ctx, String key, String value) {
        SharedPreferences share = getSysShare(ctx);

        Editor editor = share.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns true only when aVerison is strictly lower than bVerison; equal, higher or null input
     * gives false. Dot-separated parts are compared left to right, as BigIntegers when both are
     * all digits and in string order otherwise. If all shared parts tie, the version with more
     * parts counts as higher. Example: 1.10 vs 1.9 compares 10 with 9, so the result is false. 1.2
     * vs 1.2.0 ties, then 2 − 3 = −1, so the result is true.
     */
    static public boolean compare(String aVerison, String bVerison) {
        boolean istrue = false;
        if (aVerison != null && bVerison != null) {
            String[] aParts = aVerison.split("\\."), bParts = bVerison.split("\\.");
            int result = 0;
            for (int i = 0; result == 0 && i < Math.min(aParts.length, bParts.length); i++) {
                result = aParts[i].matches("\\d+") && bParts[i].matches("\\d+")
                        ? new BigInteger(aParts[i]).compareTo(new BigInteger(bParts[i]))
                        : aParts[i].compareTo(bParts[i]);
            }
            if (result == 0) {
                result = aParts.length - bParts.length;
            }
            if (result < 0) {
                istrue = true;
                pz.b("版本" + aVerison + "小于版本" + bVerison);
            } else if (result > 0) {
                pz.b("版本" + aVerison + "大于版本" + bVerison);
            } else {
                pz.b("版本" + aVerison + "等于版本" + bVerison);
            }
        }

        return istrue;
    }

    /**
     * Any exception during the package lookup leaves the empty string as the result.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * 判断是否在前台进程
     */
    public static boolean isAppOnForeground() {
        // Reads its context from MyApplication.instance and looks for the app's own process,
        // matched by package name, with importance IMPORTANCE_FOREGROUND. A null process list
        // counts as not in the foreground.
        ActivityManager activityManager = (ActivityManager) MyApplication.instance.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = MyApplication.instance.getPackageName();

        // Returns a list of application processes that are running on the device
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the first 30 entries from getRunningServices. serviceName is matched against the
     * full class name, so a simple class name never matches.
     */
    public static boolean isServiceAlive(Context context,String serviceName){
        boolean  isAlive=false;
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = myManager
                .getRunningServices(30);
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (runningServiceInfos.get(i).service.getClassName()
                    .equals(serviceName)) {
                isAlive = true;
                break;
            }
        }
        return isAlive;
    }

    /**
     * Copies twenty ChatEntity fields into JSON under fixed keys, and JoToChatEntity reads the
     * same keys back, so a key renamed here must also be renamed there. msgid holds getMsid and
     * bigUrl_s holds getBigImagUrl. A JSONException stops copying at that field and returns the
     * partly filled object.
     */
    public static JSONObject chatEntityToJo(ChatEntity entity){
        JSONObject ojb = new JSONObject();
        try {
            ojb.put("id",entity.getId());
            ojb.put("fromId",entity.getFromId());
            ojb.put("groupId",entity.getGroupId());
            ojb.put("msgid",entity.getMsid());
            ojb.put("chatTime",entity.getChatTime());
            ojb.put("content",entity.getContent());
            ojb.put("isComeMsg",entity.isComeMsg());
            ojb.put("isDownLoadSuccess",entity.isDownLoadSuccess());
            ojb.put("isImag",entity.isImag());
            ojb.put("isVoice",entity.isVoice());
            ojb.put("name",entity.getName());
            ojb.put("timestamp",entity.getTimestamp());
            ojb.put("step",entity.getStep());
            ojb.put("session",entity.getSession());
            ojb.put("touxiangurl",entity.getTouxiangurl());
            ojb.put("url",entity.getUrl());
            ojb.put("userImage",entity.getUserImage());
            ojb.put("voiceFilePath",entity.getVoiceFilePath());
            ojb.put("voiceTime",entity.getVoiceTime());
            ojb.put("bigUrl_s",entity.getBigImagUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ojb;
    }

    /**
     * Keys that are missing fall back to 0, false or an empty string, according to the opt method
     * used.
     */
    public static ChatEntity JoToChatEntity(JSONObject ojb){
        ChatEntity entity = new ChatEntity();
        entity.setId(ojb.optInt("id"));
        entity.setGroupId(ojb.optString("groupId"));
        entity.setFromId(ojb.optString("fromId"));
        entity.setMsid(ojb.optInt("msgid"));
        entity.setChatTime(ojb.optString("chatTime"));
        entity.setContent(ojb.optString("content"));
        entity.setComeMsg(ojb.optBoolean("isComeMsg"));
        entity.setDownLoadSuccess(ojb.optBoolean("isDownLoadSuccess"));
        entity.setImag(ojb.optBoolean("isImag"));
        entity.setVoice(ojb.optBoolean("isVoice"));
        entity.setName(ojb.optString("name"));
        entity.setStep(ojb.optInt("step"));
        entity.setTimestamp(ojb.optLong("timestamp"));
        entity.setSession(ojb.optString("session"));
        entity.setTouxiangurl(ojb.optString("touxiangurl"));
        entity.setUrl(ojb.optString("url"));
        entity.setUserImage(ojb.optString("userImage"));
        entity.setVoiceFilePath(ojb.optString("voiceFilePath"));
        entity.setVoiceTime(ojb.optInt("voiceTime"));
        entity.setBigImagUrl(ojb.optString("bigUrl_s"));
        return entity;
    }

    // 把秒级时间戳转换成时间
    static public String timeStamp2Date(String date){
        // The multiplication happens in long arithmetic, so 60 becomes 60000 ms. The text uses the
        // device's default time zone, and non-numeric input throws NumberFormatException.
        long timeStamp = Long.parseLong(date)*1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeStamp));
    }
    /**
     * 过滤词条
     */
    public static String wordFilter(Context context, EditText message){
        // Applies each source/replace pair from LocalBusiness.getWordFilter in array order, so
        // later pairs also see text produced by earlier ones. Matching ignores case, and quote
        // plus quoteReplacement make regex characters in either string literal. The replacement is
        // lowercased before use. An entry with an empty source inserts its replacement between
        // every character.
        String text = message.getText().toString();
        if(LocalBusiness.getWordFilter !=null && LocalBusiness.getWordFilter.length()>0){
            for(int i=0;i<LocalBusiness.getWordFilter.length();i++){
                JSONObject ojb = LocalBusiness.getWordFilter.optJSONObject(i);
                String source = ojb.optString("source").toLowerCase();
                String replace = ojb.optString("replace").toLowerCase();
                text = Pattern.compile(Pattern.quote(source), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text).replaceAll(Matcher.quoteReplacement(replace));
            }
            return text;
        }else {
            return text;
        }
    }
}
