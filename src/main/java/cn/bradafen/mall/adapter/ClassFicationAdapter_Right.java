/*
 * Feeds an expandable list in which each group is a category and each child row is a horizontal
 * strip of up to columnNum product items. buildChildCounts works out, per group, how many rows are
 * needed and how many items sit in the last row, and packs both into one integer in childCounts.
 * getChildrenCount and getLastRowCount unpack that integer by slicing its decimal string.
 * getChildView1 fills one row by adding an item view for each column, taking products at
 * columnNum*row+i. The constructor, setData and setColumnNum each rebuild childCounts, so the list
 * must not ask for counts before one of them has run.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponce;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponceData;
import cn.bradafen.mall.utils.Logger;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类的右边adapter
 */
public class ClassFicationAdapter_Right extends BaseExpandableListAdapter {
	
	
	
	/**
	 * Used to inflate every group, row and item layout and to read dimensions and drawables.
	 */
	Context context;
	/**
	 * Kept by reference, not copied, so the counts in childCounts match only the list as it was
	 * when buildChildCounts last ran.
	 */
	private List<CardStoreSelectionItemResponce> groups;
	private String tag = "ClassFicationAdapter_Right";
	/** 每一行有几列的数据 */
	private int columnNum = 3;
	/**
	 * Height in pixels of the blank view that createGroupView puts above the first group only.
	 */
	private int separatorHeight = 0; // 顶部的高
	/** item的左右margin和间隔 */
	private int itemPadding; // area_4
	/** item的宽 */
	private int itemWidth;

	
	/**
	 * itemPadding has to be read before calculateItemWidth runs, because the width formula
	 * subtracts the padding gaps.
	 */
	public ClassFicationAdapter_Right(Context context,
			List<CardStoreSelectionItemResponce> groups,int areaWidth,  int height) {
		this.context = context;
		
	    itemPadding = (int) context.getResources().getDimension(
				R.dimen.area_4);
		this.itemWidth = calculateItemWidth(areaWidth);
		this.groups = groups;		
		this.separatorHeight = height;
		this.buildChildCounts();
	}

	/**
	 * Replaces the groups and recomputes width and row counts; it does not itself tell the list
	 * that the data changed.
	 */
	public void setData(List<CardStoreSelectionItemResponce> groups, int areaWidth,  int height){
    	this.groups = groups;
    	this.itemWidth = calculateItemWidth(areaWidth);
    	this.separatorHeight = height;
    	this.buildChildCounts();
    }
	
	/**
	 * There are columnNum+1 gaps, one on each side and one between each pair of items, split
	 * evenly with integer division. For example, areaWidth 300, padding 8 and 3 columns give (300
	 * - 4*8) / 3 = 268 / 3 = 89.
	 */
	private int calculateItemWidth(int areaWidth){
		//计算item的宽度
		int itemWidth = (areaWidth - (columnNum + 1) * itemPadding) / columnNum;
		return itemWidth;
	}
	
 
	/**
	 * Builds one product cell with a fixed width. Only column 0 also gets a left margin, so a full
	 * row has the same columnNum+1 gaps the width formula assumed.
	 */
	private View createChildItemView(CardStoreSelectionItemResponceData entity, int index) throws UnsupportedEncodingException {
		View v = LayoutInflater.from(context).inflate(R.layout.goods_classification_list_item_right_child_item, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
		switch(index){
		case 0:
			lp.setMargins(itemPadding, 0, itemPadding, 0);//分类容器之间的左边距离
			break;
		default:
			lp.setMargins(0,0, itemPadding, 0);//其他距离
		}
		v.setLayoutParams(lp);
		TextView textView = v.findViewById(R.id.grid_item_title_goods_classification);
		// The click listener is attached even when entity is null, and it receives that null.
		textView.setOnClickListener(new ProductClickListener(this,entity));
		if(entity != null){
			textView.setText(entity.getName());
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			BitmapDisplayConfig conf = new BitmapDisplayConfig();
			conf.setLoadingDrawable(context.getResources().getDrawable(R.drawable.loading));
			conf.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.loading));
		}else{
			// With no entity the cell shows its column index as its text.
			textView.setText(index+"");
		}
		
