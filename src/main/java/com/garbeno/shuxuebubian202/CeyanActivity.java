/*
 * Shows a 26-row textbook outline in a ListView through MyAdapter and opens Zhanshi1Activity for
 * the tapped row. setData fills mylist with one map per row and splitList with the unit header
 * rows, and it must run before the adapter is built. Each click passes the row's position, title
 * and shengziOr flag in a Bundle. Because the position is the row's place in the table, reordering
 * or inserting rows changes what the next screen receives. The Up button and the Back key both
 * finish the activity.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {
    /**
     * One map per table row, in table order, with the keys itemTitle and shengziOr.
     */
    private List<Map<String,String>> mylist=new ArrayList<Map<String,String>>();
    /**
     * Holds only the header rows, as the same map objects that mylist holds; it goes to MyAdapter
     * together with mylist.
     */
    private List<Map<String,String>> splitList=new ArrayList<Map<String,String>>();
    private long firstTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        ActionBar actionBar=getSupportActionBar();
        if(actionBar != null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        ListView list=findViewById(R.id.MyListView);

        setData();
        MyAdapter adapter=new MyAdapter(this,mylist,splitList);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes that the adapter's items are the row maps from setData. The position is
                // sent as a decimal string under kebenNum; for example, "Recycle 1 复习1" is row 12
                // and sends "12".
                Map<String, String> result = (Map<String, String>) parent.getItemAtPosition(position);
                Intent intent=new Intent(CeyanActivity.this,Zhanshi1Activity.class);
                Bundle bundle=new Bundle();
                bundle.putCharSequence("kebenNum",""+position);
                String kebenName=result.get("itemTitle");
                // Concatenating with "" passes the text "null" when a row has no title.
                bundle.putCharSequence("kebenName",""+kebenName);
                String shengziOr=result.get("shengziOr");
                bundle.putCharSequence("shengziOr",shengziOr);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }
    private void setData(){
        // The columns are title, header flag and shengziOr. Unit headers have "false" and "no",
        // each Part has "true" and "yes", and the Recycle rows have "true" and "no": six units of
        // four rows plus two Recycle rows make 26.
        String [] []  kebenMulu={
                {"Unit 1 My school","false","no"},
                {"Unit 1  Part A","true","yes"},
                {"Unit 1  Part B","true","yes"},
                {"Unit 1  Part C","true","yes"},

                {"Unit 2 What time is it？","false","no"},
                {"Unit 2  Part A","true","yes"},
                {"Unit 2  Part B","true","yes"},
                {"Unit 2  Part C","true","yes"},

                {"Unit 3 Weather","false","no"},
                {"Unit 3  Part A","true","yes"},
                {"Unit 3  Part B","true","yes"},
                {"Unit 3  Part C","true","yes"},

                {"Recycle 1 复习1","true","no"},

                {"Unit 4 At the farm","false","no"},
                {"Unit 4  Part A","true","yes"},
                {"Unit 4  Part B","true","yes"},
                {"Unit 4  Part C","true","yes"},

                {"Unit 5 My clothes","false","no"},
                {"Unit 5  Part A","true","yes"},
                {"Unit 5  Part B","true","yes"},
                {"Unit 5  Part C","true","yes"},

                {"Unit 6 Shopping","false","no"},
                {"Unit 6  Part A","true","yes"},
                {"Unit 6  Part B","true","yes"},
                {"Unit 6  Part C","true","yes"},

                {"Recycle 2 复习2","true","no"},


        };


        // The number of rows above must equal the length of daan in Zhanshi1Activity.
        for(int i=0;i<kebenMulu.length;i++){
            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            // Rows flagged "false" also go into splitList, so that MyAdapter can tell the headers
            // apart.
            if(kebenMulu[i][1]=="false"){
                splitList.add(map);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=true;
        // The Up arrow finishes the screen; every other item falls through to the default handler.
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
        // After finishing, the method returns true so Back counts as consumed; other keys get the
        // default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
