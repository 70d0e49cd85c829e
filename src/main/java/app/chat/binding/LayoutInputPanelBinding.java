/*
 * Collects the views of the layout_input_panel layout into final fields, and offers static
 * factories that inflate that layout or bind to a view already inflated from it. The overloads
 * without a component call getDefaultComponent, drop the result and forward null. The overloads
 * that take a component pass R.layout.layout_input_panel to ViewDataBinding and cast the result to
 * this type. The constructor takes twenty-two views in a fixed order and assigns each to its
 * field. The root ConstraintLayout has no field here; callers reach it through
 * ViewDataBinding.getRoot.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.ServiceQuickEntrance;
import com.jalriza.chat.widget.chat_keyboard.MsgEditText;

/**
 * Abstract: LayoutInputPanelBindingImpl finds the views and calls the constructor with them.
 */
public abstract class LayoutInputPanelBinding extends androidx.databinding.ViewDataBinding {


    /**
     * btnExpression is an ImageFilterView, not an ImageButton like btnGift, btnImage, btnMore,
     * btnTakeMedia and btnVoice, so code that handles those as ImageButton cannot include it.
     */
    @NonNull
    public final ImageFilterView btnExpression;
    @NonNull
    public final ImageButton btnGift;
    @NonNull
    public final ImageButton btnImage;
    @NonNull
    public final ImageButton btnMore;
    /**
     * btnSendContent is a plain Button, the only one of that type among the button fields.
     */
    @NonNull
    public final Button btnSendContent;
    @NonNull
    public final ImageButton btnTakeMedia;
    @NonNull
    public final ImageButton btnVoice;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clInput;
    @NonNull
    public final ConstraintLayout clPlaceholder;
    @NonNull
    public final ConstraintLayout clQuote;
    @NonNull
    public final ConstraintLayout clUnEditable;
    /**
     * etContent is typed as MsgEditText, so its own methods are reachable without a cast.
     */
    @NonNull
    public final MsgEditText etContent;
    @NonNull
    public final ImageView ivQuoteClose;
    @NonNull
    public final ImageView ivUnEditable;
    /**
     * line is typed only as View, so only View methods are available without a cast; viewVLine is
     * typed the same way.
     */
    @NonNull
    public final View line;
    /**
     * qeView is a ServiceQuickEntrance, held like the other views as a final reference.
     */
    @NonNull
    public final ServiceQuickEntrance qeView;
    @NonNull
    public final TextView tvQuoteContent;
    @NonNull
    public final TextView tvUnEditable;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View viewVLine;
    /**
     * With attachToRoot false, root only supplies layout parameters for the panel; with true,
     * LayoutInflater adds the panel to root.
     */
    @NonNull
    public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent and a null component, leaving the panel detached.
     */
    @NonNull
    public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutInputPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_panel, null, false, bindingComponent);
    }
    /**
     * This and the two-argument overload are the only places that name the layout resource, so a
     * change of layout must be made in both.
     */
    public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutInputPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutInputPanelBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Throws ClassCastException if the binding returned for the view is of another class.
     */
    @Nullable
    public static LayoutInputPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutInputPanelBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.layout_input_panel);
    }
    /**
     * The twenty-two views are stored strictly in parameter order. Because several parameters
     * share a type, such as the five ConstraintLayout and the three TextView parameters, passing
     * them in the wrong order would compile and run but fill the wrong fields.
     */
    public LayoutInputPanelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageFilterView btnExpression, @NonNull ImageButton btnGift, @NonNull ImageButton btnImage
        , @NonNull ImageButton btnMore, @NonNull Button btnSendContent, @NonNull ImageButton btnTakeMedia
        , @NonNull ImageButton btnVoice, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHeader
        , @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clPlaceholder, @NonNull ConstraintLayout clQuote
        , @NonNull ConstraintLayout clUnEditable, @NonNull MsgEditText etContent, @NonNull ImageView ivQuoteClose
        , @NonNull ImageView ivUnEditable, @NonNull View line, @NonNull ServiceQuickEntrance qeView
        , @NonNull TextView tvQuoteContent, @NonNull TextView tvUnEditable, @NonNull TextView tvUserName
        , @NonNull View viewVLine
        ) {
        // _localFieldCount goes straight to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpression = btnExpression;
        this.btnGift = btnGift;
        this.btnImage = btnImage;
        this.btnMore = btnMore;
        this.btnSendContent = btnSendContent;
        this.btnTakeMedia = btnTakeMedia;
        this.btnVoice = btnVoice;
        this.clBottom = clBottom;
        this.clHeader = clHeader;
        this.clInput = clInput;
        this.clPlaceholder = clPlaceholder;
        this.clQuote = clQuote;
        this.clUnEditable = clUnEditable;
        this.etContent = etContent;
        this.ivQuoteClose = ivQuoteClose;
        this.ivUnEditable = ivUnEditable;
        this.line = line;
        this.qeView = qeView;
        this.tvQuoteContent = tvQuoteContent;
        this.tvUnEditable = tvUnEditable;
        this.tvUserName = tvUserName;
        this.viewVLine = viewVLine;
    }
}
