/*
 * Shows a paged product list for the category and product passed in the launching intent, with
 * controls for a sort popup, price sort, sales sort and an attribute filter panel. Each sort or
 * filter change resets paging and the other sort fields, then calls buildProductRequest to rebuild
 * productRequest from the current fields, and loadProducts to send it through YFHttp with a
 * ShopListingPageCallback. The request is rebuilt before every load, because loadProducts sends
 * whatever object it is given. Pull-to-refresh and load-more post delayed tasks on the shared
 * handler, and stopListLoading ends both list spinners.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FuCardShopListingAdapter;
import cn.bradafen.mall.adapter.FuCardShoppinglisting_popuAdapter;
import cn.bradafen.mall.entity.CardStoreGetProductList;
import cn.bradafen.mall.entity.GetProductProductAttributivetResponce;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.NewExpandableListView;
import cn.bradafen.mall.view.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 商品列表
 */
public class FuCardShopListing extends BaseActivity implements View.OnClickListener,
		XListView.IXListViewListener {
	private ImageButton backButton;
	private TextView titleText;
	private TextView searchText;// 搜索
	private Intent searchIntent;// 搜索页面
	private LinearLayout sortLayout;// 综合排序
	private LinearLayout priceLayout;
	private LinearLayout salesLayout;
	private LinearLayout filterLayout;
	XListView productList;
	ImageView backToTopButton;// 返回顶部
	FuCardShopListingAdapter productAdapter;
	CardStoreGetProductList productRequest;
	ImageView listTopIcon;
	MyProgressDialog progressDialog = null;
	private final int requestCodeHome=1000;
	private final int requestCodeSort=1001;
	private final int requestCodeFilter=1003;
	private final int requestCodeBrand=1004;
	private final int requestCodeDetail=1005;
	/**
	 * The filter and sort strings reach the server only as constructor arguments in
	 * buildProductRequest, so a change takes effect only after the request is rebuilt.
	 */
	private String categoryId="";
	private String productId="";
	String salesSort = "";
	String priceSort = "";
	String priceRange = "";
	String stockFilter = "";
	private String minPrice = "";
	private String maxPrice = "";
	private String brandFilter = "";
	private String shopFilter = "";
	private String attributeFilter= "";
	private String pageSize = "10";
	/**
	 * One-based page index, reset to 1 by every sort or filter change and turned into a string
	 * when the request is built.
	 */
	int pageNumber = 1;
	private TextView headerText;
	/**
	 * Default title, replaced by the intent's "Title" extra in onCreate; initViews falls back to a
	 * generic label when the result is empty.
	 */
	private String title = "示例购物";
	/**
	 * Direction toggles: true means the next tap on that control sends "1". Choosing any other
	 * sort control sets both back to true.
	 */
	private boolean priceAscending = true;// 升序价格
	private boolean salesAscending = true;
	/**
	 * While true, openFilter fetches attributes from the server instead of just showing the panel.
	 */
	boolean attributesNeedLoad = true;// 属性是否需要加载
	TextView comprehensiveText;// 综合排序
	private TextView priceText;
	private TextView salesText;
	private TextView filterText;
	boolean flagUnused = false;
	boolean menuOpen = false;
	/**
	 * Gate for loadProducts: while false, load calls are silently ignored.
	 */
	boolean canLoadProducts = true;
	/**
	 * Shared handler, also used for delayed dialog dismissal and for the refresh and load-more
	 * tasks.
	 */
	Handler handler = new ListHandler(this);

	private ArrayList<GetProductProductAttributivetResponce> attributes = new ArrayList<GetProductProductAttributivetResponce>();
	private LinearLayout filterPanel;// 筛选面板
	private RelativeLayout filterContent;
	private Button confirmButton;// 确认按钮
	private Button cancelButton;// 取消按钮
	private Button resetButton;// 重制按钮
	private NewExpandableListView attributeList;
	/**
	 * Paging counters, zeroed together with pageNumber whenever a new sort or filter is applied.
	 */
	int pageStart = 0;
	int pageEnd = 0;
	int pageCount = 0;
	/**
	 * Rebuilt from scratch on every tap of the sort control.
	 */
	PopupWindow sortPopup = null;
	private ImageView priceArrow;// 价格升降序
	private ImageView salesArrow;
	private ImageView browseArrow;
	ImageView sortIndicator;// 综合排序箭头

	/**
	 * 页面初始化
	 */
	private void initViews() {
		// 标题栏
		backButton = findViewById(R.id.title_back_button);
		titleText = findViewById(R.id.title_middle_text);
		searchText = findViewById(R.id.title_right_text);
		// 标题栏点击事件
		backButton.setOnClickListener(this);
		// Title from the intent when non-empty, otherwise a fixed fallback.
		if (!TextUtils.isEmpty(title)) {
			titleText.setText(title);
		} else {
			titleText.setText("商品列表");
		}
		searchText.setOnClickListener(this);
		// "综合排序","价格","销量","筛选"
		// 排序
		sortLayout = findViewById(R.id.ll_sort);
		priceLayout = findViewById(R.id.ll_price);
		salesLayout = findViewById(R.id.ll_sales);
		filterLayout = findViewById(R.id.ll_filter);
		sortLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		salesLayout.setOnClickListener(this);
		filterLayout.setOnClickListener(this);
		sortIndicator = findViewById(R.id.iv_filter_one);
		priceArrow = findViewById(R.id.iv_filter_two);
		salesArrow = findViewById(R.id.iv_filter_three);
		browseArrow = findViewById(R.id.iv_filter_four);

		comprehensiveText = findViewById(R.id.tv_filter_one);
		priceText = findViewById(R.id.tv_filter_two);
		salesText = findViewById(R.id.tv_filter_three);
		filterText = findViewById(R.id.tv_filter_four);
		// 商品列表
		listTopIcon = findViewById(R.id.iv_list_top_icon);
		productList = findViewById(R.id.lv_listing_products);
		backToTopButton = findViewById(R.id.iv_top);
		backToTopButton.setOnClickListener(this);
		// 商品列表事件的设置
		productList.setPullLoadEnable(true);
		productList.setPullRefreshEnable(true);// 下拉刷新加载更多
		productList.setXListViewListener(this);// 监听刷新和更多事件
		// Seeds the list's "last refreshed" label with the current time in yyyy-MM-dd HH:mm:ss
		// form.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date currentTime = new Date();
		String time = format.format(currentTime);
		productList.setRefreshTime(time);

		// 弹窗页面
		filterPanel = findViewById(R.id.ll_filter_panel);
		// A tap on the dimmed panel background closes the panel; see the ll_filter_panel case in
		// onClick.
		filterPanel.setOnClickListener(this);
		filterContent = findViewById(R.id.rl_market_filter_content);
		// The content area gets its own listener, with an empty case in onClick, so taps on it are
		// consumed and do not fall through to the panel behind it and close it.
		filterContent.setOnClickListener(this);
		confirmButton = findViewById(R.id.bt_ok);
		cancelButton = findViewById(R.id.bt_tk);
		resetButton = findViewById(R.id.bt_market_filter_reset);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		attributeList = findViewById(R.id.elv_catalog);
	}

	// 对话框初始化
	private void showMessageDialog(String hint, int iconResId) {
		AlertDialog dialog = null;
		dialog = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window content is replaced; setting the content first
		// would be overwritten when the AlertDialog installs its own layout on show.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.layout_dadi_message_box);
		ImageView iv = window.findViewById(R.id.id_iv_message);
		TextView tx = window.findViewById(R.id.id_tv_message);
		LinearLayout ll = window
				.findViewById(R.id.id_ll_message_score);
		ll.setAlpha(0.8F);
		iv.setBackgroundResource(iconResId);
		tx.setText(hint);
		WindowManager.LayoutParams lp = dialog.getWindow()
				.getAttributes();
		lp.alpha = 1f;
		lp.dimAmount = 0.5f;
		dialog.getWindow().setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		// Auto-dismisses the hint after 1000 ms through the shared handler.
		handler.postDelayed(new ShopListingDismissDialogTask(this, dialog), 1000);
	}

	/**
	 * 分页获取商品列表
	 */
	final void loadProducts(boolean flag, CardStoreGetProductList product, boolean moreInvisible) {
		// Both boolean flags are only passed through to ShopListingPageCallback.
		if (canLoadProducts) {
			YFHttp.doGetProductByPageOut(new ShopListingPageCallback(this, flag,
					moreInvisible), product);
		}
	}

	/**
	 * 根据当前的排序和筛选条件构建商品列表请求
	 */
	final void buildProductRequest() {
		productRequest = null;
		// Arguments are positional, so their order must match the constructor. The page number is
		// turned into a string by concatenation; for example, 1 becomes "1".
		productRequest = new CardStoreGetProductList(categoryId, productId,
				priceRange, stockFilter, salesSort, priceSort, minPrice,
				maxPrice, brandFilter, attributeFilter, shopFilter, pageSize, pageNumber
						+ "");
	}

	/**
	 * 打开筛选后
	 */
	private void openFilter() {
		// The message is obtained here and handed to AttributeCallback. The other branch only
		// reopens the panel, keeping the attribute list already loaded.
		Message msg = Message.obtain();
		if (attributesNeedLoad) {
			YFHttp.doGetProductAttributive(new AttributeCallback(this, msg),
					productId);
		} else {
			filterPanel.setVisibility(View.VISIBLE);
			Animation operatingAnim = AnimationUtils.loadAnimation(this,
					R.anim.scale_dismiss_to_show);
			filterContent.startAnimation(operatingAnim);
		}
	}

	/**
	 * 显示筛选面板；有属性时加载属性列表，否则提示没有筛选条件
	 */
	void showAttributes(boolean flag, Message msg) {
		filterPanel.setVisibility(View.VISIBLE);
		Animation operatingAnim = AnimationUtils.loadAnimation(this,
				R.anim.scale_dismiss_to_show);
		filterContent.startAnimation(operatingAnim);
		// When flag is true, the list stored under "ProductAttributive" in the message's data
		// bundle replaces the field and is given to the expandable list. Otherwise only a "no
		// filter conditions" hint dialog is shown over the opened panel.
		if (flag) {
			attributes.clear();
			attributes = (ArrayList<GetProductProductAttributivetResponce>) msg
					.getData().getSerializable("ProductAttributive");
			attributeList.setArrayList(attributes);
		} else {
			showMessageDialog("暂此商品筛选条件", R.drawable.common_icon_ask);
		}
	}

	/**
	 * 刷新或更多列表的时候，关闭上面的两个加载动画
	 */
	final void stopListLoading() {
		productList.stopRefresh();
		productList.stopLoadMore();
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		// The default label sits in the middle, but Java matches case labels regardless of their
		// order, so the cases below it are still reached.
		switch (v.getId()) {
		case R.id.title_back_button:// 返回键
			this.finish();
			Utils.overridePendingTransitionPro(FuCardShopListing.this);
			break;
		case R.id.title_right_text:// 搜索
			searchIntent = null;
			searchIntent = new Intent(FuCardShopListing.this,
					FCardStoreSearch.class);
			startActivity(searchIntent);
			Utils.overridePendingTransitionNext(FuCardShopListing.this);
			break;
		case R.id.iv_top:// 返回到顶部
			productList.setSelection(0);
			break;
		default:
			break;
		case R.id.ll_filter_panel:// 筛选条件面板
			filterPanel.setVisibility(View.GONE);
			break;
		case R.id.ll_sort:// 排序
			// Highlights the comprehensive control and resets both direction flags, so the next
			// price or sales tap starts at "1". No request is sent here; a choice is handled by
			// the popup's item listener.
			menuOpen=false;
			priceAscending = true;
			salesAscending = true;
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.font_red));
			sortIndicator.setVisibility(View.VISIBLE);
			sortIndicator.setBackgroundResource(2130837848);
			priceText.setTextColor(getResources().getColor(R.color.font_gray));
			salesText.setTextColor(getResources().getColor(R.color.font_gray));
			filterText.setTextColor(getResources().getColor(R.color.font_gray));
			priceArrow.setVisibility(View.GONE);
			salesArrow.setVisibility(View.GONE);
			// The popup fills the screen and is focusable and outside-touchable. The empty
			// BitmapDrawable background lets outside touches and the back key dismiss it.
			sortPopup = new PopupWindow();
			View popupView = View.inflate(this, R.layout.layout_popuwindow, null);
			ListView list = popupView.findViewById(R.id.lv_sort);
			TextView cancel = popupView.findViewById(R.id.tv_cancel);
			cancel.setAlpha(0.5F);
			cancel.setOnClickListener(new PopupCloseListener(this));
			sortPopup.setOnDismissListener(new ShopListingSortPopupDismissListener(this));
			// The same label array goes to both the adapter and the item listener, so a clicked
			// position maps to the shown label.
			String [] popuContent={"综合","销量","浏览量"};
			FuCardShoppinglisting_popuAdapter adapter=new FuCardShoppinglisting_popuAdapter(this, popuContent);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new ShopListingSortItemClickListener(this, popuContent));
			sortPopup.setContentView(popupView);
			sortPopup.setWidth(LayoutParams.FILL_PARENT);  
			sortPopup.setHeight(LayoutParams.FILL_PARENT);
			sortPopup.setFocusable(true);
			sortPopup.setTouchable(true);  
			sortPopup.setOutsideTouchable(true);  
			sortPopup.setBackgroundDrawable(new BitmapDrawable());  
			sortPopup.update();
			sortPopup.showAsDropDown(sortLayout);
			break;
		case R.id.ll_price:// 价格
			menuOpen=false;
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.font_gray));
			priceText.setTextColor(getResources().getColor(R.color.font_red));
			salesText.setTextColor(getResources().getColor(R.color.font_gray));
			filterText.setTextColor(getResources().getColor(R.color.font_gray));
			priceArrow.setVisibility(View.VISIBLE);
			salesArrow.setVisibility(View.GONE);
			salesAscending = true;
			// Trace: the first tap sends "1" with the common_icon_two arrow and clears the flag; a
			// second tap sends "0" with common_icon_one and sets it again. A sales tap in between
			// resets the flag, so price starts at "1" again.
			if (priceAscending) {
				priceSort = "1";// 因为这个是升序
				priceArrow.setBackgroundResource(R.drawable.common_icon_two);
				priceAscending = false;
			} else {
				priceSort = "0";
				priceArrow.setBackgroundResource(R.drawable.common_icon_one);
				priceAscending = true;
			}
			// Paging restarts at page 1, and the sales sort, price range and stock filter are
			// cleared, so only the price sort goes with the request.
			pageStart = 0;
			pageEnd = 0;
			pageCount = 0;
			salesSort = "";
			priceRange = "";
			stockFilter = "";
			pageNumber = 1;
			buildProductRequest();
			loadProducts(true, productRequest, false);
			break;
		case R.id.ll_sales:// 销量
			menuOpen=false;
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.font_gray));
			priceText.setTextColor(getResources().getColor(R.color.font_gray));
			salesText.setTextColor(getResources().getColor(R.color.font_red));
			filterText.setTextColor(getResources().getColor(R.color.font_gray));
			priceArrow.setVisibility(View.GONE);
			salesArrow.setVisibility(View.VISIBLE);
			priceAscending = true;
			// Mirrors the price case: "1" first, then alternating with "0"; the price flag is
			// reset so a later price tap starts fresh.
			if (salesAscending) {
				salesSort = "1";
				salesArrow.setBackgroundResource(R.drawable.common_icon_two);
				salesAscending = false;
			} else {
				salesSort = "0";
				salesArrow.setBackgroundResource(R.drawable.common_icon_one);
				salesAscending = true;
			}
			// Paging restarts and the price sort is cleared, so only the sales sort is sent.
			pageStart = 0;
			pageEnd = 0;
			pageCount = 0;
			priceSort = "";
			priceRange = "";
			stockFilter = "";
			pageNumber = 1;
			buildProductRequest();
			loadProducts(true, productRequest, false);
			break;
		case R.id.ll_filter:// 筛选
			menuOpen=false;
			openFilter();
			break;
		case R.id.rl_market_filter_content:// 透明层为了滭掉点击穿透
			break;
		case R.id.bt_ok:// 主题类型 列表，确定
			comprehensiveText.setTextColor(getResources().getColor(
					R.color.font_gray));
			priceText.setTextColor(getResources().getColor(R.color.font_gray));
			salesText.setTextColor(getResources().getColor(R.color.font_gray));
			filterText.setTextColor(getResources().getColor(R.color.font_gray));
			priceArrow.setVisibility(View.GONE);
			salesArrow.setVisibility(View.GONE);
			filterPanel.setVisibility(View.GONE);
			priceAscending = true;
			salesAscending = true;
			// Only the first brand entry is used, and only when it is non-empty; otherwise
			// brandFilter keeps its previous value.
			String [] brand=attributeList.getBrand();
			if(brand!=null&&brand.length>0&& !TextUtils.isEmpty(brand[0])){
				brandFilter=brand[0];
			}
			// Joins the non-empty attribute values with commas. Trace: {"a","b",""} appends "a,"
			// and "b," and skips the empty last entry, giving "a,b,"; the trailing comma is then
			// stripped to "a,b". For {"a","","b"} the result is "a,b". A null or empty array
			// leaves attributeFilter unchanged.
			String []s=attributeList.getStrings();
			if(s!=null&&s.length>0){
				StringBuffer sb=new StringBuffer();
				for(int i=0;i<s.length;i++){
					if(!TextUtils.isEmpty(s[i])){
							if(i==s.length-1){
								sb.append(s[i]);
								}else{
					sb.append(s[i]+",");
								}
					}
				}
				String ss=sb.toString().trim();
				if(ss.endsWith(",")){
					int l=ss.length();
					ss=ss.substring(0, l-1);
				}
				if(ss.startsWith(",")){
					int l=ss.length();
					ss=ss.substring(1, l);
				}
				attributeFilter=ss;
			}
			// Brand and attribute filters stay in force, while all sort fields are cleared and
			// paging restarts at page 1.
			pageStart = 0;
			pageEnd = 0;
			pageCount = 0;
			priceSort = "";
			salesSort = "";
			priceRange = "";
			stockFilter = "";
			pageNumber = 1;
			buildProductRequest();
			loadProducts(true, productRequest, false);
			break;
		case R.id.bt_tk:// 商品属性 列表，取消
			filterPanel.setVisibility(View.GONE);
			break;
		case R.id.bt_market_filter_reset:// 重制按钮，商品属性列表，重置
			// Reset clears the stored filters and the panel's shown selections, but sends no
			// request; the list changes only on the next confirm.
			brandFilter="";
			attributeFilter="";
			String [] brand2=attributeList.getBrand();
			String []s2=attributeList.getStrings();
			if((brand2!=null&&brand2.length>0)||(s2!=null&&s2.length>0)){
				attributeList.set_textview_settext();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_home_listing);
		// Views are bound and the first page is loaded only when the intent carries "ProductID";
		// "Title" and "cate" are read with it.
		if (getIntent().hasExtra("ProductID")) {// 产品ID
			title = getIntent().getStringExtra("Title");
			categoryId = getIntent().getStringExtra("cate");
			productId = getIntent().getStringExtra("ProductID");
			initViews();
			buildProductRequest();
			loadProducts(true, productRequest, false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		priceAscending = true;
		salesAscending = true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			Utils.overridePendingTransitionPro(FuCardShopListing.this);// 退出的界面切换效果
			flag = true;
		}
		return flag;
	}

	/**
	 * 下拉刷新事件
	 */
	@Override
	public void onRefresh() {
		Logger.i("FuCardShopListing", "刷新列表");
		// The reload is deferred 2000 ms through ShopListingRefreshTask on the shared handler.
		handler.postDelayed(new ShopListingRefreshTask(this), 2000);
	}

	/**
	 * 上拉加载更多事件
	 */
	@Override
	public void onLoadMore() {
		Logger.i("FuCardShopListing", "加载列表");
		// The next page is deferred 2000 ms through ShopListingLoadMoreTask on the shared handler.
		handler.postDelayed(new ShopListingLoadMoreTask(this), 2000);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
