/*
 * Works out the name of the running process and sorts it against the package name into a known
 * role, storing a short tag. The name comes from the hidden ActivityThread class through
 * reflection, with findMethod walking up the superclass chain. The constructor fetches the name
 * before deriving any flag.
 */
package app.telveren;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ProcessInfo {
   public String processName = "";
   public String processTag = "";
   public boolean mainProcess = false;
   public boolean pushProcess = false;
   public boolean toolsProcess = false;
   public boolean sssProcess = false;
   public boolean liteProcess = false;

   public ProcessInfo(Context context) {
      String packageName = context.getPackageName();
      this.processName = this.getProcessName();
      // Main, push and tools match ignoring case, sss matches with exact case, and lite matches by
      // prefix, so any name starting with the package name plus ":lite" counts.
      this.mainProcess = packageName.equalsIgnoreCase(this.processName);
      this.pushProcess = (packageName + ":push").equalsIgnoreCase(this.processName);
      this.toolsProcess = (packageName + ":tools").equalsIgnoreCase(this.processName);
      this.sssProcess = (packageName + ":sss").equals(this.processName);
      this.liteProcess = !TextUtils.isEmpty(this.processName) && this.processName.startsWith(packageName + ":lite");
      if (this.mainProcess) {
         this.processTag = "main";
      } else if (this.pushProcess) {
         this.processTag = "push";
      } else if (this.toolsProcess) {
         this.processTag = "tools";
      } else if (this.sssProcess) {
         this.processTag = "sss";
      } else if (this.liteProcess) {
         this.processTag = "lite";
      } else {
         // When the name lookup failed, processName is null, every match above is false and the
         // tag becomes "unknown".
         if (TextUtils.isEmpty(this.processName)) {
            this.processTag = "unknown";
            return;
         }

         // Otherwise the tag is the name with the package prefix removed, so "pkg:remote" becomes
         // "remote".
         this.processTag = this.processName.replace(packageName + ":", "");
      }

   }

   public final String getProcessName() {
      // Returns the cached name once it is set; otherwise both reflective calls run, and any
      // failure is logged and gives null.
      if (!TextUtils.isEmpty(this.processName)) {
         return this.processName;
      } else {
         try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = findMethod(activityThreadClass, "currentActivityThread", (Class[])null);
            Object activityThread = currentActivityThread.invoke((Object)null, (Object[])null);
            Method getProcessName = findMethod(activityThreadClass, "getProcessName", (Class[])null);
            this.processName = (String)getProcessName.invoke(activityThread, (Object[])null);
         } catch (Throwable t) {
            TelveRenLogger.error("DexP.ProcessInfo", t);
            return null;
         }

         return this.processName;
      }
   }

   public static Method findMethod(Class clazz, String methodName, Class[] parameterClasses) throws NoSuchMethodException {
      try {
         Method mth;
         // A null parameter array looks up a method that takes no parameters.
         if (parameterClasses == null) {
            mth = clazz.getDeclaredMethod(methodName);
         } else {
            mth = clazz.getDeclaredMethod(methodName, parameterClasses);
         }

         mth.setAccessible(true);
         return mth;
      } catch (NoSuchMethodException e) {
         // Not declared here; continue with the superclass
         Class superclass = clazz.getSuperclass();
         // Reaching the top of the hierarchy without a match throws with only the method name.
         if (superclass == null) {
            throw new NoSuchMethodException(methodName);
         } else {
            return findMethod(superclass, methodName, parameterClasses);
         }
      }
   }

   public boolean isMainProcess() {
      return this.mainProcess;
   }

   public boolean isLiteProcess() {
      return this.liteProcess;
   }
}
