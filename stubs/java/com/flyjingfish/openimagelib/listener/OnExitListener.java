// Stand-in for OpenImage (com.flyjingfish.openimagelib): told when the preview screen closes.
package com.flyjingfish.openimagelib.listener;

public interface OnExitListener {
    void onExit();
}
