/*
 * Shows unread counts for customer-service and shop messages and links to each list. init sends a
 * logged-out user to the login screen. onResume, which also runs on returning from there, sends
 * two count requests only when a session exists, each with its own CountHandler writing to one
 * badge.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.NoReadNumRequest;
import com.mellavo.personalshop.wd378682.api.request.UnReadMsgCountRequest;
import com.mellavo.personalshop.wd378682.api.response.ApiIntegerResponse;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 我的消息：客服消息和店铺消息的未读数
 */
@EActivity(R.layout.activity_message)
public class UserMsgActivity extends BaseActivity {

	@ViewById(R.id.head_back)
	ImageView ivBack;
	@ViewById(R.id.tv_head_title)
	TextView tvHeadTitle;
	@ViewById(R.id.msg_kefu_num)
	TextView tvKefuNum;
	@ViewById(R.id.msg_weidian_num)
	TextView tvWeidianNum;

	@AfterViews
	void init() {
		tvHeadTitle.setText(R.string.my_message);
		ivBack.setVisibility(View.VISIBLE);
		// Opens the login screen only when no session is stored; this screen is not finished and
		// stays underneath.
		checkLogin(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		String sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
		// With an empty session no request is sent, and the badges keep their state from the
		// layout.
		if (!"".equals(sessionId)) {
			int userId = PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID);
			NoReadNumRequest kefuRequest = new NoReadNumRequest();
			kefuRequest.sessionId = sessionId;
			// The user id goes into this request's vid field.
			kefuRequest.vid = userId;
			new APITask(aquery, kefuRequest, new CountHandler(tvKefuNum)).start(context);
			UnReadMsgCountRequest weidianRequest = new UnReadMsgCountRequest();
			weidianRequest.userId = userId;
			weidianRequest.sessionId = sessionId;
			new APITask(aquery, weidianRequest, new CountHandler(tvWeidianNum)).start(context);
		}
	}

	@Click(R.id.head_back)
	void back() {
		backButtonClicked(null);
	}

	@Click(R.id.kefu_layout)
	void kefu() {
		startActivity(new Intent(context, ChatWithShop_.class));
	}

	@Click(R.id.weidian_layout)
	void weidian() {
		startActivity(new Intent(context, SysMsgActivity_.class));
	}

	/** 未读数显示在对应的角标上，为0时隐藏 */
	private class CountHandler extends APIHandler {
		/**
		 * Each handler is bound to one badge, so the two replies may arrive in either order.
		 */
		private TextView numView;

		/**
		 * The handler is built with the outer activity's context.
		 */
		CountHandler(TextView numView) {
			super(context);
			this.numView = numView;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == APIHandler.OK) {
				int count = ((ApiIntegerResponse) msg.obj).result;
				numView.setText(String.valueOf(count));
				// Example: a result of 3 shows 3, while 0 sets the text to 0 but hides the badge.
				numView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
			}
			super.handleMessage(msg);
		}
	}
}
