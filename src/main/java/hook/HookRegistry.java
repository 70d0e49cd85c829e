/*
 * Keeps a single lazily created, process-wide registry mapping a name to a list of hooks.
 */
package hook;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HookRegistry {
    public static volatile HookRegistry instance;
    public Map hooksByName = new HashMap();

    public static HookRegistry getInstance() {
        // Double-checked locking on the volatile field builds the registry only once, even across
        // threads.
        if (instance == null) {
            synchronized (HookRegistry.class) {
                if (instance == null) {
                    instance = new HookRegistry();
                }
            }
        }

        return instance;
    }

    /**
     * Returns null when nothing is stored under the name.
     */
    public List getHooks(String name) {
        return (List) this.hooksByName.get(name);
    }



}
