/*
 * Builds the answer screens from the extras the lesson lists send, then checks the title and image
 * each one shows. It also checks the ad callbacks as logged, that the static ad and activity
 * references are cleared on destroy, and the Up and Back behaviour shared with ScreensTest. Images
 * are compared by the resource id their drawable was created from, read through Robolectric's
 * shadow, so no pixels are compared.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbeno.myapplication003.ScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The answer screens and the interstitial ad that Zhanshi3Activity loads. */
@RunWith(RobolectricTestRunner.class)
public class AnswerScreensTest {
    /** The extras that the lesson lists send for a row. */
    private static Intent rowIntent(String kebenNum, String kebenName) {
        // shengziOr is always "yes" here; none of these tests vary it.
        return new Intent().putExtra("kebenNum", kebenNum).putExtra("kebenName", kebenName).putExtra("shengziOr", "yes");
    }

    private static void assertShows(Activity activity, String title, int image) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.kebenName)).getText().toString());
        ImageView photo = activity.findViewById(R.id.displayPhoto);
        assertEquals(image, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void zhanshi3ShowsTheRowsTitleAndImage() {
        Zhanshi3Activity first = Robolectric.buildActivity(Zhanshi3Activity.class,
                rowIntent("1", "Unit 1  Part A 模块一")).setup().get();
        assertNotNull(first.getSupportActionBar());
        // Row 1 shows xiangjie_a2 and row 55 shows xiangjie_a56: the image number is kebenNum plus
        // one, the same zero-based indexing as Zhanshi1Activity's table.
        assertShows(first, "Unit 1  Part A 模块一", R.mipmap.xiangjie_a2);
        Zhanshi3Activity last = Robolectric.buildActivity(Zhanshi3Activity.class,
                rowIntent("55", "Recycle 2 复习2")).setup().get();
        assertShows(last, "Recycle 2 复习2", R.mipmap.xiangjie_a56);
    }

    @Test
    public void zhanshi1ShowsItsOwnImage() {
        Zhanshi1Activity activity = Robolectric.buildActivity(Zhanshi1Activity.class,
                rowIntent("2", "Unit 1  Part B")).setup().get();
        assertShows(activity, "Unit 1  Part B", R.mipmap.xiangjie_b3);
    }

    @Test
    public void openingLoadsAndShowsTheAdAndLeavingReleasesIt() {
        ActivityController<Zhanshi3Activity> controller =
                Robolectric.buildActivity(Zhanshi3Activity.class, rowIntent("1", "Unit 1  Part A 模块一")).setup();
        List<String> messages = new ArrayList<String>();
        // Zhanshi3Activity logs the ad callbacks under the tag "ContentValues"; since show() fires
        // onADOpened and then onADExposure, exactly those two are expected, in that order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            messages.add(item.msg);
        }
        assertEquals(Arrays.asList("onADOpened", "onADExposure"), messages);
        // app is a static field that refers to the open screen while its ad is live; destroying
        // the activity must clear it and iad, or the statics would keep the finished activity
        // alive.
        assertSame(controller.get(), Zhanshi3Activity.app);
        // The lifecycle runs in order through pause, stop and destroy; both statics are expected
        // to be null only after destroy.
        controller.pause().stop().destroy();
        assertNull(Zhanshi3Activity.app);
        assertNull(Zhanshi3Activity.iad);
    }

    @Test
    public void answerScreensFinishOnUpAndBackAndConsumeTouches() {
        ScreensTest.assertUpAndBackFinish(Zhanshi3Activity.class, rowIntent("1", "Unit 1  Part A 模块一"));
        Zhanshi3Activity activity = Robolectric.buildActivity(Zhanshi3Activity.class,
                rowIntent("1", "Unit 1  Part A 模块一")).setup().get();
        // A true result means the screen consumes touches that no child view handled.
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
