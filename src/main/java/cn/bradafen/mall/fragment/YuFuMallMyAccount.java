/*
 * Shows the user's account page: an avatar and name built from the login state in static Constants
 * fields, count badges on three order sections, and entries that open order, evaluation, coupon,
 * collection, address and settings screens. Every entry except back sends a logged-out user to the
 * login screen instead. Counts reach the badges only through the handler: loadOrderStates either
 * asks YFHttp for the counts or posts msgNoLogin, which zeroes them. Three flags let onResume and
 * initResume share one count refresh per resume cycle, and the first refreshCounts call only arms
 * refreshing, leaving the first load to initData.
 */
package cn.bradafen.mall.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.EvaluationList1;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.FCardStoreAddressManager;
import cn.bradafen.mall.activity.FCardStoreMyCollection;
import cn.bradafen.mall.activity.FCardStoreMyOrder;
import cn.bradafen.mall.activity.FCardStoreSettingActivity;
import cn.bradafen.mall.activity.FcardCouponActivity;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.BadgeView;

/**
 * @className: YuFuMallMyAccount
 * @describe: 我的裕福界面
 */
public class YuFuMallMyAccount extends YuFuMallBaseFragment implements
		View.OnClickListener {
	protected static final String tag = "YuFuMallBaseFragment";

	// 设置
	private RelativeLayout settingsLayout;
	/**
	 * Container that waitReceiveBadge is attached to in init.
	 */
	private LinearLayout waitReceiveBadgeContainer;
	private TextView evaluateText;
	private TextView refundText;
	private RelativeLayout evaluateLayout;
	private RelativeLayout refundLayout;
	private RelativeLayout waitPayLayout;
	private RelativeLayout waitDeliverLayout;
	private RelativeLayout addressLayout;
	private RelativeLayout collectionLayout;
	private RelativeLayout couponLayout;
	private ImageView avatarImage;
	private TextView nameText;
	private TextView accountText;
	/**
	 * Created in init and attached to their containers; the handler writes into them, so init must
	 * run before any count message is handled.
	 */
	BadgeView waitPayBadge;
	BadgeView waitDeliverBadge;
	BadgeView waitReceiveBadge;
	
	private ImageButton backButton;
	private TextView titleText, rightText;
	
	private RelativeLayout allOrderLayout;
	private LinearLayout waitPayBadgeContainer;
	private TextView waitPayText;
	private LinearLayout waitDeliverBadgeContainer;
	private TextView waitDeliverText;
	/**
	 * Message codes for the handler: msgRefresh copies the stored counts into the badges,
	 * msgNoLogin clears them.
	 */
	private final int msgRefresh = 1000, msgNoLogin = 1001;
	/**
	 * Reused by every navigation branch, so it only ever holds the last Intent launched.
	 */
	private Intent intent = null;

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the fragment, so badge
	 * updates posted here run on that thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 1000 is the value of msgRefresh; it copies the counts held in Constants into the
			// three badges.
			case 1000:
				waitPayBadge.setBadgeCount(Constants.WaitPayCount);
				waitDeliverBadge.setBadgeCount(Constants.WaitDeliverCount);
				waitReceiveBadge.setBadgeCount(Constants.WaitReceiveCount);
				break;
			// Logged out: all three badges drop to zero.
			case msgNoLogin:
				waitPayBadge.setBadgeCount(0);
				waitDeliverBadge.setBadgeCount(0);
				waitReceiveBadge.setBadgeCount(0);
				break;
			}
		};
	};

	// 首次调用刷新时只做准备,不刷新
	private boolean refreshReady = false;
	// onResume 时是否刷新
	private boolean shouldRefreshOnResume = true;
	// initResume 时是否刷新
	private boolean shouldRefreshOnInitResume = true;

	// 传递订单状态，打开订单界面
	private void openOrderList(int status) {
		intent = null;
		intent = new Intent(getActivity(), FCardStoreMyOrder.class);
		// The status goes in the "orderStatu" extra; onClick passes 1 for wait-pay, 5 for
		// wait-deliver and 6 for refund.
		intent.putExtra("orderStatu", status);
		startActivity(intent);
		Utils.overridePendingTransitionNext(getActivity());
	}

	// 打开登录页面
	private void openLogin() {
		intent = null;
		intent = new Intent(getActivity(), FCardLoginActivity.class);
		startActivity(intent);
		Utils.overridePendingTransitionNext(getActivity());
	}

	/**
	 * 刷新用户信息
	 */
	final void refreshUserInfo() {
		// An empty sex value is written back to Constants as "0", so later reads see the default
		// too.
		if (TextUtils.isEmpty(Constants.UserSex))
			Constants.UserSex = "0";
		// A non-numeric UserSex throws NumberFormatException here.
		int strSex = Integer.valueOf(Constants.UserSex);
		// Any value other than 0, 1 or 2 leaves -1, which is then passed to setImageResource.
		int avatarResId = -1;
		switch (strSex) {
		case 0:
			avatarResId = 2130837597;
			break;
		case 1:
			avatarResId = 2130837696;
			break;
		case 2:
			avatarResId = 2130837854;
			break;
		}
		avatarImage.setImageResource(avatarResId);
		nameText.setVisibility(View.VISIBLE);
		// Logged out: the account line is hidden and the name line shows the login/register
		// prompt.
		if (TextUtils.isEmpty(Constants.UserId)) {
			accountText.setVisibility(View.GONE);
			String text = Utils.setVisiableStyle("登录/注册");
			nameText.setText(text);
		} else {
			accountText.setVisibility(View.VISIBLE);
			// The name falls back in order: nickname, then login name, then phone; e.g. an empty
			// nickname with login name "abc" shows "abc", and UserTel is shown even if it is
			// empty.
			if (!TextUtils.isEmpty(Constants.NickName)) {
				String text = Utils.setVisiableStyle(Constants.NickName);
				nameText.setText(text);
			} else if (!TextUtils.isEmpty(Constants.LoginName)) {
				String text = Utils.setVisiableStyle(Constants.LoginName);
				nameText.setText(text);
			} else {
				String text = Utils.setVisiableStyle(Constants.UserTel);
				nameText.setText(text);
			}
		}
	}

	/**
	 * 请求各状态的订单数量
	 */
	private void requestOrderCount() {
		// The callback gets this fragment, and the user is identified by Constants.UserId.
		YFHttp.doMobileGetOrderStatesCount(new GetOrderCountCallback(this),
				Constants.UserId);
	}

	private void loadOrderStates() {
		// 已登录则请求订单数量,否则发送未登录消息
		if (!TextUtils.isEmpty(Constants.UserId)) {
			// 获取订单状态信息
			requestOrderCount();
		} else {
			// Message.obtain takes a message from the shared pool instead of allocating one.
			Message message = Message.obtain();
			message.what = msgNoLogin;
			handler.sendMessage(message);
		}
	}

	/**
	 * 如果已经可以刷新数字,则刷新数字,否则设置刷新数字准备完毕
	 */
	private void refreshCounts() {
		// False only before the first call and before any onPause; that call just arms the flag,
		// so the next call does the load.
		if (refreshReady) {
			Logger.i("YuFuMallMyAccount", "刷新数字");
			loadOrderStates();
		} else {
			refreshReady = true;
		}
	}

	@Override
	public View init() {
		View view = View.inflate(getActivity(), 2130903107, null);
		settingsLayout = view
				.findViewById(R.id.account_settings_layout);
		settingsLayout.setOnClickListener(this);

		backButton = view.findViewById(R.id.backButton);
		titleText = view.findViewById(R.id.titleText);
		rightText = view.findViewById(R.id.rightText);
		backButton.setOnClickListener(this);
		backButton.setVisibility(View.GONE);
		titleText.setText("我的裕福");
		rightText.setOnClickListener(this);
		rightText.setVisibility(View.GONE);
		avatarImage = view.findViewById(R.id.account_avatar_image);
		nameText = view.findViewById(R.id.account_name_text);
		accountText = view.findViewById(R.id.account_id_text);
		couponLayout = view
				.findViewById(R.id.coupon_card_layout);
		couponLayout.setOnClickListener(this);

		// refreshUserInfo below sets this line's visibility again from the login state.
		accountText.setVisibility(View.GONE);

		// 徽章设置
		int badge_margin_right_top = DensityUtil.dip2px(getActivity(), 0);
		int badge_margin_right = DensityUtil.dip2px(getActivity(), 0);
		int badge_margin = DensityUtil.dip2px(getActivity(), 13);
		int badge_margin_right_top_refund = DensityUtil.dip2px(getActivity(),
				13);

		allOrderLayout = view
				.findViewById(R.id.account_orders_layout);

		waitPayText = view.findViewById(R.id.account_wait_pay_text);
		waitPayBadgeContainer = view
				.findViewById(R.id.wait_pay_badge_container);

		waitDeliverText = view
				.findViewById(R.id.account_wait_deliver_text);
		waitDeliverBadgeContainer = view
				.findViewById(R.id.wait_deliver_badge_container);

		evaluateText = view
				.findViewById(R.id.account_wait_evaluate_badge_value_textview);
		waitReceiveBadgeContainer = view
				.findViewById(R.id.wait_receive_badge_container);

		refundText = view
				.findViewById(R.id.account_wait_refund_badge_value_textview);

		waitPayLayout = view
				.findViewById(R.id.account_wait_pay_layout);
		waitDeliverLayout = view
				.findViewById(R.id.account_wait_deliver_layout);
		evaluateLayout = view
				.findViewById(R.id.account_wait_evaluate_layout);
		refundLayout = view
				.findViewById(R.id.account_wait_refund_layout);

		int badge_margin_left_top = DensityUtil.dip2px(getActivity(), 0);
		int badge_margin_left = DensityUtil.dip2px(getActivity(), 5);
		int badge_margin_y = DensityUtil.dip2px(getActivity(), 40);
		int badge_margin_xleft_top = DensityUtil.dip2px(getActivity(), 45);
		// Needs avatarImage, nameText and accountText, so it must stay after their lookups.
		refreshUserInfo();
		allOrderLayout.setOnClickListener(this);
		waitPayLayout.setOnClickListener(this);
		waitDeliverLayout.setOnClickListener(this);
		evaluateLayout.setOnClickListener(this);
		refundLayout.setOnClickListener(this);
		refundText.setOnClickListener(this);

		addressLayout = view
				.findViewById(R.id.account_my_address_layout);
		collectionLayout = view
				.findViewById(R.id.account_my_collection_layout);
		addressLayout.setOnClickListener(this);
		collectionLayout.setOnClickListener(this);

		// Built after their containers are found, because setTargetView needs the container view.
		waitPayBadge = null;
		waitPayBadge = new BadgeView(getActivity());
		waitPayBadge.setTargetView(waitPayBadgeContainer);

		waitDeliverBadge = null;
		waitDeliverBadge = new BadgeView(getActivity());
		waitDeliverBadge.setTargetView(waitDeliverBadgeContainer);

		waitReceiveBadge = null;
		waitReceiveBadge = new BadgeView(getActivity());
		waitReceiveBadge.setTargetView(waitReceiveBadgeContainer);

		return view;
	}

	@Override
	public void initData() {
		// Calls loadOrderStates directly, so the first load does not wait on refreshReady.
		loadOrderStates();
	}

	@Override
	public void initResume() {
		// Refreshes only when the page is visible and onResume has not already refreshed this
		// cycle; refreshing here stops the coming onResume from repeating it.
		if (menuVisible && shouldRefreshOnInitResume) {
			refreshCounts();
			shouldRefreshOnResume = false;
		} else {
			// Re-arms this path for the next cycle after onResume consumed the refresh.
			shouldRefreshOnInitResume = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.backButton:
			getActivity().finish();
			Utils.overridePendingTransitionPro(getActivity());
			break;

		// 点击了设置
		case R.id.account_settings_layout:
			// Each entry below follows the same pattern: no UserId opens login, otherwise it opens
			// its own screen.
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = new Intent(getActivity(), FCardStoreSettingActivity.class);
				startActivity(intent);
				Utils.overridePendingTransitionNext(getActivity());
			}

			break;

		case R.id.account_orders_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = new Intent(getActivity(), FCardStoreMyOrder.class);
				startActivity(intent);
				Utils.overridePendingTransitionNext(getActivity());
			}

			break;

		case R.id.account_wait_pay_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				openOrderList(1);
			}
			break;

		case R.id.account_wait_deliver_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				openOrderList(5);
			}
			break;
		case R.id.account_wait_evaluate_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = null;
				intent = new Intent(getActivity(), EvaluationList1.class);
				startActivity(intent);
				Utils.overridePendingTransitionNext(getActivity());
			}
			break;

		case R.id.account_wait_refund_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = null;
				// openOrderList builds its own Intent, so the null assignment just before it has
				// no effect on the launch.
				openOrderList(6);
			}
			break;
		case R.id.coupon_card_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = null;
				intent = new Intent(getActivity(), FcardCouponActivity.class);
				startActivity(intent);
				Utils.overridePendingTransitionNext(getActivity());
			}
			break;
		case R.id.account_my_collection_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = null;
				intent = new Intent(getActivity(), FCardStoreMyCollection.class);
				startActivity(intent);
				Utils.overridePendingTransitionNext(getActivity());
			}
			break;

		case R.id.account_my_address_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLogin();
			} else {
				intent = null;
				intent = new Intent(getActivity(),
						FCardStoreAddressManager.class);
				// "fromwhere" is sent as false to the address screen.
				intent.putExtra("fromwhere", false);
				startActivity(intent);
				Utils.overridePendingTransitionNext(getActivity());
			}
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// After any pause the next refreshCounts loads at once, and both resume paths are armed
		// again.
		refreshReady = true;
		shouldRefreshOnResume = true;
		shouldRefreshOnInitResume = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Trace: after a pause both flags are true; onResume refreshes and clears
		// shouldRefreshOnInitResume, so a later initResume takes its else branch and re-arms
		// instead of refreshing again.
		if (menuVisible && shouldRefreshOnResume) {
			refreshCounts();
			shouldRefreshOnInitResume = false;
		} else {
			// Page not visible or initResume already refreshed: no refresh, just re-arm for the
			// next cycle.
			shouldRefreshOnResume = true;
		}
	}

}
