/*
 * Opens the payment web page for the order passed in the userOrder extra, with the order number as
 * the title.
 */
package com.mellavo.personalshop.wd378682.activity;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.config.GlobalConfig;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.model.UserOrder;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 订单支付网页
 */
@EActivity(R.layout.activity_web1)
public class PayActivity extends BaseActivity {

	@Extra("userOrder")
	UserOrder userOrder;

	@AfterViews
	void init() {
		// orderId and sessionId are appended directly after PAY_ORDER with no separator before
		// orderId. With no login, the sessionId value is empty.
		WebActivity.showPage(this, userOrder.number, GlobalConfig.PAY_ORDER + "orderId=" + userOrder.id
				+ "&sessionId=" + PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID));
	}
}
