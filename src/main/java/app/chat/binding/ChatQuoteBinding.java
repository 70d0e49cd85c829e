package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract base for widget_chat_quote, holding its 52 views. A subclass supplies them through the
 * constructor in the declared order.
 */
public abstract class ChatQuoteBinding extends ViewDataBinding {

    /**
     * quoteLayout1 to quoteLayout13 share one type. Only their position in the constructor tells
     * them apart.
     */
    @NonNull
    public final ConstraintLayout quoteLayout1;

    @NonNull
    public final ConstraintLayout quoteLayout2;

    @NonNull
    public final ConstraintLayout quoteLayout3;

    @NonNull
    public final ConstraintLayout quoteLayout4;

    @NonNull
    public final ConstraintLayout quoteLayout5;

    @NonNull
    public final ConstraintLayout quoteLayout6;

    @NonNull
    public final ConstraintLayout quoteLayout7;

    @NonNull
    public final ConstraintLayout quoteLayout8;

    @NonNull
    public final ConstraintLayout quoteLayout9;

    @NonNull
    public final ConstraintLayout quoteLayout10;

    @NonNull
    public final ConstraintLayout quoteLayout11;

    @NonNull
    public final ConstraintLayout quoteLayout12;

    @NonNull
    public final ConstraintLayout quoteLayout13;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageFilterView filterImage1;

    /**
     * GifImageView comes from the pl.droidsonroids.gif library, so this layout needs that
     * dependency on the classpath.
     */
    @NonNull
    public final GifImageView gifImage;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageFilterView filterImage2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageFilterView filterImage3;

    @NonNull
    public final ImageFilterView filterImage4;

    @NonNull
    public final ImageFilterView filterImage5;

    @NonNull
    public final ImageFilterView filterImage6;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * textView1 to textView22 are told apart only by constructor position, like the quote layouts.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Calls g_2.g() and then passes a null component. The component overloads skip that call.
        androidx.databinding.g_2.g();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @param component The binding component, may be null
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies LayoutParams to the root even when attachToParent is false.
        return (ChatQuoteBinding)inflateInternal(inflater, R.layout.widget_chat_quote, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.g_2.g();
        // Delegates with a null component and no parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent LayoutParams are applied.
        return (ChatQuoteBinding)inflateInternal(inflater, R.layout.widget_chat_quote, null, false, component);
    }

    /**
     * Takes 52 views after localFieldCount: 13 ConstraintLayouts, 13 image views, a LinearLayout,
     * a ProgressBar, 22 TextViews and 2 plain Views. Long runs share one type, so an argument
     * shifted within a run still compiles but binds the wrong view. Keep this order in step with
     * every subclass call.
     */
    public ChatQuoteBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout quoteLayout1
        , ConstraintLayout quoteLayout2
        , ConstraintLayout quoteLayout3
        , ConstraintLayout quoteLayout4
        , ConstraintLayout quoteLayout5
        , ConstraintLayout quoteLayout6
        , ConstraintLayout quoteLayout7
        , ConstraintLayout quoteLayout8
        , ConstraintLayout quoteLayout9
        , ConstraintLayout quoteLayout10
        , ConstraintLayout quoteLayout11
        , ConstraintLayout quoteLayout12
        , ConstraintLayout quoteLayout13
        , ImageView imageView1
        , ImageFilterView filterImage1
        , GifImageView gifImage
        , ImageView imageView2
        , ImageFilterView filterImage2
        , ImageView imageView3
        , ImageFilterView filterImage3
        , ImageFilterView filterImage4
        , ImageFilterView filterImage5
        , ImageFilterView filterImage6
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , LinearLayout linearLayout
        , ProgressBar progressBar
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
        , TextView textView18
        , TextView textView19
        , TextView textView20
        , TextView textView21
        , TextView textView22
        , View view1
        , View view2
    ) {
        // Fields are assigned in the same order as the parameters. Each field takes the argument
        // of the same name, with no reordering.
        super(bindingComponent, root_, localFieldCount);
        this.quoteLayout1 = quoteLayout1;
        this.quoteLayout2 = quoteLayout2;
        this.quoteLayout3 = quoteLayout3;
        this.quoteLayout4 = quoteLayout4;
        this.quoteLayout5 = quoteLayout5;
        this.quoteLayout6 = quoteLayout6;
        this.quoteLayout7 = quoteLayout7;
        this.quoteLayout8 = quoteLayout8;
        this.quoteLayout9 = quoteLayout9;
        this.quoteLayout10 = quoteLayout10;
        this.quoteLayout11 = quoteLayout11;
        this.quoteLayout12 = quoteLayout12;
        this.quoteLayout13 = quoteLayout13;
        this.imageView1 = imageView1;
        this.filterImage1 = filterImage1;
        this.gifImage = gifImage;
        this.imageView2 = imageView2;
        this.filterImage2 = filterImage2;
        this.imageView3 = imageView3;
        this.filterImage3 = filterImage3;
        this.filterImage4 = filterImage4;
        this.filterImage5 = filterImage5;
        this.filterImage6 = filterImage6;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.view1 = view1;
        this.view2 = view2;
    }
    @NonNull
    public static ChatQuoteBinding bind(@NonNull View view) {
        androidx.databinding.g_2.g();
        // Binds an existing view with a null component after calling g_2.g(). The view must be the
        // root of widget_chat_quote.
        return bindInternal(view, null);
    }
    @NonNull
    public static ChatQuoteBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The layout id must match the one used by inflate, or the cast fails.
        return (ChatQuoteBinding)ViewDataBinding.bind(component, view, R.layout.widget_chat_quote);
    }
}
