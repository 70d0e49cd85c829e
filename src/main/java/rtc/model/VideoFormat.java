/*
 * Maps a VideoProfile to a width, height, frame rate and maximum bitrate. Fixed profiles use table
 * values, while the two screen profiles take the display size from getDisplayMetrics, which may
 * halve it. updateMaxBitrate later recomputes only the bitrate from an explicit size and frame
 * rate and matches either orientation. A caller that changes the size can use it to keep the
 * bitrate consistent.
 */
package rtc.model;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util2.ContextUtility;

import com.alipay.mobile.dorvavan.constants.VideoProfile;

import logging.Logger;

public class VideoFormat {
    public int fps;
    public int height;
    public int maxBitrate;
    public int width;

    public VideoFormat(VideoProfile videoProfile) {
        // These values stand for any profile the switch does not list, because the default branch
        // changes nothing.
        this.width = 640;
        this.height = 360;
        this.fps = 15;
        this.maxBitrate = 400;
        switch (videoProfile) {
            case PROFILE_DEFAULT:
            case PROFILE_360_640P_15:
                this.width = 640;
                this.height = 360;
                this.fps = 15;
                this.maxBitrate = 400;
                return;
            case PROFILE_360_640P_30:
                this.width = 640;
                this.height = 360;
                this.fps = 30;
                this.maxBitrate = 800;
                return;
            case PROFILE_90_160P_15:
                this.width = 160;
                this.height = 90;
                this.fps = 15;
                // Bitrate scales with fps in steps of 15: here 15/15*100 = 100, and the 30 fps
                // case below gives 30/15*100 = 200.
                this.maxBitrate = (15 / 15) * 100;
                return;
            case PROFILE_90_160P_30:
                this.width = 160;
                this.height = 90;
                this.fps = 30;
                this.maxBitrate = (30 / 15) * 100;
                return;
            case PROFILE_180_320P_15:
                this.width = 320;
                this.height = 180;
                this.fps = 15;
                this.maxBitrate = (15 / 15) * 200;
                return;
            case PROFILE_180_320P_30:
                this.width = 320;
                this.height = 180;
                this.fps = 30;
                // The same rule on a base of 200 gives 400 at 30 fps.
                this.maxBitrate = (30 / 15) * 200;
                return;
            case PROFILE_540_960P_15:
                this.width = 960;
                this.height = 540;
                this.fps = 15;
                this.maxBitrate = 800;
                return;
            case PROFILE_540_960P_30:
                this.width = 960;
                this.height = 540;
                this.fps = 30;
                this.maxBitrate = 1600;
                return;
            case PROFILE_720_1280P_15:
                this.width = 1280;
                this.height = 720;
                this.fps = 15;
                this.maxBitrate = 1750;
                return;
            case PROFILE_720_1280P_30:
                this.width = 1280;
                this.height = 720;
                this.fps = 30;
                this.maxBitrate = 3500;
                return;
            case PROFILE_1080_1920P_15:
                this.width = 1920;
                this.height = 1080;
                this.fps = 15;
                this.maxBitrate = 2500;
                return;
            case PROFILE_1080_1920P_30:
                this.width = 1920;
                this.height = 1080;
                this.fps = 30;
                this.maxBitrate = 5000;
                return;
            case PROFILE_480_640P_15:
                this.width = 640;
                this.height = 480;
                this.fps = 15;
                this.maxBitrate = 500;
                return;
            case PROFILE_480_640P_30:
                this.width = 640;
                this.height = 480;
                this.fps = 30;
                this.maxBitrate = 1000;
                return;
            case PROFILE_SCREEN_15:
            case PROFILE_SCREEN_30:
                // Both screen profiles use the display size and a bitrate of 1200; only fps
                // differs.
                DisplayMetrics displayMetrics = getDisplayMetrics();
                this.width = displayMetrics.widthPixels;
                this.height = displayMetrics.heightPixels;
                if (VideoProfile.PROFILE_SCREEN_15 == videoProfile) {
                    this.fps = 15;
                    this.maxBitrate = 1200;
                    return;
                } else {
                    this.fps = 30;
                    this.maxBitrate = 1200;
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Reads the real display size, including system bars, through the window service of the app
     * context. If any step throws, the failure is logged and the metrics object is returned
     * without real values filled in.
     */
    public static DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        try {
            ((WindowManager) ContextUtility.getContext().getSystemService("window")).getDefaultDisplay().getRealMetrics(displayMetrics);
            // Halving depends on the shorter side: 1440x2560 has a minimum of 1440, which is over
            // 1080, so it becomes 720x1280. 1080x2340 is left as it is.
            int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            // halve very large screens
            if (min > 1080) {
                displayMetrics.widthPixels /= 2;
                displayMetrics.heightPixels /= 2;
            }
        } catch (Exception e) {
            Logger.error("VideoFormat", "getDisplayMetrics failed, " + e.getMessage());
        }
        return displayMetrics;
    }

    /**
     * Only the five listed sizes, in either orientation, get specific bitrates. fps 15 selects the
     * lower value and any other fps the higher one, so 1280x720 at 24 fps gets 3500.
     */
    public void updateMaxBitrate(int width, int height, int fps) {
        if ((width == 360 && height == 640) || (width == 640 && height == 360)) {
            this.maxBitrate = fps == 15 ? 400 : 800;
            return;
        }
        if ((width == 540 && height == 960) || (width == 960 && height == 540)) {
            this.maxBitrate = fps == 15 ? 800 : 1600;
            return;
        }
        if ((width == 720 && height == 1280) || (width == 1280 && height == 720)) {
            this.maxBitrate = fps == 15 ? 1750 : 3500;
            return;
        }
        if ((width == 1080 && height == 1920) || (width == 1920 && height == 1080)) {
            this.maxBitrate = fps == 15 ? 2500 : 5000;
        } else if ((width == 480 && height == 640) || (width == 640 && height == 480)) {
            this.maxBitrate = fps == 15 ? 500 : 1000;
        } else {
            // Every other size, including the 160x90 and 320x180 profile sizes, gets 500 whatever
            // the fps.
            this.maxBitrate = 500;
        }
    }
}
