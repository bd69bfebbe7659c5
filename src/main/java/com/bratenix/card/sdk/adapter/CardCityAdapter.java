/*
 * Shows city names from a list of CityEntity objects, one text row each, and reuses inflated rows
 * through a ViewHolder kept in the view tag. The list can be read back with getCities or replaced
 * with setCities. Replacing it does not refresh the view by itself.
 */
package com.bratenix.card.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.CityEntity;

import java.util.ArrayList;

public class CardCityAdapter extends BaseAdapter {

	ArrayList<CityEntity>cities;
	Context context;
	TvOnClickListner clickListner;
	
	public CardCityAdapter(Context context, ArrayList<CityEntity> cities) {
		super();
		this.context = context;
		this.cities = cities;
	}
	
	public ArrayList<CityEntity> getCities() {
		return cities;
	}

	@Override
	public int getCount() {
		// The row count comes straight from the list, so the list must be non-null.
		return cities.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if (convertView==null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.card_item_city, null);
			holder.tv = convertView.findViewById(R.id.city_tv);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each bind overwrites the text, so a recycled row always shows the city at its current
		// position.
		holder.tv.setText(cities.get(position).getCityName());
		return convertView;
	}
	
	static class ViewHolder{
		TextView tv;
	}
    /**
     * 
     * 设置监听 
     */
	public void setClickListner(TvOnClickListner clickListner) {
		this.clickListner = clickListner;
	}

    /**
     * 
     * 设置内容源 
     */
	public void setCities(ArrayList<CityEntity> cities) {
		this.cities = cities;
	}



	public interface TvOnClickListner{
		void tvOnClick(int position);
	}
}
