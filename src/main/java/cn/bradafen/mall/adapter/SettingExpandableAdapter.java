/*
 * Builds a settings screen from groups of FcardSetting items, each item an FcardSettingItem. Child
 * rows are laid out by position: in group 0 the first child is a header and the rest are plain
 * items, group 1 holds message rows, and group 2 holds plain items with the value view hidden. For
 * each child, getChildView calls createChildView, createChildHolder and bindChildView in that
 * order. All three switch on the same positions and must stay in step, and only group positions 0,
 * 1 and 2 are handled.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.FcardSetting;
import cn.bradafen.mall.entity.FcardSettingItem;
import cn.bradafen.mall.utils.Constants;

import java.util.ArrayList;

public class SettingExpandableAdapter extends BaseExpandableListAdapter {

	private String logTag = "BlindDateBaseExpandableAdapter";
	private Context context;
	private ArrayList<FcardSetting> groups;

	public SettingExpandableAdapter(Context context,
			ArrayList<FcardSetting> groups) {
		this.context = context;
		this.groups = groups;
	}

	/**
	 * The layout chosen here must be the one whose views the holder from createChildHolder looks
	 * up for the same position.
	 */
	private View createChildView(int groupPosition, int childPosition,
			ViewGroup parent) {
		View childView = null;
		switch (groupPosition) {
		case 0: {
			if (childPosition == 0) {
				childView = LayoutInflater.from(context).inflate(
						R.layout.fcard_less_mine_setting_header_item, parent,
						false);
			} else {
				childView = LayoutInflater.from(context).inflate(
						R.layout.fcard_less_mine_setting_item, parent, false);
			}
		}
			break;
		case 1: {
			childView = LayoutInflater.from(context).inflate(
					R.layout.fcard_less_mine_setting_message_item, parent,
					false);

		}
			break;
		case 2: {
			childView = LayoutInflater.from(context).inflate(
					R.layout.fcard_less_mine_setting_item, parent, false);
		}
			break;
		}
		return childView;
	}

	/**
	 * The holder class chosen here is cast back to the same class in bindChildView; a mismatch
	 * throws ClassCastException.
	 */
	private SettingChildViewHolder createChildHolder(int groupPosition,
			int childPosition, View childView) {
		SettingChildViewHolder holder = null;
		switch (groupPosition) {
		case 0: {
			if (childPosition == 0) {
				holder = new SettingHeaderViewHolder(this, childView);
			} else {
				holder = new SettingItemViewHolder(this, childView);
			}
		}
			break;
		case 1: {
			holder = new SettingMessageViewHolder(this, childView);
		}
			break;
		case 2: {
			holder = new SettingItemViewHolder(this, childView);
		}
			break;
		}
		return holder;
	}

	private void bindChildView(int groupPosition, int childPosition,
			SettingChildViewHolder holder, FcardSettingItem item) {
		int resId;
		SettingHeaderViewHolder headerHolder = null;
		SettingItemViewHolder itemHolder = null;
		SettingMessageViewHolder messageHolder = null;
		String title = item.getTitle();
		switch (groupPosition) {
		case 0: {
			if (childPosition == 0) {
				headerHolder = (SettingHeaderViewHolder) holder;
				headerHolder.titleText.setText(title);
				// An empty Constants.UserSex (signed out) is taken as 0. Values other than 0, 1
				// and 2 leave resId at -1.
				resId = -1;
				switch (Integer.valueOf(TextUtils.isEmpty(Constants.UserSex) ? "0" : Constants.UserSex)) {
				case 0:
					resId = R.drawable.fcard_social_item_sex_girl_bg;
					break;
				case 1:
					resId = R.drawable.fcard_social_item_sex_boy_bg;
					break;
				case 2:
					resId = R.drawable.fcard_less_mine_header_nick_sex_neutral_bg;
					break;
				}
				headerHolder.sexIcon.setImageResource(resId);

			} else {
				itemHolder = (SettingItemViewHolder) holder;
				// The divider is hidden under the last child only; with 4 children, childPosition
				// 3 hides it and positions 1 and 2 show it.
				if (childPosition == getChildrenCount(groupPosition) - 1) {
					itemHolder.divider.setVisibility(View.GONE);
				} else {
					itemHolder.divider.setVisibility(View.VISIBLE);
				}
				itemHolder.titleText.setText(item.getTitle());
				itemHolder.statusText.setText(item.getStatus());

			}
		}
			break;
		case 1: {
			messageHolder = (SettingMessageViewHolder) holder;
			messageHolder.messageText.setText(item.getMessage());
			String status = item.getStatus();
			messageHolder.statusText.setText(status);
			// item.getStatus() must not be null here. The status "更改" is drawn orange and any
			// other status gray.
			if (status.equals("更改")) {
				messageHolder.statusText.setTextColor(context.getResources()
						.getColor(R.color.fcard_orange));
			} else {
				messageHolder.statusText.setTextColor(context.getResources()
						.getColor(R.color.gray_bb));
			}
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				messageHolder.divider.setVisibility(View.GONE);
			} else {
				messageHolder.divider.setVisibility(View.VISIBLE);
			}
			messageHolder.titleText.setText(item.getTitle());
			messageHolder.messageText.setText(item.getMessage());

		}
			break;
		case 2: {
			itemHolder = (SettingItemViewHolder) holder;
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				itemHolder.divider.setVisibility(View.GONE);
			} else {
				itemHolder.divider.setVisibility(View.VISIBLE);
			}
			itemHolder.titleText.setText(item.getTitle());
			itemHolder.statusText.setText(item.getStatus());
			// INVISIBLE hides the value view but keeps its space, so group 2 rows line up with the
			// other item rows.
			itemHolder.valueView.setVisibility(View.INVISIBLE);
		}

			break;
		}
	}

	@Override
	public FcardSettingItem getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// convertView is ignored and a new view is inflated on every call, because the child
		// layout depends on the position and a recycled view could have come from another layout.
		convertView = createChildView(groupPosition, childPosition, parent);
		SettingChildViewHolder holder = createChildHolder(groupPosition,
				childPosition, convertView);
		convertView.setTag(holder);
		bindChildView(groupPosition, childPosition, holder,
				getChild(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return groups.get(groupPosition).size();
	}

	@Override
	public FcardSetting getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Group rows carry no data, so a recycled group view is returned as is.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fcard_less_mine_setting_group_item, parent, false);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are the positions themselves, as returned by getGroupId and getChildId.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
