/*
 * Binds a list of AlltimeType entries to rows of the cygj_allclass_adapter layout, showing each
 * entry's name and id. getView inflates a row only when no recycled view is given, and stores a
 * ViewHolder in the row's tag so recycled rows skip the view lookups.
 */
package cn.bradafen.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.AlltimeType;

import java.util.List;

public class AlltimeAdatper extends BaseAdapter {

	/**
	 * Held by reference; getCount reads its size on each call, so changes to the list show after
	 * notifyDataSetChanged.
	 */
	List<AlltimeType> types = null;
	Context context = null;
	LayoutInflater inflater = null;

	public AlltimeAdatper(List<AlltimeType> types, Context context) {
		super();
		this.types = types;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.cygj_allclass_adapter,
					null);
			holder.nameView = convertView
					.findViewById(R.id.className);
			holder.idView = convertView
					.findViewById(R.id.classId);
			holder.iconView = convertView
					.findViewById(R.id.classIcon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameView.setText(types.get(position).getName());
		holder.idView.setText(types.get(position).getId());
		return convertView;
	}

	/**
	 * Static holder that keeps the adapter passed in at construction alongside the row's views.
	 */
	public static final class ViewHolder {
		final AlltimeAdatper adapter;
		TextView nameView;
		TextView idView;
		ImageView iconView;

		public ViewHolder(AlltimeAdatper alltimeAdatper) {
			adapter = alltimeAdatper;
		}
	}

}
