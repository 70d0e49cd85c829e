/*
 * Holds one process-wide value in a static field set through setValue.
 */
package app.telveren;

public abstract class ValueHolder {
   public static Object value;

   public static void setValue(Object value) {
      ValueHolder.value = value;
   }
}
