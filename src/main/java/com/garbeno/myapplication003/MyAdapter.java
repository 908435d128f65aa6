/*
 * Turns a list of string maps into ListView rows, each a TextView showing the map's itemTitle
 * value. Whether a row's map is in the second list decides its row type, and that type in turn
 * picks the layout, the enabled state and which recycled views the ListView hands back.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangyingyu0402.R;

import java.util.List;
import java.util.Map;

/**
 * Adapter for the lesson lists. Rows whose map is also in splitList are unit headings: drawn from
 * item_heading and not enabled, so tapping one does nothing. Every other row uses item_lesson.
 */
public class MyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Map<String,String>> list;
    private List<Map<String,String>> splitList;

    public MyAdapter(Context context, List<Map<String,String>> list, List<Map<String,String>> splitList){
        this.inflater=LayoutInflater.from(context);
        this.list=list;
        this.splitList=splitList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // contains compares with Map.equals, so a row counts as a heading whenever some splitList
        // map has equal entries, not only when it is the same object; every call scans splitList
        // from the start.
        return splitList.contains(list.get(position)) ? 1 : 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled row by row instead of treating every row as
        // clickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position)==0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // A non-null convertView is reused as it is, because ListView only recycles views
            // within one type from getItemViewType, so a heading view never reaches a lesson row;
            // both layouts must have a TextView as their root for the cast below.
            convertView=inflater.inflate(isEnabled(position) ? R.layout.item_lesson : R.layout.item_heading, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).get("itemTitle"));
        return convertView;
    }
}
