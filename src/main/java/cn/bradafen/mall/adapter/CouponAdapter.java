/*
 * Shows coupons in one of two modes chosen by couponCenterMode. Mall mode expects
 * CouponClassifyEntity items and uses the coupon layout; my-coupon mode expects
 * CardStoreCouponData items and uses the my_coupon layout with a coupon code and an icon. items is
 * a raw list whose element type comes from whatever setData or addData received, and the mode must
 * match it or the casts in getView fail. Colours, backgrounds, discount labels and the
 * spend-threshold line are chosen by comparing type fields with R.integer.couponRule, and
 * couponType picks the icon in my-coupon mode.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreCouponData;
import cn.bradafen.mall.entity.CardStoreCouponData.CouponClassifyEntity;
import cn.bradafen.mall.entity.CardStoreCouponData.CouponClassifyEntity.CouponDiscountJsonEntity;
import cn.bradafen.mall.entity.CardStoreCouponData.CouponClassifyEntity.CouponScopeJsonEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
	@SuppressWarnings("rawtypes")
	private List items;//coupon data
	Context context;
	String tag = "CouponAdapter";
	/**
	 * Defaults to -1 when a constructor without it is used; getCouponIconRes compares it with
	 * coupon_bindof_tel and coupon_user_phone.
	 */
	int couponType;
	
	public CouponAdapter(Context context){
		this(context,-1);
	}
	
	public CouponAdapter(Context context,int couponType){
		this.context = context;
		this.couponType = couponType;
	}
	
	/**
	 * Chains to the two-argument constructor first, so context and couponType are set before the
	 * data is stored.
	 */
	public CouponAdapter(Context context,List<?> items){
		this(context, -1);
		setData(items);
	}

	public CouponAdapter(Context context,List<?> items,int couponType){
		this(context,couponType);
		setData(items);
	}

	/** 填充优惠券 */
	@SuppressWarnings("unchecked")
	public void addData(ArrayList<CardStoreCouponData> stack) {
		/** 获取我的优惠券 */
		items.addAll(stack);
	}
	/**
	 * 追加数据
	 */
	@SuppressWarnings("unchecked")
	public void addData(@SuppressWarnings("rawtypes") List stack){
		// The first element decides the element type. An empty list is only kept as the items
		// when there are no items yet.
		if(stack.size() > 0){
			if(stack.get(0) instanceof CardStoreCouponData.CouponClassifyEntity){
				// items must already be set here, because addAll is called on it.
				this.items.addAll((ArrayList<CardStoreCouponData.CouponClassifyEntity>)stack);
			}else{
				this.items.addAll((ArrayList<CardStoreCouponData>)stack);
			}
		}else if(this.items == null){
			// An empty list is adopted only when there is nothing yet, so getCount then returns 0
			// instead of failing.
			this.items = stack;
		}
	}

	/**
	 * Keeps the given list itself, so later addData calls append into the caller's list. A
	 * non-empty list that is not an ArrayList fails the cast, and a null list throws at size().
	 */
	@SuppressWarnings("unchecked")
	public void setData(List<?> stack){
		if(stack.size() > 0){
			if(stack.get(0) instanceof CardStoreCouponData.CouponClassifyEntity){
				this.items = (ArrayList<CardStoreCouponData.CouponClassifyEntity>)stack;
			}else{
				this.items = (ArrayList<CardStoreCouponData>)stack;
			}
		}else{
			this.items = stack;
		}
	}

	@Override
	public int getCount() {
		// Requires that setData, or addData on an empty start, has set items.
		return items.size();
	}



	@Override
	public Object getItem(int position) {
		return items.get(position);
	}



	@Override
	public long getItemId(int position) {
		return position;
	}

	/** 判断是显示商城优惠券还是我的优惠券 */
	private boolean couponCenterMode = true;

	public void isCouponCenter(boolean couponCenterMode) {
		this.couponCenterMode = couponCenterMode;
	}

	public CouponAdapter.CouponRecieve couponRecieve;

	/**
	 * Stores the callback that receives a coupon's classify entity.
	 */
	public void setCouponRecieve(CouponAdapter.CouponRecieve couponRecieve){
		this.couponRecieve = couponRecieve;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The mode decides both the layout and the element type assumed for every item.
		return couponCenterMode ? initMallCouponView(position, convertView, parent)
				: initMyCouponView(position, convertView, parent);
	}

	/**
	 * 商城优惠券
	 */
	@SuppressWarnings("deprecation")
	public View initMallCouponView(int position, View convertView,
			ViewGroup parent) {
		MallCouponViewHolder vHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.coupon, null);
			vHolder = new MallCouponViewHolder();
			// The position is stored only when the view is first inflated and is not updated on
			// reuse.
			vHolder.position = position;
			vHolder.background = convertView.findViewById(R.id.coupon_background);
			vHolder.discountText = convertView.findViewById(R.id.coupon_discount);
			vHolder.worthText = convertView.findViewById(R.id.coupon_worth);
			vHolder.reachText = convertView.findViewById(R.id.coupon_reach);
			vHolder.titleText = convertView.findViewById(R.id.coupon_title);
			vHolder.dateText = convertView.findViewById(R.id.coupon_date);
			convertView.setTag(vHolder);
		} else {
			vHolder = (MallCouponViewHolder) convertView.getTag();
		}
		
		// Throws ClassCastException if the items are CardStoreCouponData, i.e. the mode does not
		// match the data.
		CardStoreCouponData.CouponClassifyEntity entity = (CardStoreCouponData.CouponClassifyEntity) getItem(position);
		
		// With a null entity a recycled view keeps its previous texts, and the click listener
		// receives null.
		if(entity != null){
			vHolder.background.setBackgroundResource(getCouponBackground(entity.getCouponScopeJsonEntity()));
			vHolder.discountText.setVisibility(View.VISIBLE);
			vHolder.discountText.setText(getCouponDiscountText(entity.getCouponDiscountJsonEntity()));
			vHolder.discountText.setTextColor(getCouponColor(entity.getCouponScopeJsonEntity()));
			vHolder.worthText.getPaint().setFakeBoldText(true);
			vHolder.worthText.setText(entity.getCouponDiscountJsonEntity().getWorth());
			vHolder.worthText.setTextColor(getCouponColor(entity.getCouponScopeJsonEntity()));
			
			// Only couponRule discounts show the spend-threshold line. Other types use INVISIBLE,
			// which keeps the line's space in the layout.
			if(entity.getCouponDiscountJsonEntity().type == context.getResources().getInteger(R.integer.couponRule)){
				vHolder.reachText.setVisibility(View.VISIBLE);
				String couponReach = context.getResources().getString(R.string.coupon_reach_use)+entity.getCouponDiscountJsonEntity().getReach()+ context.getResources().getString(R.string.coupon_money);
				vHolder.reachText.setText(couponReach);
				vHolder.reachText.setTextColor(getCouponColor(entity.getCouponScopeJsonEntity()));
			}else{
				vHolder.reachText.setVisibility(View.INVISIBLE);
			}
			vHolder.titleText.setText(getCouponTitle(entity));
			// Shows the first ten characters of each date string joined by "~"; a date shorter
			// than ten characters throws.
			vHolder.dateText.setText((entity.getStartDate()).subSequence(0, 10)+"~"+(entity.getEndDate()).subSequence(0, 10));
		}
		
		convertView.setOnClickListener(new MallCouponClickListener(this,entity));
		return convertView;
	}

	/**
	 * 我的优惠券
	 */
	@SuppressWarnings("deprecation")
	public View initMyCouponView(int position, View convertView, ViewGroup parent) {
		MyCouponViewHolder vHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.my_coupon, null);
			vHolder = new MyCouponViewHolder();
			vHolder.position = position;
			vHolder.background = convertView.findViewById(R.id.coupon_background);
			vHolder.discountText = convertView.findViewById(2131428099);
			vHolder.worthText = convertView.findViewById(2131428100);
			vHolder.reachText = convertView.findViewById(2131428104);
			vHolder.couponCodeText = convertView.findViewById(R.id.coupon_code);
			vHolder.titleText = convertView.findViewById(2131428106);
			vHolder.dateText = convertView.findViewById(2131428107);
			vHolder.selectedIcon =  convertView.findViewById(R.id.coupon_icon);
			vHolder.unselectedIcon =  convertView.findViewById(R.id.coupon_background_icon);
			convertView.setTag(vHolder);
		} else {
			vHolder = (MyCouponViewHolder) convertView.getTag();
		}
		
		// Throws ClassCastException if the items are classify entities, i.e. the mode does not
		// match the data.
		CardStoreCouponData couponData = (CardStoreCouponData) getItem(position);
		
		// Without a classify entity the texts are cleared and the default icon is shown.
		if(couponData.getCouponClassify() != null){
			vHolder.background.setBackgroundResource(getMyCouponBackground(couponData.getCouponClassify().getCouponScopeJsonEntity()));
			vHolder.discountText.setText(getCouponDiscountText(couponData.getCouponClassify().getCouponDiscountJsonEntity()));
			vHolder.discountText.setTextColor(getCouponColor(couponData.getCouponClassify().getCouponScopeJsonEntity()));
			vHolder.worthText.getPaint().setFakeBoldText(true);
			vHolder.worthText.setText(couponData.getCouponClassify().getCouponDiscountJsonEntity().getWorth());
			vHolder.worthText.setTextColor(getCouponColor(couponData.getCouponClassify().getCouponScopeJsonEntity()));
			vHolder.couponCodeText.setText(context.getResources().getString(R.string.coupon_code)+couponData.getCouponCode());
			if(couponData.getCouponClassify().getCouponDiscountJsonEntity().type == context.getResources().getInteger(R.integer.couponRule)){
				vHolder.reachText.setVisibility(View.VISIBLE);
				String couponReach = context.getResources().getString(R.string.coupon_reach_use)+couponData.getCouponClassify().getCouponDiscountJsonEntity().getReach()+ context.getResources().getString(R.string.coupon_money);
				vHolder.reachText.setText(couponReach);
				vHolder.reachText.setTextColor(getCouponColor(couponData.getCouponClassify().getCouponScopeJsonEntity()));
			}else{
				vHolder.reachText.setVisibility(View.INVISIBLE);
			}
			vHolder.titleText.setText(getCouponTitle(couponData.getCouponClassify()));
			vHolder.dateText.setText((couponData.getCouponClassify().getStartDate()).subSequence(0, 10)+"~"+(couponData.getCouponClassify().getEndDate()).subSequence(0, 10));
		
			// -1 means no special icon for this couponType, so the default background icon shows
			// and the selected icon is hidden.
			int iconRes = getCouponIconRes();
			if(iconRes == -1){
				vHolder.unselectedIcon.setVisibility(View.VISIBLE);
				vHolder.selectedIcon.setVisibility(View.GONE);
			}else{
				vHolder.unselectedIcon.setVisibility(View.INVISIBLE);
				vHolder.selectedIcon.setVisibility(View.VISIBLE);	
				vHolder.selectedIcon.setImageResource(iconRes);
			}
		}else{
			vHolder.discountText.setText("");
			vHolder.worthText.setText("");
			vHolder.couponCodeText.setText("");
			vHolder.reachText.setVisibility(View.INVISIBLE);
			vHolder.titleText.setText("");
			vHolder.dateText.setText("");
			vHolder.unselectedIcon.setVisibility(View.VISIBLE);
			vHolder.selectedIcon.setVisibility(View.GONE);
		}
		
		
		// A new listener is set on every bind with the current coupon, replacing the one from the
		// recycled view.
		convertView.setOnClickListener(new MyCouponClickListener(this,couponData));
		return convertView;
	}

	/**
	 * Scope type equal to couponRule gives purple and any other type gives red; the colour strings
	 * come from color resources.
	 */
	private int getCouponColor(CardStoreCouponData.CouponClassifyEntity.CouponScopeJsonEntity couponScopeJsonEntity) {
		
		return couponScopeJsonEntity.type == context.getResources().getInteger(R.integer.couponRule) ? Color.parseColor(context.getResources().getString(R.color.coupon_purple)):Color.parseColor(context.getResources().getString(R.color.coupon_red));
	}

	/**
	 * couponRule discounts get the coupon_manjian text followed by "￥"; every other type gets "￥"
	 * followed by the coupon_manzhe text.
	 */
	private String getCouponDiscountText(CardStoreCouponData.CouponClassifyEntity.CouponDiscountJsonEntity discountEntity){
		return discountEntity.type == context.getResources().getInteger(R.integer.couponRule) ? context.getResources().getString(R.string.coupon_manjian)+"￥":"￥"+context.getResources().getString(R.string.coupon_manzhe);
	}

	/**
	 * With scope name "A" and member name "B" the title is "- B\tA -". Without a scope name it
	 * stays "- ", even when a member exists.
	 */
	private String getCouponTitle(CardStoreCouponData.CouponClassifyEntity couponClassifyEntity){
		String title = "- ";
		if(couponClassifyEntity.getCouponScopeJsonEntity() != null && !TextUtils.isEmpty(couponClassifyEntity.getCouponScopeJsonEntity().getName())){
			if(couponClassifyEntity.getViewAccountMember() != null){
				title += couponClassifyEntity.getViewAccountMember().getName()+"\t";
			}
			title+= couponClassifyEntity.getCouponScopeJsonEntity().getName()+" -";
		}
		return title;
	}
	
	/** 获取商城优惠券背景图片 */
	private int getCouponBackground(CardStoreCouponData.CouponClassifyEntity.CouponScopeJsonEntity scopeJsonEntity){
		
		// couponRule scopes get the red left background and all other scopes get the purple one.
		return scopeJsonEntity.type == context.getResources().getInteger(R.integer.couponRule) ? R.drawable.coupon_left_background_red:R.drawable.coupon_left_background_purple;
	}
	
	/** 获取我的优惠券背景图片 */
	private int getMyCouponBackground(CardStoreCouponData.CouponClassifyEntity.CouponScopeJsonEntity scopeJsonEntity){
		
		// Same rule as the mall background, using the full view backgrounds for my coupons.
		return scopeJsonEntity.type == context.getResources().getInteger(R.integer.couponRule) ? R.drawable.view_background_red:R.drawable.view_background_purple;
	}
	
	private int getCouponIconRes(){
		
		// Maps the two known coupon types to their icons and returns -1 for any other value,
		// including the default -1.
		return couponType == context.getResources().getInteger(R.integer.coupon_bindof_tel)?R.drawable.coupon_tel:(couponType == context.getResources().getInteger(R.integer.coupon_user_phone)?R.drawable.coupon_phone:-1);
	}

	/**
	 * Callback used to hand a chosen coupon's classify entity back to the caller.
	 */
	public interface CouponRecieve{
			public void getCoupon(CardStoreCouponData.CouponClassifyEntity couponClassifyEntity);
		}

	public interface ItemClickHelp {
	    public void itemClick(long id);
	}
}
