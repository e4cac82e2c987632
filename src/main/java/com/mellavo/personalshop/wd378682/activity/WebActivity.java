/*
 * Generic web screen. showPage is also called by PayActivity and ProductActivity, which use the
 * same activity_web1 layout.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;

/**
 * 网页界面：标题和地址由启动者给出
 */
public class WebActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web1);
		// Title and address come from the EXTRA_KEY_WEB_TITLE and EXTRA_KEY_WEB_URL extras, and a
		// missing extra gives null.
		showPage(this, getIntent().getStringExtra(GlobalConstant.EXTRA_KEY_WEB_TITLE),
				getIntent().getStringExtra(GlobalConstant.EXTRA_KEY_WEB_URL));
	}

	/** 在activity_web1布局中显示标题并加载网页，返回键关闭界面 */
	@SuppressLint("SetJavaScriptEnabled")
	static void showPage(final BaseActivity activity, String title, String url) {
		((TextView) activity.findViewById(R.id.tv_head_title)).setText(title);
		// The activity's layout must contain tv_head_title, head_back and webview, or these
		// lookups return null.
		View back = activity.findViewById(R.id.head_back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.backButtonClicked(v);
			}
		});
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView. The back button closes
		// the screen instead of stepping back through page history.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
	}
}
