/*
 * Shows category names in shop_pro_type_cell cells, one FootType per cell, reusing recycled cells
 * and reading the list set by setListData.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.model.FootType;

import java.util.List;

/**
 * 商品分类格子
 */
public class ShopTypeAdapter extends BaseAdapter {

	private Context context;
	private List<FootType> listData;

	public ShopTypeAdapter(Context context) {
		this.context = context;
	}

	public void setListData(List<FootType> listData) {
		this.listData = listData;
	}

	@Override
	public int getCount() {
		// No list set means zero cells; after setListData the caller must call
		// notifyDataSetChanged.
		return listData == null ? 0 : listData.size();
	}

	@Override
	public FootType getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_pro_type_cell, parent, false);
		}
		((TextView) convertView.findViewById(R.id.type_name)).setText(getItem(position).name);
		return convertView;
	}
}
