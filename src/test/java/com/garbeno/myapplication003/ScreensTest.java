/*
 * Drives the lesson lists through Robolectric: it counts rows, finds headings by the adapter's
 * enabled flags, taps rows with synthetic touches and reads the intent each tap starts. tap idles
 * the main looper after scrolling and again after the touch, so the layout and the posted click
 * have run before anything is read. assertUpAndBackFinish is public and static so that
 * AnswerScreensTest can run the same Up and Back checks on the answer screens.
 */
package com.garbeno.myapplication003;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.bangyingyu0402.R;
import com.garbeno.bangyuwen0202.Ceyan2Activity;
import com.garbeno.shuxuebubian202.CeyanActivity;
import com.garbeno.shuxuebubian202.Zhanshi1Activity;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lesson lists, drawn by MyAdapter, and MuluActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static ListView listOf(Activity activity) {
        return activity.findViewById(R.id.MyListView);
    }

    /**
     * Taps a row with a real touch, so the adapter's enabled state decides whether it clicks. The
     * row before it is scrolled to the top, as setSelection passes over headings.
     */
    private static Intent tap(Activity activity, int position) {
        ListView list = listOf(activity);
        list.setSelection(position - 1);
        // Idling lets the layout requested by setSelection run, so getChildAt and getTop below see
        // the scrolled rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Child views are indexed from the first visible row, so subtracting that row turns an
        // adapter position into a child index; for example, position 27 with first visible row 26
        // is child 1.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // x leaves out row.getLeft(), which relies on rows starting at the list's left edge; y
        // uses getTop, which is already in the list's coordinates.
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart at the same point form a tap, and AbsListView only performs
        // the item click if the adapter reports the row as enabled.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted to the looper, so the looper must run again before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity takes the intent off Robolectric's queue and gives null when
        // nothing was started, which is what a tap on a heading expects.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ceyan2ShowsHeadingsAndOpensLessons() {
        Ceyan2Activity activity = Robolectric.setupActivity(Ceyan2Activity.class);
        assertNotNull(activity.getSupportActionBar());
        ListView list = listOf(activity);
        // 56 rows: six headings and fifty lessons.
        assertEquals(56, list.getCount());
        List<Integer> headings = new ArrayList<Integer>();
        for (int i = 0; i < list.getCount(); i++) {
            if (!list.getAdapter().isEnabled(i)) {
                headings.add(i);
            }
        }
        // These heading positions split the lessons into units of 8, 8, 9, 8, 8 and 9 rows.
        assertEquals(Arrays.asList(0, 9, 18, 28, 37, 46), headings);
        TextView heading = (TextView) list.getAdapter().getView(0, null, list);
        TextView lesson = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("Unit 1 My school", heading.getText().toString());
        // The two layouts are told apart by background colour; both backgrounds must be plain
        // ColorDrawables for these casts to succeed.
        assertTrue(((ColorDrawable) heading.getBackground()).getColor()
                != ((ColorDrawable) lesson.getBackground()).getColor());

        Intent intent = tap(activity, 1);
        assertEquals(Zhanshi3Activity.class.getName(), intent.getComponent().getClassName());
        // kebenNum is the row's adapter position as a string, with headings counted, so row 1
        // sends "1" and row 27 sends "27".
        assertEquals("1", intent.getStringExtra("kebenNum"));
        assertEquals("Unit 1  Part A 模块一", intent.getStringExtra("kebenName"));
        assertEquals("yes", intent.getStringExtra("shengziOr"));

        intent = tap(activity, 27);
        assertEquals("27", intent.getStringExtra("kebenNum"));
        assertEquals("Recycle 1 复习1", intent.getStringExtra("kebenName"));
        // Row 27 is the last lesson before heading 28 and sends shengziOr "no", while row 1 sends
        // "yes".
        assertEquals("no", intent.getStringExtra("shengziOr"));

        // Position 28 is a heading, so the touch makes no click and no activity starts.
        assertNull(tap(activity, 28));
    }

    @Test
    public void ceyanOpensZhanshi1() {
        CeyanActivity activity = Robolectric.setupActivity(CeyanActivity.class);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(26, listOf(activity).getCount());
        Intent intent = tap(activity, 2);
        assertEquals(Zhanshi1Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("kebenNum"));
        assertEquals("Unit 1  Part B", intent.getStringExtra("kebenName"));
    }

    /** Up finishes one screen, Back another; any other key is left to the default handling. */
    public static void assertUpAndBackFinish(Class<? extends AppCompatActivity> screen, Intent intent) {
        AppCompatActivity up = Robolectric.buildActivity(screen, intent).setup().get();
        // clickMenuItem with android.R.id.home imitates the action bar's Up button and returns
        // whether the activity handled it.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());

        AppCompatActivity back = Robolectric.buildActivity(screen, intent).setup().get();
        // An unrelated key must return false and leave the activity running, which shows that only
        // Back finishes it.
        assertFalse(back.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(back.isFinishing());
        assertTrue(back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(back.isFinishing());
    }

    @Test
    public void listsFinishOnUpAndBack() {
        // The list screens are started without extras, since they need none.
        assertUpAndBackFinish(Ceyan2Activity.class, null);
        assertUpAndBackFinish(CeyanActivity.class, null);
    }

    @Test
    public void muluShowsItsLayout() {
        MuluActivity activity = Robolectric.setupActivity(MuluActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the layout MuluActivity sets, and it
        // must be a TextView showing app_name.
        TextView text = (TextView) content.getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), text.getText().toString());
    }
}
