// Stand-in for the TitleBar library (com.hjq.bar): a bar with a left (back) view, a centred title and
// a right view, styled by the default ITitleBarStyle and the TitleBar attributes of
// res/values/stubs_titlebar.xml; clicks on the left and right views go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.braleno.listen.R;
import com.hjq.bar.style.ITitleBarStyle;
import com.hjq.bar.style.LightBarStyle;

public class TitleBar extends FrameLayout {
    private static ITitleBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView, mTitleView, mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = sDefaultStyle;
        int pad = dp(12);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15, pad);
        mTitleView = addText(Gravity.CENTER, 17, pad);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15, pad);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0x1F000000);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));
        if (getBackground() == null) setBackground(style.getTitleBarBackground(context));
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(this); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(this); });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        setLeftIcon(hasAttribute(attrs, R.attr.leftIcon) // leftIcon="@null" takes the back arrow away
                ? a.getDrawable(R.styleable.TitleBar_leftIcon) : style.getBackButtonDrawable(context));
        setTitle(a.getText(R.styleable.TitleBar_title));
        setTitleColor(a.getColor(R.styleable.TitleBar_titleColor, style.getTitleColor(context)));
        mLeftView.setTextColor(mTitleView.getCurrentTextColor());
        mRightView.setTextColor(mTitleView.getCurrentTextColor());
        setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        int rightIcon = a.getResourceId(R.styleable.TitleBar_rightIcon, 0);
        if (rightIcon != 0) setRightIcon(rightIcon);
        setLineVisible(a.getBoolean(R.styleable.TitleBar_lineVisible, style.isLineVisible(context)));
        a.recycle();
    }

    private static boolean hasAttribute(AttributeSet attrs, int attr) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attr) return true;
        }
        return false;
    }

    private TextView addText(int gravity, int sp, int pad) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine(true);
        view.setPadding(pad, 0, pad, 0);
        view.setCompoundDrawablePadding(pad / 3);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText().toString();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public CharSequence getRightTitle() {
        return mRightView.getText().toString();
    }

    public void setLeftIcon(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mLeftView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public void setRightIcon(int id) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), id), null);
    }

    public void setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
