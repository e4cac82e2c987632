/*
 * Shows one message passed as the "msgBean" extra: its title and send date in text views and its
 * HTML content in a WebView. init fills the views, loads the content through showWebContent and,
 * when readFlag is "0", calls read() to send a GetUserMsgRequest for the message id. The WebView
 * setup matches the shop introduction screen: JavaScript on, smaller text, links kept in the view,
 * and the activity closes on a load error.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.GetUserMsgRequest;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.model.MsgBean;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 官网消息详情
 */
@EActivity(R.layout.activity_sys_mag_detail)
public class SysMsgDetailsActivity extends BaseActivity {

	@ViewById(R.id.head_back)
	ImageView ivBack;
	@ViewById(R.id.tv_head_title)
	TextView tvHeadTitle;
	@ViewById(R.id.msg_details_title)
	TextView tvMsgDetailsTitle;
	@ViewById(R.id.msg_details_date)
	TextView tvMsgDetailsDate;

	private MsgBean msgBean;

	private WebView mWebView;

	@AfterViews
	void init() {
		tvHeadTitle.setText(getString(R.string.wei_dian_guan_wang));
		ivBack.setVisibility(View.VISIBLE);

		// The extra is required: msgBean and its msgContent are used here without a null check.
		msgBean = (MsgBean) getIntent().getSerializableExtra("msgBean");
		tvMsgDetailsTitle.setText(msgBean.msgContent.title);
		tvMsgDetailsDate.setText(msgBean.msgContent.sendDate);

		showWebContent();

		// The request is sent only when readFlag equals "0"; readFlag must not be null because
		// equals is called on it.
		if (msgBean.readFlag.equals("0")) {
			read();
		}
	}

	@Click(R.id.head_back)
	void back() {
		backButtonClicked(null);
	}

	@Click(R.id.head_login)
	void login() {
		loginAction(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	private void read() {
		GetUserMsgRequest getUserMsgRequest = new GetUserMsgRequest();
		getUserMsgRequest.id = msgBean.id;
		getUserMsgRequest.sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
		// A bare APIHandler receives the reply, so the response gets no screen-specific handling.
		APITask apiTask = new APITask(aquery, getUserMsgRequest, new APIHandler());
		apiTask.start(context);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void showWebContent() {
		// Fetches the WebView through aquery by view id; it is kept in mWebView.
		mWebView = aquery.id(R.id.wv_show).getWebView();

		// 设置页面支持JavaScript
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setTextSize(WebSettings.TextSize.SMALLER);
		// 加载消息内容的HTML代码
		mWebView.loadDataWithBaseURL(null, msgBean.msgContent.content, null, "UTF-8", null);
		mWebView.setWebViewClient(new WebViewClient() {
			// Any load error stops the page, shows a network toast and closes the activity.
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				view.stopLoading();
				view.clearView();
				SCToastUtil.showToast(context, "页面加载失败,请检查您的网络连接 !", SCToastUtil.TOAST_TYPE_ERROR);
				finish();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Hides the progress indicator only once loading reports 100.
				if (newProgress == 100) {
					cancelProgress();
				}
			}
		});
	}
}
