/*
 * Shows a shop's name, contact lines and HTML introduction, all taken from the ShopInfo passed as
 * the "shopInfo" extra. init fills the text views and then showWebContent renders the introduction
 * in a WebView with JavaScript on. The progress indicator is hidden when loading reaches 100, and
 * a load error closes the screen. Tapping the QQ or WeChat line copies that value. takeCashDoll
 * sends a claim request for a CashDoll, and takeHandler shows the outcome.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.annotation.SuppressLint;
import android.os.Message;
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
import com.mellavo.personalshop.wd378682.api.request.TakeCashDollRequest;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.model.CashDoll;
import com.mellavo.personalshop.wd378682.model.ShopInfo;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 商店介绍
 *
 */
@EActivity(R.layout.activity_shop_intro)
public class ShopIntroActivity extends BaseActivity {

	@ViewById(R.id.head_back)
	ImageView ivBack;
	@ViewById(R.id.tv_head_title)
	TextView tvHeaderTitle;
	@ViewById(R.id.wv_show)
	WebView wvShow;
	@ViewById(R.id.intro_addr)
	TextView tvAddr;
	@ViewById(R.id.intro_phone)
	TextView tvPhone;
	@ViewById(R.id.intro_qq)
	TextView tvQQ;
	@ViewById(R.id.intro_weixin)
	TextView tvWeiXin;

	private ShopInfo shopInfo;

	@AfterViews
	void init() {
		// Without a "shopInfo" extra the title and contact lines keep their layout defaults.
		shopInfo = (ShopInfo) getIntent().getSerializableExtra("shopInfo");
		if (shopInfo != null) {
			tvHeaderTitle.setText(shopInfo.name);
			tvAddr.setText("地址：" + shopInfo.addr);
			tvPhone.setText("电话：" + shopInfo.phone);
			tvQQ.setText("QQ：" + shopInfo.qq);
			tvWeiXin.setText("微信：" + shopInfo.weixin);
		}

		ivBack.setVisibility(View.VISIBLE);
		showWebContent();
	}

	@Click(R.id.head_back)
	void back() {
		backButtonClicked(null);
	}

	@Click(R.id.intro_weixin)
	void copyWeixin() {
		SCToastUtil.showToast(context, "微信号复制成功", SCToastUtil.TOAST_TYPE_MSG);
		// Copies the raw field value, without the label prefix shown in the text view; the toast
		// is shown before the copy.
		copy(shopInfo.weixin, context);
	}

	@Click(R.id.intro_qq)
	void copyQQ() {
		SCToastUtil.showToast(context, "QQ号复制成功", SCToastUtil.TOAST_TYPE_MSG);
		copy(shopInfo.qq, context);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void showWebContent() {
		// Fetches the WebView again through aquery by the same view id, replacing the injected
		// reference.
		wvShow = aquery.id(R.id.wv_show).getWebView();

		// 设置页面支持JavaScript
		WebSettings webSettings = wvShow.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setTextSize(WebSettings.TextSize.SMALLER);
		// 加载商店介绍的HTML代码
		wvShow.loadDataWithBaseURL(null, shopInfo.introduce, null, "UTF-8", null);
		// Any load error stops the page, shows a network toast and closes the activity.
		wvShow.setWebViewClient(new WebViewClient() {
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
		wvShow.setWebChromeClient(new WebChromeClient() {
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

	/**
	 * Sends a claim request for the given doll with the stored user id and session id; the
	 * progress shown here is hidden by takeHandler on any reply.
	 */
	public void takeCashDoll(CashDoll item) {
		showProgress();
		TakeCashDollRequest takeCashDollRequest = new TakeCashDollRequest();
		takeCashDollRequest.userId = PreferenceUtil.readLongValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID);
		takeCashDollRequest.dollId = item.id;
		takeCashDollRequest.sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
		APITask apiTask = new APITask(aquery, takeCashDollRequest, takeHandler);
		apiTask.start(context);

	}

	private APIHandler takeHandler = new APIHandler(this) {

		@Override
		public void handleMessage(Message msg) {
			cancelProgress();
			switch (msg.what) {
			case APIHandler.OK:
				SCToastUtil.showToast(context, "领取成功", SCToastUtil.TOAST_TYPE_MSG);
				break;
			case APIHandler.ERROR:
				// Only this exact server message opens the login screen; other errors just reach
				// the base handler.
				if ("对不起，您没有登陆".equals(msg.obj)) {
					loginAction(ShopIntroActivity.this);
				}
				break;
			default:
				break;
			}

			super.handleMessage(msg);
		}
	};

}
