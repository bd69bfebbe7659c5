package cn.bradafen.mall.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one order row. Which fields are set depends on the row's view type; the rest
 * stay null.
 */
public final class OrderAdapter$ViewHolder {
	final OrderAdapter owner;

	public OrderAdapter$ViewHolder(OrderAdapter owner) {
		this.owner = owner;
	}

	TextView orderIdView;
	TextView statusView;
	TextView totalView;
	ImageView productImageView;
	TextView productNameView;
	TextView priceView;
	TextView dateView;
	Button cancelButton;
	Button logisticsButton;
	Button payButton;
	Button receiveButton;
	Button remindButton;
	LinearLayout productContainer;
}
