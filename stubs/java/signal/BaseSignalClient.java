// Stand-in for the RTC SDK's signalling client base (signal.BaseSignalClient): the SDK's own
// socket channel to its media server is not served; com.alipay.mobile.dorvavan.websocket.a_2
// carries the signalling to this machine's server instead.
package signal;

import report.SignalReceiver;

public abstract class BaseSignalClient {
    protected SignalReceiver logger;

    public void setLogger(SignalReceiver logger) {
        this.logger = logger;
    }
}
