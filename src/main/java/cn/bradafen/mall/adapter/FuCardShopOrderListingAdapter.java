/*
 * Lists the ProductCar entries of an order, one row each, with a picture, name, collection text
 * and a price-times-quantity line. The list passed to the constructor is kept and read by
 * position. Rows are recycled through an OrderViewHolder kept in the view tag. Pictures load
 * through a BitmapUtils that shows a placeholder while loading and when loading fails.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class FuCardShopOrderListingAdapter extends BaseAdapter {

    private Context context;
    private List<ProductCar> products;
    private BitmapUtils bitmapUtils;

    public FuCardShopOrderListingAdapter(Context context, List products) {
        this.context = context;
        this.products = products;
        bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultLoadingImage(R.drawable.staff_noimg);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.staff_noimg);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder = null;
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder from the tag.
        if (convertView != null) {
            holder = (OrderViewHolder) convertView.getTag();
        } else {
            holder = new OrderViewHolder();
            convertView = View.inflate(context, R.layout.fucard_shop_order_item,
                    null);
            holder.productImage = convertView.findViewById(R.id.iv_product_url);
            holder.nameText = convertView.findViewById(R.id.tv_product_name);
            holder.amountText = convertView.findViewById(R.id.tv_account);
            holder.collectionText =convertView.findViewById(R.id.tv_color_size);
            convertView.setTag(holder);
        }
        // Concatenating with the empty string yields a String even when getStringURL returns null.
        String url = "" + Utils.getStringURL(products.get(position).getsProductImgUrl());
        bitmapUtils.display(holder.productImage, url);
        holder.collectionText.setText(products.get(position).getsCollection());
        holder.nameText.setText(products.get(position).getsProductName());
        // Price and quantity are shown as given, joined by an asterisk: a price of "9.9" and a
        // quantity of "2" give "￥:9.9*2", and no multiplication is done.
        String amount = "￥:"+products.get(position).getsSaleRealPrice()+"*"+products.get(position).getsQuantity();
        holder.amountText.setText(amount);
        return convertView;
    }
}
