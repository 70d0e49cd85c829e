// Stand-in for mPaaS logging's LoggerFactory (not served): the log context answers whether the
// device is a low-end one, judged by Android's own low-RAM flag.
package com.alipay.mobile.common.logging.api;

public class LoggerFactory {
    private static final LogContext CONTEXT = new LogContext();

    public static LogContext getLogContext() {
        return CONTEXT;
    }
}
