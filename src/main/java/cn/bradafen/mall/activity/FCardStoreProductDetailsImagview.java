/*
 * Image viewer for a product's pictures. onCreate takes the picture list and a one-based start
 * position from the "bundle" extra, and showPictures sets the page label and moves the pager to
 * that picture. PageChangeListener, given this activity, handles later page changes, while
 * CloseImageListener and the back key close the page.
 */
package cn.bradafen.mall.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.ProductDetailsImageviewPageAdapter;
import cn.bradafen.mall.entity.CardStoreProductDetailsResponce;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;

//产品图片浏览页面
public class FCardStoreProductDetailsImagview extends BaseActivity {
	private ViewPager viewPager;
	private ProductDetailsImageviewPageAdapter adapter;
	private ArrayList<CardStoreProductDetailsResponce.CardStoreProductPicturesResponce> pictures =new ArrayList<CardStoreProductDetailsResponce.CardStoreProductPicturesResponce>();
	TextView pageIndexText;
	int totalCount =1;
	int currentPosition =1; 
	private ImageButton backButton;
	
	private void initViews(){
		backButton = findViewById(R.id.close_ib);
		backButton.setOnClickListener(new CloseImageListener(FCardStoreProductDetailsImagview.this));
		
		viewPager = findViewById(R.id.product_imageviews);
		
		DisplayMetrics metric = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		// The pager's height is set to the screen width, so each page is about square, less the
		// side margins. The top margin of 220 and side margins of 10 are raw pixels.
		int height = metric.widthPixels ; 
		RelativeLayout.LayoutParams  p= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
		p.topMargin = 220;
		p.leftMargin =10;
		p.rightMargin =10;
		//设置大小
		viewPager.setLayoutParams(p);
		
		pageIndexText =findViewById(R.id.pageIndex);
		viewPager.setOnPageChangeListener(new PageChangeListener(FCardStoreProductDetailsImagview.this));
	}
	
	//加载图片
	private void showPictures(ArrayList<CardStoreProductDetailsResponce.CardStoreProductPicturesResponce> pics){
		//显示当前页码
		pageIndexText.setText(currentPosition + " / " + totalCount);
		//viewlayout加载图片
 		adapter = new ProductDetailsImageviewPageAdapter(FCardStoreProductDetailsImagview.this,pics);
 		viewPager.setAdapter(adapter);
 		//显示本张图片
 		if(currentPosition >0){
			// The label shows the one-based position, such as 3 / 5, and the pager gets the
			// zero-based index, so position 3 opens item 2; a position of 0 or below is passed as
			// is.
			viewPager.setCurrentItem((currentPosition -1));
		}else{
			viewPager.setCurrentItem(currentPosition);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_prodruct_details_imageviews);
		initViews();
		//收取图片信息
		if(getIntent().hasExtra("bundle")){
			Bundle bundle =getIntent().getBundleExtra("bundle");
			pictures.clear();
			pictures = (ArrayList<CardStoreProductDetailsResponce.CardStoreProductPicturesResponce>)bundle.getSerializable("ProductDetailsImagview");
			// Defaults to the first picture when no position is given. Without the "bundle" extra
			// the pager stays empty and the label keeps its layout text.
			currentPosition = bundle.getInt("position",1);
			totalCount =pictures.size();
			showPictures(pictures);
		}
	}
	
	// 监听返回键返回值
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Only the first back-key event closes the page with the slide-back transition; repeats
		// return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			FCardStoreProductDetailsImagview.this.finish();
			Utils.overridePendingTransitionPro(FCardStoreProductDetailsImagview.this);
			result = true;
		} 
		return result;
	}
}
