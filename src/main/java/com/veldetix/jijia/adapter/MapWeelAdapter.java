/*
 * Supplies the rows of a wheel picker from the metro-station list, showing each item's name in a
 * recycled text row.
 */
package com.veldetix.jijia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.MetroFindHouseBean;

public class MapWeelAdapter extends BaseWheelAdapter<MetroFindHouseBean> {
    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        MapViewHolder mapViewHolder;
        // On a first use the view is inflated and its TextView cached in the tag. A recycled view
        // is reused through that tag, so findViewById runs only once per view.
        if(convertView==null){
            mapViewHolder=new MapViewHolder();
            convertView= LayoutInflater.from(parent.getContext()).inflate(com.veldetix.jijia.R.layout.item_wheel_list,null);
            mapViewHolder.textView=(TextView)convertView.findViewById(R.id.item_name);
            convertView.setTag(mapViewHolder);
        }else{
            mapViewHolder=(MapViewHolder)convertView.getTag();
        }
        // The base wheel adapter holds mList, so the data must be set there before the wheel asks
        // for rows.
        mapViewHolder.textView.setText(mList.get(position).getName());
        return convertView;
    }
    
    class MapViewHolder{
        TextView textView;
    }
}
