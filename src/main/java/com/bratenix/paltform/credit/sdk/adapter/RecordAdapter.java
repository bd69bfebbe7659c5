/*
 * Turns a flat list of repayment records into a sectioned list for a sticky-header list view.
 * inflaterItems groups the records by the year and month of createTime in a TreeMap, putting
 * records with no createTime under "#". It then flattens the groups, newest key first, into
 * displayItems as one type-1 header Item per group followed by a type-0 Item for each record.
 * getCount, getItem, getItemViewType and getView all read displayItems, so nothing is shown until
 * inflaterItems or setItemInfos has run.
 */
package com.bratenix.paltform.credit.sdk.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.Item;
import com.bratenix.paltform.credit.sdk.bean.UpRepayRecordItem;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;
import com.bratenix.paltform.credit.sdk.utils.DateUtil;
import com.bratenix.paltform.credit.sdk.utils.DateUtils;
import com.bratenix.paltform.credit.sdk.view.flowlist.PullStickyListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RecordAdapter extends BaseAdapter implements PullStickyListView.PinnedSectionListAdapter {
    private final Activity activity;
    /**
     * Maps a "yyyy-MM" key, or "#", to that group's records. The TreeMap keeps the keys sorted,
     * which is what lets descendingMap list the newest month first.
     */
    private final TreeMap<String, ArrayList<UpRepayRecordItem>> groupedRecords;
    private List<UpRepayRecordItem> records;
    /**
     * Flattened rows in display order: header Items of type 1 and record Items of type 0.
     */
    private final ArrayList<Item> displayItems;

    public RecordAdapter(Activity activity, ArrayList<UpRepayRecordItem> itemInfos) {
        this.activity = activity;
        this.records = itemInfos;
        displayItems = new ArrayList<>();
        groupedRecords = new TreeMap<>();
    }

    @Override
    public int getCount() {
        return displayItems.size();
    }

    @Override
    public UpRepayRecordItem getItem(int i) {
        // getView casts the result back to Item to read its type and groupName.
        return displayItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The value is 0 for a record row and 1 for a header row, which matches the two types
        // reported by getViewTypeCount.
        return displayItems.get(position).type;
    }

    /**
     * Inflates a fresh view on every call and does not use convertView. A header shows groupName;
     * a record fills the logo, name, time and amount, and only for the fields that are non-empty.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Item item = (Item) getItem(i);
        View view;
        if (item.type == 1) {
            view = LayoutInflater.from(activity).inflate(R.layout.sdk_activity_credit_repayment_record_item_title, null);
            TextView title_m = view.findViewById(R.id.item_record_month);
            title_m.setText(item.groupName);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.sdk_activity_credit_repayment_record_item, null);
            ImageView logo = view.findViewById(R.id.item_record_logo);
            TextView name = view.findViewById(R.id.item_record_name);
            TextView time = view.findViewById(R.id.item_record_time);
            TextView type = view.findViewById(R.id.item_record_type);
            if (!TextUtils.isEmpty(item.iconUrl)) {
                GlideUtils.loadImage(activity, item.iconUrl, logo, 0, 0);
            }
            if (!TextUtils.isEmpty(item.creditCardNo)) {
                name.setText("信用卡还款-尾号" + CardNoUtils.subCardNoFour(item.creditCardNo));
            }
            if (!TextUtils.isEmpty(item.txnTime)) {
                // txnTime is parsed with the pattern "MMddHHmm" and shown in the pattern "MM-dd
                // HH:mm".
                time.setText(DateUtils.formatStringToString(item.txnTime, "MMddHHmm", "MM-dd HH:mm"));
            }
            if (!TextUtils.isEmpty(item.txnAmt)) {
                // The amount is converted by AmountUtils.fentoY and prefixed with the yuan sign.
                type.setText("¥" + AmountUtils.fentoY(item.txnAmt));
            }
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 处理列表数据信息
     */
    public void inflaterItems() {
        // Only displayItems is cleared here before it is rebuilt from groupedRecords.
        displayItems.clear();

        //将创建时间有月份信息的记录单独进行分组（键为字符串yyyy-MM形式，值为改月的记录列表）
        for (UpRepayRecordItem item : records) {
            if (!TextUtils.isEmpty(item.createTime)) {
                // createTime is parsed with DateUtil.FORMAT_YMDHMS and reduced to "yyyy-MM", so
                // every record from the same month gets the same key.
                Calendar createTime = DateUtil.str2Calendar(item.createTime, DateUtil.FORMAT_YMDHMS);
                String monthStr = DateUtil.date2Str(createTime, "yyyy-MM");
                if (groupedRecords.containsKey(monthStr)) {
                    groupedRecords.get(monthStr).add(item);
                } else {
                    ArrayList<UpRepayRecordItem> itemList = new ArrayList<>();
                    itemList.add(item);
                    groupedRecords.put(monthStr, itemList);
                }
            } else {
                // Records with an empty createTime share a single group under the key "#".
                ArrayList<UpRepayRecordItem> itemList = groupedRecords.get("#");
                if (itemList == null) {
                    itemList = new ArrayList<>();
                    groupedRecords.put("#", itemList);
                }
                itemList.add(item);
            }
        }

        // The fixed-width "yyyy-MM" keys compare as strings in time order. '#' sorts below every
        // digit, so in descending order the undated group comes last.
        for (Map.Entry<String, ArrayList<UpRepayRecordItem>> monthItems :
                groupedRecords.descendingMap().entrySet()) {
            // Each group adds its key as a header row, followed by its records in the order they
            // were grouped.
            displayItems.add(new Item(1, monthItems.getKey()));
            for (UpRepayRecordItem record : monthItems.getValue())
                displayItems.add(new Item(0, record));
        }
    }

    /**
     * @return true:item view向上顶到父控件顶端并吸附
     * false:正常移动
     */
    @Override
    public boolean isItemViewTypePinned(int position) {
        // Returns true only when the argument is 1, which is the type value that inflaterItems
        // gives to month headers.
        if (position == 1) {
            return true;
        }
        return false;
    }

    public void setItemInfos(List<UpRepayRecordItem> itemInfos) {
        // Replaces the source list and rebuilds the display rows. notifyDataSetChanged is not
        // called here, so the ListView picks up the new rows on its next refresh.
        this.records = itemInfos;
        inflaterItems();
    }
}
