/*
 * Receives the result codes that APITask posts after a request and turns failures into log lines
 * and error toasts. The constants are the msg.what values: OK carries the parsed response in
 * msg.obj, and ERROR carries the server's message text. This base class does nothing for OK, so
 * reacting to success is left to whatever handles OK. Toasts need both a context and
 * needErrorToast to be true.
 */
package com.mellavo.personalshop.wd378682.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.utils.SCLog;
import com.mellavo.personalshop.wd378682.utils.SCToastUtil;

/**
 * 处理业务请求完成后通知用户界面的消息
 */
public class APIHandler extends Handler {
	/** 服务器返回的解析数据错误 */
	public static final int EXCEPTION = 1;
	/** 处理中异常中断或放弃的消息 */
	public static final int CANCEL = 2;
	/** 服务器返回的数据错误 */
	public static final int ERROR = 3;
	/** 服务器访问失败 */
	public static final int SERVER_ERROR = 4;
	/** 网络不可用 */
	public static final int NET_ERROR = 5;
	/** 处理成功的消息 */
	public static final int OK = 0;
	
	/**
	 * When false, every error toast is suppressed, although the EXCEPTION, SERVER_ERROR and
	 * NET_ERROR cases still log.
	 */
	protected boolean needErrorToast = true;
	/** 上下文的句柄*/
	protected Context mContext;
	
	
	/**
	 * With this constructor mContext stays null, so no toast is ever shown and failures are only
	 * logged.
	 */
	public APIHandler() {
	}

	public APIHandler(Context context) {
		this.mContext = context;
	}
	
	/**
	 * 依据消息的类型来处理消息
	 * @param msg 消息
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case EXCEPTION:
			SCLog.error("APIHandler:EXCEPTION");
			
			if (mContext != null && needErrorToast) {
				SCToastUtil.showToast(mContext,
						mContext.getResources().getString(R.string.msg_text_parser_error), SCToastUtil.TOAST_TYPE_ERROR);
			}
			
			break;
		case CANCEL:
			// A cancel is only logged and never shown to the user.
			SCLog.error("APIHandler:CANCEL");
			break;
		case ERROR: {
			// msg.obj must not be null here. APITask fills it with the server's "msg" field, and
			// an empty message shows no toast. Unlike the other failure cases, ERROR writes no log
			// line.
			String msgStr = msg.obj.toString();
			if (msgStr.length() > 0) {
				if (mContext != null && needErrorToast) {
					SCToastUtil.showToast(mContext, msgStr, SCToastUtil.TOAST_TYPE_ERROR);
				}
			}
			break;
		}
		case SERVER_ERROR:
			SCLog.error("APIHandler:SERVER_ERROR");
			
			if (mContext != null && needErrorToast) {
				SCToastUtil.showToast(mContext,
						mContext.getResources().getString(R.string.msg_text_server_error), SCToastUtil.TOAST_TYPE_ERROR);
			}
			
			break;
		
		case NET_ERROR:
			SCLog.error("APIHandler:NET_ERROR");
			
			if (mContext != null && needErrorToast) {
				SCToastUtil.showToast(mContext, mContext.getResources()
						.getString(R.string.msg_text_net_unavailable), SCToastUtil.TOAST_TYPE_ERROR);
			}
			
			break;
		
		// Success needs no default feedback, so it falls through to nothing.
		case OK:
			break;
		default:
			break;
		}
	}
}
