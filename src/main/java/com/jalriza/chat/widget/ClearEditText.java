/*
 * Wraps an AppCompat edit text so that its end compound drawable shows only while the field has
 * focus and holds text, and a release touch inside the right compound padding empties the field.
 * The focus listener writes the focused flag, and the text watcher reads that flag to decide which
 * drawables to set, so icons change only on edits made while focused.
 */
package com.jalriza.chat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

/**
 * ClearEditText 可以清除数据的文本
 */
public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * 是否聚焦
     */
    public boolean      focused      = false;
    
    /**
     * 起始和尾部图标
     */
    public Drawable     startDrawable = getCompoundDrawablesRelative()[0],
                        endDrawable   = getCompoundDrawablesRelative()[2];
    
    public ClearEditText(Context context) {
        this(context, null);
    }
    
    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }
    
    /**
     * Field initialisers run right after super returns, so startDrawable and endDrawable hold the
     * drawables set by the layout attributes; the body then shows only the start one, so the end
     * icon first appears on an edit made while focused.
     */
    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // 设置聚焦和输入改变监听器
        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null);
        setOnFocusChangeListener(this::updateFocus);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // focused is written only by updateFocus through the focus listener; while it is
                // false, edits leave the drawables as they are.
                if (focused) {
                    if (TextUtils.isEmpty(s)) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null);
                    } else {
                        if (endDrawable == null) {
                            endDrawable = getCompoundDrawablesRelative()[2];
                        }
                        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, endDrawable, null);
                    }
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        });
    }
    
    /**
     * 更新聚焦状态的标志
     *
     * @param v        要更新的View对象
     * @param hasFocus 是否聚焦
     */
    public final void updateFocus(View v, boolean hasFocus) {
        this.focused = hasFocus;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取点击事件在 X 轴的位置，这里我们是需要显示删除的按钮应该是右部，也就是按钮应该是右部，也就是当点击事件发生在我们按钮的显示区域的时候就进行
            int x = (int) event.getX();
            // Example: with width 400 and compound padding right 60, any release at x of 340 or
            // more clears the text; that padding includes the end drawable only while it is shown.
            if (getWidth() - x <= getCompoundPaddingRight()) {
                Editable text = getText();
                Objects.requireNonNull(text);
                if (!TextUtils.isEmpty(text.toString())){
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so cursor placement and clicks behave as usual.
        return super.onTouchEvent(event);
    }
}
