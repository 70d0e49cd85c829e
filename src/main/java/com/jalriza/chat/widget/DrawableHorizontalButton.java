/*
 * Draws a button's text together with its left compound drawable, or its right one if there is no
 * left, as one block centred horizontally whenever the centered flag is set.
 */
package com.jalriza.chat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.jalriza.chat.R;

public class DrawableHorizontalButton extends androidx.appcompat.widget.AppCompatButton {
    public boolean centered;
    
    public DrawableHorizontalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray    array = context.obtainStyledAttributes(attrs, R.styleable.DrawableHorizontalButton);
        // Defaults to true when the attribute is absent, so centring is on unless the layout turns
        // it off.
        centered = array.getBoolean(R.styleable.DrawableHorizontalButton_isCenter, true);
        array.recycle();
    }
    
    public final Canvas getTopCanvas(Canvas canvaText) {
        // 获取设置在左边的drawable，没有则取右边的
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvaText;
        }
        Drawable d = drawables[0];
        // With neither a left nor a right drawable the canvas is left as it is.
        if (d == null) {
            d = drawables[2];
        }
        if (d == null) {
            return canvaText;
        }
        // 文本加图片的宽度
        float textWidth = getPaint().measureText(getText().toString());
        float drawableWidth = d.getIntrinsicWidth();
        float drawablePadding = getCompoundDrawablePadding();
        // The right padding set next leaves room for exactly this body, so text and drawable pack
        // to the left, and translating by half the spare width then centres them. Example: width
        // 300, text 100, drawable 24 and padding 8 give a body of 132, a right padding of 168 and
        // a shift of 84.
        float bodyWidth = textWidth + drawableWidth + drawablePadding;
        // 这里的padding无需去动
        setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
        canvaText.translate((getWidth() - bodyWidth) / 2, 0);
        return canvaText;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(centered ? getTopCanvas(canvas) : canvas);
    }
}
