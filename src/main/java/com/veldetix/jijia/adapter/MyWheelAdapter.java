/*
 * Supplies the rows of a wheel picker from a list of plain strings, reusing each row view through
 * a cached holder.
 */
package com.veldetix.jijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.veldetix.jijia.R;

public class MyWheelAdapter extends BaseWheelAdapter<String> {

    /**
     * The context is kept only to get a LayoutInflater for new rows. It is needed because this
     * adapter inflates from it rather than from the parent.
     */
    private Context mContext;
    public MyWheelAdapter(Context context){
        this.mContext = context;
    }
    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available to recycle, so a new one is inflated and
        // its holder stored as the tag. Otherwise the stored holder is reused.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_wheel_list,null);
            viewHolder.textView=(TextView)convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        viewHolder.textView.setText(mList.get(position));
        return convertView;
    }

    static class ViewHolder{
        TextView textView;
    }
}
