/*
 * Single-field holder for a tag string.
 */
package rtc.model;

public class TagInfo {
    public String tag;
}
