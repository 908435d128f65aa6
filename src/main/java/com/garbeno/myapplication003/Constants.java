/*
 * Holds shared ad settings: the app and ad-slot identifiers and the time from which ads start.
 */
package com.garbeno.myapplication003;

public class Constants {
    /**
     * 联盟ID
     */
    public static final String APPID = "YOUR_GDT_APP_ID";        // 修改成自己的AppID
    /**
     * Splash_ID：开屏类型广告posID
     */
    public static final String Splash_ID = "YOUR_SPLASH_POS_ID";
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_POS_ID";//插屏广告ID
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_POS_ID";//激励视频ID
    /**
     * Zhanshi3Activity.isTimeLater parses this with the pattern yyyy-MM-dd HH:mm:ss, and
     * interstitial ads load only after that moment.
     */
    public static final String AdTime="2020-12-30 18:00:00";   //插屏广告的时间
}
