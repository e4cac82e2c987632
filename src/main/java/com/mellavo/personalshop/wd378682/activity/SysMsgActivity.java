/*
 * Lists shop messages. The views are bound and an adapter attached once, then every onResume
 * requests page 1 for the stored user and session. listHandler fills the adapter, or on a
 * not-logged-in error hands off to loginAction. Tapping a row opens the detail screen with that
 * message.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.adapter.SysMsgAdapter;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.SysmsgListRequest;
import com.mellavo.personalshop.wd378682.api.response.SysmsgListResponse;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 店铺消息列表
 */
@EActivity(R.layout.activity_sys_mag)
public class SysMsgActivity extends BaseActivity {

	@ViewById(R.id.head_back)
	ImageView ivBack;
	@ViewById(R.id.tv_head_title)
	TextView tvHeadTitle;
	@ViewById(R.id.sys_msg_list)
	ListView lvMsgList;

	private SysMsgAdapter adapter;

	@AfterViews
	void init() {
		tvHeadTitle.setText(R.string.wei_dian_guan_wang);
		ivBack.setVisibility(View.VISIBLE);
		// @AfterViews runs during onCreate, so the adapter exists before onResume sends its first
		// request.
		adapter = new SysMsgAdapter(context);
		lvMsgList.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is fetched again on every return to this screen, and only page 1 is ever
		// requested.
		SysmsgListRequest request = new SysmsgListRequest();
		request.userId = PreferenceUtil.readIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID);
		request.pageNo = 1;
		request.sessionId = PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID);
		new APITask(aquery, request, listHandler).start(context);
	}

	@Click(R.id.head_back)
	void back() {
		backButtonClicked(null);
	}

	@ItemClick(R.id.sys_msg_list)
	void msgItemClick(int position) {
		Intent intent = new Intent(context, SysMsgDetailsActivity_.class);
		// The adapter's item for the tapped row travels to the detail screen as the msgBean extra.
		intent.putExtra("msgBean", adapter.getItem(position));
		startActivity(intent);
	}

	/**
	 * context already holds this activity here, because BaseActivity's field initializers run
	 * before this one.
	 */
	private APIHandler listHandler = new APIHandler(context) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case APIHandler.OK:
				adapter.setListData(((SysmsgListResponse) msg.obj).result);
				adapter.notifyDataSetChanged();
				break;
			case APIHandler.ERROR:
				// Only this exact server text triggers loginAction, which opens login when no
				// session is stored and otherwise asks to log out.
				if ("对不起，您没有登陆".equals(msg.obj)) {
					loginAction(SysMsgActivity.this);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
}
