/*
 * Read-only ListView adapter that shows one row per CustomerServiceTel entry with its name, a
 * phone label and an address label. Row views are inflated once and reused through a ViewHolder
 * stored in the view tag. Each bind rewrites all three texts.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.CustomerServiceTel;
import com.bratenix.card.sdk.view.StartCustomTextView;

import java.util.ArrayList;
import java.util.List;

public class CardFukaPlaceAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept as given to the constructor and never reassigned. getCount and getView read it
     * directly, so changes to the caller's list appear only after the ListView is notified.
     */
    private final List<CustomerServiceTel> arraylist;

    public CardFukaPlaceAdapter(Context context, ArrayList<CustomerServiceTel> arraylist) {
        this.context = context;
        this.arraylist = arraylist;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {
        return arraylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;//声明ViewHolder对象用于刷新文本控件
        View rootView;
        if (convertView == null) {//如果convertView为null,代表第一次加载,没有缓存
            mHolder = new ViewHolder();//实列化Holder对象
            //加载布局文件给rootView控件
            rootView = View.inflate(context, R.layout.card_item_fuka_place, null);
            //获取布局控件,赋值给mHolder对象
            mHolder.pay_item_title_TV = rootView.findViewById(R.id.pay_item_title_TV);
            mHolder.pay_item_phone_TV = rootView.findViewById(R.id.pay_item_phone_TV);
            mHolder.pay_item_detailed_tv = rootView.findViewById(R.id.pay_item_detailed_tv);
            rootView.setTag(mHolder);//将Holder存储到rootView中
        } else {
            mHolder = (ViewHolder) convertView.getTag();//如果缓存不为空,则直接取出Holder
            rootView = convertView;
        }

        // 刷新数据
        mHolder.pay_item_title_TV.setText(arraylist.get(position).getName());
        mHolder.pay_item_phone_TV.setText("电话：" + arraylist.get(position).getPhone());
        mHolder.pay_item_detailed_tv.setText("地址：" + arraylist.get(position).getAddress());
        return rootView;
    }

    static class ViewHolder {
        TextView pay_item_title_TV;
        TextView pay_item_phone_TV;
        /**
         * The address field uses the project's StartCustomTextView, set through the same setText
         * call as the plain TextViews.
         */
        StartCustomTextView pay_item_detailed_tv;
    }

}
