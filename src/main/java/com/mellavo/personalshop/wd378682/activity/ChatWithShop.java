/*
 * Opens the shop's chat page in a WebView for the logged-in user, building the URL from the shop
 * id string resource, the stored user id and the stored session id. A progress indicator is shown
 * on entry and cleared when the page reports full progress. A load error shows a network-failure
 * toast and closes the activity. Link taps are routed by substring: APK and tmast links go to
 * sendUrl, tel links go to sendTel, and anything else loads in the same WebView.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_web)
public class ChatWithShop extends BaseActivity {

  @ViewById(R.id.webview) WebView webView;

  @SuppressLint("SetJavaScriptEnabled") @AfterViews void init() {

    showProgress();
    // The whole setup is skipped when no session id is stored, so in that case the WebView is
    // never given a URL or clients.
    if (!TextUtils.isEmpty(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID))) {
      String mUrl = "https://www.shop-platform.example/mobile/Im_chat?shopId=" + getString(R.string.shopId)
          + "&plType=2&vid="
          + PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID)
          + "&sessionId="
          + PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
      WebSettings webSettings = webView.getSettings();
      // DOM storage and JavaScript are switched on before loadUrl so the chat page's scripts can
      // run on its first load.
      webSettings.setDomStorageEnabled(true);
      webSettings.setJavaScriptEnabled(true);
      webView.loadUrl(mUrl);
      webView.setWebViewClient(new WebViewClient() {

        @Override public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
          view.stopLoading();
          view.removeAllViews();
          SCToastUtil.showToast(context, "页面加载失败,请检查您的网络连接 !", SCToastUtil.TOAST_TYPE_ERROR);
          finish();
        }

        @Override public void onLoadResource(WebView view, String url) {

        }

        // The checks are substring matches taken in order, so a URL containing both ".apk" and
        // "tel:" is treated as a download. Returning true means the WebView never navigates on its
        // own, which is why the else branch calls loadUrl explicitly.
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
          if (url.indexOf(".apk") != -1) {
            sendUrl(url);
          } else if (url.indexOf("tmast://") != -1) {
            sendUrl(url);
          } else if (url.indexOf("tel:") != -1) {
            sendTel(url);
          } else {
            view.loadUrl(url);
          }
          return true;
        }
      });
      webView.setWebChromeClient(new WebChromeClient() {
        @Override public void onProgressChanged(WebView view, int newProgress) {
          super.onProgressChanged(view, newProgress);
          // Only the exact value 100 dismisses the progress indicator; intermediate updates are
          // only passed to the superclass.
          if (newProgress == 100) cancelProgress();
        }
      });
    }
  }
}
