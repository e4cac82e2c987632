/*
 * Login screen that prefills the account and password from preferences, checks that both fields
 * are filled, and passes them to sendLoginRequest together with the remember flag. It also offers
 * a password-recovery request after a confirmation dialog, whose result arrives on mPswHandler. A
 * register button replaces this screen with the registration screen.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.FindPasswordRequest;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.data.ShopInfoManager;
import com.mellavo.personalshop.wd378682.utils.DialogCallback;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

  @ViewById(R.id.header_layout) RelativeLayout rlHeaderLayout;
  @ViewById(R.id.header_title) TextView tvHeaderTitle;
  @ViewById(R.id.header_btn_exit) Button btnExit;
  @ViewById(R.id.edit_account) EditText mUserNameEdit;
  @ViewById(R.id.edit_password) EditText mPassWordEdit;
  @ViewById(R.id.checkbox_psw) CheckBox mCheckBox;
  /**
   * Handles the recovery request started by findPswRequest. It always clears the progress shown
   * there, toasts only on OK, and then defers to the base handler for everything else.
   */
  private APIHandler mPswHandler = new APIHandler(this) {
    @Override public void handleMessage(Message msg) {
      cancelProgress();
      switch (msg.what) {
        case APIHandler.OK:
          SCToastUtil.showToast(context, "已提交，密码将发送到您的注册手机 ！", SCToastUtil.TOAST_TYPE_OK);
          break;
      }
      super.handleMessage(msg);
    }
  };

  @AfterViews void init() {
    tvHeaderTitle.setText(ShopInfoManager.getShopInfo().name);
    btnExit.setVisibility(View.VISIBLE);
    btnExit.setText(R.string.exit);
    mUserNameEdit.setText(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_USER_NAME));
    // The remember-password box starts checked on every visit, so the login call sends 1 for it
    // unless the user unchecks it.
    mCheckBox.setChecked(true);
    mPassWordEdit.setText(PreferenceUtil.readStringValue(context, GlobalConstant.PREFERENCE_KEY_PASSWORD));
  }

  @Click(R.id.btn_login) void login() {
    if (validateInput()) {
      // The checkbox state is mapped to 1 or 0 for the request, and the last argument is always
      // false here.
      sendLoginRequest(mUserNameEdit.getText().toString(), mPassWordEdit.getText().toString(),
          mCheckBox.isChecked() ? 1 : 0, false);
    }
  }

  @Click(R.id.btn_register) void register() {
    // finish() runs first so this screen leaves the stack, and going back from registration does
    // not return here.
    finish();
    startActivity(new Intent(context, RegisterActivity_.class));
  }

  @Click(R.id.header_btn_exit) void exit() {
    // Intentionally does nothing.
  }

  @Click(R.id.btn_forgot_psw) void forgotPassword() {
    showAlertDialog("是否找回密码？", "确定", "取消", new DialogCallback() {
      @Override public void callback() {
        findPswRequest();
      }
    }, null);
  }

  @Override public void onResume() {
    super.onResume();
    // When the account is prefilled, the cursor moves straight to the password field.
    if (mUserNameEdit.getText().length() > 0) mPassWordEdit.requestFocus();
  }

  @Override public void onPause() {
    super.onPause();
  }

  /**
   * Returns true only when both fields are non-empty. The account is checked first, so with both
   * empty only the account prompt appears. Whitespace counts as input.
   */
  private boolean validateInput() {
    boolean valid = false;
    if (mUserNameEdit.getText().toString().length() == 0) {
      SCToastUtil.showToast(context, "请输入帐号", SCToastUtil.TOAST_TYPE_MSG);
    } else if (mPassWordEdit.getText().toString().length() == 0) {
      SCToastUtil.showToast(context, "请输入密码", SCToastUtil.TOAST_TYPE_MSG);
    } else {
      valid = true;
    }
    return valid;
  }

  private void findPswRequest() {
    // Recovery needs only the account name, and the password field is ignored. Progress is shown
    // only when the request is actually sent, which pairs with the cancelProgress in mPswHandler.
    if (mUserNameEdit.getText().length() == 0) {
      SCToastUtil.showToast(context, "请输入用户名", SCToastUtil.TOAST_TYPE_MSG);
    } else {
      showProgress();
      FindPasswordRequest request = new FindPasswordRequest();
      request.name = mUserNameEdit.getText().toString();
      APITask task = new APITask(aquery, request, mPswHandler);
      task.start(context);
    }
  }
}
