/*
 * A plain Activity that only inflates the activity_mulu layout; it sets up no data, listeners or
 * menu handling.
 */
package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangyingyu0402.R;

public class MuluActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mulu);

    }
}