		return v;
	}
	
	/**
	 * Each entry is the decimal number "1" + last-row item count + row count. The leading 1 keeps
	 * a zero last-row digit: 6 products in 3 columns give "1"+"0"+"2" = 102, which would drop to 2
	 * without it. The last-row count is always below columnNum, so it stays a single digit only
	 * while columnNum is at most 10.
	 */
	private ArrayList<Integer> childCounts = new ArrayList<Integer>();
	private void buildChildCounts(){
		// On empty or null groups, or zero columns, childCounts is left as it was rather than
		// cleared.
		if(groups == null || groups.size() <= 0 || columnNum == 0){
			return;
		}
		childCounts.clear();
		for (int i = 0; i < groups.size(); i++) {
			int columnCount;//完整的行数
			int lastRowColumnCount;//最后一行的列数
			int groupChildCount;//当前组别的行数
			// getCateProducts must not return null for any group.
			int count = groups.get(i).getCateProducts().size();
			if(count > 0){
				columnCount = count / this.columnNum;
				lastRowColumnCount = count % this.columnNum;
				if(lastRowColumnCount != 0){
					groupChildCount = columnCount+1;
				}else{
					groupChildCount = columnCount;
				}
			}else{
				columnCount = 0;
				lastRowColumnCount = 0;           
				groupChildCount = 0;
			}
			// Example: 7 products in 3 columns give 2 full rows and remainder 1, so 3 rows and the
			// value "1"+"1"+"3" = 113. With 0 products the value is 100.
			int childCount = Integer.valueOf("1" + lastRowColumnCount + groupChildCount);
			Logger.i("222233adapter", "第"+i+"个 "+groups.get(i).getName()+"的child count是"+childCount);
			childCounts.add(childCount);
		}
	}
	
	/**
	 * Reads the single digit at string index 1. For 113 this is 1, and for 102 it is 0, meaning
	 * the last row is full.
	 */
	private int getLastRowCount(int groupPosition){//获取最后一行的列数
		int lastRowCount = Integer.valueOf(String.valueOf(childCounts.get(groupPosition)).subSequence(1, 2).toString());
		return lastRowCount;
	}

	/**
	 * Everything after the first two digits is the row count, so 113 gives 3 and a group with 12
	 * rows, encoded as 1012, gives 12.
	 */
	private int getEncodedChildCount(int groupPosition){
		//第一位：1(标记位)  第二位：最后一行的列数    第三位以后：组别有几行
		int childCount = Integer.valueOf(String.valueOf(childCounts.get(groupPosition)).substring(2).toString());
		Logger.i("222233adapter", "第"+groupPosition+"个的child count是"+childCount);
		return childCount;
	}
	
	/**
	 * Only group 0 gets the separator, inserted at index 0 so it sits above the group's own title
	 * view.
	 */
	private View createGroupView(int groupPosition) {
		LinearLayout.LayoutParams lp = null;
		
		LinearLayout child = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.goods_classification_list_item_right_group_item, null);

		if (groupPosition == 0) {
			/**
			 * 最上部 头部分隔栏 
			 */
			View separator = new View(context);
			lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					separatorHeight);
			separator.setLayoutParams(lp);
			child.addView(separator, 0);// 插入父容器
		}
		return child;
	}

	/**
	 * 返回对应位置的商品数据
	 */
	@Override
	public CardStoreSelectionItemResponceData getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getCateProducts()
				.get(childPosition);
	}


	/**
	 * 获取每一组child的唯一表示 groupPosition + 000 + childPosition
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {

		// Joins the positions as text, so group 2, child 15 gives "2" + "000" + "15" = 200015.
		return Long.parseLong(groupPosition + "000" + childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		return getChildView1(groupPosition, childPosition, isLastChild, convertView, parent);
	}
	  
	public View getChildView1(int groupPosition,final int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// On reuse the row's item views are all removed, because the loop below always adds a
		// fresh set. The holder's positions are recorded only when the row is first inflated.
		ChildViewHolder cVH = null;
		View v = convertView;
		if(v==null){
			cVH = new ChildViewHolder(this);
			// 获取每一组的每一行的数据
			LinearLayout child = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.goods_classification_list_item_right_child_area, null);
			cVH.container= child.findViewById(R.id.ll_classification_content_container);
			cVH.groupPosition = groupPosition;
			cVH.childPosition = childPosition;
			child.setTag(cVH);
			v = child;
		}else{
			cVH = (ChildViewHolder)v.getTag();
			cVH.container.removeAllViews();
		}

		// The first row also gets top padding, which leaves a gap between the group title and its
		// first items.
		if(childPosition == 0){
			cVH.container.setPadding(0, itemPadding, 0, itemPadding);
		}else{
			cVH.container.setPadding(0, 0, 0, itemPadding);
		}
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The last row of a group gets an extra bottom margin of area_21, which spaces it from the
		// next group.
		if(childPosition == getChildrenCount(groupPosition)-1){
			lp.setMargins(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.area_21));
		}
		cVH.container.setLayoutParams(lp);
				
		//获取当前行的列数
		if(childPosition == getChildrenCount(groupPosition)-1 && getLastRowCount(groupPosition) >0){
			cVH.columnCount = getLastRowCount(groupPosition);
		}else{
			cVH.columnCount = columnNum;
		}
		
		
		Logger.i(tag, getGroup(groupPosition).getName()+"的"+"第"+childPosition+"列"+"一共有"+cVH.columnCount+"个数据");
		
		int childNum = cVH.container.getChildCount();
		
		for (int i = 0; i < cVH.columnCount; i++) {
			// Row-major indexing: with 3 columns, row 2 and column 1 take product 3*2+1 = 7.
			CardStoreSelectionItemResponceData entity = groups.get(groupPosition).getCateProducts().get(columnNum*childPosition+i);
			View itemView = null;
			//创建每一个menu 项目
			try {
				itemView = createChildItemView(entity, i);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			cVH.container.addView(itemView);
		}
		
		return v;
	}

	/**
	 * 每个分组有多少行
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns the number of rows, not the number of products.
		int groupCount = getEncodedChildCount(groupPosition);
		return groupCount;
	}

	/**
	 * 获取分组数据
	 */
	@Override
	public CardStoreSelectionItemResponce getGroup(int groupPosition) {
		// A null groups list yields null here, while getGroupCount would throw instead.
		return groups != null ? groups.get(groupPosition) : null;
	}

	/**
	 * 分组的数目
	 */
	@Override
	public int getGroupCount() {
		// groups must be non-null when the list asks for its size.
		int size = groups.size();
		Logger.i("RightAdapter", "group size 为 ："+size);
		return size;
	};

	/**
	 * 获取每一组的唯一id
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * 布局分组
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View v = null;
		
		GroupViewHolder gVh = null;
		v = convertView;
		// A recycled group view is reused only for the same position, because group 0 carries the
		// extra separator view and the other groups do not.
		if(convertView == null || (gVh = (GroupViewHolder)convertView.getTag()).position != groupPosition){
			v = createGroupView(groupPosition);
			gVh = new GroupViewHolder(this, v, groupPosition);
			v.setTag(gVh);
		}
		
		CardStoreSelectionItemResponce entity = getGroup(groupPosition);
		gVh.textView.setText(entity.getName());
		// The listener is replaced on every bind, so it always holds the group shown now.
		v.setOnClickListener(new GroupClickListener(this,entity));
		return v;
	}

	/**
	 * ID是否稳定
	 */
	@Override
	public boolean hasStableIds() {

		return false;
	}
 
	/**
	 * 是否可以点击
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}

	/**
	 * Rebuilds the packed counts for the new column count; itemWidth keeps the value computed from
	 * the last areaWidth.
	 */
	public void setColumnNum(int columnNum) {
		this.columnNum = columnNum;
		this.buildChildCounts();
	}

}
