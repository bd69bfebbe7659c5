/*
 * Builds one collapsible filter group. Tapping the header toggles a value list below it. Tapping a
 * value shows that value in the header, collapses the list and writes the value's key into a
 * shared array. The brand and strings arrays come from the caller and are written in place, so
 * every group built with the same arrays adds to one selection that the caller reads back. Each
 * expand rebuilds the adapter from productattrs and resizes the list to its full height.
 */
package cn.bradafen.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.NewExpandableListViewAdapter;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;

import java.util.ArrayList;

/**
 * One collapsible attribute group: a header showing the chosen value and a list of values that
 * expands under it.
 */
public class AttributeGroupView extends LinearLayout {

	Context context;

	/**
	 * Held by reference, so changes the caller makes appear on the next expand, when the adapter
	 * is rebuilt.
	 */
	ArrayList<GetProductProductAttributivetResponce.Attr> productattrs;

	private RelativeLayout classfication_textview_ry;
	ImageView classfication_textview_imageview;
	private TextView classfication_textview_name;
	/**
	 * Shows the chosen value, or "全部" until a value is picked or after settext.
	 */
	TextView classfication_textview_settext;

	ListView fucardshoplisting_all_listview;

	/**
	 * true while the list is collapsed; the next header click expands it.
	 */
	boolean isChacked = true;

	int getParentID = 0;

	NewExpandableListViewAdapter newExpandableListViewAdapter;

	String name;

	/**
	 * Shared with the parent and the other groups; a selection is written into these arrays in
	 * place, not copied.
	 */
	String[] brand = null;
	String[] strings = null;

	@SuppressLint("NewApi")
	public AttributeGroupView(
			Context context,
			AttributeSet attrs,
			int defStyle,
			String name,
			ArrayList<GetProductProductAttributivetResponce.Attr> productattrs,
			String[] brand, String[] strings, int id) {
		// The three constructors differ only in which super constructor runs. Each must set the
		// fields before initView, which reads name.
		super(context, attrs, defStyle);
		this.context = context;
		this.productattrs = productattrs;
		this.name = name;
		this.brand = brand;
		this.getParentID = id;
		this.strings = strings;
		// initView must run last: it sets the header text from name, and its listeners read the
		// fields.
		initView();
	}

	public AttributeGroupView(
			Context context,
			AttributeSet attrs,
			String name,
			ArrayList<GetProductProductAttributivetResponce.Attr> productattrs,
			String[] brand, String[] strings, int id) {
		super(context, attrs);
		this.context = context;
		this.productattrs = productattrs;
		this.name = name;
		this.brand = brand;
		this.getParentID = id;
		this.strings = strings;
		initView();
	}

	public AttributeGroupView(
			Context context,
			String name,
			ArrayList<GetProductProductAttributivetResponce.Attr> productattrs2,
			String[] brand, String[] strings, int id) {
		super(context);
		this.context = context;
		this.productattrs = productattrs2;
		this.brand = brand;
		this.getParentID = id;
		this.strings = strings;
		this.name = name;
		initView();
	}

