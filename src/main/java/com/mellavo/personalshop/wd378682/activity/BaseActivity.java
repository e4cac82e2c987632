/*
 * Shared base for every screen. It sets up the image loader, the screen width and AQuery, owns one
 * progress dialog and the latest alert dialog, and runs registered destroy listeners before
 * teardown. Login state lives in preferences, where an empty session id means logged out.
 * checkLogin and loginAction read that state, sendLoginRequest fills it after a successful reply,
 * and logout clears it.
 */
package com.mellavo.personalshop.wd378682.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.api.APIHandler;
import com.mellavo.personalshop.wd378682.api.APITask;
import com.mellavo.personalshop.wd378682.api.request.LoginRequest;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.data.LoginInfoManager;
import com.mellavo.personalshop.wd378682.model.LoginInfo;
import com.mellavo.personalshop.wd378682.utils.DialogCallback;
import com.mellavo.personalshop.wd378682.utils.PreferenceUtil;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;
import com.mellavo.personalshop.wd378682.utils.bitmap.ImageByUrl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面的基类
 */
public class BaseActivity extends Activity {

	/** 当前界面，子类的字段初始化时即可使用 */
	protected Context context = this;
	/**
	 * Field initializers run before onCreate and before any subclass field, so subclasses can
	 * already use context and aquery in their own initializers.
	 */
	protected AQuery aquery = new AQuery(this);
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/** 屏幕宽度(px) */
	protected int W;

	private ProgressDialog progressDialog;
	private AlertDialog alertDialog;
	private List<DestroyListener> destroyListeners = new ArrayList<DestroyListener>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The loader is a process-wide singleton, so it is initialised only once, and it is given
		// the application context rather than this activity.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// W stays 0 until onCreate has run, so it cannot be used from field initializers.
		W = getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	protected void onDestroy() {
		// Listeners run in the order they were added, before super.onDestroy, and are never
		// removed.
		for (DestroyListener listener : destroyListeners) {
			listener.onDestroy();
		}
		super.onDestroy();
	}

	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("加载中...");
		}
		// The dialog object is created once and reused, but nothing is shown while the activity is
		// finishing.
		if (!isFinishing()) {
			progressDialog.show();
		}
	}

	public void cancelProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showAlertDialog(String message, String ok, String cancel,
			final DialogCallback onOk, final DialogCallback onCancel) {
		// Only the most recently shown dialog is kept, so dismiss() closes that one and any
		// earlier dialog stays open. A null callback just lets the button close the dialog.
		alertDialog = new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (onOk != null) {
							onOk.callback();
						}
					}
				}).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (onCancel != null) {
							onCancel.callback();
						}
					}
				}).show();
	}

	/** 关闭打开的对话框 */
	public void dismiss() {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	public void sendUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void sendTel(String tel) {
		// A bare number such as 12345678 becomes tel:12345678. ACTION_DIAL only fills in the
		// dialer and does not place the call.
		if (!tel.startsWith("tel:")) {
			tel = "tel:" + tel;
		}
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(tel)));
	}

	public void copy(String text, Context context) {
		// Uses the clipboard service of the passed context, not of this activity, and the clip
		// label is always text.
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	public void backButtonClicked(View v) {
		finish();
	}

	/** 未登录时打开登录界面 */
	public void checkLogin(Activity activity) {
		// PreferenceUtil returns "" for a missing key, so both a never-stored session and a
		// cleared one open the login screen.
		if ("".equals(PreferenceUtil.readStringValue(activity, GlobalConstant.PREFERENCE_KEY_SESSION_ID))) {
			activity.startActivity(new Intent(activity, LoginActivity_.class));
		}
	}

	/** 未登录时去登录，已登录时确认后退出登录 */
	public void loginAction(final Activity activity) {
		if ("".equals(PreferenceUtil.readStringValue(activity, GlobalConstant.PREFERENCE_KEY_SESSION_ID))) {
			activity.startActivity(new Intent(activity, LoginActivity_.class));
		} else {
			showAlertDialog("确定退出登录？", "确定", "取消", new DialogCallback() {
				@Override
				public void callback() {
					// Logging out stores "" as the session and 1 under PREFERENCE_KEY_EXIT;
					// sendLoginRequest later sets that key to -1 or 0.
					PreferenceUtil.saveStringValue(activity, GlobalConstant.PREFERENCE_KEY_SESSION_ID, "");
					PreferenceUtil.saveIntValue(activity, GlobalConstant.PREFERENCE_KEY_EXIT, 1);
					// The header is relabelled only when the given activity's layout has
					// head_login as a TextView, which a Button also is.
					View login = activity.findViewById(R.id.head_login);
					if (login instanceof TextView) {
						((TextView) login).setText(R.string.btn_login);
					}
				}
			}, null);
		}
	}

	/**
	 * auto skips the progress dialog and leaves this screen open after success; rememberPassword
	 * counts as set only when it equals 1.
	 */
	public void sendLoginRequest(String name, final String pass, final int rememberPassword, final boolean auto) {
		LoginRequest request = new LoginRequest();
		request.shopId = getString(R.string.shopId);
		request.name = name;
		request.pass = pass;
		request.device = Build.MODEL;
		request.longitude = PreferenceUtil.readStringValue(this, "经度-longitude");
		request.latitude = PreferenceUtil.readStringValue(this, "纬度-latitude");
		if (!auto) {
			showProgress();
		}
		APITask task = new APITask(aquery, request, new APIHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// Runs for every reply. cancelProgress closes the dialog only if one is showing,
				// so in auto mode it does nothing.
				cancelProgress();
				if (msg.what == APIHandler.OK) {
					// The account data is read from LoginInfoManager, not from msg.obj.
					LoginInfo info = LoginInfoManager.getLoginInfo();
					PreferenceUtil.saveStringValue(context, GlobalConstant.PREFERENCE_KEY_SESSION_ID, info.sessionId);
					PreferenceUtil.saveIntValue(context, GlobalConstant.PREFERENCE_KEY_USER_ID, info.id);
					PreferenceUtil.saveStringValue(context, GlobalConstant.PREFERENCE_KEY_USER_NAME, info.name);
					// Example: rememberPassword 1 saves the password and sets PREFERENCE_KEY_EXIT
					// to -1, while 0 saves "" as the password and sets that key to 0.
					PreferenceUtil.saveStringValue(context, GlobalConstant.PREFERENCE_KEY_PASSWORD,
							rememberPassword == 1 ? pass : "");
					PreferenceUtil.saveIntValue(context, GlobalConstant.PREFERENCE_KEY_REMPSW, rememberPassword);
					PreferenceUtil.saveIntValue(context, GlobalConstant.PREFERENCE_KEY_EXIT, rememberPassword == 1 ? -1 : 0);
					SCToastUtil.showToast(context, "登录成功", SCToastUtil.TOAST_TYPE_OK);
					if (!auto) {
						finish();
					}
				}
				// super.handleMessage runs after the preferences are written and, unless auto,
				// after finish() was requested.
				super.handleMessage(msg);
			}
		});
		task.start(this);
	}

	public Bitmap getImage(String id) {
		return ImageByUrl.getImageByUrl(id);
	}

	public int getPxs(int dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
		// + 0.5 = 5.0, so the result is 5.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Each listener is called from onDestroy; adding the same one twice makes it run twice.
	 */
	public void setOnAddDestroyListener(DestroyListener listener) {
		destroyListeners.add(listener);
	}

	public interface DestroyListener {
		void onDestroy();
	}
}
