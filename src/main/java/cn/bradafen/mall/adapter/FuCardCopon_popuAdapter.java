/*
 * Binds each CouponsBean to a fu_card_coupon_popu_item row. The row shows the face value in yuan,
 * the coupon's label or else a spend threshold, and a check box that mirrors isChecked. While
 * binding, it also tells an optional Coupon_Reach about an unchecked coupon whose code matches
 * Constants.couponCode. The listener has to be set with setCoupon_Reach before rows are drawn, or
 * it is not told.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CouponsBean;
import cn.bradafen.mall.utils.Constants;

import java.util.List;

/**
 * The coupons of the order screen's popup: face value, the spend needed and whether it is chosen.
 * A coupon whose code was picked beforehand (Constants.couponCode) is reported once through
 * Coupon_Reach so the order screen can apply it.
 */
public class FuCardCopon_popuAdapter extends BaseAdapter {
	private Context context;
	private List<CouponsBean> coupons;
	/**
	 * Optional. While it is null, no coupon is reported.
	 */
	private Coupon_Reach couponReach;

	/** Told when a coupon picked beforehand is shown, so that it gets applied. */
	public interface Coupon_Reach {
		void isShow(int position);
	}

	public FuCardCopon_popuAdapter(Context context, List<CouponsBean> coupons) {
		this.context = context;
		this.coupons = coupons;
	}

	public void setCoupon_Reach(Coupon_Reach couponReach) {
		this.couponReach = couponReach;
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.fu_card_coupon_popu_item, null);
		}
		CouponsBean coupon = coupons.get(position);
		// Fires only while the matching coupon is unchecked. An empty Constants.couponCode never
		// matches any coupon.
		if (couponReach != null && !coupon.isChecked() && Constants.couponCode.length() > 0
				&& Constants.couponCode.equals(coupon.getCouponsCode())) {
			couponReach.isShow(position);
		}
		TextView value = convertView.findViewById(R.id.coupon_popu_value);
		TextView condition = convertView.findViewById(R.id.coupon_popu_condition);
		CheckBox check = convertView.findViewById(R.id.coupon_popu_check);
		value.setText(coupon.getCouponsMianJia() + "元");
		// The coupon's label is shown when it has one. Without a label, a spend of 100 reads
		// 满100元可用.
		condition.setText(coupon.getCouponsLabel() != null ? coupon.getCouponsLabel()
				: "满" + coupon.getCouponsXiaofei() + "元可用");
		check.setChecked(coupon.isChecked());
		// Chosen coupons show their value in red and the others in dark gray.
		value.setTextColor(coupon.isChecked() ? Color.RED : Color.DKGRAY);
		return convertView;
	}
}
