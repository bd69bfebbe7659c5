/*
 * Shows one product attribute as a row: its name in a text view above a MultipleTextViewGroup
 * holding one entry per value. The row registers itself as that group's click listener and
 * forwards each click, tagged with this row's attrPosition, to the ProductAttrsHelper set through
 * setProductAttrsHelper. setListViewHeightBasedOnChildren is a separate helper that sizes a
 * three-column GridView by its number of rows.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.DensityUtil;

import java.util.List;

public class ProductAttrs extends LinearLayout implements MultipleTextViewGroup.OnMultipleTVItemClickListener{

	private List<String> AttrsValue;
	private Context context;
	private ProductAttrsAdapter productAttrsAdapter;
	private View view;
	private String AttrsName;
	private TextView productattrs_textview;
	private int tempposition = -1;
	private List<String> position;
	/**
	 * 表示第几个属性，比如001这个商品有4个属性（颜色，类型，码数，出版日期等），那第一个attrPosition就是0
	 */
	private int attrPosition;
	
	/**
	 * 接口，点击一个属性值之后回调
	 */
	private ProductAttrsHelper helper;
	public interface ProductAttrsHelper{
		/**
		 * 
		 * @param attrPosition 表示第几个属性，比如001这个商品有4个属性（颜色，类型，码数，出版日期等），那第一个attrPosition就是0
		 * @param valuePosition 这个属性有几个属性值，比如颜色是001，POP蓝，ZT浅蓝三个颜色，那么001对应的valuePosition是0，POP蓝对应的valuePosition是1，ZT浅蓝对应的valuePosition是2
		 */
		void onProductAttrsSelected(int attrPosition, int valuePosition);
	}
	
	/**
	 * attrPosition is passed back unchanged in every callback, so one helper can tell the rows
	 * apart.
	 */
	public ProductAttrs(Context context, String AttrsName, List<String> AttrsValue, List<String> position, int attrPosition) {
		super(context);
		this.context = context;
		this.AttrsName = AttrsName;
		this.AttrsValue = AttrsValue;
		this.position = position;
		this.attrPosition = attrPosition;
		initView();
	}

	private void initView() {
		// Inflating with this as root attaches the layout to this row, so findViewById on either
		// view finds the same children.
		view = View.inflate(context, R.layout.product_attrs_item, this);
		productattrs_textview = view.findViewById(R.id.productattrs_textview);
		productattrs_textview.setText(AttrsName);
		initAttributeView();
	}
	
	private void initAttributeView(){
		MultipleTextViewGroup container = findViewById(R.id.text_container);
		container.setOnMultipleTVItemClickListener(this);
		container.setTextViews(AttrsValue);
		
	}
	
	/**
	 * A click that arrives before a helper is set is dropped.
	 */
	@Override
	public void onMultipleTVItemClick(View view, int valuePosition) {
		if(helper != null){
			helper.onProductAttrsSelected(attrPosition, valuePosition);
		}else{
			return;
		}
		
	}
	
	public void setListViewHeightBasedOnChildren(GridView listView) {
		
		if(listView == null){
			return;
		}
		ListAdapter listAdapter = listView.getAdapter();
		if(listAdapter == null){
			return;
		}
		
		// The row count is the value count divided by 3, rounded up: 7 values give 2 + 1 = 3 rows,
		// 6 values give exactly 2.
		int row = 0;
		int count = listAdapter.getCount();
		if(count%3 == 1 || count%3 == 2){
			row = count/3+1;
		}else{
			row = count/3;
		}
		
		// Each row gets a fixed 35dp, converted to pixels for the screen density; 7 values
		// therefore give a height of 3 × 35 = 105dp.
		int height = DensityUtil.dip2px(context, 35);
    	
        // With two or fewer values the grid keeps its current height.
        if (listAdapter.getCount() > 2) {
            int totalHeight = 0;
            for (int i = 0; i < row; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                
                totalHeight += listItem.getMeasuredHeight();
            }

            // The grid must sit in a LinearLayout, otherwise this cast throws.
            LinearLayout.LayoutParams params = (LayoutParams) listView.getLayoutParams();
            params.height = row*height;
            listView.setLayoutParams(params);
        }

    }

	/**
	 * 将回调接口设置给该类
	 * @param helper
	 */
	public void setProductAttrsHelper(ProductAttrsHelper helper){
		this.helper = helper;
	}
	
}
