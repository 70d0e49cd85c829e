/*
 * Guards start-up against repeated crashes by leaving a safeguard file that holds the app version
 * name, and by cleaning patches through a manager class loaded by name. setup installs this object
 * as the default uncaught exception handler and writes the safeguard. shouldFuse cleans patches
 * and returns true when a safeguard from the same version is still present. On a crash, the
 * handler cleans patches, saves the stack trace and then passes the exception to the earlier
 * handler.
 */
package app.telveren;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;

public class TelveRenExceptionHandler implements Thread.UncaughtExceptionHandler {
   /**
    * Single shared instance created lazily by getInstance; later calls ignore their context
    * argument.
    */
   public static TelveRenExceptionHandler instance;
   public Thread.UncaughtExceptionHandler defaultHandler;
   public boolean setupDone = false;
   public boolean cleanPatchOnCrash = true;
   public boolean saveCrashInfo = true;
   public boolean fused = false;
   public Context context;
   public File safeguardFile = null;
   public File lastCrashFile = null;
   public String appVersion = null;

   public static synchronized TelveRenExceptionHandler getInstance(Context context) {
      if (instance == null) {
         instance = new TelveRenExceptionHandler(context);
      }

      return instance;
   }

   public static TelveRenExceptionHandler peekInstance() {
      return instance;
   }

   public TelveRenExceptionHandler(Context context) {
      TelveRenLogger.debug("TelveRenExceptionHandler", "TelveRenExceptionHandler <init>");
      this.context = context;

      try {
         // If the safeguard path is a plain file that cannot be deleted, or the directory cannot
         // be created, both file fields stay null.
         File safeguardDir = new File(this.context.getApplicationInfo().dataDir, "telveren/safeguard");
         if (safeguardDir.isFile() && !safeguardDir.delete()) {
            TelveRenLogger.debug("TelveRenExceptionHandler", "safeguardDir invalid");
            return;
         }

         if (!safeguardDir.exists() && !safeguardDir.mkdirs()) {
            TelveRenLogger.debug("TelveRenExceptionHandler", "safeguardDir invalid 2");
            return;
         }

         this.safeguardFile = new File(safeguardDir, "safeguard.info");
         this.lastCrashFile = new File(safeguardDir, "lastCrash.info");
         this.appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
      } catch (Throwable t) {
         // Any failure clears both files; appVersion can then be null, which makes shouldFuse
         // return true.
         this.safeguardFile = null;
         this.lastCrashFile = null;
         TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
      }

   }

   public static void cleanPatch() {
      try {
         TelveRenLogger.debug("TelveRenExceptionHandler", "cleanPatch in");
         // Calls cleanPatches with two false flags; any failure, such as the class being absent,
         // is only logged.
         Class managerClass = Class.forName("com.alipay.telveren.TelveRenManager");
         Object mInstance = managerClass.getDeclaredMethod("getInstance", new Class[0]).invoke((Object)null, new Object[0]);
         Method mCleanPatches = managerClass.getDeclaredMethod("cleanPatches", new Class[]{Boolean.TYPE, Boolean.TYPE});
         mCleanPatches.invoke(mInstance, new Object[]{Boolean.valueOf(false), Boolean.valueOf(false)});
      } catch (Throwable t) {
         TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
      }

   }

   public synchronized void setup() {
      TelveRenLogger.debug("TelveRenExceptionHandler", "setup in");
      // Only the first call takes effect; it keeps the previous default handler so
      // uncaughtException can chain to it.
      if (!this.setupDone) {
         this.setupDone = true;
         this.cleanPatchOnCrash = true;
         this.saveCrashInfo = true;
         this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
         Thread.setDefaultUncaughtExceptionHandler(this);
         try {
            if (!TextUtils.isEmpty(this.appVersion)) {
               FileUtils.writeString(this.safeguardFile, this.appVersion, false);
               TelveRenLogger.debug("TelveRenExceptionHandler", "record a safeguard: " + this.appVersion);
            }

         } catch (Throwable t) {
            TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
         }
      }
   }

   public synchronized boolean shouldFuse() {
      TelveRenLogger.debug("TelveRenExceptionHandler", "shouldFuse in");
      // A missing safeguard file or version name takes the else branch and fuses unconditionally.
      if (this.safeguardFile != null && !TextUtils.isEmpty(this.appVersion)) {
         if (this.safeguardFile.exists()) {
            try {
               String savedVersion = FileUtils.readString(this.safeguardFile);
               // A safeguard left by this same version means the last start did not get past it
               if (TextUtils.equals(this.appVersion, savedVersion)) {
                  boolean doFuse;
                  try {
                     // The preference defaults to true, and a failure to read it also counts as
                     // true, so only an explicit false stops the fuse.
                     doFuse = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("dexp_do_fuse", true);
                  } catch (Throwable t) {
                     TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
                     doFuse = true;
                  }

                  if (doFuse) {
                     cleanPatch();
                     this.fused = true;
                     TelveRenLogger.debug("TelveRenExceptionHandler", "shouldFuse true");
                     return true;
                  }
               }

               // Reached when the saved version differs or fusing is turned off: the stale
               // safeguard is deleted, with up to three attempts.
               for(int attempt = 0; attempt < 3; ++attempt) {
                  if (this.safeguardFile.delete()) {
                     TelveRenLogger.debug("TelveRenExceptionHandler", "shouldFuse mSafeguardFile.delete() success");
                     break;
                  }
               }
            } catch (Throwable t) {
               // A failure to read the safeguard is treated like a match and fuses.
               cleanPatch();
               this.fused = true;
               TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
               TelveRenLogger.debug("TelveRenExceptionHandler", "shouldFuse true");
               return true;
            }
         }

         TelveRenLogger.debug("TelveRenExceptionHandler", "shouldFuse false");
         return false;
      } else {
         cleanPatch();
         this.fused = true;
         TelveRenLogger.debug("TelveRenExceptionHandler", "shouldFuse true");
         return true;
      }
   }

   @Override
   public void uncaughtException(Thread thread, Throwable ex) {
      TelveRenLogger.debug("TelveRenExceptionHandler", "uncaughtException in");
      if (this.cleanPatchOnCrash) {
         cleanPatch();
      }

      // Overwrites the last-crash file with the full stack trace; a null file makes writeBytes
      // fail, and the failure is only logged.
      if (this.saveCrashInfo) {
         try {
            FileUtils.writeString(this.lastCrashFile, Log.getStackTraceString(ex), false);
            TelveRenLogger.debug("TelveRenExceptionHandler", "save crash info");
         } catch (Throwable t) {
            TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
         }
      }

      // The earlier handler runs last, after the cleanup and the save; an exception it throws is
      // only logged.
      if (this.defaultHandler != null) {
         try {
            this.defaultHandler.uncaughtException(thread, ex);
         } catch (Throwable t) {
            TelveRenLogger.infoWithThrowable("TelveRenExceptionHandler", t);
         }
      }

   }
}
