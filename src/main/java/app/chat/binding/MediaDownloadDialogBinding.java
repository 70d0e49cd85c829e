/*
 * Gives typed access to the progress bar and message text of the dialog_media_download_loading
 * layout. Static factories either inflate that layout or bind a view already inflated from it. The
 * factories without a component delegate to those with one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.chat.R;

public abstract class MediaDownloadDialogBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView tvMessage;

    /**
     * Hands component, view and i to ViewDataBinding, then keeps the two views in final fields.
     */
    public MediaDownloadDialogBinding(Object component, View view, int i, ProgressBar progressBar, TextView tvMessage) {
        super(component, view, i);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    /**
     * The overloads without a component run DataBindingUtil.getDefaultComponent() before delegating with null.
     */
    public static MediaDownloadDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static MediaDownloadDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    public static MediaDownloadDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static MediaDownloadDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // attachToRoot true adds the dialog root to viewGroup. With false, the root comes back
        // unattached and viewGroup is used only for layout params.
        return (MediaDownloadDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_media_download_loading, viewGroup, attachToRoot, component);
    }

    public static MediaDownloadDialogBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the returned root is detached and has no parent layout params.
        return (MediaDownloadDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_media_download_loading, (ViewGroup) null, false, component);
    }

    public static MediaDownloadDialogBinding bind(View view, Object component) {
        // For a view that already exists; the cast holds only when the layout's binding is this
        // type.
        return (MediaDownloadDialogBinding) bind(component, view, R.layout.dialog_media_download_loading);
    }
}
