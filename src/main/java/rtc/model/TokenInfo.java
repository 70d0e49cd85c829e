/*
 * Single-field holder for a token string.
 */
package rtc.model;

public class TokenInfo {
    public String token;
}
