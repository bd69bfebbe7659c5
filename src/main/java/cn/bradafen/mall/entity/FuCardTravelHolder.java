/*
 * Holds one RecyclerView row's text view, looked up once by resource id when the holder is built,
 * so binding code can set the text without searching the row again.
 */
package cn.bradafen.mall.entity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bradafen.mall.R;

public class FuCardTravelHolder extends RecyclerView.ViewHolder{
	
	public TextView tvTravelContent;

	public FuCardTravelHolder(View itemView) {
		super(itemView);
		init(itemView);
	}

	private void init(View itemView) {
		tvTravelContent = itemView
				.findViewById(R.id.tv_fucard_travel_content);
	}
}
