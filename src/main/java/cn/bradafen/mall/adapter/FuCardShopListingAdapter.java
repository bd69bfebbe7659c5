/*
 * Backs a product list where each row shows one CardStoreGetProductResponce with its full name, a
 * sale price and a picture loaded through xUtils BitmapUtils. The constructor keeps the caller's
 * list itself. addItem appends into that same list, and getCount, getItem and getView read it by
 * position. Rows are recycled through a ProductViewHolder stored in the view tag. Each bind
 * attaches a new ItemClickListener that carries the adapter and the row position.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreGetProductResponce;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class FuCardShopListingAdapter extends BaseAdapter {

    Context context;
    List<CardStoreGetProductResponce> products;
    private BitmapUtils bitmapUtils;

    public FuCardShopListingAdapter(Context context, List products) {
        this.context = context;
        this.products = products;
        // There is one BitmapUtils per adapter, and the placeholder image is shown both while a
        // picture loads and when loading fails.
        bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultLoadingImage(R.drawable.staff_noimg);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.staff_noimg);
    }

    public void addItem(ArrayList<CardStoreGetProductResponce> products) {
        // This appends in place to the list given at construction, so the caller's list grows too.
        this.products.addAll(products);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder = null;
        // A recycled row already carries its holder in the tag, so only a new row inflates the
        // layout and looks up its child views, once.
        if (convertView != null) {
            holder = (ProductViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.fucard_shop_item,
                    null);
            holder = new ProductViewHolder();
            holder.itemLayout = convertView.findViewById(2131428044);
            holder.productImage = convertView.findViewById(2131428045);
            holder.nameText = convertView.findViewById(2131428046);
            holder.originalPriceText = convertView
                    .findViewById(2131428047);
            holder.priceText = convertView.findViewById(R.id.realpriceLeft);
            convertView.setTag(holder);
        }
        holder.nameText.setText(products.get(position).getNameFull());
        // The sale price arrives as a string, and a value that is not numeric makes parseDouble
        // throw. 100 times the parsed value is passed to Utils.amtFormat as text, so "12.5"
        // becomes "1250.0" before formatting.
        double price = Double.parseDouble(products.get(position)
                .getSalePrice());
        holder.priceText.setText("￥ "
                + Utils.amtFormat(String.valueOf(100 * price)));
        // Prefixing an empty string turns a null result from Utils.getStringURL into the text
        // "null" rather than a null reference.
        String url = "" + Utils.getStringURL(products.get(position).getPictureDefault());
        bitmapUtils.display(holder.productImage, url);
        // A new listener is set on every bind so that a recycled row reports its current position,
        // not the one it was first built for.
        holder.itemLayout.setOnClickListener(new ItemClickListener(this,position));
        return convertView;
    }
}
