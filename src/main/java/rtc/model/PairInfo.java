/*
 * Two-string holder with the same fields as NamePair.
 */
package rtc.model;

public class PairInfo {
    public String first;
    public String second;
}
