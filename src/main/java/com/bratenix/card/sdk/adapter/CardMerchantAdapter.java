/*
 * Binds merchant items into rows of a caller-chosen layout and supports paging through
 * BaseQuickAdapter's load-more module. Each row shows a rounded image, the name and address, a
 * distance or a fallback text, and an optional offer line. It also sets payment-mode icons read
 * from a comma-separated pattern string. All visibility changes go through setGone, where true
 * hides a view and false shows it.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;
import com.bratenix.core.utils.GlideUtils;

public class CardMerchantAdapter extends BaseQuickAdapter<QueryEnterMerchantItem, BaseViewHolder> implements LoadMoreModule{

    /**
     * The layout must contain every view id that convert looks up.
     */
    public CardMerchantAdapter(int layoutResId) {
        super(layoutResId);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Creates a fresh module bound to this adapter; the passed adapter argument is not used.
        return new BaseLoadMoreModule(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryEnterMerchantItem item) {

        Context context = getContext();
        ImageView merchantImg = (ImageView) helper.getView(R.id.item_merchant_img);
        // The shop picture URL is used only when a shop name exists; otherwise an empty URL is
        // passed. Both branches use radius 10 and the merchant drawable.
        if(!TextUtils.isEmpty(item.getShopName())){
            GlideUtils.loadRoundCircleImage(context,item.getShopNearPic(),merchantImg,R.drawable.card_icon_merchant,R.drawable.card_icon_merchant,10);
        }else{
            GlideUtils.loadRoundCircleImage(context,"",merchantImg,R.drawable.card_icon_merchant,R.drawable.card_icon_merchant,10);
        }

        // An empty name or address sets nothing, so a recycled row keeps its old text. Distance
        // instead always gets either the value or a fixed unknown-distance label.
        if(!TextUtils.isEmpty(item.getShopName())){
            helper.setText(R.id.item_merchant_name,item.getShopName());
        }
        if(!TextUtils.isEmpty(item.getShopAddress())){
            helper.setText(R.id.item_merchant_address,item.getShopAddress());
        }
        if(!TextUtils.isEmpty(item.getDistance())){
            helper.setText(R.id.item_merchant_kilometer,item.getDistance());
        }else {
            helper.setText(R.id.item_merchant_kilometer,"未知距离");
        }

        // The offer line shows only when the flag is exactly "1" and a title exists; every other
        // case hides it.
        if(!TextUtils.isEmpty(item.getFavourableActivity()) && "1".equals(item.getFavourableActivity())){
            if(!TextUtils.isEmpty(item.getDiscountActivityTitle())){
                helper.setGone(R.id.item_merchant_yh_ll, false);
                helper.setText(R.id.item_merchant_favourable,item.getDiscountActivityTitle());
            }else{
                helper.setGone(R.id.item_merchant_yh_ll, true);
            }

        }else{
            helper.setGone(R.id.item_merchant_yh_ll, true);
        }
        if(!TextUtils.isEmpty(item.getOfflineConsumptionPatterns())){
            // split drops trailing empty strings, so a string of only commas gives an empty array,
            // and the length checks below then change no icon.
            String[] onLineType = item.getOfflineConsumptionPatterns().split(",");
            if(onLineType.length > 0){
                // The first token shows exactly one icon and hides the other two. An unlisted
                // first token leaves all three as the recycled row had them.
                if("1".equals(onLineType[0])){//1：刷卡；2：二维码；3：扫一扫
                    helper.setGone(R.id.item_merchant_shuaka, false);
                    helper.setGone(R.id.item_merchant_scan,true);
                    helper.setGone(R.id.item_merchant_qrcode,true);
                }else if("2".equals(onLineType[0])){
                    helper.setGone(R.id.item_merchant_shuaka, true);
                    helper.setGone(R.id.item_merchant_scan,true);
                    helper.setGone(R.id.item_merchant_qrcode,false);
                }else if("3".equals(onLineType[0])){
                    helper.setGone(R.id.item_merchant_shuaka, true);
                    helper.setGone(R.id.item_merchant_scan,false);
                    helper.setGone(R.id.item_merchant_qrcode,true);
                }
            }
            // Later tokens can only reveal icons, never hide them. For example, "1,3" first shows
            // shuaka and hides scan and qrcode, then index 1 reveals scan, so shuaka and scan end
            // up visible.
            if(onLineType.length > 1){
                if("2".equals(onLineType[1])){
                    helper.setGone(R.id.item_merchant_qrcode,false);
                }else if("3".equals(onLineType[1])){
                    helper.setGone(R.id.item_merchant_scan,false);
                }
            }
            // Index 2 reacts only to "3", and tokens after index 2 are ignored.
            if(onLineType.length > 2){
                if("3".equals(onLineType[2])){
                    helper.setGone(R.id.item_merchant_scan,false);
                }
            }
        }else{
            // Without a pattern string, all three payment icons are hidden.
            helper.setGone(R.id.item_merchant_shuaka, true);
            helper.setGone(R.id.item_merchant_scan,true);
            helper.setGone(R.id.item_merchant_qrcode,true);
        }
    }
}
