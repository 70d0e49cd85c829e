// Stand-in for the RTC SDK's WebRTC build (org.webrtc, not served): the video degradation
// preferences, with the numeric value and name the SDK passes on.
package org.webrtc;

public class RtpParameters {
    public enum DegradationPreference {
        UNDEFINED(-1), MAINTAIN_FRAMERATE(0), MAINTAIN_RESOLUTION(1), BALANCED(2);

        public final int value;
        public final String name;

        DegradationPreference(int value) {
            this.value = value;
            this.name = name();
        }
    }
}
