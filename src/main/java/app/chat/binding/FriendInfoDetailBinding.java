/*
 * Exposes the views of the friend detail activity layout: two ConstraintLayout sections, a title
 * bar and eight rows that are themselves FriendInfoBinding instances. Code reaches a row's inner
 * views through that row's binding, such as itemPhone and then its own fields, rather than through
 * this class. Instances come from the static inflate and bind methods, which pass this layout's
 * resource id to the data binding library, and the constructor fixes every reference once.
 */
package app.chat.binding;

// com.jalriza.chat.R.layout.activity_friend_info_detail
@SuppressWarnings("unchecked")
public abstract class FriendInfoDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * clInfo and clOther are ConstraintLayout sections, so hiding one of them also hides whatever
     * it contains in the layout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOther;
    /**
     * Each item field is a separate FriendInfoBinding, so the eight rows have independent views.
     * Setting text on itemGender's views leaves itemRegion's untouched.
     */
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemNickname;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemGender;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemRegion;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemSign;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemRemark;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemBirthday;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemPhone;
    @androidx.annotation.NonNull
    public final FriendInfoBinding itemCopy;
    /**
     * The title bar widget's type is fixed here, so swapping widgets means changing this field and
     * the constructor parameter together.
     */
    @androidx.annotation.NonNull
    public final com.hjq.bar.TitleBar titleBar;
    /**
     * Arguments are stored by position. The eight FriendInfoBinding parameters share one type, so
     * passing them out of order would compile but could make itemRemark refer to the birthday row,
     * for example.
     */
    public FriendInfoDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.constraintlayout.widget.ConstraintLayout clOther
        , FriendInfoBinding itemNickname
        , FriendInfoBinding itemGender
        , FriendInfoBinding itemRegion
        , FriendInfoBinding itemSign
        , FriendInfoBinding itemRemark
        , FriendInfoBinding itemBirthday
        , FriendInfoBinding itemPhone
        , FriendInfoBinding itemCopy
        , com.hjq.bar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clOther = clOther;
        this.itemNickname = itemNickname;
        this.itemGender = itemGender;
        this.itemRegion = itemRegion;
        this.itemSign = itemSign;
        this.itemRemark = itemRemark;
        this.itemBirthday = itemBirthday;
        this.itemPhone = itemPhone;
        this.itemCopy = itemCopy;
        this.titleBar = titleBar;
    }

    /**
     * Delegates with a null component. A non-null parent with attachToRoot false still lends its
     * layout params to the inflated root.
     */
    @androidx.annotation.NonNull
    public static FriendInfoDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the root's size attributes are not applied against any
     * container.
     */
    @androidx.annotation.NonNull
    public static FriendInfoDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps an existing view instead of inflating a new one. The view must be the root of this
     * same layout.
     */
    @androidx.annotation.NonNull
    public static FriendInfoDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Ends in inflateInternal with this activity layout's id. The other inflate overloads reach
     * here or the two-parameter form, so both must keep the same id.
     */
    @androidx.annotation.NonNull
    public static FriendInfoDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FriendInfoDetailBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.activity_friend_info_detail, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FriendInfoDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FriendInfoDetailBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.activity_friend_info_detail, null, false, component);
    }

    /**
     * Resolution is keyed by the layout id, so a view from another layout will not produce this
     * binding.
     */
    @androidx.annotation.NonNull
    public static FriendInfoDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (FriendInfoDetailBinding)bind(component, view, com.jalriza.chat.R.layout.activity_friend_info_detail);
    }
}
