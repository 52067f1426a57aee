/*
 * Mutable record of one platform account: its nickname, platform, uniqeId, icon URL and a linked
 * flag. It has only the default constructor, so the strings start null and the flag false until
 * the setters fill them. QuavevelUserInfoResult carries a list of these as its login info.
 */
package com.cyveria.base.userpayment;

public class QuavevelPlatformAccountInfo {
    String nickName;
    String platform;
    String uniqeId;
    String iconUrl;

    boolean hasLinked;



    public String ribangetIconUrl() {
        return iconUrl;
    }

    public String ribangetNickName() {
        return nickName;
    }

    public String ribangetPlatform() {
        return platform;
    }

    public String ribangetUniqeId() {
        return uniqeId;
    }

    public boolean ribanisHasLinked() {
        return hasLinked;
    }

    public void ribansetHasLinked(boolean hasLinked) {
        this.hasLinked = hasLinked;
    }

    public void ribansetIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void ribansetNickName(String nickName) {
        this.nickName = nickName;
    }

    public void ribansetPlatform(String platform) {
        this.platform = platform;
    }

    public void ribansetUniqeId(String uniqeId) {
        this.uniqeId = uniqeId;
    }
}
