/*
 * Shows a merchant's details from a Serializable "merchantEntity" extra. startMerchantDetial opens
 * the screen with the caller's bundle. onCreate builds the header first, then fills the fields
 * from the merchant item only when both the entity and its item are present. Discount and brand
 * blocks appear only when their texts exist. The payment block is built from a comma-separated
 * list of pattern codes. A tap on the address is forwarded to the map listener in CardConfig.
 */
package com.bratenix.card.sdk.act.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.databinding.CardActMerchantDetialBinding;
import com.bratenix.card.sdk.entity.MerchantEntity;
import com.bratenix.card.sdk.entity.rsp.item.EnterBrandMerchantItem;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;
import com.bratenix.core.utils.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 功能：商户详情. Shows the merchant of the "merchantEntity" extra: picture, name, distance,
 * address (a tap shows it on the host's map when supportMarker is set), discount, brand activity
 * and the ways to pay with a card (1 刷卡, 2 付款码, 3 扫一扫).
 */
public class MerchantDetialActivity extends CardBaseActivity {

    /**
     * The bundle must carry "merchantEntity"; without it, the screen opens with only its title and
     * back button.
     */
    public static void startMerchantDetial(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, MerchantDetialActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardActMerchantDetialBinding binding = CardActMerchantDetialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).reset().titleBar(R.id.title_bar).statusBarDarkFont(true).init();
        binding.tvTitle.setText("商户详情");
        binding.btnReturn.setOnClickListener(v -> finish());

        // The header and back button are already set up, so after the early return the user can
        // still leave the screen.
        MerchantEntity merchantEntity = (MerchantEntity) getIntent().getSerializableExtra("merchantEntity");
        if (merchantEntity == null || merchantEntity.getQueryEnterMerchantItem() == null) {
            showToast("传递参数有误，请重试");
            return;
        }
        QueryEnterMerchantItem item = merchantEntity.getQueryEnterMerchantItem();
        GlideUtils.loadRoundCircleImage(this, item.getShopNearPic(), binding.commercialItemImg, R.drawable.card_icon_merchant, R.drawable.card_icon_merchant, 10);
        binding.commercialName.setText(item.getShopName());
        binding.commercialAddress.setText(item.getShopAddress());
        binding.commercialKilometer.setText(item.getDistance());
        // The same shop address fills both the summary line and the address row.
        binding.merchantAddress.setText(item.getShopAddress());
        binding.merchantAddressLayout.setOnClickListener(v -> {
            // Forwards only when supportMarker is on and a listener is registered; otherwise the
            // tap does nothing. The coordinates passed come from the entity, not from the item.
            if (CardConfig.getInstance().supportMarker && CardConfig.getInstance().markerListener != null) {
                CardConfig.getInstance().markerListener.markerClick(item, merchantEntity.getLatitude(), merchantEntity.getLongitude());
            }
        });
        // Phone, hours and the qysh block are always hidden on this screen.
        binding.merchantPhoneLayout.setVisibility(View.GONE);
        binding.merchantTimeLayout.setVisibility(View.GONE);
        binding.qyshLayout.setVisibility(View.GONE);

        // The discount block shows only when favourableActivity is exactly "1" and a title exists.
        // A value such as "0", null or " 1" hides it.
        if ("1".equals(item.getFavourableActivity()) && !TextUtils.isEmpty(item.getDiscountActivityTitle())) {
            binding.merchantYhLayout.setVisibility(View.VISIBLE);
            binding.merchantYhInfo.setText(item.getDiscountActivityTitle());
        } else {
            binding.merchantYhLayout.setVisibility(View.GONE);
        }

        EnterBrandMerchantItem brand = merchantEntity.getBrandMerchantItem();
        // The brand block needs a brand object with non-empty activity text. The time line joins
        // the start and end values with "~".
        if (brand != null && !TextUtils.isEmpty(brand.getPreferentialActivities())) {
            binding.merchantBrandLayout.setVisibility(View.VISIBLE);
            binding.merchantBrandNfo.setText(brand.getPreferentialActivities());
            binding.merchantBrandDetial.setText("优惠时间:" + brand.getActivitiesStarttime() + "~" + brand.getActivitiesEndtime());
        } else {
            binding.merchantBrandLayout.setVisibility(View.GONE);
        }

        // Commas wrap the list so each code matches only as a whole entry. For example, "1,3"
        // becomes ",1,3,", which contains ",1," and ",3," but not ",2,". A value of "12" would
        // become ",12," and match none of them. A null list becomes "", which hides everything.
        String patterns = item.getOfflineConsumptionPatterns() == null ? "" : "," + item.getOfflineConsumptionPatterns() + ",";
        binding.paytypeShuakaLayout.setVisibility(patterns.contains(",1,") ? View.VISIBLE : View.GONE);
        binding.paytypeFukuanmaLayout.setVisibility(patterns.contains(",2,") ? View.VISIBLE : View.GONE);
        binding.paytypeScanLayout.setVisibility(patterns.contains(",3,") ? View.VISIBLE : View.GONE);
        // The outer block hides when the list was null (length 0) or empty (",," has length 2).
        binding.paytypeLayout.setVisibility(patterns.length() > 2 ? View.VISIBLE : View.GONE);
    }
}
