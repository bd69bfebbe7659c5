/*
 * Receives the product detail reply for the product screen. pre() opens the progress dialog.
 * post() either hides the top area with an error toast, or copies the first product's fields into
 * the owner, fills the views and banner, and starts the follow-up requests. The owner fields set
 * here are read by those later loads and by the cart and order actions.
 */
package cn.bradafen.mall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.adapter.FuCardShopProductDetailsPageAdapter;
import cn.bradafen.mall.entity.CardStoreProductDetailsResponce;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

/**
 * The product: fills the screen (name, price, seller, pictures) and the values a cart line or an
 * order needs, then loads the prices, the comments and the favourite state. Cross-border goods
 * (with a goods id) go through the cross-border order.
 */
class ProductDetailsCallback extends TaskListener {
	final FCardStoreProductDetails owner;

	ProductDetailsCallback(FCardStoreProductDetails owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		owner.progressDialog = new MyProgressDialog(owner, "正在加载....", false);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// Any failure, including an empty data list, hides the top area; the toast shows the
		// server's message, or a network error text when no reply came.
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			owner.dismissProgress();
			owner.layoutTop.setVisibility(View.GONE);
			MyToast.makeText(owner, result == null ? "网络请求错误" : result.getMsg(), Toast.LENGTH_SHORT).show();
			return;
		}
		// Only the first element is used; any further entries in the list are ignored.
		CardStoreProductDetailsResponce product = (CardStoreProductDetailsResponce) result.getData().get(0);
		owner.layoutTop.setVisibility(View.VISIBLE);
		owner.productName = product.getNameFull();
		owner.productImage = product.getPictureDefault();
		// An empty price becomes "0" so that the parse further down gets a number.
		owner.productPrice = TextUtils.isEmpty(product.getSalePrice()) ? "0" : product.getSalePrice();
		owner.productCode = product.getNumber();
		owner.categoryId = product.getCategoriesId();
		owner.brandId = product.getBrandId();
		owner.viewAccountMemberId = product.getAccountMemberId();
		owner.storeTitle = product.getAccountMemberName();
		// An empty status also becomes "0", which counts as on sale; any other value means not on
		// sale.
		owner.productStatus = TextUtils.isEmpty(product.getStatus()) ? "0" : product.getStatus();
		owner.isOnSale = "0".equals(owner.productStatus);
		// A non-empty goods id selects the buy-now path; the goods fields below are kept for it.
		owner.isBuyNowFlow = !TextUtils.isEmpty(product.getGoodsId());
		owner.extraProductInfo1 = product.getGoodsId();
		owner.extraProductInfo2 = product.getGoodsSkuId();
		owner.extraProductInfo3 = product.getGoodsProductId();
		owner.extraProductInfo4 = product.getGoodsBrandId();
		owner.extraProductInfo5 = product.getGoodsBrandName();
		owner.extraProductInfo6 = product.getGoodsBrandCountryName();
		owner.extraProductInfo7 = product.getGoodsCategory();
		owner.extraProductInfo8 = product.getGoodsLeafCategoryId();
		owner.extraProductInfo9 = product.getGoodsImportType();
		owner.extraProductInfo10 = product.getGoodsLogisticsProperty();
		owner.extraProductInfo11 = product.getGoodsTaxRate();
		owner.extraProductInfo12 = product.getGoodsStorage();
		owner.extraProductInfo13 = product.getGoodsDetail();

		owner.tvPriceLabel.setText(owner.productName);
		// The price is scaled by 100 before formatting: "12.5" gives 1250.0, which reaches
		// Utils.amtFormat as the string "1250.0".
		owner.tvPrice.setText("￥:" + Utils.amtFormat(Double.parseDouble(owner.productPrice) * 100.0D + "") + "元");
		owner.tvStoreName.setText(owner.storeTitle);
		// The store row shows only when the seller's member id is present.
		owner.layoutStore.setVisibility(TextUtils.isEmpty(owner.viewAccountMemberId) ? View.GONE : View.VISIBLE);
		owner.tvQuantity.setText("1");

		owner.pictureList.clear();
		if (product.getListPictures() != null) {
			owner.pictureList.addAll(product.getListPictures());
		}
		// A new adapter is built over the refilled picture list, and initDot runs only after the
		// pager has that adapter.
		owner.pageAdapter = new FuCardShopProductDetailsPageAdapter(owner, owner.pictureList);
		owner.bannerPager.setAdapter(owner.pageAdapter);
		owner.initDot();

		owner.loadProductPrice();
		owner.loadComments();
		// skipResumeRefresh is cleared here, after every field is set and before the user state is
		// refreshed.
		owner.skipResumeRefresh = false;
		owner.refreshUserState();
	}
}
