/*
 * Stacks one AttributeGroupView per attribute group inside an inflated container, passing every
 * group the same two arrays plus its own index. setArrayList builds the groups and must run before
 * the getters or set_textview_settext, which read the last group built and the stored group list.
 * set_textview_settext calls settext() on each group and hands all of them fresh blank arrays.
 */
package cn.bradafen.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one AttributeGroupView per attribute group and the shared arrays they write selections
 * into.
 */
public class NewExpandableListView extends LinearLayout {

	private LinearLayout newexpandablelistview_ly;
	private Context context;
	// 分类的view
	AttributeGroupView attributeGroupView = null;

	private List<GetProductProductAttributivetResponce> attributivetResponces;

	String[] brand = null;
	String[] strings = null;

	public NewExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	@SuppressLint("NewApi")
	public NewExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	public NewExpandableListView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	private void initView() {

		View view = inflate(context, R.layout.cardshoplistneweclvitem, this);
		newexpandablelistview_ly = view
				.findViewById(R.id.newexpandablelistview_ly);

	}

	public String[] getBrand() {
		return attributeGroupView.getBrand();
	}

	public String[] getStrings() {
		return attributeGroupView.getStrings();
	}

	public void setArrayList(
			List<GetProductProductAttributivetResponce> attributivetResponces) {
		this.attributivetResponces = attributivetResponces;
		newexpandablelistview_ly.removeAllViews();
		// The list must hold at least one group: strings has one slot fewer than there are groups,
		// so three groups give two blank slots and an empty list gives a negative array size.
		strings = new String[attributivetResponces.size() - 1];
		// A single blank slot, passed by reference to every group view along with strings.
		brand = new String[] { "" };
		for (int k = 0; k < attributivetResponces.size() - 1; k++) {
			strings[k] = "";
		}

		for (int i = 0; i < attributivetResponces.size(); i++) {

			String name = attributivetResponces.get(i)
					.getName();
			ArrayList<GetProductProductAttributivetResponce.Attr> attr = attributivetResponces
					.get(i).getAttr();
			attributeGroupView = null;
			attributeGroupView = new AttributeGroupView(context, name,
					attr, brand, strings, i);
			newexpandablelistview_ly.addView(attributeGroupView);
		}

	}

	/**
	 * Replaces only this field; group views already built keep the array they were given.
	 */
	public void setBrand(String[] brand) {
		this.brand = brand;
	}

	/**
	 * Replaces only this field; group views already built keep the array they were given.
	 */
	public void setStrings(String[] strings2) {
		this.strings = strings2;
	}

	public void set_textview_settext() {

		int count = newexpandablelistview_ly.getChildCount();
		
		this.strings=null;
		this.brand=null;
		
		// The new arrays are sized from the stored list, so setArrayList must have run first;
		// arrays handed out earlier are left as they were.
		strings = new String[attributivetResponces.size() - 1];
		brand = new String[] { "" };
		for (int k = 0; k < attributivetResponces.size() - 1; k++) {
			strings[k] = "";
		}

		for (int i = 0; i < count; i++) {
			// Each child is an AttributeGroupView, because setArrayList clears the container
			// before adding only those.
			View view = newexpandablelistview_ly.getChildAt(i);

			((AttributeGroupView) view).settext();
			((AttributeGroupView) view).setBrand(brand);
			((AttributeGroupView) view).setStrings(strings);

		}

	}

}
