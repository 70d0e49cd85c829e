/*
 * Logs every message to the platform log with a "DexP." tag prefix. When debugEnabled is set, it
 * also forwards the message by reflection to an external logger object; otherwise the message goes
 * into a bounded in-memory buffer. The helpers use levels 1 to 4, which index both levelNames and
 * levelMethods.
 */
package app.telveren;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TelveRenLogger {
   public static boolean debugEnabled = false;
   public static final List logBuffer = Collections.synchronizedList(new ArrayList());
   public static Object externalLogger;
   public static boolean reflectionReady;
   /**
    * The index is the level number, so error maps to "error" and infoWithThrowable maps to "warn".
    */
   public static final String[] levelNames = new String[]{"verbose", "debug", "info", "warn", "error"};
   public static final Method[] levelMethods = new Method[5];

   public static synchronized int log(int level, String tag, String msg) {
      Log.i("DexP." + tag, msg);
      if (!debugEnabled) {
         // Keep the latest 1000 entries while forwarding is disabled
         TelveRenLogger.LogEntry logDelayed = new TelveRenLogger.LogEntry();
         logDelayed.level = level;
         logDelayed.tag = tag;
         logDelayed.message = msg;
         logBuffer.add(logDelayed);
         if (logBuffer.size() > 1000) {
            logBuffer.remove(0);
         }

         return 0;
      } else {
         if (!reflectionReady) {
            try {
               // Looks up methods taking two strings; a null externalLogger throws here, and the
               // exception is swallowed.
               Class cls = externalLogger.getClass();

               for(int i = 0; i <= 4; ++i) {
                  levelMethods[i] = cls.getMethod(levelNames[i], new Class[]{String.class, String.class});
                  levelMethods[i].setAccessible(true);
               }
            } catch (Throwable ignored) {
               ;
            }

            // The lookup is retried on later calls until a logger other than the named null
            // implementation is present.
            if (externalLogger != null && !"com.alipay.mobile.common.logging.api.LoggerFactory$NullTraceLogger".equals(externalLogger.getClass().getName())) {
               reflectionReady = true;
            }
         }

         if (externalLogger != null) {
            try {
               levelMethods[level].invoke(externalLogger, new Object[]{"DexP." + tag, msg});
               return 0;
            } catch (Throwable ignored) {
               ;
            }
         }

         // Returns 0 when a message is buffered or forwarded, and -1 when no logger is set or the
         // reflective call fails.
         return -1;
      }
   }

   public static int error(String tag, Throwable ex) {
      return log(4, tag, stackTraceOf(ex));
   }

   public static String stackTraceOf(Throwable ex) {
      return Log.getStackTraceString(ex);
   }

   public static int debug(String tag, String msg) {
      return log(1, tag, msg);
   }

   public static int info(String tag, String msg) {
      return log(2, tag, msg);
   }

   public static int infoWithThrowable(String tag, Throwable ex) {
      return log(3, tag, stackTraceOf(ex));
   }

   public static class LogEntry {
      public int level;
      public String tag;
      public String message;
   }
}
