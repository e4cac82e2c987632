package com.mellavo.personalshop.wd378682.activity;

import com.mellavo.personalshop.wd378682.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * 商品详情网页
 */
@EActivity(R.layout.activity_web1)
public class ProductActivity extends BaseActivity {

	@Extra("extra_web_url")
	String url;
	@Extra("extra_web_name")
	String name;

	@AfterViews
	void init() {
		WebActivity.showPage(this, name, url);
	}
}
