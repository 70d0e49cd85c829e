package app.log;

import app.logging.LogSink;

/**
 * A {@link LogSink} that only builds the process ID and thread ID tag for each call
 * and writes nothing.
 */
public class ProcessInfoLogger implements LogSink {

  @Override
  public void error(String tag, String message) {
     threadTag();
  }

  @Override
  public void warn(String tag, String message) {
     threadTag();
  }

  @Override
  public void error(String tag, String message, Throwable e) {
     threadTag();
  }

  @Override
  public void warn(String tag, String message, Throwable e) {
     threadTag();
  }

  /**
   * Returns the process ID, then the thread ID, for example " [1234:56] " for process 1234 on
   * thread 56. The logging methods above build this tag and then discard it.
   */
  public static final String threadTag() {
    return " [" + android.os.Process.myPid() + ":" + Thread.currentThread().getId() + "] ";
  }

  @Override
  public void debug(String tag, String message) {
    threadTag();
   }

  @Override
  public void info(String tag, String message) {
    threadTag();
   }
}
