package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper for accessing features in {@link InputContentInfo}.
 */
public final class InputContentCompat {
    /**
     * The surface the wrapper delegates to. The implementation here forwards to InputContentInfo.
     */
    public interface InputContentProxy {
        ClipDescription getDescription();

        Object getInputContentInfo();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }

    public final InputContentProxy impl;

    public InputContentCompat(InputContentProxy impl) {
        this.impl = impl;
    }

    /**
     * Wrap {@link InputContentInfo} to backward compatible utility methods.
     *
     * @param inputContentInfo {@link InputContentInfo} to be wrapped.
     * @return {@link InputContentCompat} in which you can call backward compatible utility methods,
     * or {@code null} if {@code inputContentInfo} is {@code null}.
     */
    public static InputContentCompat wrap(Object inputContentInfo) {
        // Null in gives null out, so callers must check the result.
        if (inputContentInfo == null) {
            return null;
        }
        return new InputContentCompat(new InputContentInfoImpl(inputContentInfo));
    }

    public static final class InputContentInfoImpl implements InputContentProxy {
        public final InputContentInfo mObject;

        /**
         * Any object that is not an InputContentInfo fails here with ClassCastException.
         */
        public InputContentInfoImpl(Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        @Override
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        public Object getInputContentInfo() {
            return mObject;
        }

        @Override
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        public void requestPermission() {
            mObject.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }
    }

    /**
     * Content URI to be shared to the target application.
     *
     * @return {@link Uri} to be passed to the target application.
     * @see {@link InputContentInfo#getContentUri()}
     */
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    /**
     * Metadata of the content.
     *
     * @return {@link ClipDescription} object that describes the content.
     * @see {@link InputContentInfo#getDescription()}
     */
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    /**
     * An optional content {@link Uri} to be shared to the target application.
     *
     * @return {@link Uri} that is supposed to be used as link {@link Uri}.
     * @see {@link InputContentInfo#getLinkUri()}
     */
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * Request permission to access {@link #getContentUri()}.
     *
     * @see {@link InputContentInfo#requestPermission()}
     */
    public void requestPermission() {
        impl.requestPermission();
    }

    /**
     * Return {@link InputContentInfo} from {@link InputContentCompat}.
     */
    public Object unwrap() {
        // Returns the same object that was given to wrap().
        return impl.getInputContentInfo();
    }

}
