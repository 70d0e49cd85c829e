/*
 * Declares a listener told when a named method starts and ends.
 */
package hook;

public interface TraceListener {
    void start(String methodName);

    void end(String methodName);
}
