package dorvavan.callback;

/**
 * Single-method finish callback, of the type UnpublishFinishAutoListener's constructor accepts.
 */
public interface OnFinishListener {
    void onFinish();
}
