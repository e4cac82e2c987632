/*
 * Shows short toasts centered on screen using a custom layout that holds the message text and an
 * optional icon chosen by type. The resource-id overload resolves the text and passes it to the
 * text version, so both paths produce the same toast.
 */
package com.mellavo.personalshop.wd378682.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavo.personalshop.wd378682.R;

public class SCToastUtil {
	//Toast类型
    public static final int TOAST_TYPE_ERROR = 1;
    public static final int TOAST_TYPE_OK = 2;
    public static final int TOAST_TYPE_MSG = 3;
    
    /**
     * @param type : 1：error 2：success 3:simple message
     */
    public static void showToast(Context context, CharSequence text, int type) {

    	// Supplies the duration and text; the default view is replaced by the custom layout below.
    	final Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    	LayoutInflater inflate = (LayoutInflater)
    	context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	View v = inflate.inflate(R.layout.toast, null);
    	TextView tv = (TextView)v.findViewById(R.id.toast_text);
    	tv.setText(text);
    	ImageView im = (ImageView)v.findViewById(R.id.toast_image);
    	// Type 2 shows the success icon and type 1 the error icon; 3 and any other value hide the
    	// icon, leaving text only.
    	if(type == TOAST_TYPE_OK){
    		im.setImageResource(R.drawable.toast_success);
    	} else if (type == TOAST_TYPE_ERROR){
    		im.setImageResource(R.drawable.toast_error);
    	} else {
    		im.setVisibility(View.GONE);
    	}
    	toast.setView(v);
    	toast.setGravity(Gravity.CENTER, 0, 0);
    	toast.show();
    }
    
    /**
     * An unknown resource id throws Resources.NotFoundException before any toast is built.
     */
    public static void showToast(Context context, int resId, int type) throws Resources.NotFoundException {
        showToast(context, context.getResources().getText(resId), type);
    }
}
