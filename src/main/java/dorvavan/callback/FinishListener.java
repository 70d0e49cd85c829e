package dorvavan.callback;

/**
 * Single-method callback signalling that an operation has finished.
 */
public interface FinishListener {
    void onFinish();
}
