package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.utils.addImg.PublicWay;

/**
 * 相片选择图片适配
 */
@SuppressLint("HandlerLeak")
public class ApplyForAfterSaleActivity$GridAdapter extends BaseAdapter {
	// 主体
	final ApplyForAfterSaleActivity activity;
	private LayoutInflater inflater;

	private int selectedPosition = -1;

	private boolean shape;

	public ApplyForAfterSaleActivity$GridAdapter(ApplyForAfterSaleActivity apl, Context context) {
		activity = apl;
		inflater = LayoutInflater.from(context);
	}

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	/**
	 * The number of pictures plus one add cell, without the add cell once num pictures are held.
	 */
	public int getCount() {
		if (Bimp.tempSelectBitmap.size() == PublicWay.num) {
			return PublicWay.num; // 已选满时不再显示添加按钮
		}
		return (Bimp.tempSelectBitmap.size() + 1);
	}

	public Object getItem(int arg0) {

		return null;
	}

	public long getItemId(int arg0) {

		return 0;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApplyForAfterSaleActivity$GridAdapter$ViewHolder holder = null;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.img_select_item, parent,
					false);

			holder = new ApplyForAfterSaleActivity$GridAdapter$ViewHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_grida_image);
			holder.close =  (ImageView) convertView
					.findViewById(R.id.item_grida_remove);
			ViewGroup.LayoutParams lp = holder.image.getLayoutParams();
			// Three square cells per row: the screen width minus 60dp of spacing, divided by 3.
			// For example, (1080 - 180) / 3 = 300 px at 3x density.
			lp.height = (activity.screenWidth - DensityUtil
					.dip2px(activity, 60))
					/ 3;
			lp.width = lp.height;
			holder.image.setLayoutParams(lp);

			convertView.setTag(holder);
		} else {
			holder = (ApplyForAfterSaleActivity$GridAdapter$ViewHolder) convertView.getTag();
		}

		if (position == Bimp.tempSelectBitmap.size()) {
			holder.close.setVisibility(View.GONE);
			holder.image.setImageBitmap(BitmapFactory.decodeResource(
					activity.getResources(),
					R.drawable.icon_addpic_unfocused));
			if (position == PublicWay.num) {
				holder.image.setVisibility(View.GONE);
			}
		} else {
			// Relies on picPaths having the same order and length as Bimp.tempSelectBitmap.
			holder.image.setImageBitmap(Utils.getSmallBitmap(activity.picPaths.get(position)));
			holder.close.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				notifyDataSetChanged();
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * 数据刷新
	 */
	public void update() {
		loading();
	}

	public void loading() {
		new Thread(new Runnable() {
			public void run() {
				// Counts Bimp.max up to the selection size, posting one message per step; the
				// handler refreshes the grid on each.
				while (true) {
					if (Bimp.max == Bimp.tempSelectBitmap.size()) {
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);
						break;
					} else {
						Bimp.max += 1;
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);
					}
				}
			}
		}).start();
	}

}
