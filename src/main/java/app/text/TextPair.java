/*
 * Mutable holder for two strings with plain getters and setters; both fields start as null.
 */
package app.text;

public class TextPair {

    public String first;

    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

}
