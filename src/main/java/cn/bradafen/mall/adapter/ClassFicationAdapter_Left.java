/*
 * Left-side category list that highlights one selected row. selectedPosition, set by
 * setSelectedNum, decides in getView whether a row gets the selected styling (yellow text, white
 * background, visible underline) or the normal styling. The adapter does not refresh itself, so a
 * caller must redraw the list after changing the selection.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponce;
import cn.bradafen.mall.utils.DensityUtil;

import java.util.List;

public class ClassFicationAdapter_Left extends BaseAdapter {

	private int selectedPosition = 0;
	/**
	 * Converted once into widthPx in the constructor, using the context's screen density.
	 */
	private float widthDp = 0.5f;// 竖条的线：
	private int widthPx;

	private Context context;
	private List<CardStoreSelectionItemResponce> items;

		
	public ClassFicationAdapter_Left(Context context,
			List<CardStoreSelectionItemResponce> list) {
		super();
		this.context = context;
		this.items = list;
		widthPx = DensityUtil.dip2px(context, widthDp);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CardStoreSelectionItemResponce getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getSelectedNum() {
		return selectedPosition;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		ClassViewHolder holder = null;
		// A recycled view is reused only if its holder was built for this same position; any other
		// position inflates a fresh row. The recycled view must carry a ClassViewHolder tag.
		if (view != null && ((ClassViewHolder) view.getTag()).position == position) {
			holder = (ClassViewHolder) view.getTag();
		} else {
			holder = new ClassViewHolder(this);
			view = View.inflate(context,
					R.layout.cygj_classfication_leftchoose_adapter, null);
			holder.textView = view.findViewById(R.id.class_text_adapter);
			holder.underline = view.findViewById(R.id.class_text_adapter_down_id);
			holder.position = position;

			view.setTag(holder);
		}
		// Styling is applied again on every call because a reused row may have changed selection
		// since it was built.
		if (selectedPosition == position) {
			onSelectedItem(view);
		} else {
			onNormalItem(view);
		}

		holder.textView.setText(items
				.get(position).getMobileName());
		return view;
	}
	
	/**
	 * Looks the views up again by id instead of through the holder, so it works on any row
	 * inflated from this layout.
	 */
	public void onNormalItem(View convertView) {
		TextView text = convertView
				.findViewById(R.id.class_text_adapter);
		View underline = convertView
				.findViewById(R.id.class_text_adapter_down_id);
		text.setTextColor(context.getResources().getColor(
				R.color.classfication_textview_color_white));
		underline.setVisibility(View.GONE);
		// Resets the background that onSelectedItem turns white.
		text.setBackgroundResource(R.color.classfication_selectedbackground_color);

	}

	/**
	 * Changes the text colour and hides the underline, but leaves the background as it was.
	 */
	public void onSelectedBelowItem(View convertView) {
		TextView text = convertView
				.findViewById(R.id.class_text_adapter);
		View underline = convertView
				.findViewById(R.id.class_text_adapter_down_id);
		text.setTextColor(context.getResources().getColor(
				R.color.classfication_textview_color_above_blue));
		underline.setVisibility(View.GONE);
	}

	public void onSelectedItem(View convertView) {
		TextView text = convertView
				.findViewById(R.id.class_text_adapter);
		View underline = convertView
				.findViewById(R.id.class_text_adapter_down_id);
		text.setTextColor(context.getResources().getColor(
				R.color.classfication_textview_color_yellow));
		text.setBackgroundResource(R.color.classfication_selsctedbackground_white);
		underline.setVisibility(View.VISIBLE);
	}

	public void setSelectedNum(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

}
