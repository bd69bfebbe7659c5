/*
 * Feeds a RecyclerView of travel options, each shown as a text tile whose label is the short name
 * broken after the character 元. One selected row is tracked in selectedPosition, where -1 means
 * none. isChoosen reads it, and deleteChoosen resets it and rebinds every row. Each bind attaches
 * a TravelItemClickListener with the adapter and position. The MyAdapterItemClickListener given at
 * construction or through the setter is kept in a package-visible field.
 */
package cn.bradafen.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.entity.FuCardTravelHolder;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class FuCardTravelAdapter extends RecyclerView.Adapter<FuCardTravelHolder> {

    /**
     * Counts the view holders created so far; getItemLayoutParams uses it to choose the margin.
     */
    private int viewCount = 0;
    private Context context;
    ArrayList<CardStoreTravelResponce> travels;
    MyAdapterItemClickListener itemClickListener;
    int selectedPosition = -1;

    public FuCardTravelAdapter(Context context,
                               ArrayList<CardStoreTravelResponce> travels, MyAdapterItemClickListener itemClickListener) {
        this.context = context;
        this.travels = travels;
        this.itemClickListener = itemClickListener;
    }

    // three items per row; the first of each row also gets a left margin
    private ViewGroup.LayoutParams getItemLayoutParams(int position) {
        // The margin depends on viewCount, not on the position argument. Creation counts 0, 3 and
        // 6 get 10px on the left, counts 1, 2, 4 and 5 get none, and all get 10px on the right and
        // bottom.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        switch (viewCount % 3) {
            case 0:
                params.setMargins(10, 0, 10, 10);
                break;
            default:
                params.setMargins(0, 0, 10, 10);
        }
        return params;
    }

    public void deleteChoosen() {
        selectedPosition = -1;
        // Rebinding all rows lets the previously highlighted tile go back to the normal
        // background.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return travels.size();
    }

    public boolean isChoosen() {
        if (selectedPosition == -1)
            return false;
        else
            return true;
    }

    @Override
    public void onBindViewHolder(FuCardTravelHolder holder, int position) {
        String name = travels.get(position).getNameShort();
        // The label splits just after the first 元: "200元X" has index 3 and becomes "200元", a
        // newline, then "X". With no 元 the index is -1, so the label is an empty first line
        // followed by the whole name.
        int index = name.indexOf("元");
        String nameFinally = name.substring(0, index + 1) + "\n" + name.substring(index + 1);
        holder.tvTravelContent.setText(nameFinally);
        holder.tvTravelContent.setOnClickListener(new TravelItemClickListener(this, position));
        // Every bind sets one of the two backgrounds, so a recycled holder never keeps a stale
        // highlight.
        if (position != selectedPosition) {
            holder.tvTravelContent.setBackground(context.getDrawable(R.drawable.background_travel_content));
        } else {
            // The highlight colour is read as a string resource and parsed, so it must be in a
            // form Color.parseColor accepts, such as #RRGGBB.
            holder.tvTravelContent.setBackgroundColor(Color.parseColor(context.getString(R.string.travel_select_color)));
        }

    }

    @Override
    public FuCardTravelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View convertView = LayoutInflater.from(context).inflate(R.layout.fucard_item_travel, parent, false);
        // Layout params are chosen before viewCount is incremented, so the first holder uses count
        // 0.
        convertView.setLayoutParams(getItemLayoutParams(viewType));
        FuCardTravelHolder holder = new FuCardTravelHolder(convertView);
        viewCount++;

        return holder;
    }

    public void setMyItemClickListener(MyAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface MyAdapterItemClickListener {

        void onItemClick(View v, CardStoreTravelResponce travel, int position);
    }

}
