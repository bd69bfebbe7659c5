/*
 * Binds a list of stored-value cards to list rows showing the card name, masked number, balance
 * and a check icon. Selection is kept in each FukaCardInfo's own select flag rather than in the
 * adapter, so callers change the items and then bind the rows again. Rows whose support status
 * marks them as unsupported get a page-colour background, dimmed text and an extra label. Row
 * views are recycled through a ViewHolder kept in the row tag.
 */
package com.bratenix.paysdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratenix.paysdk.R;
import com.bratenix.paysdk.response.entity.FukaCardInfo;
import com.bratenix.paysdk.utils.PayUtils;

import java.util.List;

public class PayFukaAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Backs getCount, getItem and getView, and is replaced by reference in setFkList.
	 */
	private List<FukaCardInfo> fkList;

	public PayFukaAdapter(Context context, List<FukaCardInfo> fkList) {
		super();
		this.context = context;
		this.fkList = fkList;

	}

	@Override
	public int getCount() {
		return fkList.size();
	}

	@Override
	public Object getItem(int position) {
		return fkList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.pay_item_fu_card_list, null);
			holder.PayFCItemCardName = convertView
					.findViewById(R.id.PayFCItemCardName);
			holder.PayFCItemCardNo = convertView
					.findViewById(R.id.PayFCItemCardNo);
			holder.PayFCItemBalance = convertView
					.findViewById(R.id.PayFCItemBalance);
			holder.PayFCItemDeleteImg = convertView
					.findViewById(R.id.PayFCItemDeleteImg);
			holder.PayFCItemDivider = convertView.findViewById(R.id.PayFCItemDivider);
			holder.PayFCItemSupport = convertView.findViewById(R.id.PayFCItemSupport);
			holder.PayFCItemEnable = convertView.findViewById(R.id.PayFCItemEnable);
			holder.PayFCItemlayout = convertView.findViewById(R.id.PayFCItemlayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.PayFCItemDeleteImg.setVisibility(View.VISIBLE);
		// The list only passes positions of zero or more, so the divider is shown on every row.
		if (position >= 0) {
			holder.PayFCItemDivider.setVisibility(View.VISIBLE);
		} else {
			holder.PayFCItemDivider.setVisibility(View.GONE);
		}

		FukaCardInfo item = fkList.get(position);

		// The VIP name is used only when the remark is exactly "0"; a null, empty or any other
		// remark gives the plain name.
		if(TextUtils.isEmpty(item.getFukaVipRemark()) || !"0".equals(item.getFukaVipRemark())){
			holder.PayFCItemCardName.setText("福卡");
		}else {
			holder.PayFCItemCardName.setText("福卡VIP");
		}

		holder.PayFCItemCardNo.setText(PayUtils.cardNum24(item.getCardNo()));

		// A balance of -1 marks a failed balance query and shows an error text in place of an
		// amount; any other value goes through PayUtils.changeF2Yuan and gets the yuan sign in
		// front.
		if (-1 != item.getBalance()) {
			holder.PayFCItemBalance.setText("¥" + PayUtils.changeF2Yuan(item.getBalance()));
		}else {
			holder.PayFCItemBalance.setText("余额查询失败");
		}

		int textColor;
		// Status "02" is the only unsupported case, giving the page-colour background, the visible
		// enable label and grey text; every other status, including an empty one, is drawn as
		// enabled.
		if(!TextUtils.isEmpty(item.getSuportStatus()) && "02".equals(item.getSuportStatus())){
			// 不支持
			holder.PayFCItemlayout.setBackgroundColor(context.getResources().getColor(R.color.pay_page_bg));
			holder.PayFCItemEnable.setVisibility(View.VISIBLE);
			textColor = R.color.corlor_a6a6a6;
		}else {
			holder.PayFCItemEnable.setVisibility(View.GONE);
			holder.PayFCItemlayout.setBackgroundColor(context.getResources().getColor(R.color.TextTrue));
			textColor = R.color.pay_txt_black;
		}
		// The colour chosen above is applied to the name, number and balance so that all three dim
		// together.
		holder.PayFCItemCardName.setTextColor(context.getResources().getColor(textColor));

		holder.PayFCItemCardNo.setTextColor(context.getResources().getColor(textColor));
		holder.PayFCItemBalance.setTextColor(context.getResources().getColor(textColor));

		// Both branches set the drawable, so a recycled row never keeps another card's check
		// state.
		if(item.isSelect()){
			holder.PayFCItemDeleteImg.setBackgroundResource(R.drawable.y_sdk_fuka_select);
		}else {
			holder.PayFCItemDeleteImg.setBackgroundResource(R.drawable.yf_sdk_p_uncheckmark);
		}

		return convertView;
	}

	static class ViewHolder {

		TextView PayFCItemCardName, PayFCItemDeleteImg, PayFCItemCardNo, PayFCItemBalance;
		TextView PayFCItemDivider, PayFCItemSupport, PayFCItemEnable;
		LinearLayout PayFCItemlayout;
	}

	public void setFkList(List<FukaCardInfo> fkList) {
		// Empties the list currently held before the field is pointed at the new one.
		this.fkList.clear();
		this.fkList = fkList;
	}

}
