/*
 * Registers a new account from a phone-number username and a password typed twice, then logs in
 * with the same credentials once the server accepts it. The register button runs next(), which
 * checks the fields with validateInput, builds a RegisterRequest carrying the shopId string
 * resource and sends it through APITask. mHandler hides the progress indicator and on success
 * calls sendLoginRequest. registerRequest() repeats the same steps as next().
 */
package com.mellavo.personalshop.wd378682.activity;

import android.content.Context;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.RegisterRequest;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;
import com.mellavo.personalshop.wd378682.views.FormTextField;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {

	@ViewById(R.id.header_title)
	TextView tvHeaderTitle;
	@ViewById(R.id.register_name)
	FormTextField mUserNameField;

	@ViewById(R.id.register_password)
	FormTextField mPasswordField;

	@ViewById(R.id.register_password_again)
	FormTextField mPasswordFieldAgain;

	@AfterViews
	void afterViews() {
		tvHeaderTitle.setText(R.string.register_title);
	}

	@Click(R.id.register_btn)
	void next() {
		// Nothing is sent, and no progress is shown, unless every check passes.
		if (validateInput()) {
			showProgress();
			RegisterRequest registerRequest = new RegisterRequest();
			registerRequest.shopId = getString(R.string.shopId);
			registerRequest.name = mUserNameField.getText();
			registerRequest.pass = mPasswordField.getText();

			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			registerRequest.device = "" + tm;

			APITask task = new APITask(aquery, registerRequest , mHandler);
			task.start(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Checks the fields in a fixed order and toasts only the first failure: empty name, name not
	 * matching ^1\d{10}$ (a 1 followed by exactly ten digits, so 11 digits in all), empty
	 * password, password shorter than 6 characters, empty confirmation, then a mismatch between
	 * the two passwords.
	 */
	private boolean validateInput() {
		boolean isValidate = false;
		if (mUserNameField.getText().length() == 0) {
			SCToastUtil.showToast(context, "请输入用户名", SCToastUtil.TOAST_TYPE_MSG);
		} else if (!mUserNameField.getText().matches("^1\\d{10}$")) {
			SCToastUtil.showToast(context, "请输入手机号", SCToastUtil.TOAST_TYPE_MSG);
		} else if (mPasswordField.getText().length() == 0) {
			SCToastUtil.showToast(context, "请输入密码", SCToastUtil.TOAST_TYPE_MSG);
		} else if (mPasswordField.getText().length() < 6) {
			SCToastUtil.showToast(context, "请输入至少6位数密码", SCToastUtil.TOAST_TYPE_MSG);
		} else if (mPasswordFieldAgain.getText().length() == 0) {
			SCToastUtil.showToast(context, "请确认密码", SCToastUtil.TOAST_TYPE_MSG);
		} else if (!mPasswordField.getText().equals(mPasswordFieldAgain.getText())) {
			SCToastUtil.showToast(context, "两次密码不一样", SCToastUtil.TOAST_TYPE_MSG);
		} else {
			isValidate = true;
		}
		return isValidate;
	}

	private APIHandler mHandler = new APIHandler(this) {

		@Override
		public void handleMessage(Message msg) {
			cancelProgress();
			switch (msg.what) {
			// Only success is handled here; error replies reach just the base handler.
			case APIHandler.OK:
				SCToastUtil.showToast(context, "注册成功", SCToastUtil.TOAST_TYPE_OK);
				// Logs in with the credentials that were just registered, reading them again from
				// the form fields.
				sendLoginRequest(mUserNameField.getText(), mPasswordField.getText(), 0, false);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Same flow as next(): validate, show progress, then send the registration with mHandler
	 * receiving the reply.
	 */
	public void registerRequest() {

		if (validateInput()) {
			showProgress();
			RegisterRequest registerRequest = new RegisterRequest();
			registerRequest.shopId = getString(R.string.shopId);
			registerRequest.name = mUserNameField.getText();
			registerRequest.pass = mPasswordField.getText();

			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			registerRequest.device = "" + tm;

			APITask task = new APITask(aquery, registerRequest , mHandler);
			task.start(this);
		}
	}
}
