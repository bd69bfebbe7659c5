/*
 * Lists product comments: each row shows the commenter's name behind a member prefix, the time,
 * the text, five stars drawn from the mark, and a grid of the pictures uploaded with the comment.
 * The picture grid gets a new ShopCommentAdapter, built from a comma-separated URL string, on
 * every bind. After a grid with pictures gets its adapter, setListViewHeightBasedOnChildren sets
 * its height to a fixed 410 pixels per row of three. This lets the whole grid show inside a
 * scrolling list row.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.CardStoreCommentResponse;
import cn.bradafen.mall.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FuCardShopCommentListingAdapter extends BaseAdapter {

	private List<CardStoreCommentResponse> comments;
	private Context context;

	/**
	 * Instantiates a new fu card shop comment listing adapter.
	 * 
	 * @param context
	 *            the context
	 * @param comments
	 *            the comments
	 */
	public FuCardShopCommentListingAdapter(Context context, List comments) {
		this.context = context;
		this.comments = comments;
	}

	/**
	 * 修改gridview高度。
	 * 
	 * @param gridView
	 *            the grid view
	 */
	public static void setListViewHeightBasedOnChildren(GridView gridView) {
		// Does nothing if the grid is null, has no adapter or has no items.
		if (gridView != null) {
			// 获取gridview的适配器
			ListAdapter listAdapter = gridView.getAdapter();
			int count;
			if (listAdapter != null) {
				// 这里需要判断多出来的那部分
				if (listAdapter.getCount() % 3 == 1
						|| listAdapter.getCount() % 3 == 2) {
					// Rows hold three pictures, rounded up: 7 pictures gives 7 / 3 + 1 = 3 rows,
					// and 6 pictures gives 2.
					count = listAdapter.getCount() / 3 + 1;
				} else {
					count = listAdapter.getCount() / 3;
				}
				int totalHeight = 0;
				if (listAdapter.getCount() > 0) {
					for (int i = 0; i < count; i++) {
						View listItem = listAdapter.getView(i, null, gridView); // 获取gridview的每一个item
						listItem.measure(0, 0); // 计算子项View 的宽高
						totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
					}

					// The grid must sit in a LinearLayout, or this cast throws.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
					// Example: 3 rows makes the grid 1230 pixels tall.
					params.height = count * 410; // 每行固定410像素

					gridView.setLayoutParams(params);
				}
			}
		}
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
		CommentHolder viewHolder = null;
		if (convertView != null) {
			viewHolder = (CommentHolder) convertView.getTag();
		} else {
			convertView = convertView.inflate(context,R.layout.fcard_store_comment_list_item, null);
			viewHolder = new CommentHolder();
			viewHolder.star1 = convertView.findViewById(R.id.shop_comment_star1);
			viewHolder.star2 = convertView.findViewById(R.id.shop_comment_star2);
			viewHolder.star3 = convertView.findViewById(R.id.shop_comment_star3);
			viewHolder.star4 = convertView.findViewById(R.id.shop_comment_star4);
			viewHolder.star5 = convertView.findViewById(R.id.shop_comment_star5);
			viewHolder.nameView = convertView.findViewById(R.id.shop_conmment_name);
			viewHolder.timeView = convertView.findViewById(R.id.shop_conmment_time);
			viewHolder.contentView = convertView.findViewById(R.id.shop_conmment_content);
			viewHolder.pictureGrid = convertView.findViewById(R.id.shop_conmment_picturelist);
			convertView.setTag(viewHolder);
		}

		String mbName = comments.get(position).getNickName();
		// A nickname that is empty or the literal text "null" is shown as anonymous.
		if (TextUtils.isEmpty(mbName) || "null".equals(mbName)) {
			mbName = "会员:匿名";
		} else {
			mbName = "会员:"+mbName;
		}
		viewHolder.nameView.setText(mbName);
		viewHolder.timeView.setText(comments.get(position).getCreatedOn());
		viewHolder.contentView.setText(comments.get(position).getCommentContent());

		// The mark must be an integer string, or parseInt throws.
		int mark = Integer.parseInt(comments.get(position).getMark());
		// Mark n draws n mall_stars_1 stars followed by 5 − n mall_stars_2 stars; mark 3 gives
		// three of the first and two of the second. A mark outside 0 to 5 matches no case, so the
		// stars keep whatever a recycled row last drew.
		switch (mark) {
		case 0:
			viewHolder.star1.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star2.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star3.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star4.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star5.setBackgroundResource(R.drawable.mall_stars_2);
			break;
		case 1:
			viewHolder.star1.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star2.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star3.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star4.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star5.setBackgroundResource(R.drawable.mall_stars_2);
			break;

		case 2:
			viewHolder.star1.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star2.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star3.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star4.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star5.setBackgroundResource(R.drawable.mall_stars_2);
			break;
		case 3:
			viewHolder.star1.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star2.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star3.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star4.setBackgroundResource(R.drawable.mall_stars_2);
			viewHolder.star5.setBackgroundResource(R.drawable.mall_stars_2);
			break;

		case 4:
			viewHolder.star1.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star2.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star3.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star4.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star5.setBackgroundResource(R.drawable.mall_stars_2);
			break;
		case 5:
			viewHolder.star1.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star2.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star3.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star4.setBackgroundResource(R.drawable.mall_stars_1);
			viewHolder.star5.setBackgroundResource(R.drawable.mall_stars_1);
			break;
		}

		// pictures
		String urlList = comments.get(position).getUploadImgs();
		// On an empty list the grid's adapter is cleared and the grid is hidden.
		if (!TextUtils.isEmpty(urlList)) {
			// Empty pieces are skipped: "a.jpg,,b.jpg" yields two URLs, each passed through
			// getStringURLImage.
			String imgUrls[] = urlList.split(",");
			final ArrayList<String> newUrlList = new ArrayList<String>();
			for (String string : imgUrls) {
				if (!TextUtils.isEmpty(string)) {
					newUrlList.add(Utils.getStringURLImage(string));
				}
			}
			ShopCommentAdapter adapter = new ShopCommentAdapter(context,
					newUrlList);
			viewHolder.pictureGrid.setAdapter(adapter);
			// A string made only of commas yields no URLs, so the grid gets an empty adapter and
			// is hidden.
			if (newUrlList.size() > 0) {
				viewHolder.pictureGrid.setVisibility(View.VISIBLE);
				setListViewHeightBasedOnChildren(viewHolder.pictureGrid);
			} else {
				viewHolder.pictureGrid.setVisibility(View.GONE);
			}
		} else {
			viewHolder.pictureGrid.setAdapter(null);
			viewHolder.pictureGrid.setVisibility(View.GONE);
		}
		return convertView;
	}
}
