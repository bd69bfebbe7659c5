/*
 * Lists balance transactions, showing merchant, transaction type, date and amount for each.
 * getView inflates balance_list_item only when no recycled view is supplied, and getViewHolder
 * attaches a BalanceViewHolder to a view's tag the first time it sees that view, so recycled rows
 * reuse their holder.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.recharge.ResponseQueryTransaction;

import java.util.ArrayList;

/**
 * 
 * @function  查询余额
 *
 */
public class QueryBalanceAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The constructor replaces this initial list with the caller's; passing null makes getCount
	 * throw.
	 */
	private ArrayList<ResponseQueryTransaction.Name_billItems> transactions = new ArrayList<ResponseQueryTransaction.Name_billItems>();

	public QueryBalanceAdapter(Context context,ArrayList<ResponseQueryTransaction.Name_billItems> transactions) {
		this.context = context;
		this.transactions = transactions;
	}

	/**
	 * A view without a tag gets a new holder built from it and stored in the tag.
	 */
	private BalanceViewHolder getViewHolder(View view) {
		BalanceViewHolder holder = (BalanceViewHolder) view.getTag();
		if (null == holder) {
			holder = new BalanceViewHolder(this, view);
			view.setTag(holder);
		}

		return holder;
	}

	@Override
	public int getCount() {
		return transactions.size();
	}

	@Override
	public Object getItem(int pos) {
		return transactions.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.balance_list_item, null);
		}

		BalanceViewHolder holder = getViewHolder(convertView);

		holder.merchantNameView.setText(transactions.get(pos).getMerchantName());
		holder.transTypeView.setText(transactions.get(pos).getTransType());
		holder.transDateView.setText(transactions.get(pos).getTransDate());
		// The amount's string form is followed by 元, the yuan sign.
		holder.amountView.setText(transactions.get(pos).getAmount() + "元");

		return convertView;
	}

}
