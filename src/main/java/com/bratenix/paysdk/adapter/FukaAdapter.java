/*
 * List adapter that shows one row per FukaCardInfo, with its card number, balance and a checked or
 * unchecked mark. Checked state is kept apart from the data, in a map from row position to
 * Boolean. The constructor fills that map with false for every position, and callers read or
 * replace it through getIsSelected and setIsSelected.
 */
package com.bratenix.paysdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.paysdk.R;
import com.bratenix.paysdk.response.entity.FukaCardInfo;
import com.bratenix.paysdk.utils.PayUtils;

import java.util.HashMap;
import java.util.List;

public class FukaAdapter extends BaseAdapter {
    
    private final Context context;
    private final List<FukaCardInfo> fkList;
    /**
     * getView unboxes this map's value for each shown position, so every position in fkList must
     * have an entry.
     */
    HashMap<Integer, Boolean> isSelected;
    static class ViewHolder {
        
        TextView CombinItemImage;// 勾选状态
        
        TextView CombinItemCardNo;// 卡号
        
        TextView CombinItemBalance;// 卡余额
    }
    
    public FukaAdapter(Context context, List<FukaCardInfo> fkList) {
        super();
        this.context = context;
        this.fkList = fkList;
        
        isSelected = new HashMap<>();
        // 初始化数据
        for (int i = 0; i < fkList.size(); i++) {
            isSelected.put(i, false);
            
        }
    }
    
    @Override
    public int getCount() {
        
        return fkList.size();
    }
    
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }
    
    @Override
    public Object getItem(int position) {
        
        return fkList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its holder in its tag, so findViewById runs only when a row is
        // first inflated.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.yf_sdk_w_item_fcard_combin, null);
            viewHolder.CombinItemImage = convertView.findViewById(R.id.CombinItemImage);
            viewHolder.CombinItemCardNo = convertView.findViewById(R.id.CombinItemCardNo);
            viewHolder.CombinItemBalance = convertView.findViewById(R.id.CombinItemBalance);
            
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        FukaCardInfo fukaCardInfo = fkList.get(position);
        // Every text and background is set on each call, so a recycled row never keeps the
        // previous card's values.
        viewHolder.CombinItemCardNo.setText(PayUtils.cardNum24(fukaCardInfo.getCardNo()));
        
        // A balance of -1 marks a failed balance query and shows a message instead of an amount.
        // Any other value is formatted by PayUtils.changeF2Yuan and prefixed with ¥.
        if (-1 != fukaCardInfo.getBalance()) {
            viewHolder.CombinItemBalance.setText("¥" + PayUtils.changeF2Yuan(fukaCardInfo.getBalance()));
        }
        else {
            viewHolder.CombinItemBalance.setText("余额查询失败");
        }
        // 展示勾选状态
        if (isSelected.get(position)) {
            viewHolder.CombinItemImage.setBackgroundResource(R.drawable.y_sdk_fuka_select);
        }
        else {
            viewHolder.CombinItemImage.setBackgroundResource(R.drawable.yf_sdk_p_uncheckmark);
        }
        return convertView;
    }
    
    /**
     * The new map replaces the current one outright, and must cover every position the list can
     * show.
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }
}
