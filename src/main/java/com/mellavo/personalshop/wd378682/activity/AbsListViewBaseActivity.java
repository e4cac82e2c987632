/*
 * Base for list screens. If a subclass has set absListView, each onResume installs an image-loader
 * scroll listener that pauses loading only while the list flings. That listener replaces any
 * scroll listener set earlier.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 * 列表界面的基类：列表快速滑动时暂停加载图片
 */
public class AbsListViewBaseActivity extends BaseActivity {

	protected AbsListView absListView;

	@Override
	protected void onResume() {
		super.onResume();
		if (absListView != null) {
			absListView.setOnScrollListener(new PauseOnScrollListener(imageLoader, false, true));
		}
	}
}
