/*
 * Builds the mall home page. createView inflates the layout, keeps its views in fields and routes
 * their taps to onClick. loadTitleWords then fetches a listing through YFHttp: its brands fill a
 * looping banner and eight brand icons, and its products fill a list. Banner pages advance through
 * autoScrollHandler, which re-posts its own message. setAutoScroll is the one switch that starts
 * or stops that chain: openJumpUrl, openCategoryListing, onPause and onDestroy stop it, while
 * initResume and onResume restart it. Banner pages, brand icons and the phone, data and fuel tiles
 * go through openJumpUrl, which turns a URL into a native screen or falls back to a web view.
 */
package cn.bradafen.mall.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.FCardStoreMainWebView;
import cn.bradafen.mall.activity.FCardStoreProductDetails;
import cn.bradafen.mall.activity.FCardStoreSearch;
import cn.bradafen.mall.activity.FcardCouponCenterActivity;
import cn.bradafen.mall.activity.FuCardAdActivity;
import cn.bradafen.mall.activity.FuCardShopGraviewListing;
import cn.bradafen.mall.activity.FuCardShopListing;
import cn.bradafen.mall.activity.FuCardShopSearchListing;
import cn.bradafen.mall.activity.OneStoreActivity;
import cn.bradafen.mall.activity.recharge.BillOrFlowRechargeActivity;
import cn.bradafen.mall.activity.recharge.EtcUseDetailsActivity;
import cn.bradafen.mall.activity.recharge.OilEechargeActivity;
import cn.bradafen.mall.activity.recharge.QueryBalanceActivity;
import cn.bradafen.mall.adapter.FuCardFirstActivityAdapter;
import cn.bradafen.mall.adapter.YuFuMallFirstPageAdapter;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce.BrandsDetails;
import cn.bradafen.mall.entity.CardStoreMallTitleWordsListingResponce.ProductListsDetails;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.CustomScrollView;
import cn.bradafen.mall.view.MyProgressDialog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import cn.bradafen.mall.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as the click listener for every view registered in createView, and onClick picks the
 * action by view id.
 */
