/*
 * Robolectric tests that pin down AndroidUtils: toasts and alert dialogs, key-value settings and
 * the login session kept in them, ChatEntity to JSON and back, the word filter fed by
 * LocalBusiness.getWordFilter, mail and version checks, time formatting, density conversions,
 * device, network and audio state, the voice cache path, and app and service state. Tests that
 * change process-wide state, such as the default time zone, a system property or the static word
 * filter, restore it in finally blocks so later tests see defaults. Robolectric resets the
 * application and its stored settings between test methods, so each test starts empty.
 */
package com.dorlavo.beiligong.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

import com.dorlavo.beiligong.ChatEntity;
import com.dorlavo.beiligong.MyApplication;
import com.dorlavo.beiligong.business.LocalBusiness;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    /**
     * A fresh Robolectric application per test method, so settings written in one test are not
     * seen by another.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void toastsShowAtTheBottom() {
        AndroidUtils.Toast(app, "已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // Every toast helper is expected to place its toast at Gravity.BOTTOM.
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

        AndroidUtils.ToastDuration(app, "长消息", Toast.LENGTH_LONG);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        AndroidUtils.ToastMsg(app, "消息");
        assertEquals("消息", ShadowToast.getTextOfLatestToast());

        // ToastMsg also accepts a string resource id, which is resolved to text through the
        // Context.
        AndroidUtils.ToastMsg(app, android.R.string.ok);
        assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageAlertHasTitleMessageAndOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null last argument is accepted; the dialog still shows with a single positive button
        // labelled 确定.
        AndroidUtils.showMessageAlert(activity, "提示", "网络错误", null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("网络错误", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void settingsAreSavedAndReadByKey() {
        AndroidUtils.saveStringByKey(app, "name", "张三");
        // saveLongByKey and saveBooleanByKey are expected to return the value passed in.
        assertEquals(42L, AndroidUtils.saveLongByKey(app, "time", 42L));
        AndroidUtils.saveIntByKey(app, "count", 7);
        assertTrue(AndroidUtils.saveBooleanByKey(app, "on", true));
        assertEquals("张三", AndroidUtils.getStringByKey(app, "name"));
        assertEquals(42L, AndroidUtils.getLongByKey(app, "time"));
        assertEquals(7, AndroidUtils.getIntByKey(app, "count"));
        assertTrue(AndroidUtils.getBooleanByKey(app, "on"));

        // addConfigInfo writes where getStringByKey and getBooleanByKey read, and accepts both
        // string and boolean values.
        AndroidUtils.addConfigInfo(app, "city", "北京");
        AndroidUtils.addConfigInfo(app, "push", true);
        assertEquals("北京", AndroidUtils.getStringByKey(app, "city"));
        assertTrue(AndroidUtils.getBooleanByKey(app, "push"));

        AndroidUtils.addSysMap(app, "version", "2.1");
        // addSysMap writes to a separate store, read back through getSysShare rather than
        // getStringByKey.
        assertEquals("2.1", AndroidUtils.getSysShare(app).getString("version", null));
    }

    @Test
    public void emptyKeyIsIgnoredAndReadsGiveDefaults() {
        AndroidUtils.saveStringByKey(app, "", "x");
        AndroidUtils.saveIntByKey(app, "", 3);
        AndroidUtils.addConfigInfo(app, "", "x");
        // Writes with an empty key are dropped, leaving the preferences file
        // com.dorlavo.beiligong.view.huihua empty.
        assertTrue(app.getSharedPreferences("com.dorlavo.beiligong.view.huihua", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals("", AndroidUtils.getStringByKey(app, ""));
        assertEquals(0L, AndroidUtils.getLongByKey(app, "missing"));
        // Missing keys read as empty string, 0L for long, -1 for int and false for boolean, and a
        // null key is tolerated.
        assertEquals(-1, AndroidUtils.getIntByKey(app, "missing"));
        assertFalse(AndroidUtils.getBooleanByKey(app, null));
    }

    @Test
    public void loginSessionIsKeptAndCleared() {
        assertFalse(AndroidUtils.isHaveLogin(app));
        AndroidUtils.saveStringByKey(app, "USER_NAME", "lisi");
        // Saving USER_NAME alone makes isHaveLogin true, and it stays true after both clears
        // below.
        assertTrue(AndroidUtils.isHaveLogin(app));

        // clearSession and clearSessionUser run against the same five keys and are held to
        // identical expectations.
        for (boolean user : new boolean[]{false, true}) {
            AndroidUtils.saveStringByKey(app, "IM_LOGIN_TOKEN", "im");
            AndroidUtils.saveStringByKey(app, "USER_ID", "9");
            AndroidUtils.saveStringByKey(app, "SESSION_USER_TOKEN", "tok");
            AndroidUtils.saveLongByKey(app, "USER_LOGIN_TIMESTAMP", 1000L);
            AndroidUtils.saveIntByKey(app, "IS_SUPER", 1);
            if (user) {
                AndroidUtils.clearSessionUser(app);
            } else {
                AndroidUtils.clearSession(app);
            }
            assertEquals("", AndroidUtils.getStringByKey(app, "IM_LOGIN_TOKEN"));
            assertEquals("", AndroidUtils.getStringByKey(app, "USER_ID"));
            assertEquals("", AndroidUtils.getStringByKey(app, "SESSION_USER_TOKEN"));
            assertEquals(0L, AndroidUtils.getLongByKey(app, "USER_LOGIN_TIMESTAMP"));
            // IS_SUPER reads 0, not the missing-key default of -1, so clearing must write 0 rather
            // than remove the key.
            assertEquals(0, AndroidUtils.getIntByKey(app, "IS_SUPER"));
            assertTrue(AndroidUtils.isHaveLogin(app));
        }
    }

    @Test
    public void chatMessageGoesToJsonAndBackWithEveryField() throws Exception {
        // Twenty keys, one per ChatEntity field. org.json parses 1700000000000 as a Long and the
        // small numbers as Integers, so back.get must return the same boxed types for equals to
        // pass.
        JSONObject jo = new JSONObject("{\"id\":3,\"fromId\":\"u1\",\"groupId\":\"g2\",\"msgid\":44,"
                + "\"chatTime\":\"10:20\",\"content\":\"你好\",\"isComeMsg\":true,\"isDownLoadSuccess\":true,"
                + "\"isImag\":true,\"isVoice\":true,\"name\":\"王五\",\"timestamp\":1700000000000,\"step\":2,"
                + "\"session\":\"s\",\"touxiangurl\":\"t.png\",\"url\":\"v.amr\",\"userImage\":\"u.png\","
                + "\"voiceFilePath\":\"/v/1\",\"voiceTime\":8,\"bigUrl_s\":\"b.png\"}");
        ChatEntity entity = AndroidUtils.JoToChatEntity(jo);
        assertEquals("你好", entity.getContent());
        JSONObject back = AndroidUtils.chatEntityToJo(entity);
        // Equal lengths plus the per-key loop mean the rebuilt object has no missing, extra or
        // changed keys.
        assertEquals(jo.length(), back.length());
        for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(key, jo.get(key), back.get(key));
        }
    }

    @Test
    public void wordFilterReplacesByRules() throws Exception {
        EditText message = new EditText(app);
        message.setText("这是 bad 词");
        try {
            LocalBusiness.getWordFilter = null;
            // With no filter list, the EditText's text comes back unchanged.
            assertEquals("这是 bad 词", AndroidUtils.wordFilter(app, message));
            LocalBusiness.getWordFilter = new JSONArray("[{\"source\":\"BAD\",\"replace\":\"***\"},{\"source\":\"无\",\"replace\":\"-\"}]");
            // Rule BAD matches the lowercase bad, so matching ignores case; the rule for 无 finds
            // nothing and changes nothing, giving 这是 *** 词.
            assertEquals("这是 *** 词", AndroidUtils.wordFilter(app, message));
        } finally {
            // The static list is shared by the whole process, so it is reset even if an assertion
            // fails.
            LocalBusiness.getWordFilter = null;
        }
    }

    @Test
    public void mailIsChecked() {
        assertTrue(AndroidUtils.isMail("li.si@mail.example.com"));
        // An address with nothing after @ is rejected.
        assertFalse(AndroidUtils.isMail("li.si@"));
    }

    @Test
    public void timesAreFormatted() {
        TimeZone zone = TimeZone.getDefault();
        // In GMT+8 the epoch prints as 08:00, which makes the expected string below fixed.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            // timeStamp2Date takes seconds as a decimal string and formats them as year-month-day
            // hour:minute.
            assertEquals("1970-01-01 08:00", AndroidUtils.timeStamp2Date("0"));
            long now = System.currentTimeMillis();
            // formatDuring parses a Date.toGMTString string: 10 seconds ago gives 刚刚, 5 minutes
            // gives 5分钟前, and 90 minutes splits into 1小时30分钟前.
            assertEquals("刚刚", AndroidUtils.formatDuring(new Date(now - 10_000).toGMTString()));
            assertEquals("5分钟前", AndroidUtils.formatDuring(new Date(now - 5 * 60_000).toGMTString()));
            assertEquals("1小时30分钟前", AndroidUtils.formatDuring(new Date(now - 90 * 60_000).toGMTString()));
            Date twoDaysAgo = new Date(now - 2 * 24 * 3600_000L);
            // Two days back, formatDuring falls back to the absolute date; getTime is divided by
            // 1000 because timeStamp2Date takes seconds.
            assertEquals(AndroidUtils.timeStamp2Date(twoDaysAgo.getTime() / 1000 + ""),
                    AndroidUtils.formatDuring(twoDaysAgo.toGMTString()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void versionsAreComparedAndReadFromTheManifest() {
        assertTrue(AndroidUtils.compare("1.0.1", "1.0.2"));
        assertFalse(AndroidUtils.compare("1.2", "1.1"));
        // Segments compare as numbers, so 10 beats 9 although the string 1.10 sorts before 1.9.
        assertTrue(AndroidUtils.compare("1.9", "1.10"));
        // compare is true only when the second version is newer; equal versions and a null first
        // argument give false.
        assertFalse(AndroidUtils.compare("1.1", "1.1"));
        assertFalse(AndroidUtils.compare(null, "1.1"));
        // Read from the manifest's versionName, which is 1.0 in this test setup.
        assertEquals("1.0", AndroidUtils.getAppVersionName(app));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void screenUnitsFollowTheDensity() {
        // The xhdpi qualifier sets density 2.0, so dip2px doubles 10 to 20 and px2dip halves 20
        // back to 10.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(2.0f, AndroidUtils.getDensity(activity), 0f);
        assertEquals(20, AndroidUtils.dip2px(app, 10));
        assertEquals(10, AndroidUtils.px2dip(app, 20));
        assertEquals(40, AndroidUtils.px2px(app, 30));
    }

    @Test
    public void deviceAndNetworkStateAreRead() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected network.
        assertTrue(AndroidUtils.isNetworkAvailable(app));
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            // Marking every network disconnected makes isNetworkAvailable false, so it checks
            // connection state rather than just whether a network exists.
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(AndroidUtils.isNetworkAvailable(app));

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        assertFalse(AndroidUtils.isWifiEnable(app));
        wifi.setWifiEnabled(true);
        assertTrue(AndroidUtils.isWifiEnable(app));

        assertFalse(AndroidUtils.isWap());
        // isWap depends only on the http.proxyHost system property here; the property is
        // process-wide, so it is cleared in finally.
        System.setProperty("http.proxyHost", "proxy.example");
        try {
            assertTrue(AndroidUtils.isWap());
        } finally {
            System.clearProperty("http.proxyHost");
        }

        // Null is allowed when no address is found; otherwise the address must not be loopback,
        // and any IPv6 scope suffix after % is cut off before parsing.
        String ip = AndroidUtils.getLocalIpAddress();
        if (ip != null) {
            assertFalse(InetAddress.getByName(ip.split("%")[0]).isLoopbackAddress());
        }

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Without READ_PHONE_STATE the ANDROID_ID is returned; the order matters, because the
        // permission is granted only afterwards.
        assertEquals("a1b2c3", AndroidUtils.getImeiId(app));
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("867530900000001");
        // With the permission granted and a device id set, the device id takes precedence.
        assertEquals("867530900000001", AndroidUtils.getImeiId(app));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertFalse(AndroidUtils.isAudioSilent(app));
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // Vibrate counts as silent and normal does not; silent mode itself is not exercised.
        assertTrue(AndroidUtils.isAudioSilent(app));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only the mounted and removed states are checked: true when mounted, false when removed.
        assertTrue(AndroidUtils.avaiableSDCard());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(AndroidUtils.avaiableSDCard());
    }

    @Test
    public void cachedVoiceIsFoundByTheMd5OfItsUrl() throws Exception {
        String url = "http://voice.example/1.amr";
        // No cached file yet, so null rather than a path.
        assertNull(AndroidUtils.isExistPath(url));
        // The cache lives under beiligong/voice/from on external storage, with a 32-character
        // lowercase hex name that the test name calls the MD5 of url.
        File voice = new File(Environment.getExternalStorageDirectory(),
                "beiligong/voice/from/5dd03e6a22935ee1fe1a405a9dc3758f");
        // mkdirs returns false when the folder already exists, so this relies on the fresh
        // external storage each test gets.
        assertTrue(voice.getParentFile().mkdirs() && voice.createNewFile());
        // Comparing File objects avoids a mismatch from differences in how the path string is
        // written.
        assertEquals(voice, new File(AndroidUtils.isExistPath(url)));
    }

    @Test
    public void appStateIsRead() {
        // isAppOnForeground and isServiceAlive read through ActivityManager; the application is
        // first confirmed to be MyApplication, whose static instance onCreate sets.
        assertTrue(app instanceof MyApplication);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(manager).setProcesses(Arrays.asList(process));
        assertTrue(AndroidUtils.isAppOnForeground());
        // The same process object is changed after setProcesses, and the helper sees the change,
        // so the list is read on each call.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertFalse(AndroidUtils.isAppOnForeground());

        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, "com.dorlavo.beiligong.PushService");
        shadowOf(manager).setServices(Arrays.asList(service));
        // Services are matched by class name, so only PushService is reported alive.
        assertTrue(AndroidUtils.isServiceAlive(app, "com.dorlavo.beiligong.PushService"));
        assertFalse(AndroidUtils.isServiceAlive(app, "com.dorlavo.beiligong.OtherService"));
    }
}
