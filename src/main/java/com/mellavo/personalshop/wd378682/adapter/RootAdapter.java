/*
 * Base for list adapters that attach themselves: the constructor stores the activity and sets this
 * adapter on the given AdapterView. Subclasses supply getItem with a typed result.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.mellavo.personalshop.wd378682.activity.BaseActivity;

/**
 * 适配器基类：创建时即设为所给列表控件的适配器
 */
public abstract class RootAdapter<T> extends BaseAdapter {

	protected BaseActivity context;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public RootAdapter(BaseActivity context, AdapterView view) {
		this.context = context;
		view.setAdapter(this);
	}

	@Override
	public abstract T getItem(int position);
}
