/*
 * Chooses a camera focus mode for the running device from three lists of device model names read
 * from JSON. parse fills the continuous-picture, continuous-video and auto lists; selectFocusMode
 * then compares Build.MODEL against them, using the entry DEFAULT_FOCUS_MODE as a fallback marker.
 * On a parse error the lists are reset so that only the continuous-picture list holds that marker.
 */
package app.rtc.config;

import android.hardware.Camera;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import logging.Logger;

public class CameraFocusModeConfig implements SubConfig{
    private static final String TAG = "CameraFocusModeConfig";
    /**
     * Each list holds model names that are matched case-insensitively. The literal
     * DEFAULT_FOCUS_MODE in a list marks that list's mode as the fallback.
     */
    public ArrayList<String> continuePictureModels = new ArrayList<>();// 对焦参数
    public ArrayList<String> continueVideoModels = new ArrayList<>();
    public ArrayList<String> autoModels = new ArrayList<>();

    @Override
    public boolean parse(String content) {
        boolean result = true;
        try {
            // Clearing first means a parse replaces the previous lists rather than adding to them.
            continuePictureModels.clear();
            continueVideoModels.clear();
            autoModels.clear();

            JSONObject jsonObject = JSON.parseObject(content);
            // A missing array key leaves that list empty instead of failing the parse.
            JSONArray array = jsonObject.getJSONArray("continue_picture");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    continuePictureModels.add(array.getString(i));
                }
            }

            array = jsonObject.getJSONArray("continue_video");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    continueVideoModels.add(array.getString(i));
                }
            }

            array = jsonObject.getJSONArray("auto");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    autoModels.add(array.getString(i));
                }
            }
            Logger.info(TAG, "parseConfig, result = " + this.toString());
        } catch (Exception e) {
            result = false;
            Logger.error(TAG, "parseConfig failed, " + e.getMessage());
            // After a failure only the picture list holds the marker, so selectFocusMode returns
            // continuous picture for every device.
            continuePictureModels.clear();
            continueVideoModels.clear();
            autoModels.clear();

            continuePictureModels.add("DEFAULT_FOCUS_MODE");
        }

        return result;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public String getName() {
        return "MRTC_FocusMode";
    }

    /**
     * Matches run in a fixed order, and the first hit wins: the exact model in the picture, video,
     * then auto lists, then the marker in the same order. For example, a model listed under both
     * continue_video and auto gets continuous video. With no match and no marker, the result is
     * continuous picture.
     */
    public String selectFocusMode() {
        String sysModel = Build.MODEL;
        boolean hit = false;
        // Continuous picture is used when nothing else matches.
        String focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        for (String item : this.continuePictureModels) {
            if (item.equalsIgnoreCase(sysModel)) {
                hit = true;
                break;
            }
        }

        if (!hit) {
            for (String item : this.continueVideoModels) {
                if (item.equalsIgnoreCase(sysModel)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    hit = true;
                    break;
                }
            }
        }

        if (!hit) {
            for (String item : this.autoModels) {
                if (item.equalsIgnoreCase(sysModel)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    hit = true;
                    break;
                }
            }
        }

        // This branch returns the same mode as the starting value, but setting hit stops a marker
        // in the video or auto list from overriding the marker in the picture list.
        if (!hit) {
            // find default mode from list
            for (String item : this.continuePictureModels) {
                if (item.equalsIgnoreCase("DEFAULT_FOCUS_MODE")) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    hit = true;
                    break;
                }
            }
        }

        if (!hit) {
            for (String item : this.continueVideoModels) {
                if (item.equalsIgnoreCase("DEFAULT_FOCUS_MODE")) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    hit = true;
                    break;
                }
            }
        }

        if (!hit) {
            for (String item : this.autoModels) {
                if (item.equalsIgnoreCase("DEFAULT_FOCUS_MODE")) {
                    focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    break;
                }
            }
        }

        return focusMode;
    }

    @Override
    public String toString() {
        return "CameraFocusModeConfig{" +
                "continue_pic_models=" + continuePictureModels +
                ", continue_video_models=" + continueVideoModels +
                ", auto_models=" + autoModels +
                '}';
    }
}