	private void initView() {
		// Inflating with this as root attaches the layout to this view, so the finds below search
		// the inflated children.
		View view = inflate(context, R.layout.cardshoplisting_classification,
				this);
		classfication_textview_ry = view
				.findViewById(R.id.classfication_textview_ry);

		classfication_textview_imageview = view
				.findViewById(R.id.classfication_textview_imageview);
		classfication_textview_name = view
				.findViewById(R.id.classfication_textview_name);
		classfication_textview_settext = view
				.findViewById(R.id.classfication_textview_settext);
		classfication_textview_name.setText(this.name);
		classfication_textview_settext.setText("全部");
		fucardshoplisting_all_listview = view
				.findViewById(R.id.cardshoplisting_all_listview);
		classfication_textview_ry
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {

						if (isChacked) {
							fucardshoplisting_all_listview
									.setVisibility(View.VISIBLE);
							// A new adapter is built on every expand, so the list always shows the
							// current productattrs.
							newExpandableListViewAdapter = new NewExpandableListViewAdapter(
									context, productattrs);
							fucardshoplisting_all_listview
									.setAdapter(newExpandableListViewAdapter);
							classfication_textview_imageview
									.setBackgroundResource(R.drawable.uparrow);

							// The list sits inside a scrolling parent, so its height is set to fit
							// every row or only part would show.
							getTotalHeightofListView(fucardshoplisting_all_listview);
							isChacked = false;
						} else {
							fucardshoplisting_all_listview
									.setVisibility(View.GONE);
							classfication_textview_imageview
									.setBackgroundResource(R.drawable.downsarrow);
							isChacked = true;
						}

					}
				});

		// No adapter is set until the first expand, so before that the list has no rows to click.
		fucardshoplisting_all_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// arg2 is the row position, which matches the index in productattrs
						// because the adapter is built from that list.
						String message = productattrs.get(arg2).getValue();
						classfication_textview_settext.setText(message);
						fucardshoplisting_all_listview
								.setVisibility(View.GONE);
						// Matches the hidden list, so the next header tap expands again.
						isChacked = true;

						// Passes the group's label, so the brand check in initData depends on the
						// text shown in the header.
						initData(name ,arg2);

					}
				});

	}
/**
 * A group named "品牌" stores its key in brand[0]; every other group stores into strings[getParentID
 * - 1], so the brand group is expected at index 0 and no other group may have id 0, or the index
 * is -1.
 */
final void initData(String classfication,int data) {
	
	// brand must be a non-empty array even for non-brand groups, because brand[0] is read before
	// the check.
	String string=brand[0];
	
	if("品牌".equalsIgnoreCase(classfication)){
		
		brand[0]=productattrs.get(data).getKey();
		
	}else{
		
		String cd =productattrs.get(data).getKey();
		// Example: a group with id 3 writes strings[2], and a later pick in the same group
		// overwrites it.
		strings[getParentID-1]=cd;
		
	}
			
		
}
	/**
	 * Returns the shared array itself, not a copy, so the caller sees every group's picks.
	 */
	public String[] getBrand() {
		return brand;
	}

	public String[] getStrings() {
		return strings;
	}

	/**
	 * Measures every row unbounded and adds the dividers between them. For 3 rows of 40 px and a 1
	 * px divider, height is 120 + 1 * 2 = 122.
	 */
	public void getTotalHeightofListView(ListView fucardshoplisting_all_listview) {
		ListAdapter mAdapter = fucardshoplisting_all_listview.getAdapter();
		if (mAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = mAdapter.getCount(); i < len; i++) {
			// Each row is built fresh with no recycled view, so the cost grows with the row count.
			View listItem = mAdapter.getView(i, null, fucardshoplisting_all_listview);
			// UNSPECIFIED in both directions lets each row report its natural size, without the
			// list's width as a limit.
			listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = fucardshoplisting_all_listview.getLayoutParams();
		// An empty adapter gives -1 dividers, so the height drops by one divider height.
		params.height =totalHeight+ (fucardshoplisting_all_listview
				.getDividerHeight() * (mAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		fucardshoplisting_all_listview.setLayoutParams(params);
		fucardshoplisting_all_listview.requestLayout();
	}

	public void setBrand(String[] brand) {
		// Replaces only this group's reference; other groups keep writing into the old arrays.
		this.brand = null;
		this.brand = brand;
	}

	public void setStrings(String[] strings) {
		this.strings = null;
		this.strings = strings;
	}

	/**
	 * Collapses the list and shows "全部" again, but does not reset isChacked, so after a reset from
	 * the expanded state the next click collapses instead of expanding.
	 */
	public void settext() {
		fucardshoplisting_all_listview.setVisibility(View.GONE);
		classfication_textview_settext.setText("全部");
	}

}
