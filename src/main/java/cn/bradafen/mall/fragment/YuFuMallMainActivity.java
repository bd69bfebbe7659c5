/*
 * Hosts the mall's four tab pages. Checking a tab in tabGroup makes onCheckedChanged show the
 * matching fragment from YuFuMallPagerAdapter inside contentFrame, and changeTab does the same for
 * callers, including the shop-car tab's click listener, which calls changeTab(2). On each resume
 * the shop-car count is set to 0 when Constants.UserId is empty, and otherwise initCount runs.
 * Back opens a confirmation dialog instead of closing, and onNewIntent shows a payment toast or
 * returns to the home tab depending on its extras.
 */
package cn.bradafen.mall.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.GlobalActivity;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.view.RadioButtonShopCar;

public class YuFuMallMainActivity extends FragmentActivity {
	private YuFuMallPagerAdapter pagerAdapter;
	private FrameLayout contentFrame;
	private RadioGroup tabGroup;
	RadioButton homeTab;
	RadioButton categoryTab;
	RadioButtonShopCar shopCarTab;
	RadioButton mineTab;
	private final int firstMessageWhat = 65536;
	private final int secondMessageWhat = 65537;
	private boolean countLoading = false;

	/**
	 * firstMessageWhat expects an Integer in obj. It becomes the shop-car count, and the whole
	 * shop-car tab is hidden when the count is 0 or below.
	 */
	Handler uiHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case firstMessageWhat:
				shopCarTab.setTextCount((Integer) msg.obj);
				if ((Integer) msg.obj <= 0) {
					shopCarTab.setVisibility(View.GONE);
				} else {
					shopCarTab.setVisibility(View.VISIBLE);
				}
				break;

			case secondMessageWhat:
				break;

