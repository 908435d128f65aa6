/*
 * Shows the answer image and title for one textbook row picked on the list screen. Once the
 * current time is past Constants.AdTime, it also loads an interstitial ad. The extras kebenNum and
 * kebenName are required: kebenNum is parsed into an index into daan, and kebenName becomes the
 * title text. The ad runs through shared static state: onCreate stores itself in app, sdksGDT
 * builds iad on the UI thread with app as the listener, onADReceive shows it, and onDestroy of
 * that same instance destroys it. Most other ad callbacks only log or do nothing.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements three ad listener interfaces so that the activity itself receives the callbacks of
 * the ad it creates.
 */
public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, RewardVideoADListener {
        /**
         * Static so that the static sdksGDT and the ad callbacks share one ad object. Each call to
         * sdksGDT replaces it, and onDestroy of the instance it was built on destroys and clears it.
         */
        public static UnifiedInterstitialAD iad = null;      //插屏广告
        /**
         * The most recently created instance, cleared when it is destroyed. sdksGDT builds the ad
         * on it, so it must be set before sdksGDT runs.
         */
        public static Zhanshi3Activity app = null;
        Bitmap bitmap;
        ImageView img_test;
        /**
         * One image per list row, indexed by the kebenNum position: index 0 is xiangjie_a1 and
         * index 55 is xiangjie_a56. A position outside 0 to 55 throws
         * ArrayIndexOutOfBoundsException in onCreate.
         */
        int[] daan = {R.mipmap.xiangjie_a1,
                R.mipmap.xiangjie_a2,
                R.mipmap.xiangjie_a3,
                R.mipmap.xiangjie_a4,
                R.mipmap.xiangjie_a5,
                R.mipmap.xiangjie_a6,
                R.mipmap.xiangjie_a7,
                R.mipmap.xiangjie_a8,
                R.mipmap.xiangjie_a9,
                R.mipmap.xiangjie_a10,
                R.mipmap.xiangjie_a11,
                R.mipmap.xiangjie_a12,
                R.mipmap.xiangjie_a13,
                R.mipmap.xiangjie_a14,
                R.mipmap.xiangjie_a15,
                R.mipmap.xiangjie_a16,
                R.mipmap.xiangjie_a17,
                R.mipmap.xiangjie_a18,
                R.mipmap.xiangjie_a19,
                R.mipmap.xiangjie_a20,
                R.mipmap.xiangjie_a21,
                R.mipmap.xiangjie_a22,
                R.mipmap.xiangjie_a23,
                R.mipmap.xiangjie_a24,
                R.mipmap.xiangjie_a25,
                R.mipmap.xiangjie_a26,
                R.mipmap.xiangjie_a27,
                R.mipmap.xiangjie_a28,
                R.mipmap.xiangjie_a29,
                R.mipmap.xiangjie_a30,
                R.mipmap.xiangjie_a31,
                R.mipmap.xiangjie_a32,
                R.mipmap.xiangjie_a33,
                R.mipmap.xiangjie_a34,
                R.mipmap.xiangjie_a35,
                R.mipmap.xiangjie_a36,
                R.mipmap.xiangjie_a37,
                R.mipmap.xiangjie_a38,
                R.mipmap.xiangjie_a39,
                R.mipmap.xiangjie_a40,
                R.mipmap.xiangjie_a41,
                R.mipmap.xiangjie_a42,
                R.mipmap.xiangjie_a43,
                R.mipmap.xiangjie_a44,
                R.mipmap.xiangjie_a45,
                R.mipmap.xiangjie_a46,
                R.mipmap.xiangjie_a47,
                R.mipmap.xiangjie_a48,
                R.mipmap.xiangjie_a49,
                R.mipmap.xiangjie_a50,
                R.mipmap.xiangjie_a51,
                R.mipmap.xiangjie_a52,
                R.mipmap.xiangjie_a53,
                R.mipmap.xiangjie_a54,
                R.mipmap.xiangjie_a55,
                R.mipmap.xiangjie_a56,


        };



        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_zhanshi3);

                // This has to come before sdksGDT, which reads app both to reach the UI thread and
                // to build the ad.
                app = this;
                try {
                        // If AdTime is badly formatted, the ParseException is caught below and
                        // printed; the ad is skipped and the screen still opens.
                        if (isTimeLater()) {
                                // Passing "yes" is what makes sdksGDT start a load.
                                sdksGDT("123","yes");
                        }
                } catch (ParseException e) {
                        e.printStackTrace();
                }

                ActionBar actionBar=getSupportActionBar();
                if(actionBar != null){
                        actionBar.setHomeButtonEnabled(true);
                        actionBar.setDisplayHomeAsUpEnabled(true);
                }

                Intent intent=this.getIntent();
                // getExtras returns null when the intent carries no extras, and the getString
                // calls below would then fail. Ceyan2Activity's click handler puts all three keys.
                // They are stored with putCharSequence but hold Strings, so getString reads them
                // back.
                Bundle bundle=intent.getExtras();
                String  kebenNum= bundle.getString("kebenNum");
                String  kebenName= bundle.getString("kebenName");
                String shengziOr = bundle.getString("shengziOr");


                TextView kebenNameXml=findViewById(R.id.kebenName);
                kebenNameXml.setText(kebenName);

                img_test = findViewById(R.id.displayPhoto);
                // For example, kebenNum "9" parses to 9 and shows daan[9], which is xiangjie_a10;
                // a value that isn't a number throws NumberFormatException.
                img_test.setImageResource(daan[Integer.parseInt(kebenNum)]);

        }
        /**
         * Returns true only when now is strictly after AdTime, and an equal time returns false.
         * The pattern has no time zone, so AdTime is read in the device's default zone.
         */
        public boolean isTimeLater() throws ParseException {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateGg = dateFormat.parse(Constants.AdTime);                         //广告的日期
                long currentTimeMillis = System.currentTimeMillis();      //获得此刻的时间
                Date date = new Date(currentTimeMillis);
                return date.after(dateGg);                    //用于判断现在的时间是否超过了广告的时间
        }

        // GDT插屏广告展示
        public static void sdksGDT(String title, String message){
                // Does nothing unless message is "yes". app must be non-null here, which onCreate
                // ensures. The ad is built inside runOnUiThread, so both construction and loadAD
                // run on the main thread.
                if (message.equals("yes")) {
                        app.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                        // Passing app as the last argument makes that activity the
                                        // ad listener, so its onADReceive gets the loaded ad;
                                        // assigning here replaces any earlier ad object held in
                                        // iad.
                                        iad = new UnifiedInterstitialAD(app, Constants.APPID,Constants.Interstitial_ID,app);
                                        iad.loadAD();//加载广告

                                }
                        });
                }
        }

        @Override
        protected void onDestroy() {
                // A newer instance may already have replaced app and iad; those stay.
                if (app == this) {
                        if (iad != null) {
                                iad.destroy();
                                iad = null;
                        }
                        app = null;
                }
                super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // The Up arrow finishes this screen; other items go to the default handler, whose
                // result is returned.
                boolean result=true;
                switch(item.getItemId()){
                        case android.R.id.home:
                                finish();
                                break;
                        default:
                                result=super.onOptionsItemSelected(item);
                }
                return result;
        }
        //复写onKeyDown退出函数
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Back finishes the activity and reports the key as consumed; any other key gets
                // the default handling.
                if(keyCode==KeyEvent.KEYCODE_BACK){
                        finish();
                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
                // Reports every touch event that reaches the activity as handled, without acting
                // on it.
                return true;
        }

        @Override
        public void onADLoad() {

        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onADShow() {

        }

        @Override
        public void onADExpose() {

        }

        @Override
        public void onReward() {

        }

        @Override
        public void onADClick() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onADClose() {

        }

        @Override
        public void onError(AdError adError) {
                String error =String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.getErrorCode(),
                        adError.getErrorMsg());
        }

        @Override
        public void onADReceive() {
                // Shows the ad as soon as it arrives. iad is read from the static field, so this
                // shows whichever ad sdksGDT built most recently.
                iad.show();
        }

        @Override
        public void onNoAD(AdError adError) {
                String error =String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(),
                        adError.getErrorMsg());

        }

        @Override
        public void onADOpened() {
                // Every callback here logs at info level under the tag ContentValues.
                Log.i("ContentValues", "onADOpened");

        }

        @Override
        public void onADExposure() {
                Log.i("ContentValues", "onADExposure");
        }

        @Override
        public void onADClicked() {
                String clickUrl ="onADClicked : ";
                // getExt can be null, so the clickUrl entry is appended only when an extras map
                // exists; otherwise only the prefix is logged.
                if(iad.getExt() != null) {
                        clickUrl += iad.getExt().get("clickUrl");
                }
                Log.i("ContentValues", clickUrl);
        }

        @Override
        public void onADLeftApplication() {
                Log.i("ContentValues", "onADLeftApplication");

        }

        @Override
        public void onADClosed() {
                Log.i("ContentValues", "onADClosed");

        }


        @Override
        public void onVideoInit() {
                Log.i("ContentValues", "onVideoInit");
        }

        @Override
        public void onVideoLoading() {
                Log.i("ContentValues", "onVideoLoading");

        }

        @Override
        public void onVideoReady(long videoDuration) {
                // The duration is logged exactly as the SDK reports it, with no unit conversion.
                Log.i("ContentValues", "onVideoReady, duration = " + videoDuration);

        }

        @Override
        public void onVideoStart() {
                Log.i("ContentValues", "onVideoStart");

        }

        @Override
        public void onVideoPause() {
                Log.i("ContentValues", "onVideoPause");

        }


        @Override
        public void onVideoError(AdError adError) {
                Log.i("ContentValues", "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
        }

        @Override
        public void onVideoPageOpen() {
                Log.i("ContentValues", "onVideoPageOpen");

        }

        @Override
        public void onVideoPageClose() {
                Log.i("ContentValues", "onVideoPageClose");

        }
}