public class YuFuMallFirstActivity extends YuFuMallBaseFragment implements
		View.OnClickListener {
	private YuFuMallFirstPageAdapter firstPageAdapter;
	BitmapUtils bitmapUtils;
	/**
	 * Shared by every navigation path here; each one overwrites it with a new Intent before
	 * calling startActivity.
	 */
	private Intent intent;

	private LinearLayout phoneChargeLayout;
	private LinearLayout flowChargeLayout;
	private LinearLayout fuelLayout;
	private LinearLayout travelLayout;
	private LinearLayout installmentLayout;
	private LinearLayout cardRemitLayout;
	private LinearLayout balanceLayout;
	private LinearLayout goldLayout;

	private ImageView couponCenterButton;

	ImageView brandIconOne;
	ImageView brandIconTwo;
	ImageView brandIconThree;
	ImageView brandIconFour;
	ImageView brandIconFive;
	ImageView brandIconSix;
	ImageView brandIconSeven;
	ImageView brandIconEight;
	ListView productListView;
	ImageView backToTopButton;

	private TextView refreshText;
	CustomScrollView scrollView;
	ViewPager bannerPager;
	LinearLayout dotContainer;
	LinearLayout headerLayout;
	private LinearLayout titleBarLayout;
	private RelativeLayout searchLayout;
	private TextView sloganText;
	private ImageView etcImage;

	/**
	 * Holds one indicator per banner brand and is rebuilt by initDot; a pager position maps to its
	 * dot through position modulo brandsList size.
	 */
	private List<ImageView> dotViews = new ArrayList<ImageView>();
	MyProgressDialog progressDialog = null;

	int pageIndex = 0;
	/**
	 * Position in dotViews of the dot currently drawn white; onPageSelected grays it before
	 * whitening the new one, and initDot resets it to 0.
	 */
	int currentDotIndex = 0;

	/**
	 * What-code of the self-repeating banner message. setAutoScroll removes pending ones before
	 * posting, and the handler posts one per message it handles, so at most one is queued at a
	 * time.
	 */
	private final int autoScrollMessage = 1002;
	private final int loadMessage = 1000;
	private final int refreshMessage = 1001;

	ArrayList<CardStoreMallTitleWordsListingResponce> titleWordsList = new ArrayList<CardStoreMallTitleWordsListingResponce>();
	ArrayList<BrandsDetails> brandsList = new ArrayList<BrandsDetails>();
	/**
	 * Every brand of the latest response, in its original order; brandsList and topBrandsList are
	 * filled from it only when it holds at least 12.
	 */
	ArrayList<BrandsDetails> brandsBackupList = new ArrayList<BrandsDetails>();	
	/**
	 * Brands 5 to 12 of the response; entry i backs brand icon i + 1 and is read through
	 * topBrandAt.
	 */
	ArrayList<BrandsDetails> topBrandsList = new ArrayList<BrandsDetails>();
	ArrayList<ProductListsDetails> productLists = new ArrayList<ProductListsDetails>();

	/**
	 * Each autoScrollMessage moves the banner one page forward and schedules the next one 4000 ms
	 * later, so scrolling goes on until setAutoScroll(false) removes the pending message.
	 */
	Handler autoScrollHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case loadMessage:
				break;

			case autoScrollMessage:
				bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
				Message m = Message.obtain();
				m.what = autoScrollMessage;
				autoScrollHandler.sendMessageDelayed(m, 4000);
				break;

			case refreshMessage:

				break;

			default:
				break;
			}
		}
	};

	/**
	 * The first page change comes after 2000 ms and later ones every 4000 ms. Removing pending
	 * messages first keeps repeated enable calls, such as from both initResume and onResume, from
	 * starting a second chain.
	 */
	private void setAutoScroll(boolean enable) {
		autoScrollHandler.removeMessages(autoScrollMessage);
		if (enable) {
			Message m = Message.obtain();
			m.what = autoScrollMessage;
			autoScrollHandler.sendMessageDelayed(m, 2000);
		} else {
			autoScrollHandler.removeMessages(autoScrollMessage);
		}
	}

	/**
	 * Tests substrings of the lowercased URL in a fixed order, and the first match wins: app
	 * origin with a topup, flux or fuel target, then product list, keyword search, product detail,
	 * seller, store and spm index page, and otherwise the web view. Matching therefore ignores
	 * case, and every extra cut from the URL is lowercase as well. url must not be null, since it
	 * is lowercased first.
	 */
	private void openJumpUrl(String url, String title) {
		// Stops the banner before leaving the page; initResume or onResume starts it again on
		// return.
		setAutoScroll(false);
		String tempUrl = url.toLowerCase();
		if (tempUrl.contains("org=app".toLowerCase())
				&& tempUrl.length() > 0) {
			intent = null;
			if (tempUrl.contains("tar=topup".toLowerCase())) {
				intent = new Intent(getActivity(),
						BillOrFlowRechargeActivity.class);
				// The same recharge screen handles topup and flux; the BillOrFlow extra is true
				// for topup and false for flux.
				intent.putExtra("BillOrFlow", true);
			} else if (tempUrl.contains("tar=flux".toLowerCase())) {
				intent = new Intent(getActivity(),
						BillOrFlowRechargeActivity.class);
				intent.putExtra("BillOrFlow", false);
			} else if (tempUrl.contains("tar=fuel".toLowerCase())) {
				intent = new Intent(getActivity(), OilEechargeActivity.class);
			} else {
				// An app-origin URL with none of the three targets opens nothing, and auto-scroll
				// stays stopped.
				return;
			}
		} else if (tempUrl.contains("ProductList".toLowerCase())
				&& tempUrl.length() > 0) {
			// Splits on '-' and needs at least two dashes: 'shop/productlist-3-1001' gives cate
			// '3' and ProductID '1001'.
			String[] item = tempUrl.split("-");
			intent = null;
			intent = new Intent(getActivity(), FuCardShopListing.class);
			intent.putExtra("cate", item[1]);
			intent.putExtra("ProductID", item[2]);
			intent.putExtra("Title", title);
		} else if (tempUrl.contains("keyword".toLowerCase())
				&& tempUrl.length() > 0) {
			// Takes the text after the first '=' in the whole URL, up to the next '=' or '&', so
			// keyword must be the first parameter: 'search?keyword=shoes&page=2' gives 'shoes'.
			// Percent escapes decode the same in lowercase, so the earlier lowercasing does not
			// change the decoded text.
			String[] item = tempUrl.split("=")[1]
					.split("&");
			String urlTitleBar = null;
			try {
				urlTitleBar = URLDecoder.decode(item[0], "utf-8");
			} catch (UnsupportedEncodingException e) {
				// If the charset were rejected, urlTitleBar would stay null and null would be sent
				// as ProductID.
				e.printStackTrace();
			}
			intent = null;
			intent = new Intent(getActivity(), FuCardShopSearchListing.class);
			intent.putExtra("ProductID", urlTitleBar);
			intent.putExtra("Title", title);
		} else if (tempUrl.contains("Product".toLowerCase())
				&& tempUrl.split("-").length > 1) {
			// This test comes after the product-list test because 'product' also matches
			// 'productlist'. The second dash segment is the id: 'item/product-2001' gives '2001'.
			String[] item = tempUrl.split("-");
			intent = null;
			intent = new Intent(getActivity(), FCardStoreProductDetails.class);
			intent.putExtra("ProductID", item[1]);
			intent.putExtra("Title", title);
		} else if ((tempUrl.contains("Seller?accountId".toLowerCase()) || tempUrl
				.contains("Seller?accountid".toLowerCase()))
				&& tempUrl.length() > 0) {
			// Same cut as the keyword branch, without decoding: 'seller?accountid=88&from=x' gives
			// '88'. The store branch below fills the same extra key.
			String[] item = tempUrl.split("=")[1]
					.split("&");
			intent = null;
			intent = new Intent(getActivity(), OneStoreActivity.class);
			intent.putExtra("viewAccountMemberId", item[0]);
			intent.putExtra("Title", title);
		} else if (tempUrl.contains("Store?sid".toLowerCase())
				&& tempUrl.length() > 0) {
			String[] item = tempUrl.split("=")[1]
					.split("&");
			intent = null;
			intent = new Intent(getActivity(), OneStoreActivity.class);
			intent.putExtra("viewAccountMemberId", item[0]);
			intent.putExtra("Title", title);
		} else if (tempUrl.contains("index.html?spm".toLowerCase())
				&& tempUrl.length() > 0) {
			// Takes the text between the first and second '=' with no '&' split, so
			// 'index.html?spm=abc' gives 'abc' and 'index.html?spm=abc&x=1' gives 'abc&x'.
			String[] item = tempUrl.split("=");
			intent = null;
			intent = new Intent(getActivity(), FuCardShopGraviewListing.class);
			intent.putExtra("ProductID", item[1]);
			intent.putExtra("Title", title);
		} else {
			intent = null;
			// A URL that no rule matched opens in the web view, passed whole but lowercased.
			intent = new Intent(getActivity(), FCardStoreMainWebView.class);
			intent.putExtra("ProductID", tempUrl);
			intent.putExtra("Title", title);
		}
		if (null != intent) {
			startActivity(intent);
			Utils.overridePendingTransitionNext(getActivity());
		}
	}
	
	/**
	 * jumpUrl is 'title,cate,id' split on commas: 'Name,1,106153' gives Title 'Name', cate '1' and
	 * ProductID '106153'.
	 */
	private void openCategoryListing(String jumpUrl){
		setAutoScroll(false);
		String item[] = jumpUrl.split(",");
		intent = null;
		intent = new Intent(getActivity(),FuCardShopListing.class);
		intent.putExtra("Title", item[0]);
		intent.putExtra("cate", item[1]);
		intent.putExtra("ProductID", item[2]);
		startActivity(intent);
		Utils.overridePendingTransitionNext(getActivity());
	}

	/**
	 * Also registers the banner page listener and creates bitmapUtils, and the listing response
	 * relies on both, so this must run before loadTitleWords is answered.
	 */
	private View createView() {
		View view = View.inflate(getActivity(), R.layout.first_page, null);

		headerLayout = view.findViewById(R.id.header_layout);
		refreshText = view.findViewById(R.id.first_refresh_text);
		refreshText.setOnClickListener(this);

		scrollView = view
				.findViewById(R.id.first_main_scroll);
		bannerPager = view.findViewById(R.id.first_banner);

		dotContainer = view.findViewById(R.id.litter_dot);

		titleBarLayout = view.findViewById(R.id.title_bar);
		titleBarLayout.setOnClickListener(this);

		searchLayout = view.findViewById(R.id.search_layout);
		searchLayout.setOnClickListener(this);

		sloganText = view.findViewById(R.id.slogan_text);
		// Default slogan, shown until a listing response sets it again.
		sloganText.setText("百款海淘商品，全场包邮！");

		etcImage = view.findViewById(R.id.etc_image);
		couponCenterButton = view
				.findViewById(R.id.coupon_center_button);
		etcImage.setOnClickListener(this);
		couponCenterButton.setOnClickListener(this);

		phoneChargeLayout = view
				.findViewById(R.id.phone_charge_layout);
		flowChargeLayout = view
				.findViewById(R.id.flow_charge_layout);
		fuelLayout = view.findViewById(R.id.fuel_layout);
		travelLayout = view.findViewById(R.id.travel_layout);
		installmentLayout = view
				.findViewById(R.id.installment_layout);
		cardRemitLayout = view
				.findViewById(R.id.card_remit_layout);
		balanceLayout = view.findViewById(R.id.balance_layout);
		goldLayout = view.findViewById(R.id.gold_layout);

		phoneChargeLayout.setOnClickListener(this);
		flowChargeLayout.setOnClickListener(this);
		fuelLayout.setOnClickListener(this);
		travelLayout.setOnClickListener(this);
		installmentLayout.setOnClickListener(this);
		cardRemitLayout.setOnClickListener(this);
		balanceLayout.setOnClickListener(this);
		goldLayout.setOnClickListener(this);

		brandIconOne = view.findViewById(R.id.brand_icon_one);
		brandIconTwo = view.findViewById(R.id.brand_icon_two);
		brandIconThree = view.findViewById(R.id.brand_icon_three);
		brandIconFour = view.findViewById(R.id.brand_icon_four);
		brandIconFive = view.findViewById(R.id.brand_icon_five);
		brandIconSix = view.findViewById(R.id.brand_icon_six);
		brandIconSeven = view.findViewById(R.id.brand_icon_seven);
		brandIconEight = view.findViewById(R.id.brand_icon_eight);

		brandIconOne.setOnClickListener(this);
		brandIconTwo.setOnClickListener(this);
		brandIconThree.setOnClickListener(this);
		brandIconFour.setOnClickListener(this);
		brandIconFive.setOnClickListener(this);
		brandIconSix.setOnClickListener(this);
		brandIconSeven.setOnClickListener(this);
		brandIconEight.setOnClickListener(this);

		productListView = view.findViewById(R.id.product_listview);
		backToTopButton = view.findViewById(R.id.back_top_image);
		backToTopButton.setOnClickListener(this);
		
		// Maps a pager position to a dot by modulo: with 4 banner brands, position 1073741821
		// gives dot 1. Pages exist only after setupBannerAdapter, which loadTitleWords calls once
		// initDot has built one dot per brand.
		bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {

				int newIndex = arg0 % brandsList.size();
				dotViews.get(currentDotIndex)
						.setBackgroundResource(R.drawable.svg_gray);
				dotViews.get(newIndex).setBackgroundResource(
						R.drawable.svg_white);
				currentDotIndex = newIndex;

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		// Made before any response arrives, since loadTitleWords uses it to load the brand icon
		// images.
		bitmapUtils = new BitmapUtils(getActivity(), null, 0.2f);
		return view;
	}

	/**
	 * On success it clears and refills every list, loads icon images, sets a new product adapter
	 * and the slogan, and rebuilds the dots and banner; tapping the refresh text calls it again to
	 * reload the page.
	 */
	private void loadTitleWords() {
		YFHttp.doTitleWordsListing(new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, String content) {
				pageIndex = 0;
				// A null or empty body leaves all lists and views as they were.
				if (content != null && content.length() > 0) {

					CardStoreMallTitleWordsListingResponce response = JSON
							.parseObject(
									content,
									CardStoreMallTitleWordsListingResponce.class);
					if (response != null) {
						BrandsDetails topDatas = null;
						BrandsDetails datas = null;
						
						// Clearing first makes a reload replace the previous data rather than
						// append to it.
						titleWordsList.clear();
						productLists.clear();
						brandsBackupList.clear();
						topBrandsList.clear();
						brandsList.clear();
						
						titleWordsList = new ArrayList<CardStoreMallTitleWordsListingResponce>();
						ArrayList<BrandsDetails> tempBrandsList = response
								.getBrands();
						if (null != tempBrandsList) {
							for (int i = 0; i < tempBrandsList.size(); i++) {
								datas = tempBrandsList.get(i);
								brandsBackupList.add(datas);
							}
						}
						// The first four brands feed the banner, the next eight the brand icons
						if (null != brandsBackupList && brandsBackupList.size() >= 12) {
							// With fewer than 12 brands nothing is copied: the banner is not
							// rebuilt, each brand icon keeps its earlier image and topBrandAt
							// returns null for it. Brands past the twelfth are ignored.
							for (int i = 0; i < 12; i++) {
								if(i < 4){
									datas = brandsBackupList.get(i);
									brandsList.add(datas);
								}else{
									topDatas = brandsBackupList.get(i);
									topBrandsList.add(topDatas);
									// For i from 4 to 11, i - 4 picks icons one to eight in order.
									bitmapUtils.display(new ImageView[] {brandIconOne, brandIconTwo, brandIconThree, brandIconFour, brandIconFive,
											brandIconSix, brandIconSeven, brandIconEight}[i - 4], Utils.getStringURL(topDatas.getImgUrl()));
								}								
							}
						}

						ArrayList<ProductListsDetails> tempProductLists = response
								.getProductLists();
						if (null != tempProductLists) {
							for (int i = 0; i < tempProductLists.size(); i++) {
								ProductListsDetails product = tempProductLists
										.get(i);
								// Null entries are dropped, so the adapter receives only real
								// products.
								if (null != product) {
									productLists.add(product);
								}
							}
						}
						// The adapter gets the productLists field itself, which each later load
						// clears and refills before setting a new adapter.
						productListView.setAdapter(new FuCardFirstActivityAdapter(getActivity(), productLists));

						if (null != titleWordsList && titleWordsList.size() > 0) {
							int currentIndex = new Random()
									.nextInt(titleWordsList.size());
							CardStoreMallTitleWordsListingResponce item = titleWordsList
									.get(currentIndex);
							if (null != item) {
								String titleWords = null;
								if (!TextUtils.isEmpty(titleWords)) {
									sloganText.setText(titleWords);
								} else {
									sloganText.setText("百款海淘商品，全场包邮");
								}
							}
						} else {
							sloganText.setText("百款海淘商品，全场包邮");
						}

						// brandsList ends up with either 4 entries or none. initDot comes first
						// because setting the adapter and position can fire onPageSelected, which
						// reads dotViews; scrolling starts last.
						if (brandsList.size() > 0) {
							initDot();
							setupBannerAdapter();
							setAutoScroll(true);
						}
					}

				}

			}

		});
	}

	/**
	 * The click callback ignores any index outside 0 to brandsList size minus 1 and otherwise
	 * opens that brand's jump URL.
	 */
	final void setupBannerAdapter() {
		firstPageAdapter = new YuFuMallFirstPageAdapter(getActivity(),
				brandsList, new ViewPagerItemCallBack() {

					@Override
					public void onClickViewPagerItem(int index) {
						int maxIndex = brandsList.size();
						if (index < 0 || index >= maxIndex) {
							return;
						}
						BrandsDetails item = brandsList.get(index);
						if (null != item) {
							openJumpUrl(item.getJumpUrl(), item.getTitle());
						}
					}
				});
		// For the start position below with 4 brands, 1073741823 % 4 is 3, so the pager opens at
		// 1073741820, a multiple of 4 whose dot and brand index are both 0.
		bannerPager.setAdapter(firstPageAdapter);
		// Start near the middle so the banner can be swiped both ways
		bannerPager.setCurrentItem(1073741823 - 1073741823 % brandsList.size());
	}
	
	/**
	 * Unlike openJumpUrl, leaves the banner auto-scroll running.
	 */
	private void openLoginActivity(){
		intent = null;
		intent = new Intent(getActivity(),FCardLoginActivity.class);
		startActivity(intent);
		Utils.overridePendingTransitionNext(getActivity());
	}
	
	private void openAdActivity(){
		intent = null;
		intent = new Intent(getActivity(),FuCardAdActivity.class);
		intent.putExtra("Title", "青枫电影");
		startActivity(intent);
		Utils.overridePendingTransitionNext(getActivity());
	}

	/**
	 * Returns null while fewer brands are loaded, as before the first response or after one with
	 * under 12 brands, so that icon tap does nothing.
	 */
	private BrandsDetails topBrandAt(int index) {
		return index < topBrandsList.size() ? topBrandsList.get(index) : null;
	}

	@Override
	public View init() {
		return createView();
	}

	@Override
	public void initData() {
		loadTitleWords();
	}

	/**
	 * Rebuilds one dot per banner brand with 10 px side margins, the first white and the rest
	 * gray, and resets currentDotIndex to match the white one.
	 */
	public void initDot() {
		dotViews.clear();
		dotContainer.removeAllViews();
		for (int i = 0; i < brandsList.size(); i++) {

			ImageView imageView = new ImageView(getActivity());
			if (i == 0) {
				imageView.setBackgroundResource(R.drawable.svg_white);
			} else {
				imageView.setBackgroundResource(R.drawable.svg_gray);
			}

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.leftMargin = 10;
			lp.rightMargin = 10;
			dotContainer.addView(imageView, lp);
			dotViews.add(imageView);
		}
		currentDotIndex = 0;

	}

	/**
	 * firstResumed makes initResume skip its first call and restart auto-scroll on each later
	 * call; onPause sets it too, so a call after a pause always restarts.
	 */
	private boolean firstResumed = false;
	private boolean resumeFromPause = false;

	@Override
	public void initResume() {
		if (firstResumed) {
			setAutoScroll(true);
			bannerPager.setFocusable(true);
			productListView.setFocusable(false);
		} else {
			firstResumed = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_top_image:
			// Scrolls the outer scroll view back to its top.
			scrollView.fullScroll(View.FOCUS_UP);
			break;

		case R.id.first_refresh_text:
			// Reloads the whole page from a new listing request.
			loadTitleWords();
			break;

		case R.id.etc_image:
			intent = null;
			intent = new Intent(getActivity(), EtcUseDetailsActivity.class);
			intent.putExtra("ProductID",
					"http://statics.pay.example/promote/etc.html");
			intent.putExtra("Title", "枫卡ETC");
			startActivity(intent);
			Utils.overridePendingTransitionNext(getActivity());
			break;

		case R.id.search_layout:
			intent = null;
			intent = new Intent(getActivity(), FCardStoreSearch.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(getActivity());
			break;

		case R.id.phone_charge_layout:
			openJumpUrl("http://mall.shop.example/chongzhi/flux?tar=topup&org=app",
					"话费充值");
			break;

		case R.id.flow_charge_layout:
			openJumpUrl("http://mall.shop.example/chongzhi/flux?tar=flux&org=app",
					"流量充值");
			break;

		case R.id.fuel_layout:
			// Fuel and travel need a non-empty Constants.UserId; without one, the login screen
			// opens instead.
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLoginActivity();
			} else {
				openJumpUrl(
						"http://mall.shop.example/chongzhi/?tar=fuel&org=app",
						"青枫出行");
			}
			break;

		case R.id.travel_layout:
			if (TextUtils.isEmpty(Constants.UserId)) {
				openLoginActivity();
			} else {
				openAdActivity();
			}
			break;

		case R.id.installment_layout:
			// Each card string is parsed by openCategoryListing into title, cate and ProductID.
			openCategoryListing("青枫分期,1,106153");
			break;

		case R.id.card_remit_layout:
			openCategoryListing("青枫卡汇,2,106228");
			break;

		case R.id.balance_layout:
			intent = null;
			intent = new Intent(getActivity(), QueryBalanceActivity.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(getActivity());
			break;

		case R.id.gold_layout:
			openCategoryListing("青枫黄金,3,106092");
			break;

		case R.id.coupon_center_button:
			intent = null;
			intent = new Intent(getActivity(), FcardCouponCenterActivity.class);
			startActivity(intent);
			Utils.overridePendingTransitionNext(getActivity());
			break;

		case R.id.brand_icon_one:
			// Icon n reads topBrandAt(n - 1), matching the order in which loadTitleWords assigns
			// the images.
			BrandsDetails oneDetails = topBrandAt(0);
			if (null != oneDetails) {
				openJumpUrl(oneDetails.getJumpUrl(), oneDetails.getTitle());
			}
			break;
			
		case R.id.brand_icon_two:
			BrandsDetails twoDetails = topBrandAt(1);
			if (null != twoDetails) {
				openJumpUrl(twoDetails.getJumpUrl(), twoDetails.getTitle());
			}
			break;
			
		case R.id.brand_icon_three:
			BrandsDetails threeDetails = topBrandAt(2);
			if (null != threeDetails) {
				openJumpUrl(threeDetails.getJumpUrl(), threeDetails.getTitle());
			}
			break;
			
		case R.id.brand_icon_four:
			BrandsDetails four = topBrandAt(3);
			if (null != four) {
				openJumpUrl(four.getJumpUrl(), four.getTitle());
			}
			break;
			
		case R.id.brand_icon_five:
			BrandsDetails five = topBrandAt(4);
			if (null != five) {
				openJumpUrl(five.getJumpUrl(), five.getTitle());
			}
			break;
			
		case R.id.brand_icon_six:
			BrandsDetails six = topBrandAt(5);
			if (null != six) {
				openJumpUrl(six.getJumpUrl(), six.getTitle());
			}
			break;
			
		case R.id.brand_icon_seven:
			BrandsDetails seven = topBrandAt(6);
			if (null != seven) {
				openJumpUrl(seven.getJumpUrl(), seven.getTitle());
			}
			break;
			
		case R.id.brand_icon_eight:
			BrandsDetails eight = topBrandAt(7);
			if (null != eight) {
				openJumpUrl(eight.getJumpUrl(), eight.getTitle());
			}
			break;


		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the pending scroll message so the handler stops moving the pager once the
		// fragment is destroyed.
		setAutoScroll(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		setAutoScroll(false);
		// Setting both flags makes the next initResume or onResume restart auto-scroll.
		firstResumed = true;
		resumeFromPause = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restarts only while menuVisible is set and after a pause; a first visible resume with no
		// pause before it only sets the flag.
		if (menuVisible) {
			if (resumeFromPause) {
				setAutoScroll(true);
				bannerPager.setFocusable(true);
				productListView.setFocusable(false);
			} else {
				resumeFromPause = true;
			}
		}
	}

}
