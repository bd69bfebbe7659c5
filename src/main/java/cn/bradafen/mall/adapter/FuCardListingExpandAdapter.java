/*
 * Feeds an expandable list in which each group is a record with a name and a list of child
 * attributes, each child showing its value. Group and child rows use different layouts but share
 * one holder type, and the fields filled in depend on which layout the view came from. The group
 * arrow is hidden on every bind. Counts, children and views all read getAttr() of the group, so
 * that list must be non-null for every group.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;

import java.util.List;

public class FuCardListingExpandAdapter extends BaseExpandableListAdapter {
	
	/**
	 * The caller's list is kept as given, and group positions index it directly.
	 */
	private List<GetProductProductAttributivetResponce> groups;
	private Context context;

	/**
	 * Instantiates a new fu card listing expand adapter.
	 * 
	 * @param context
	 *            the context
	 * @param groups
	 *            the groups
	 */
	public FuCardListingExpandAdapter(Context context,
			List<GetProductProductAttributivetResponce> groups) {

		this.context = context;
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the attribute object itself, while getChildView shows only its value.
		return groups.get(groupPosition).getAttr().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		ExpandHolder childHolder=null;
		if (convertView != null) {
			childHolder=(ExpandHolder) convertView.getTag();
		} else {
			// inflate is static on View, so the null convertView is never dereferenced here.
			convertView = convertView.inflate(context, R.layout.expandlist_child, null);
			childHolder= new ExpandHolder();
			childHolder.childText = convertView.findViewById(R.id.child_text);
			convertView.setTag(childHolder);
		}
		childHolder.childText.setText(groups.get(groupPosition).getAttr().get(childPosition).getValue());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getAttr().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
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

	@SuppressWarnings("static-access")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ExpandHolder groupHolder = null;
		if (convertView != null) {
			groupHolder = (ExpandHolder) convertView.getTag();
		} else {
			// Only groupName and groupArrow are filled in for group rows; childText stays null in
			// this holder.
			convertView = convertView.inflate(context, R.layout.expandlist_group, null);
			groupHolder = new ExpandHolder();
			groupHolder.groupName = convertView.findViewById(R.id.group_text);
			groupHolder.groupArrow = convertView.findViewById(R.id.group_arrow);
			convertView.setTag(groupHolder);
		}
		
		groupHolder.groupName.setText(groups.get(groupPosition).getName());
		// The arrow is hidden whether or not the group is expanded.
		groupHolder.groupArrow.setVisibility(View.GONE);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
