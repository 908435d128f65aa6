/*
 * Builds a six-unit textbook outline, shows it in a ListView through MyAdapter, and opens
 * Zhanshi3Activity for the tapped row. setData must run before the adapter is built, because it
 * fills mylist with one map per row and splitList with the unit header rows. A click sends the
 * row's position, title and third-column flag in a Bundle. On the next screen the position picks
 * an image from its daan array, so the row order here and the order of that array must match. The
 * Up button and the Back key both just finish the activity.
 */
package com.garbeno.bangyuwen0202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.bangyingyu0402.R;
import com.garbeno.myapplication003.MyAdapter;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ceyan2Activity extends AppCompatActivity {
    /**
     * One map per table row, in table order, with the keys itemTitle and shengziOr; setData fills
     * it once.
     */
    private List<Map<String,String>> mylist=new ArrayList<Map<String,String>>();
    /**
     * Holds the same map objects as mylist, but only for rows whose second column is "false",
     * which are the unit headers; MyAdapter receives it together with mylist.
     */
    private List<Map<String,String>> splitList=new ArrayList<Map<String,String>>();
    private long firstTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        // The action bar is null when the theme has none, hence the check; enabling Up makes the
        // home icon reach onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar=getSupportActionBar();
        if(actionBar != null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        ListView list=findViewById(R.id.MyListView);

        // Fills both lists, so it has to come before the adapter is created with them.
        setData();
        MyAdapter adapter=new MyAdapter(this,mylist,splitList);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes that the adapter's items are the row maps built in setData.
                Map<String, String> result = (Map<String, String>) parent.getItemAtPosition(position);
                Intent intent=new Intent(Ceyan2Activity.this,Zhanshi3Activity.class);
                Bundle bundle=new Bundle();
                // The position travels as a decimal string, and Zhanshi3Activity parses it and
                // uses it directly as the daan index. For example, if the adapter lists mylist in
                // order, the header "Unit 2 What time is it？" is row 9, so daan[9], image
                // xiangjie_a10, is shown. Header rows open the screen as well.
                bundle.putCharSequence("kebenNum",""+position);
                String kebenName=result.get("itemTitle");
                // Concatenating with "" turns a missing title into the text "null" instead of
                // passing null.
                bundle.putCharSequence("kebenName",""+kebenName);
                String shengziOr=result.get("shengziOr");
                bundle.putCharSequence("shengziOr",shengziOr);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }
    private void setData(){
        // Each row is {title, header flag, shengziOr}. Unit headers carry "false" and "no", the
        // Parts carry "true" and "yes", and the two Recycle rows carry "true" and "no". There are
        // 56 rows in all.
        String [] []  kebenMulu={
                {"Unit 1 My school","false","no"},
                {"Unit 1  Part A 模块一","true","yes"},
                {"Unit 1  Part A 模块二","true","yes"},
                {"Unit 1  Part A 模块三","true","yes"},
                {"Unit 1  Part B 模块一","true","yes"},
                {"Unit 1  Part B 模块二","true","yes"},
                {"Unit 1  Part B 模块三","true","yes"},
                {"Unit 1  Part C 模块一","true","yes"},
                {"Unit 1  Part C 模块二","true","yes"},

                {"Unit 2 What time is it？","false","no"},
                {"Unit 2  Part A 模块一","true","yes"},
                {"Unit 2  Part A 模块二","true","yes"},
                {"Unit 2  Part A 模块三","true","yes"},
                {"Unit 2  Part B 模块一","true","yes"},
                {"Unit 2  Part B 模块二","true","yes"},
                {"Unit 2  Part B 模块三","true","yes"},
                {"Unit 2  Part C 模块一","true","yes"},
                {"Unit 2  Part C 模块二","true","yes"},

                {"Unit 3 Weather","false","no"},
                {"Unit 3  Part A 模块一","true","yes"},
                {"Unit 3  Part A 模块二","true","yes"},
                {"Unit 3  Part A 模块三","true","yes"},
                {"Unit 3  Part B 模块一","true","yes"},
                {"Unit 3  Part B 模块二","true","yes"},
                {"Unit 3  Part B 模块三","true","yes"},
                {"Unit 3  Part C 模块一","true","yes"},
                {"Unit 3  Part C 模块二","true","yes"},

                {"Recycle 1 复习1","true","no"},

                {"Unit 4 At the farm","false","no"},
                {"Unit 4  Part A 模块一","true","yes"},
                {"Unit 4  Part A 模块二","true","yes"},
                {"Unit 4  Part A 模块三","true","yes"},
                {"Unit 4  Part B 模块一","true","yes"},
                {"Unit 4  Part B 模块二","true","yes"},
                {"Unit 4  Part B 模块三","true","yes"},
                {"Unit 4  Part C 模块一","true","yes"},
                {"Unit 4  Part C 模块二","true","yes"},

                {"Unit 5 My clothes","false","no"},
                {"Unit 5  Part A 模块一","true","yes"},
                {"Unit 5  Part A 模块二","true","yes"},
                {"Unit 5  Part A 模块三","true","yes"},
                {"Unit 5  Part B 模块一","true","yes"},
                {"Unit 5  Part B 模块二","true","yes"},
                {"Unit 5  Part B 模块三","true","yes"},
                {"Unit 5  Part C 模块一","true","yes"},
                {"Unit 5  Part C 模块二","true","yes"},

                {"Unit 6 Shopping","false","no"},
                {"Unit 6  Part A 模块一","true","yes"},
                {"Unit 6  Part A 模块二","true","yes"},
                {"Unit 6  Part A 模块三","true","yes"},
                {"Unit 6  Part B 模块一","true","yes"},
                {"Unit 6  Part B 模块二","true","yes"},
                {"Unit 6  Part B 模块三","true","yes"},
                {"Unit 6  Part C 模块一","true","yes"},
                {"Unit 6  Part C 模块二","true","yes"},

                {"Recycle 2 复习2","true","no"},


        };


        // The row count of kebenMulu must equal the length of daan in Zhanshi3Activity. Adding a
        // row means adding an image there too.
        for(int i=0;i<kebenMulu.length;i++){
            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            // Header rows are added to splitList as well, as the same map object that mylist
            // holds.
            if(kebenMulu[i][1]=="false"){
                splitList.add(map);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; any other item goes to the default handling, whose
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
        // Back finishes the activity and returns true so the key counts as consumed; other keys
        // get the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
