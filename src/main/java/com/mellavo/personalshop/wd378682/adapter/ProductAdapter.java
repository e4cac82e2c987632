/*
 * Fills product_item_cell grid cells with a product's name, price, value and image. Text goes
 * through an AQuery wrapper on the cell, and the picture goes through the given ImageLoader with
 * the given display options.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.config.GlobalConfig;
import com.mellavo.personalshop.wd378682.model.ProductInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页商品格子
 */
public class ProductAdapter extends BaseAdapter {

	private Context context;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private List<ProductInfo> listData;

	public ProductAdapter(Context context, AQuery aquery, ImageLoader imageLoader, DisplayImageOptions options) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.options = options;
	}

	public void setListData(List<ProductInfo> listData) {
		this.listData = listData;
	}

	@Override
	public int getCount() {
		// Returns 0 until setListData is called, and a new list appears only after
		// notifyDataSetChanged.
		return listData == null ? 0 : listData.size();
	}

	@Override
	public ProductInfo getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_item_cell, parent, false);
		}
		ProductInfo item = getItem(position);
		// A fresh AQuery is wrapped around the cell on every call; id() selects a child view and
		// text() sets its text.
		AQuery cell = new AQuery(convertView);
		cell.id(R.id.home_produce_name).text(item.name);
		cell.id(R.id.home_produce_price).text("￥" + item.price);
		cell.id(R.id.home_produce_value).text("￥" + item.value);
		// Product images use the same SHOP_ORDER_DETAIL_IMAGE_URL prefix as order images.
		imageLoader.displayImage(GlobalConfig.SHOP_ORDER_DETAIL_IMAGE_URL + item.image,
				(ImageView) convertView.findViewById(R.id.home_produce_image), options);
		return convertView;
	}
}
