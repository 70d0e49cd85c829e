/*
 * Adds a numeric code and a message to the library's Framedata type.
 */
package app.framing;

import com.alipay.android.phone.mobilesdk.socketcraft.framing.Framedata;

public interface FrameInfo extends Framedata {

    public int getCode();

    public String getMessage();
}
