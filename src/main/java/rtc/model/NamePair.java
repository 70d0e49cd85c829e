/*
 * Two-string holder with no behavior of its own.
 */
package rtc.model;

public class NamePair {
    public String first;
    public String second;
}
