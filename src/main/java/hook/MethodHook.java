/*
 * Declares the callbacks a hook receives for a call on a target. beforeCall and afterCall return a
 * Pair, and four void callbacks cover error, info, warning and debug events.
 */
package hook;

import android.util.Pair;

public interface MethodHook {
    Pair beforeCall(String className, Object target, Object[] args);

    Pair afterCall(String className, Object target, Object[] args);

    void onError(String className, Object target, Object[] args);

    void onInfo(String className,Object target, Object[] args);

    void onWarn(String className, Object target, Object[] args);

    void onDebug(String className, Object target, Object[] args);

}
