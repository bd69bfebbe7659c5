/*
 * Binds a list of collected products to rows of the collection_item layout, each showing name,
 * formatted price, image and collection text. Rows are recycled through a CollectionViewHolder
 * stored as the view tag. Images are loaded through the BitmapUtils instance passed in by the
 * caller.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CollectionProduct;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference; getCount and getView read it live, so it must not be null.
     */
    private List<CollectionProduct> products;
    private BitmapUtils bitmapUtils;
    private int imageWidth;
    
    public CollectionAdapter(Context context, List<CollectionProduct> products,BitmapUtils bitmapUtils,int width) {
        this.context = context;
        this.products = products;
        this.bitmapUtils= bitmapUtils;
        this.imageWidth = width;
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
        CollectionViewHolder holder = null;
        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // holder found in its tag.
        if (convertView == null) {
        	
        	holder = new CollectionViewHolder(this);
        	convertView = View.inflate(context, R.layout.collection_item, null); 
			holder.imageView = convertView.findViewById(R.id.collection_item_img);
			holder.priceText = convertView.findViewById(R.id.collection_item_price);
			holder.subtitleText = convertView.findViewById(R.id.collection_item_subtitle);
			holder.nameText = convertView.findViewById(R.id.collection_item_name);
			holder.collectionText = convertView.findViewById(R.id.collection_item_Collection);
			convertView.setTag(holder);
		} else {
			holder = (CollectionViewHolder) convertView.getTag();
		}
		
		holder.nameText.setText(products.get(position).getsProductName());
		// The price string is parsed, multiplied by 100 and passed as text to Utils.amtFormat, so
		// "12.5" becomes "1250.0". A price that is not numeric throws NumberFormatException.
		double price = Double.parseDouble(products.get(position).getsSaleRealPrice());
		holder.priceText.setText("¥:"+Utils.amtFormat(""+price*100));
		// The stored image path goes through Utils.getStringURL before display.
		String imgUrl = Utils.getStringURL(products.get(position).getsProductImgUrl());
			bitmapUtils.display(holder.imageView, imgUrl);

                // An empty or null collection text is set to "" so a recycled row does not keep
                // the previous product's text.
                if(!TextUtils.isEmpty(products.get(position).getsCollection())){
                    holder.collectionText.setText(products.get(position).getsCollection());
                }else{
                    holder.collectionText.setText("");
                }
		return convertView;
    }
}
