/*
 * Plain mutable holder for one chat message: twenty private fields, each reached only through its
 * own getter and setter, with no validation, copying or shared state. A new instance starts with
 * null strings, zero numbers and false flags, so readers must cope with unset values.
 * AndroidUtilsTest turns a twenty-key JSON object into this class with AndroidUtils.JoToChatEntity
 * and back with chatEntityToJo, and expects every key and value unchanged. A field added or
 * renamed here should therefore be kept in step with both conversions.
 */
package com.dorlavo.beiligong;

/**
 * 聊天消息
 */
public class ChatEntity {
    private int id;
    private String fromId;
    private String groupId;
    /**
     * The JSON that AndroidUtilsTest round-trips has a key msgid and no key msid.
     */
    private int msid;
    private String chatTime;
    private String content;
    /**
     * Boolean flags default to false and use is-prefixed getters; the round-tripped JSON holds
     * them under isComeMsg, isDownLoadSuccess, isImag and isVoice.
     */
    private boolean comeMsg;
    private boolean downLoadSuccess;
    private boolean imag;
    private boolean voice;
    private String name;
    /**
     * A long, because values such as 1700000000000 in AndroidUtilsTest exceed int range; chatTime
     * is a separate free-form string such as 10:20.
     */
    private long timestamp;
    private int step;
    private String session;
    private String touxiangurl;
    private String url;
    private String userImage;
    private String voiceFilePath;
    /**
     * An int with no unit or range check here; AndroidUtilsTest uses 8.
     */
    private int voiceTime;
    /**
     * The round-tripped JSON has a key bigUrl_s and none named bigImagUrl.
     */
    private String bigImagUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getMsid() {
        return msid;
    }

    public void setMsid(int msid) {
        this.msid = msid;
    }

    public String getChatTime() {
        return chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isComeMsg() {
        return comeMsg;
    }

    public void setComeMsg(boolean comeMsg) {
        this.comeMsg = comeMsg;
    }

    public boolean isDownLoadSuccess() {
        return downLoadSuccess;
    }

    public void setDownLoadSuccess(boolean downLoadSuccess) {
        this.downLoadSuccess = downLoadSuccess;
    }

    public boolean isImag() {
        return imag;
    }

    public void setImag(boolean imag) {
        this.imag = imag;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getTouxiangurl() {
        return touxiangurl;
    }

    public void setTouxiangurl(String touxiangurl) {
        this.touxiangurl = touxiangurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(String voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getBigImagUrl() {
        return bigImagUrl;
    }

    public void setBigImagUrl(String bigImagUrl) {
        this.bigImagUrl = bigImagUrl;
    }
}
