/*
 * Checks under Robolectric that the manifest's launcher entry resolves to Ceyan2Activity, and that
 * the activity's list has laid out rows once it is set up.
 */
package com.garbeno.bangyuwen0202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.bangyingyu0402.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher would: the package manager's launch intent, then the
 * activity it names, which must show the lesson list.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchIntentShowsTheLessonList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is declared for the launcher, so
        // the test would fail with a NullPointerException on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the list has been laid
        // out and has child views.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();

        assertEquals(Ceyan2Activity.class, activity.getClass());
        ListView list = activity.findViewById(R.id.MyListView);
        assertTrue(list.isShown());
        // getChildCount counts only the row views currently laid out, unlike getCount, which is
        // the adapter's total number of rows.
        assertTrue(list.getChildCount() > 0);
        System.out.println("Started " + start.getName() + ": " + list.getCount() + " rows, first \""
                + ((TextView) list.getChildAt(0)).getText() + "\"");
    }
}
