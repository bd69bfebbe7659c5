/*
 * Feeds a list of attribute value strings to an AdapterView as one inflated TextView row per
 * value, reusing recycled rows through a ViewHolder stored in each row's tag.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bradafen.mall.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAttrsAdapter extends BaseAdapter {

	private Context context;
	private List<String> AttrsValue;
	/**
	 * Holds one false flag per value, filled by init from the list size at construction; later
	 * changes to the list do not resize it.
	 */
	private ArrayList<Boolean> isCheck = new ArrayList<Boolean>();

	public ProductAttrsAdapter(Context context, List<String> AttrsValue) {
		this.context = context;
		this.AttrsValue = AttrsValue;
		init();
	}

	private void init() {
		isCheck.clear();
		for (int i = 0; i < AttrsValue.size(); i++) {
			isCheck.add(false);
		}
	}

	@Override
	public int getCount() {
		return AttrsValue.size();
	}

	@Override
	public Object getItem(int position) {
		return AttrsValue.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the item id, so an id follows the slot rather than the value.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder =null;
		// 缓存
		if(convertView!=null){
			
			holder = (ViewHolder) convertView.getTag();
			
		}else{
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.product_attrs_adapter, null);
			holder.productattrsadapter_textview = convertView.findViewById(R.id.productattrsadapter_textview);
			convertView.setTag(holder);
		}

		holder.productattrsadapter_textview.setText(AttrsValue.get(position));

		return convertView;

	}

	class ViewHolder {
		TextView productattrsadapter_textview;

	}

}
