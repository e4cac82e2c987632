/*
 * Shows a product page in the shared web layout, taking its address and title from the
 * EXTRA_KEY_WEB_URL and EXTRA_KEY_WEB_NAME extras. WebActivity itself reads its title from
 * EXTRA_KEY_WEB_TITLE instead.
 */
package com.mellavo.personalshop.wd378682.activity;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 商品详情网页
 */
@EActivity(R.layout.activity_web1)
public class ProductActivity extends BaseActivity {

	@Extra(GlobalConstant.EXTRA_KEY_WEB_URL)
	String url;
	@Extra(GlobalConstant.EXTRA_KEY_WEB_NAME)
	String name;

	@AfterViews
	void init() {
		WebActivity.showPage(this, name, url);
	}
}
