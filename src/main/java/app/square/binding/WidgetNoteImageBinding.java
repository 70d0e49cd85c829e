/*
 * Exposes fourteen views of the widget_note_image layout as final fields: four ConstraintLayouts,
 * six ImageViews and four TextViews. It also supplies static inflate and bind methods that return
 * it. The overloads without a component argument forward null to the component-taking ones. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.widget_note_image and cast. The
 * fields are assigned once, in the constructor, and several take names that differ from their
 * parameters.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class WidgetNoteImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ConstraintLayout cvImageGtTwo;

  @NonNull
  public final ConstraintLayout cvImageOne;

  @NonNull
  public final ConstraintLayout cvImageTwo;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView ivOneFirst;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJustSaw1;

  @NonNull
  public final TextView tvJustSaw2;

  @NonNull
  public final TextView tvJustSaw3;

  /**
   * Everything hinges on position. The subclass must pass the four ConstraintLayouts, then the six
   * ImageViews, then the four TextViews, each group in this order, because same-typed arguments
   * can be swapped silently.
   */
  public WidgetNoteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, ConstraintLayout containerTop,
      ConstraintLayout containerBottom, ConstraintLayout containerExtra, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
      ImageView imageSixth, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    // The second, third and fourth ConstraintLayout arguments are stored as cvImageGtTwo,
    // cvImageOne and cvImageTwo. The parameter names do not match the field names.
    this.cvImageGtTwo = containerTop;
    this.cvImageOne = containerBottom;
    this.cvImageTwo = containerExtra;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    // ivOneFirst takes the fourth ImageView argument, named imageFourth. The other ImageView
    // fields keep their parameter names.
    this.ivOneFirst = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    // The first TextView argument becomes tvCount, and the next three become tvJustSaw1 to
    // tvJustSaw3 in order.
    this.tvCount = textFirst;
    this.tvJustSaw1 = textSecond;
    this.tvJustSaw2 = textThird;
    this.tvJustSaw3 = textFourth;
  }

  @NonNull
  public static WidgetNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetNoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetNoteImageBinding bind(@NonNull View view) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static WidgetNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding DataBindingUtil builds for R.layout.widget_note_image
    // extends this class.
    return (WidgetNoteImageBinding)inflateInternal(inflater, R.layout.widget_note_image, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a detached root whose layout_ attributes yield no
    // LayoutParams until it is attached.
    return (WidgetNoteImageBinding)inflateInternal(inflater, R.layout.widget_note_image, null, false, component);
  }

  public static WidgetNoteImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; DataBindingUtil resolves the binding from the layout id, and
    // the cast expects this type.
    return (WidgetNoteImageBinding)bind(component, view, R.layout.widget_note_image);
  }
}
