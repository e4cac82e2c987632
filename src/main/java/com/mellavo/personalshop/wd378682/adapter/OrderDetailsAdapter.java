/*
 * Shows an order's items in car_pro_cell rows, one ContentInfo per row, with the price prefixed ￥
 * and the quantity prefixed x.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.model.ContentInfo;

import java.util.List;

/**
 * 订单详情中的商品
 */
public class OrderDetailsAdapter extends BaseAdapter {

	private Activity context;
	private List<ContentInfo> listData;

	public OrderDetailsAdapter(Activity context) {
		this.context = context;
	}

	public void setListData(List<ContentInfo> listData) {
		this.listData = listData;
	}

	@Override
	public int getCount() {
		// No list means zero rows, and setListData alone does not refresh the view.
		return listData == null ? 0 : listData.size();
	}

	@Override
	public ContentInfo getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled convertView skips inflation; all four fields are rewritten below, so no
			// old values remain.
			convertView = context.getLayoutInflater().inflate(R.layout.car_pro_cell, parent, false);
		}
		ContentInfo item = getItem(position);
		((TextView) convertView.findViewById(R.id.pro_name)).setText(item.name);
		((TextView) convertView.findViewById(R.id.pro_spec)).setText(item.specVal);
		((TextView) convertView.findViewById(R.id.pro_price)).setText("￥" + item.price);
		((TextView) convertView.findViewById(R.id.pro_num)).setText("x" + item.carCount);
		return convertView;
	}
}
