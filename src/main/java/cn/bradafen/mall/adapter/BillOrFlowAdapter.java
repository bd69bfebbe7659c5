/*
 * Feeds a grid of face values in one of two modes fixed at construction. In topup mode each cell
 * is a ResponseGetTopupCardFaces from topupData. Otherwise the cells are the Name_Items of the
 * single fluxData entry at typePosition, and setType_position switches which entry is shown.
 * getView styles each cell as selected or normal from the item's getClick flag and writes its
 * value text, adding a unit to flux package sizes.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces;
import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces.Name_Items;
import cn.bradafen.mall.entity.recharge.ResponseGetTopupCardFaces;

import java.util.ArrayList;
import java.util.List;

public class BillOrFlowAdapter extends BaseAdapter {

	private List<ResponseGetTopupCardFaces> topupData = new ArrayList<ResponseGetTopupCardFaces>();

	private List<ResponseGetFluxCardFaces> fluxData = new ArrayList<ResponseGetFluxCardFaces>();

	private Context context;

	public static final int YI_DONG = 0;
	public static final int LIAN_TONG = 1;
	public static final int DIAN_XIN = 2;

	private boolean topupMode;
	private int typePosition = 0;

	/**
	 * data is an untyped list assigned by reference to whichever list the mode selects, so its
	 * elements must match that mode's type; the other list stays empty.
	 */
	public BillOrFlowAdapter(Context context, List data, boolean topupMode) {
		super();
		this.context = context;
		this.topupMode = topupMode;
		topupData.clear();
		fluxData.clear();
		if (this.topupMode) {
			this.topupData = data;
		} else {
			this.fluxData = data;
		}
	}

	/**
	 * Creates the holder the first time a view is seen and keeps it in the view's tag, so recycled
	 * views reuse it.
	 */
	private ViewHolder getHolder(View view) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		if (viewHolder == null) {
			viewHolder = new ViewHolder(this, view);
			view.setTag(viewHolder);
		}
		return viewHolder;
	}

	@Override
	public int getCount() {
		int size = 0;
		if (topupMode) {
			size = topupData.size();
		} else {
			// fluxData must have an entry at typePosition; a null entry there gives a count of 0,
			// while an index past the end throws.
			ResponseGetFluxCardFaces types = fluxData.get(typePosition);
			if (types != null) {
				List<Name_Items> typeItems = types.getItems();
				size = typeItems.size();
			}
		}
		return size;
	}

	public List<ResponseGetFluxCardFaces> getGetDataFlux() {
		return fluxData;
	}

	public List<ResponseGetTopupCardFaces> getGetDataTopup() {
		return topupData;
	}

	@Override
	public Object getItem(int position) {
		Object object = null;
		if (topupMode) {
			object = topupData.get(position);
		} else {
			ResponseGetFluxCardFaces types = fluxData.get(typePosition);
			if (types != null) {
				List<Name_Items> typeItems = types.getItems();
				object = typeItems.get(position);
			}
		}
		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getType_position() {
		return typePosition;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(context, R.layout.hct_hfje_gridviewitem, null);
		}
		ViewHolder viewHolder = getHolder(view);
		if (topupMode) {
			ResponseGetTopupCardFaces data = topupData.get(position);

			if (data.getClick()) {
				viewHolder.background
						.setBackgroundResource(R.drawable.hct_background_gridview_item_selected);
				viewHolder.faceValueText.setTextColor(context.getResources().getColor(
						R.color.white));
			} else {
				viewHolder.background
						.setBackgroundResource(R.drawable.hct_background_gridview_item);
				viewHolder.faceValueText.setTextColor(context.getResources().getColor(
						R.color.yellow));
			}

			viewHolder.faceValueText.setText(data.getFaceVale());
		} else {
			// Unlike getCount, this path needs a non-null entry at typePosition.
			ResponseGetFluxCardFaces types = fluxData.get(typePosition);
			List<Name_Items> typeItems = types.getItems();
			Name_Items item = typeItems.get(position);
			if (item.getClick()) {
				viewHolder.background
						.setBackgroundResource(R.drawable.hct_background_gridview_item_selected);
				viewHolder.faceValueText.setTextColor(context.getResources().getColor(
						R.color.white));
			} else {
				viewHolder.background
						.setBackgroundResource(R.drawable.hct_background_gridview_item);
				viewHolder.faceValueText.setTextColor(context.getResources().getColor(
						R.color.yellow));
			}
			String value = "";
			// A size of "1000" is shown as "1G"; any other size gets M appended, so "500" becomes
			// "500M".
			if ("1000".equals(item.getPackageSize())) {
				value = "1G";
			} else {
				value = item.getPackageSize() + "M";
			}
			viewHolder.faceValueText.setText(value);
		}
		return view;
	}

	public void setGetDataFlux(List<ResponseGetFluxCardFaces> getDataFlux) {
		this.fluxData = getDataFlux;
	}

	public void setGetDataTopup(List<ResponseGetTopupCardFaces> getDataTopup) {
		this.topupData = getDataTopup;

	}

	/**
	 * Only stores the index; the grid shows the other entry's items once getCount and getView run
	 * again.
	 */
	public void setType_position(int position) {
		this.typePosition = position;
	}

}
