/*
 * Shows a grid of card functions, each cell with the CardEntity's name and image resource. Enabled
 * cells get dark text and a click handler. The handler matches substrings of the entry's name to
 * one of the five DzkClickListener methods. Disabled cells get grey text and no handler. The
 * listener is held in a field that setDzkClickListener fills and every click reads.
 */
package com.bratenix.card.sdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.CardEntity;

import java.util.List;

@SuppressLint("NewApi")
public class CardGridAdapter extends BaseAdapter {

	/**
	 * The constructor stores the caller's list itself, so changes to it appear after
	 * notifyDataSetChanged.
	 */
	List<CardEntity> dzkGongneng;
	private final Context context;
	/**
	 * 初始化grid的adapter
	 */
	public CardGridAdapter(Context context, List<CardEntity> functionlist) {
		this.context = context;
		dzkGongneng = functionlist;
	}

	@Override
	public int getCount() {
		return dzkGongneng.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the entity at that index; getItemId, by contrast, reports 0 for every cell.
		return dzkGongneng.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder viewHolder;
		// A recycled cell takes its cached views from the tag; a new cell inflates the layout and
		// stores a ViewHolder there.
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.card_item_grid, null);
			viewHolder = new ViewHolder();

			viewHolder.item_fccarddetailed_IV = (ImageView) convertView
					.findViewById(R.id.item_fccarddetailed_IV);
			viewHolder.item_fccarddetailed_TV = (TextView) convertView
					.findViewById(R.id.item_fccarddetailed_TV);
			viewHolder.gridview_item_layout = convertView.findViewById(R.id.gridview_item_layout);
			convertView.setTag(viewHolder);
		}


		CardEntity fecardEntity = dzkGongneng.get(position);
		viewHolder.item_fccarddetailed_TV.setText(fecardEntity.getName());
		// getImg must return a drawable resource id, because it is passed straight to
		// setImageResource.
		viewHolder.item_fccarddetailed_IV.setImageResource(fecardEntity.getImg());
		// Disabled items get grey text and have any listener from an earlier binding of this view
		// cleared, so a recycled view does not react to clicks.
		if(fecardEntity.isEnable()){
			viewHolder.item_fccarddetailed_TV.setTextColor(context.getResources().getColor(R.color.card_color_333333));
			viewHolder.gridview_item_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSActionInstrumentation.onClickEventEnter(v);
					// Re-reads the name from the list at click time by the captured position, so
					// dispatch follows the entry currently at that index.
					String name = dzkGongneng.get(position).getName();
					if(!TextUtils.isEmpty(name)){
						// The first matching branch wins, and a name matching none is ignored. The
						// donation branch needs the two-space text exactly as written, so the same
						// label with one space triggers nothing.
						if(name.contains("明细查询")){
							DzkClickListener.transaction();
						}else if(name.contains("卡充值")){
							DzkClickListener.recharge();
						}else if(name.contains("修改密码")){
							DzkClickListener.updatePassword();
						}else if(name.contains("卡删除") || name.contains("解绑")){
							DzkClickListener.cardDelete();
						} else if(name.contains("赠  送")){
							DzkClickListener.cardDonation();
						}
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}else{
			viewHolder.item_fccarddetailed_TV.setTextColor(context.getResources().getColor(R.color.card_color_919191));
			viewHolder.gridview_item_layout.setOnClickListener(null);
		}
		return convertView;
	}
	static class ViewHolder {

		ImageView item_fccarddetailed_IV;
		TextView item_fccarddetailed_TV;
		RelativeLayout gridview_item_layout;
	}


	/**
	 * The field shares its interface's name, and Java resolves DzkClickListener.transaction() in
	 * getView to this field, not to the type. It must be set before an enabled cell is clicked.
	 */
	DzkClickListener DzkClickListener;

	public interface DzkClickListener{
		public void transaction();
		public void recharge();
		public void updatePassword();
		public void cardDelete();
		public void cardDonation();
	}

	public void setDzkClickListener(DzkClickListener dzkClickListener){
		this.DzkClickListener = dzkClickListener;
	}
}
