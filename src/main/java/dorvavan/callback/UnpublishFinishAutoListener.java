/*
 * Records completion of the reply and release steps as bits of flags. Each mark method sets its
 * own bit and logs an error first if that bit was already set.
 */
package dorvavan.callback;

import logging.Logger;

public class UnpublishFinishAutoListener {
    public int flags = 0x0;

    public UnpublishFinishAutoListener(final OnFinishListener mListener) {
        /*
            0x1 OnReplyFinish
            0x2 OnReleaseFinish
         */
    }

    public void markReplyFinished() {
        if ((flags & 0x01) != 0) {
            Logger.error("debug", "UnpublishFinishAutoListener onReplyFinish+config多次调用");
        }
        // Marking both steps, in either order, leaves flags at 0x3.
        flags |= 0x01;
    }

    public void markReleaseFinished() {
        if ((flags & 0x02) != 0) {
            Logger.error("debug", "UnpublishFinishAutoListener onReleaseFinish多次调用");
        }
        flags |= 0x02;
    }
}
