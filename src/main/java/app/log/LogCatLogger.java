/*
 * Implements each LogSink level by passing the tag, message and any throwable unchanged to the
 * LogCatUtil method of the same level. It keeps no state.
 */
package app.log;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

import app.logging.LogSink;

/**
 * A {@link LogSink} that forwards all log output to {@link LogCatUtil}.
 */
public class LogCatLogger implements LogSink {

  @Override
  public void error(String tag, String message) {
    LogCatUtil.error(tag, message);
  }

  @Override
  public void warn(String tag, String message) {
    LogCatUtil.warn(tag, message);
  }

  /**
   * The throwable overloads forward e as well, so the stack trace reaches LogCatUtil.
   */
  @Override
  public void error(String tag, String message, Throwable e) {
    LogCatUtil.error(tag, message, e);
  }

  @Override
  public void warn(String tag, String message, Throwable e) {
    LogCatUtil.warn(tag, message, e);
  }

  @Override
  public void debug(String tag, String message) {
    LogCatUtil.debug(tag, message);
  }

  @Override
  public void info(String tag, String message) {
    LogCatUtil.info(tag, message);
  }
}