			default:
				break;
			}
		}

	};

	private void showExitDialog() {
		final AlertDialog dlg = new AlertDialog.Builder(YuFuMallMainActivity.this).create();
		dlg.show();
		Window window = dlg.getWindow();
		// Content is set after show() because AlertDialog installs its own layout into the window
		// when first shown, which would replace an earlier setContentView.
		window.setContentView(R.layout.alert_dialog);
		TextView title = window.findViewById(R.id.dialog_title);
		TextView cancel = window.findViewById(R.id.cancel);
		TextView exit = window.findViewById(R.id.exit);
		title.setText("确定退出 枫卡商城？");
		cancel.setText("取消");
		exit.setText("退出");
		WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
		lp.alpha = 1.0f;
		lp.dimAmount = 0.5f;
		dlg.getWindow().setAttributes(lp);
		// Tapping outside or pressing back dismisses the dialog like cancel; only the exit button
		// finishes the activity.
		dlg.setCanceledOnTouchOutside(true);
		dlg.setCancelable(true);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dlg.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dlg.dismiss();
				YuFuMallMainActivity.this.finish();
			}
		});
	}

	private Runnable countRunnable = null;

	/**
	 * Creates the runnable once and returns the same one on later calls, so every count thread
	 * runs one shared instance that posts secondMessageWhat to uiHandler.
	 */
	private Runnable obtainCountRunnable() {
		if (null != countRunnable) {
			return countRunnable;
		} else {
			countRunnable = new Runnable() {

				@Override
				public void run() {
					uiHandler.sendEmptyMessage(secondMessageWhat);
				}
			};

			return countRunnable;

		}
	}

	private Thread countThread = null;

	/**
	 * Maps 0 to 3 to the home, category, shop-car and mine tabs, checks that tab, then shows page
	 * switchIndex directly.
	 */
	public void changeTab(int number, boolean fromHome) {
		int switchIndex = -1;
		shopCarTab.setIsClick(false);
		switch (number) {
		case 0:
			tabGroup.check(R.id.rbtn_first_page);
			shopCarTab.setIsClick(false);
			switchIndex = 0;
			break;

		case 1:
			switchIndex = 1;
			tabGroup.check(R.id.rbtn_second_page);
			shopCarTab.setIsClick(false);
			break;
		case 2:
			// Resource ids are never 0, so no tab has this id and the call only unchecks the
			// current tab.
			tabGroup.check(0);
			shopCarTab.setIsClick(true);
			switchIndex = 2;
			break;

		case 3:
			switchIndex = 3;
			tabGroup.check(R.id.rbtn_fourth_page);
			shopCarTab.setIsClick(false);
			break;

		default:
			break;
		}
		// fromHome re-checks the first tab for 0 and the fourth tab for any other number. Each
		// check fires onCheckedChanged and its page swap, and the swap below then sets page
		// switchIndex.
		if (fromHome) {
			if (number == 0) {
				tabGroup.check(R.id.rbtn_first_page);
			} else {
				tabGroup.check(R.id.rbtn_fourth_page);
			}
		}
		// Shows a page by calling instantiateItem, setPrimaryItem and finishUpdate in that order
		// against contentFrame, with no ViewPager; setPrimaryItem always gets position 0.
		Fragment fragment = (Fragment) pagerAdapter.instantiateItem(
				contentFrame, switchIndex);
		pagerAdapter.setPrimaryItem(contentFrame, 0, fragment);
		pagerAdapter.finishUpdate(contentFrame);
	}

	public RadioButtonShopCar getRadioButton() {
		if (shopCarTab != null) {
			return shopCarTab;
		} else {
			return null;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GlobalActivity.putActivity(this);
		setContentView(R.layout.yufu_mall_main_activity);
		pagerAdapter = new YuFuMallPagerAdapter(getSupportFragmentManager());

		contentFrame = findViewById(R.id.mall_main_layout);
		tabGroup = findViewById(R.id.tr_group);

		// setCompoundDrawables uses whatever bounds a drawable already has. Each icon gets left 0,
		// top 5 dp, right 20 dp and bottom 25 dp, which is a 20 by 20 dp box shifted 5 dp down.
		int mLeft = DensityUtil.dip2px(this, 0);
		int mTop = DensityUtil.dip2px(this, 5);
		int mRight = DensityUtil.dip2px(this, 20);
		int mBottom = DensityUtil.dip2px(this, 25);

		homeTab = findViewById(R.id.rbtn_first_page);
		Drawable drawable_first = getResources().getDrawable(
				R.drawable.svg_first_unpressed);
		drawable_first.setBounds(mLeft, mTop, mRight, mBottom);
		homeTab.setCompoundDrawables(null, drawable_first, null, null);

		categoryTab = findViewById(R.id.rbtn_second_page);
		Drawable drawable_category = getResources().getDrawable(
				R.drawable.svg_classify_unpressed);
		drawable_category.setBounds(mLeft, mTop, mRight, mBottom);
		categoryTab.setCompoundDrawables(null, drawable_category, null, null);

		mineTab = findViewById(R.id.rbtn_fourth_page);
		Drawable drawable_mine = getResources().getDrawable(
				R.drawable.svg_me_unpressed);
		drawable_mine.setBounds(mLeft, mTop, mRight, mBottom);
		mineTab.setCompoundDrawables(null, drawable_mine, null, null);

		shopCarTab = findViewById(R.id.rbtn_third_page);
		shopCarTab.setClickable(true);

		// The shop-car page is shown through changeTab(2) on click, which also calls
		// setIsClick(true) on the tab.
		shopCarTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				changeTab(2, false);
			}
		});

		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int number = -1;
				shopCarTab.setIsClick(false);
				switch (checkedId) {
				case R.id.rbtn_first_page:
					number = 0;
					break;
				case R.id.rbtn_second_page:
					number = 1;
					break;
				case R.id.rbtn_third_page:
					number = 2;
					shopCarTab.setIsClick(true);
					break;
				case R.id.rbtn_fourth_page:
					number = 3;
					break;
				default:
					break;
				}
				if (number < 0) return; // check(0) (the shop car tab) clears the group: changeTab shows that page itself
				Fragment fragment = (Fragment) pagerAdapter.instantiateItem(contentFrame, number);
				pagerAdapter.setPrimaryItem(contentFrame, 0, fragment);
				pagerAdapter.finishUpdate(contentFrame);
			}
		});
		// Checking the first tab fires onCheckedChanged, so page 0 is shown when the activity
		// opens.
		tabGroup.check(R.id.rbtn_first_page);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean status = false;
		// Only the first back event of a press opens the dialog and is consumed; repeat events
		// from holding the key are not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDialog();
			status = true;
		}
		return status;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (null != intent && intent.hasExtra("PAY_RESULT")) {
			// Only a PAY_RESULT of "ok" shows the success toast.
			if (intent.getStringExtra("PAY_RESULT").equals("ok")) {
				Toast.makeText(YuFuMallMainActivity.this,
						getResources().getString(R.string.pay_success),
						Toast.LENGTH_LONG).show();
			}
		}
		if (null != intent && intent.hasExtra("backFirst")) {
			// A backFirst value of 9 returns to the home tab; any other value is ignored.
			if (intent.getIntExtra("backFirst", 0) == 9) {
				changeTab(0, false);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		RadioButtonShopCar shopCar = getRadioButton();
		// Repeats the check that initCount also makes before it starts a thread.
		if (TextUtils.isEmpty(Constants.UserId)) {
			shopCar.setTextCount(0);
		} else {
			initCount();
		}
	}

	public void initCount() {
		RadioButtonShopCar shopCar = getRadioButton();
		if (TextUtils.isEmpty(Constants.UserId)) {
			shopCar.setTextCount(0);
		} else {
			obtainCountRunnable();
			// Each call starts a new thread that runs the shared runnable from
			// obtainCountRunnable.
			countThread = new Thread(countRunnable);
			countThread.start();
		}
	}

}
