/*
 * A Gallery subclass that reports a selection change only when the finger lifts, not at each item
 * passed while dragging. Its own item-selected listener records the latest position in
 * scrollSelected. On ACTION_UP, the touch listener copies that value into selected and calls the
 * change listener when the two differ. Fling scrolling is switched off.
 */
package com.mellavo.personalshop.wd378682.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * gallery事件
 *
 */
public class CMG_TOUCH extends Gallery {
	/** 选中项变更监听 **/
	private OnItemSelectedChangeListener onItemSelectedChangeListener;
	/** 选项 **/
	private int selected = 0;
	/** 选择滚动 **/
	private int scrollSelected = 0;

	/**
	 *  构造方法
	 * @param context
	 */
	public CMG_TOUCH(final Context context) {
		super(context);
		init();
	}
    /**
	 *  构造方法
	 * @param context
	 * @param attrs
	 */
	public CMG_TOUCH(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}
    /**
	 *  构造方法
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CMG_TOUCH(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
    /**
     * 禁用快速滑动
     */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Returning false instead of calling super disables Gallery's fling handling.
		return false;
	}
    /**
     * 初始化
     */
	public void init() {
		this.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					// Example: with selected at 2, a drag passes 3 and settles on 4, and the
					// release fires one callback with 4. A release that settles back on 2 fires
					// none.
					if (scrollSelected != selected) {
						selected = scrollSelected;
						if (onItemSelectedChangeListener != null) {
							onItemSelectedChangeListener
									.onItemSelectedChange(selected);
						}
					}
					break;
				default:
					break;
				}
				// Returning false leaves the event to Gallery's own handling, so scrolling still
				// works.
				return false;
			}
		});
		// If a caller sets another item-selected listener on this gallery, it replaces this one,
		// and scrollSelected then stops updating.
		this.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(final AdapterView<?> parent,
					final View view, final int position, final long id) {
				// 只记录位置，手指抬起时才通知变更
				scrollSelected = position;
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {

			}
		});
	}
    /**
     * 设置选中项变更监听
     * @param onItemSelectedChangeListener
     */
	public void setOnItemSelectedChangeListener(
			final OnItemSelectedChangeListener onItemSelectedChangeListener) {
		this.onItemSelectedChangeListener = onItemSelectedChangeListener;
	}
    /**
     * 选中项变更监听
     *
     */
	public interface OnItemSelectedChangeListener {
		void onItemSelectedChange(int position);
	}

}
