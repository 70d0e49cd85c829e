/*
 * Abstract binding for the activity_talks_other_msg layout. It holds the layout's ViewPager2 and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result back to this type.
 * ViewPagerBinding, later in this document, is a concrete subclass that fills viewPager from the
 * mapped views.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalriza.chat.R;

public abstract class ActivityTalksOtherMsgBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    /**
     * The int is the count of observed local fields handed on to ViewDataBinding; ViewPagerBinding
     * passes 0.
     */
    public ActivityTalksOtherMsgBinding(Object obj, View view, int i, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.viewPager = viewPager2;
    }

    public static ActivityTalksOtherMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithOptions(layoutInflater, viewGroup, z, null);
    }

    public static ActivityTalksOtherMsgBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateDefault(layoutInflater, null);
    }

    public static ActivityTalksOtherMsgBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityTalksOtherMsgBinding bind(View view, Object obj) {
        return (ActivityTalksOtherMsgBinding) ViewDataBinding.bind(obj, view, R.layout.activity_talks_other_msg);
    }

    public static ActivityTalksOtherMsgBinding inflateWithOptions(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityTalksOtherMsgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_talks_other_msg, viewGroup, z, obj);
    }

    public static ActivityTalksOtherMsgBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attachment off, the inflated root comes back unattached and receives
        // no layout parameters from a container.
        return (ActivityTalksOtherMsgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_talks_other_msg, null, false, obj);
    }
}
