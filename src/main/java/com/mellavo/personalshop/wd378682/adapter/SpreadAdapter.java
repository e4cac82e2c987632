/*
 * Shows a list of Spread entries as rows built from the spread_cell layout, each with its content
 * text and a validity range. The list is supplied through setListData. getCount reports zero while
 * no list is set, and getItem is only reached once a list exists. A Holder stored in each row's
 * tag caches the child views so recycled rows skip the lookups.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.model.Spread;

import java.util.List;

public class SpreadAdapter extends BaseAdapter {
	
	private Context context;
	private List<Spread> listData;
	
	public SpreadAdapter(Context context){
		this.context = context;
	}
	
	public void setListData(List<Spread> listData){
		this.listData = listData;
	}

	@Override
	public int getCount() {
		
		return listData == null ? 0 : listData.size();
	}

	@Override
	public Spread getItem(int position) {
		
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// Every row reports id 0, so ids do not identify items.
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder holder = null;
		// Inflation and view lookup happen only for a fresh row; a recycled convertView carries
		// its Holder in the tag.
		if(null == convertView){
			holder = new Holder();			
			convertView = LayoutInflater.from(context).inflate(R.layout.spread_cell, null);
			holder.spread_content = (TextView)convertView.findViewById(R.id.spread_content);
			holder.spread_date = (TextView)convertView.findViewById(R.id.spread_date);
			convertView.setTag(holder);			
		}else{
			holder = (Holder)convertView.getTag();
		}
		
		Spread item = getItem(position);
		holder.spread_content.setText(item.content);
		// The two dates are joined with " ~ " after the label, in the form label + startDate + " ~
		// " + endDate.
		holder.spread_date.setText("有效日期：" + item.startDate + " ~ " + item.endDate);
		
		return convertView;
	}
	
	private class Holder{
		TextView spread_content;
		TextView spread_date;
	}

}
