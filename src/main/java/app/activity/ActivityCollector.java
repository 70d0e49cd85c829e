/*
 * Keeps a shared registry of activities keyed by each activity's toString(), holding each one only
 * through a weak reference so the registry does not keep it alive. Callers get the single
 * collector from getInstance() and pass activities to recordActivity2(). That method adds any new
 * key and then sweeps out entries whose activity has been garbage collected. getInstance() locks
 * the class and recordActivity2() locks the instance, so concurrent calls are serialized.
 */
package app.activity;

import android.app.Activity;

import com.alipay.mobile.quinox.utils.TraceLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityCollector {
    /**
     * Maps each activity's toString() value to its ActivityRef; entries are only added and pruned
     * inside recordActivity2().
     */
    public Map activities = new HashMap();

    public static volatile ActivityCollector instance;

    public ActivityCollector(){}

    public static synchronized ActivityCollector getInstance() {
        if (instance == null){
            instance = new ActivityCollector();
        }
        return instance;
    }

    public synchronized void recordActivity2(Activity activity) {
        if (activity == null) {
            return;
        }
        String str = activity.toString();
        TraceLogger.v("ActivityCollections", "recordActivity(key=" + str + ")");
        // An activity whose string is already present keeps its existing reference rather than
        // being replaced.
        if (!this.activities.containsKey(str)) {
            this.activities.put(str, new ActivityRef(activity));
        }
        // drop entries whose activity has been garbage collected
        Iterator iterator = this.activities.keySet().iterator();
        // Keys are collected first and removed afterwards, because calling remove on the map while
        // iterating its keySet would throw ConcurrentModificationException.
        List arrayList = new ArrayList();
        while (iterator.hasNext()) {
            str = (String) iterator.next();
            if (((ActivityRef) this.activities.get(str)).get() == null) {
                arrayList.add(str);
            }
        }
        iterator = arrayList.iterator();
        while (true) {
            if (iterator.hasNext()) {
                this.activities.remove((String) iterator.next());
            } else {
                return;
            }
        }
    }

    public class ActivityRef
            extends WeakReference {

        public ActivityRef(Activity activity) {
            super(activity);
        }

        @Override
        public String toString() {
            // Returns the class name while the activity is still reachable, and WeakReference's
            // default string once it has been cleared.
            Activity activity = (Activity) get();
            if (activity != null) {
                return activity.getClass().getName();
            }
            return super.toString();
        }
    }
}
