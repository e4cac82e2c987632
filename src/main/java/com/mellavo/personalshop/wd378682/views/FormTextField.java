/*
 * A compound form field that inflates form_text_field into itself, showing a title label above an
 * EditText. The XML constructor reads the title, the hint and the password, phone and number flags
 * from the FormTextField styleable, and init then applies them. The one-argument constructor keeps
 * the empty defaults.
 */
package com.mellavo.personalshop.wd378682.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;

/**
 * 表单中输入框
 * 
 */
public class FormTextField extends LinearLayout {
	protected TextView mTitleView;
	protected EditText mEditText;
	protected String mTitle = "";
	protected String mHint = "";
	private boolean isSecret = false;
	private boolean isPhone = false;
	private boolean isNumber = false;

	public FormTextField(Context context) {
		super(context);
		init();
	}

	public FormTextField(Context context, AttributeSet attrs) {
		super(context, attrs);

		// 从属性中读取相应的属性值...
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.FormTextField);

		// getString gives null for an unset attribute.
		mTitle = a.getString(R.styleable.FormTextField_title);
		// Both the title and the hint can be null here. init guards the title but passes the hint
		// on unchanged.
		mHint = a.getString(R.styleable.FormTextField_hint);

		isSecret = a.getBoolean(R.styleable.FormTextField_password, false);
		isPhone = a.getBoolean(R.styleable.FormTextField_phone, false);
		isNumber = a.getBoolean(R.styleable.FormTextField_number, false);

		// Recycled after the last read and before init, which uses only the copied fields.
		a.recycle();
		init();
	}

	protected void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.form_text_field,
				this, true);

		mTitleView = (TextView) findViewById(R.id.form_field_title);
		if (mTitle != null && mTitle.length() > 0) {
			// A full-width colon is appended to the title. An empty or null title leaves the
			// layout's own text in place.
			mTitleView.setText(mTitle + "：");
		}

		mEditText = (EditText) findViewById(R.id.form_field_edit);
		mEditText.setHint(mHint);

		// The flags are checked in order, so password wins over phone and phone wins over number.
		// With none set, the layout's input type stays.
		if (isSecret) {
			mEditText.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else if (isPhone) {
			mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		} else if (isNumber) {
			mEditText.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_SIGNED);
		}
	}

	public void setText(String text) {
		mEditText.setText(text);
	}

	public String getText() {
		return mEditText.getText().toString();
	}

	/**
	 * Overrides whatever input type the attributes chose in init.
	 */
	public void setInputType(int inputType) {
		mEditText.setInputType(inputType);
	}

}
