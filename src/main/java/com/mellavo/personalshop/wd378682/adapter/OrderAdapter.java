/*
 * Fills order_cell rows from a list of orders. Each row shows the shop name, the summed item
 * count, the order money, a computed total, and the name, spec and image of the first item.
 * setListData only replaces the list, so the caller must call notifyDataSetChanged.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.config.GlobalConfig;
import com.mellavo.personalshop.wd378682.model.ContentInfo;
import com.mellavo.personalshop.wd378682.model.UserOrder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 订单列表
 */
public class OrderAdapter extends BaseAdapter {

	private Activity context;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;
	private List<UserOrder> listData;

	public OrderAdapter(Activity context, DisplayImageOptions options, ImageLoader imageLoader) {
		this.context = context;
		this.options = options;
		this.imageLoader = imageLoader;
	}

	public void setListData(List<UserOrder> listData) {
		this.listData = listData;
	}

	/** 释放已加载的图片，列表数据保留 */
	public void clean() {
		// Clears the whole memory cache of the given loader, not only this list's images.
		imageLoader.clearMemoryCache();
	}

	@Override
	public int getCount() {
		// With no list set, the adapter reports 0 rows.
		return listData == null ? 0 : listData.size();
	}

	@Override
	public UserOrder getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.order_cell, parent, false);
		}
		UserOrder order = getItem(position);
		int count = 0;
		// Sums carCount over all items; for example, counts 2 and 3 show x5.
		for (ContentInfo item : order.contentInfos) {
			count += item.carCount;
		}
		setText(convertView, R.id.order_shop_name, order.shopName);
		setText(convertView, R.id.order_pro_count, "x" + count);
		setText(convertView, R.id.order_pro_money, "￥" + order.money);
		// The total is money plus postPay minus cardMoney; for example, 100 + 10 - 20 gives a
		// total of 90.
		setText(convertView, R.id.order_total_money, "合计：￥" + (order.money + order.postPay - order.cardMoney));
		if (order.contentInfos.size() > 0) {
			ContentInfo first = order.contentInfos.get(0);
			setText(convertView, R.id.order_pro_name, first.name);
			setText(convertView, R.id.order_pro_type, first.specVal);
			// The image address is SHOP_ORDER_DETAIL_IMAGE_URL followed by the first item's image
			// value.
			imageLoader.displayImage(GlobalConfig.SHOP_ORDER_DETAIL_IMAGE_URL + first.image,
					(ImageView) convertView.findViewById(R.id.order_pro_image), options);
		}
		return convertView;
	}

	private void setText(View cell, int id, String text) {
		((TextView) cell.findViewById(id)).setText(text);
	}
}
