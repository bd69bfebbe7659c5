/*
 * Lists the current user's favourite products, ten per page, in a pull-to-refresh list with swipe
 * menus. onResume and pull-to-refresh reset currentPage to 1 and request the first page. Load-more
 * asks for the next page while currentPage is below pageCount. Tapping a row opens product details
 * for its product ID, and the swipe menu and listeners are set up in initListView. stopRefreshing
 * ends both the refresh and load-more indicators and stamps the refresh time.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.CollectionAdapter;
import cn.bradafen.mall.entity.CollectionProduct;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.PullToRefreshSwipeMenuListView;
import cn.bradafen.mall.view.pulltorefreshandswipelistview.pulltorefresh.PullToRefreshListView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class FCardStoreMyCollection extends BaseActivity implements View.OnClickListener,
	AdapterView.OnItemClickListener, PullToRefreshSwipeMenuListView.IXListViewListener,
	PullToRefreshListView.IXListViewListener {
    
	@ViewInject(R.id.top_back_btn)
	ImageButton backButton;
	
	@ViewInject(R.id.top_right_text)
	TextView rightText;
	
	@ViewInject(R.id.top_title_tv)
	TextView titleView;
	
	@ViewInject(R.id.collection_empty_iv)
	ImageView emptyImage;
	
	@ViewInject(R.id.collection_empty_tv)
	TextView emptyText;
	
	PullToRefreshSwipeMenuListView listView;
	
	CollectionAdapter adapter;
	
	private BitmapUtils bitmapUtils;
	
	List<CollectionProduct> products;
	
	MyProgressDialog loadingDialog;
	
	private int screenHeight;
	
	/**
	 * pageCount starts at 0. Until it is assigned, onLoadMore always takes the "no more data"
	 * branch.
	 */
	int pageCount,pageLimit;
	
    private long lastRefreshTime;
	
	String tag = "FCardStoreMyCollection";
	
	int currentPage = 1;
    
    /**
     * Converts dp to pixels with the display density, e.g. 90 dp at density 2.0 gives 180 px.
     */
    private int dpToPx(int dp) {
    	
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
    
	private String formatTime(long time){
		
    	return DateFormat.format("yyyy-MM-dd HH:mm:ss", time).toString();
	}
    
	final void loadFavoriteList(){
		// Asks for page currentPage with a page size of "10" for Constants.UserId. The remaining
		// arguments are fixed filter values passed as they stand.
		YFHttp.doGetFaviteCartByPage(
				new FavoriteListCallback(this),
				currentPage+"", "10", null,
				"0", null, "-1", "-1", null,
				"-1", null, "-1", "-1",
				Constants.UserId, "", "0");
	}
    
    @SuppressLint("NewApi")
	private void initListView(){
    	
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The screen height in pixels is read once here and handed to the adapter.
		screenHeight = dm.heightPixels;
		
		backButton.setOnClickListener(this);
    	
    	listView = findViewById(R.id.collection_list);
    	
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		
    	initMenu();
    	
		bitmapUtils = new BitmapUtils(FCardStoreMyCollection.this);
		
		bitmapUtils.configDefaultLoadingImage(R.drawable.item_product_default);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.item_product_default);
		
		// products is the same list object the adapter was built with, and cancelFavorite reads
		// rows from it by position.
		products = new ArrayList<CollectionProduct>();
		
		adapter = new CollectionAdapter(FCardStoreMyCollection.this, products, bitmapUtils, screenHeight);
		listView.setAdapter(adapter);
		
		listView.setOnSwipeListener(new SwipeListener(this));
		listView.setOnScrollListener(new ScrollListener(FCardStoreMyCollection.this));
    }
    
	final void cancelFavorite(final int position){ 
    	
		// The position must index products; a position past its end throws
		// IndexOutOfBoundsException. The item's sId is sent as the product ID, and also given to
		// the callback.
		String productId = products.get(position).getsId();
		String isDelete = products.get(position).getsIsDelete();
		
    	YFHttp.doUpdateFaviteCart(new CancelFavoriteCallback(this, productId), productId, isDelete);
    }
    
    private void initMenu(){
    	
        MenuCreator creator = new MenuCreator(this);
        listView.setMenuCreator(creator);
        
        listView.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }
    
    final void stopRefreshing(){  
    	
        // Both the refresh and load-more indicators are stopped whichever one started, and the
        // header shows this moment as the last refresh time.
        lastRefreshTime = System.currentTimeMillis();
        listView.setRefreshTime(formatTime(lastRefreshTime));

        listView.stopLoadMore();
        listView.stopRefresh();    
    }
    
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			
		case R.id.top_back_btn:
			
			FCardStoreMyCollection.this.finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
        
        this.setContentView(R.layout.fcardstore_mycollection);
        
        // Fills the @ViewInject fields. It must run after setContentView and before rightText and
        // titleView are used below.
        ViewUtils.inject(this);
        
        rightText.setVisibility(View.GONE);
        
        titleView.setText(R.string.my_collection_title);
        
        // The first page is not requested here; onResume, which always follows onCreate, makes
        // that request.
        initListView();
	}
	
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	
    	// Position 0 is ignored. Other rows are looked up through the parent's adapter with the
    	// position the list reported, not through the adapter field.
    	if(0 != position){
    		
    		CollectionProduct collectionProduct = (CollectionProduct) ((Adapter) parent.getAdapter()).getItem(position);
			Intent intent = new Intent(FCardStoreMyCollection.this, FCardStoreProductDetails.class);
			
			intent.putExtra("ProductID", collectionProduct.getsProductId());
			
			startActivity(intent);
    	}
    }

	@Override
	public void onLoadMore() {
		
		// For example, with pageCount 3 and currentPage 2, this moves to page 3 and requests it;
		// at page 3 it shows the toast instead.
		if(currentPage < pageCount){
			currentPage++;
			loadFavoriteList();
		}else{
			MyToast.makeText(FCardStoreMyCollection.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
			this.stopRefreshing();
		}
	}

	@Override
	public void onRefresh() {
		currentPage = 1;
		loadFavoriteList();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		Logger.i(tag, "刷新列表");
		// Going back to page 1 on every resume reloads the list, for example after returning from
		// the product details screen.
		currentPage = 1;
		loadFavoriteList();
	}

}
