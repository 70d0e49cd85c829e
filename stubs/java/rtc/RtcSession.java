// Stand-in for the RTC SDK's audio session handle (rtc.RtcSession), which only the SDK's native
// audio engine hands out: no session exists without media.
package rtc;

public class RtcSession {
}
