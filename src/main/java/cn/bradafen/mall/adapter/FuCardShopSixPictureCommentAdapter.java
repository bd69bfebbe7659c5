/*
 * Turns each CardStoreCommentResponse into a comment row. The row shows a member name, the time
 * and the text, five star images set from the numeric mark, and up to six pictures from a
 * comma-separated URL list. getView fills a fresh SixPictureCommentHolder and writes the same
 * views into the shared starViews and pictureViews arrays, then does all star and picture work
 * through those arrays. Each call must therefore finish one row before the next call begins.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreCommentResponse;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;

import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * Never reuses convertView. Every call inflates a new row.
 */
public class FuCardShopSixPictureCommentAdapter extends BaseAdapter {

	private List<CardStoreCommentResponse> comments;
	private Context context;
	/**
	 * These arrays are shared by all calls and refilled at the start of each getView, so they hold
	 * the views of the most recent row only.
	 */
	private ImageView[] starViews;
	private ImageView[] pictureViews;
	private BitmapUtils imageLoader;

	/**
	 * Instantiates a new fu card shop six-picture comment adapter.
	 * 
	 * @param context
	 *            the context
	 * @param comments
	 *            the comments
	 */
	public FuCardShopSixPictureCommentAdapter(Context context, List comments) {
		this.context = context;
		// The raw List is stored unchecked. An element that is not a CardStoreCommentResponse
		// fails with a ClassCastException only when getView reads it.
		this.comments = comments;

		// One loader serves the whole adapter. The same drawable is shown while an image loads and
		// when loading fails.
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadingImage(R.drawable.mall_card_store_00);
		imageLoader.configDefaultLoadFailedImage(R.drawable.mall_card_store_00);
		// Five star slots and six picture slots match the ids looked up in getView, and the loops
		// there rely on these sizes.
		starViews = new ImageView[5];
		pictureViews = new ImageView[6];
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder is made on every call and never attached to the view, so it lives only for
		// this binding.
		SixPictureCommentHolder viewHolder = new SixPictureCommentHolder(this);
		// The static View.inflate is called through the convertView reference. A null convertView
		// is therefore harmless, and that static use is why static-access is suppressed.
		convertView = convertView.inflate(context,R.layout.fcard_store_comment_list_item1, null);
		viewHolder.star1 = convertView.findViewById(R.id.shop_comment_star1);
		viewHolder.star2 = convertView.findViewById(R.id.shop_comment_star2);
		viewHolder.star3 = convertView.findViewById(R.id.shop_comment_star3);
		viewHolder.star4 = convertView.findViewById(R.id.shop_comment_star4);
		viewHolder.star5 = convertView.findViewById(R.id.shop_comment_star5);
		starViews[0] = viewHolder.star1;
		starViews[1] = viewHolder.star2;
		starViews[2] = viewHolder.star3;
		starViews[3] = viewHolder.star4;
		starViews[4] = viewHolder.star5;

		viewHolder.nameView = convertView.findViewById(R.id.shop_conmment_name);
		viewHolder.timeView = convertView.findViewById(R.id.shop_conmment_time);
		viewHolder.contentView = convertView.findViewById(R.id.shop_conmment_content);

		viewHolder.pictureLayout = convertView.findViewById(R.id.shop_conmment_picturelayout);
		viewHolder.picture1 = convertView.findViewById(R.id.shop_conmment_picture01);
		viewHolder.picture2 = convertView.findViewById(R.id.shop_conmment_picture02);
		viewHolder.picture3 = convertView.findViewById(R.id.shop_conmment_picture03);
		viewHolder.picture4 = convertView.findViewById(R.id.shop_conmment_picture04);
		viewHolder.picture5 = convertView.findViewById(R.id.shop_conmment_picture05);
		viewHolder.picture6 = convertView.findViewById(R.id.shop_conmment_picture06);

		pictureViews[0] = viewHolder.picture1;
		pictureViews[1] = viewHolder.picture2;
		pictureViews[2] = viewHolder.picture3;
		pictureViews[3] = viewHolder.picture4;
		pictureViews[4] = viewHolder.picture5;
		pictureViews[5] = viewHolder.picture6;

		String mbName = comments.get(position).getNickName();
		// An empty nickname, or the literal text "null", shows as anonymous. A nickname Tom shows
		// as 会员:Tom.
		if (TextUtils.isEmpty(mbName) || "null".equals(mbName)) {
			mbName = "会员:匿名";
		} else {
			mbName = "会员:"+mbName;
		}
		viewHolder.nameView.setText(mbName);
		viewHolder.timeView.setText(comments.get(position).getCreatedOn());
		viewHolder.contentView.setText(comments.get(position).getCommentContent());

		// The mark arrives as text, so "4" gives four stars. Text that is not an integer makes
		// parseInt throw NumberFormatException.
		int mark = Integer.parseInt(comments.get(position).getMark());

		starViews[0].setBackgroundResource(R.drawable.mall_stars_ray);
		starViews[1].setBackgroundResource(R.drawable.mall_stars_ray);
		starViews[2].setBackgroundResource(R.drawable.mall_stars_ray);
		starViews[3].setBackgroundResource(R.drawable.mall_stars_ray);
		starViews[4].setBackgroundResource(R.drawable.mall_stars_ray);

		// Fills i < mark. For example, mark 3 gives three full stars and two empty ones, mark 0 or
		// less leaves all five empty, and mark 5 or more fills all five.
		for (int i = 0; i < 5; i++) {
			if (i < mark) {
				starViews[i].setBackgroundResource(R.drawable.mall_stars_full);
			} else {
				starViews[i].setBackgroundResource(R.drawable.mall_stars_ray);
			}
		}
		// Logs the row position under the urllist tag each time a row is bound.
		Logger.e("urllist", position + "");
		String urlList = comments.get(position).getUploadImgs();

		// A null or empty uploadImgs hides the whole picture area in the else branch. Otherwise
		// the area is shown and the slots are laid out below.
		if (!TextUtils.isEmpty(urlList)) {
			// Removes one trailing comma before splitting.
			if (urlList.endsWith(",")) {
				urlList = urlList.substring(0, urlList.length() - 1);
			}
			viewHolder.pictureLayout.setVisibility(View.VISIBLE);
			// For example "a.jpg,b.jpg," becomes "a.jpg,b.jpg" and splits into two URLs.
			String imgUrls[] = urlList.split(",");

			// All six slots are reset to GONE so that only the rules below decide which ones
			// appear.
			pictureViews[0].setVisibility(View.GONE);
			pictureViews[1].setVisibility(View.GONE);
			pictureViews[2].setVisibility(View.GONE);
			pictureViews[3].setVisibility(View.GONE);
			pictureViews[4].setVisibility(View.GONE);
			pictureViews[5].setVisibility(View.GONE);
			// Unused slots in an occupied picture row are INVISIBLE so they keep their space. Rows
			// with no pictures stay GONE. For example, 4 URLs show slots 0 to 3 and keep slots 4
			// and 5 invisible.
			if (imgUrls.length > 0 && imgUrls.length <= 3) {
				pictureViews[0].setVisibility(View.INVISIBLE);
				pictureViews[1].setVisibility(View.INVISIBLE);
				pictureViews[2].setVisibility(View.INVISIBLE);
			}
			if (imgUrls.length > 3) {
				pictureViews[3].setVisibility(View.INVISIBLE);
				pictureViews[4].setVisibility(View.INVISIBLE);
				pictureViews[5].setVisibility(View.INVISIBLE);
			}
			// At most six URLs fit. Any beyond the sixth are not shown.
			for (int i = 0; i < imgUrls.length && i < pictureViews.length; i++) {
				pictureViews[i].setVisibility(View.VISIBLE);
				// Each entry is passed through Utils.getStringURLImage, and its result is the
				// address BitmapUtils loads.
				String url = Utils.getStringURLImage(imgUrls[i]);
				imageLoader.display(pictureViews[i] , url);
			}

		} else {
			// The area is hidden rather than left empty, so a comment without pictures takes no
			// space.
			viewHolder.pictureLayout.setVisibility(View.GONE);
		}
		return convertView;
	}
}
