/*
 * Wraps a PeerManager for one streaming session and wires its video inputs and outputs. The
 * constructor picks a video capturer by source mode (a camera, the screen or pushed custom
 * frames). It mirrors the local preview for a front camera and points secondarySinkProxy at the
 * local view and primarySinkProxy at the remote view, choosing by view type. It then hands the
 * sinks and capturer to peerManager.initialize. The remaining methods forward signaling (SDP,
 * ICE), bitrate, format and camera switching to that PeerManager. Camera errors, a stopped screen
 * projection and a failed capturer creation all reach the Listener through notifyError.
 */
package com.alipay.mobile.dorvavan.client;

import alipay.webrtc.TextureViewRenderer;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.view.View;

import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.video.BloxCaptureView;
import com.alipay.mobile.dorvavan.video.BloxRenderView;

import i4.CustomVideoCapturer;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import dorvavan.callback.FinishListener;

import app.rtc.config.ConfigManager;
import app.rtc.config.LowEndGuard;

import y3.Logger;

public class PeerConnectionHandler{
    private final static String                             TAG                         = "PeerConnectionHandler";
    public Context                                          context;
    public EglBase                                          eglBase;
    /**
     * Also receives frame size changes, because the constructor registers it as primarySinkProxy's
     * size listener.
     */
    public Listener                                         errorListener               = null;

    public View                                             localView;
    public View                                             remoteView;
    public VideoCapturer                                    videoCapturer               = null;
    /**
     * Only applyAnswer sets this; isSessionStarted reads it.
     */
    public boolean                                          sessionStarted              = false;
    public PeerManager                                      peerManager;
    public PeerManager.PeerCallbacks callbackHandler;

    public PeerManager.MediaOptions config;

    /**
     * Passed to peerManager.initialize as its list of sinks; the constructor adds only
     * primarySinkProxy to it.
     */
    public final List<VideoSink>                              sinkProxies                 = new ArrayList<>();
    /**
     * Forwards frames to remoteView's renderer and is the only proxy that reports frame size
     * changes.
     */
    public final SinkProxy                                    primarySinkProxy            = new SinkProxy();
    /**
     * Forwards frames to the localView renderer; passed to initialize as its first argument.
     */
    public final SinkProxy                                    secondarySinkProxy          = new SinkProxy();

    /**
     * Of these callbacks, only onCameraError reports to the listener, with code -1007; the others
     * only log. This handler is given to a supplied BloxCaptureView and to every capturer that
     * createCameraCapturer builds.
     */
    public CameraVideoCapturer.CameraEventsHandler cameraEventsHandler = new CameraVideoCapturer.CameraEventsHandler() {

        @Override
        public void onCameraError(String s) {
            Logger.debug(TAG, "camera onCameraError;msg=" + s);
            reportError(PeerConnectionHandler.this, -1007, s, null);
        }

        @Override
        public void onCameraDisconnected() {
            Logger.debug(TAG, "camera onDisconnected");
        }

        @Override
        public void onCameraFreezed(String s) {
            Logger.debug(TAG, "onCameraFreezed, " + s);
        }

        @Override
        public void onCameraOpening(String s) {
            Logger.debug(TAG, "onCameraOpening, " + s);
        }

        @Override
        public void onFirstFrameAvailable() {
            Logger.debug(TAG, "camera onFirstFrameAvailable");
        }

        @Override
        public void onCameraClosed() {
            Logger.debug(TAG, "camera onCameraClosed ");
        }
    };

    public PeerConnectionHandler(Context context,
                                 EglBase eglBase,
                                 PeerManager.MediaOptions config,
                                 VideoCapturer videoCapturer,
                                 View localView,
                                 View remoteView,
                                 PeerManager.PeerCallbacks callbackHandler,
                                 Listener listener,
                                 PeerConnectionFactory peerConnectionFactory,
                                 PublishVideoSource sourceMode,
                                 AlipayRtcClient.ConnectionParams connectionParams,
                                 PeerConnection.IceTransportsType iceTransportsType) {
        this.context = context;
        this.eglBase = eglBase;
        this.config = config;
        this.localView = localView;
        this.remoteView = remoteView;
        this.callbackHandler = callbackHandler;
        this.errorListener = listener;
        // The PeerManager is built before any capturer exists; the capturer and sinks are only
        // handed to it later, through initialize at the end.
        this.peerManager = new PeerManager(context, eglBase, config, this.callbackHandler, peerConnectionFactory);
        peerManager.iceTransportsType = iceTransportsType;
        // With video disabled no capturer is chosen, so the field stays null and initialize
        // receives null.
        if (config.videoEnabled) {
            if (sourceMode == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                // BloxCaptureView implements VideoCapturer
                if(videoCapturer instanceof BloxCaptureView){
                    BloxCaptureView captureView = (BloxCaptureView) videoCapturer;
                    captureView.setCameraEventHandler(cameraEventsHandler);
                    ((BloxCaptureView) videoCapturer).setFrontCamera(config.frontCamera);
                }
                // A capturer passed in by the caller wins; otherwise createVideoCapturer looks for
                // a camera1 device.
                this.videoCapturer = videoCapturer != null ? videoCapturer : createVideoCapturer();
            } else if (sourceMode == PublishVideoSource.VIDEO_SOURCE_SCREEN) {
                // Screen capture depends on the static AlipayRtcClient.screenCaptureIntent. When
                // the projection stops, it is reported as PUBLISH_FAIL.
                this.videoCapturer = ScreenCapturerAndroid.getInstance(AlipayRtcClient.screenCaptureIntent, new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        reportError(PeerConnectionHandler.this, PublishEventCode.PUBLISH_FAIL.getVal(), "User revoked permission to capture the screen.", null);
                    }
                });
            } else if (sourceMode ==PublishVideoSource.VIDEO_SOURCE_CUSTOM) {
                this.videoCapturer = new CustomVideoCapturer();
            }
            // This check also catches a source mode that matches no branch, because the field
            // keeps its null default. In that case the listener gets -1007 and construction
            // returns before the sinks are wired or peerManager.initialize runs.
            if (this.videoCapturer == null) {
                notifyError(-1007, "Failed to open camera!", null);
                return;
            }

            // Mirroring is only set up here for a front camera chosen at construction;
            // switchCamera updates it later. Which renderer type is checked depends on
            // useTextureView.
            if (sourceMode ==PublishVideoSource.VIDEO_SOURCE_CAMERA && config.frontCamera) {
                if (!ConfigManager.getInstance().getCommonConfig().useTextureView) {
                    if (localView instanceof SurfaceViewRenderer) {
                        SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) localView;
                        surfaceViewRenderer.setMirror(true);
                    }
                } else {
                    if (localView instanceof TextureViewRenderer) {
                        TextureViewRenderer textureViewRenderer = (TextureViewRenderer) localView;
                        textureViewRenderer.setMirror(true);
                    }
                }
            }
        }

        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        boolean highEnd = LowEndGuard.isEnabled();

        // Only the remote path reports sizes, so the listener's onFrameSizeChanged describes
        // remote frames.
        primarySinkProxy.setSizeListener(errorListener);
        // When LowEndGuard.isEnabled() is true, the local target is set for either renderer type
        // regardless of useTextureView, and the remote target is set only for a BloxRenderView.
        // Otherwise both views must match the useTextureView setting. A view of any other type
        // leaves its proxy's target null, and that proxy then drops frames.
        if (highEnd) {
            if (localView instanceof SurfaceViewRenderer) {
                secondarySinkProxy.setTarget((SurfaceViewRenderer) localView);
            }
            if (localView instanceof TextureViewRenderer) {
                secondarySinkProxy.setTarget((TextureViewRenderer) localView);
            }
            if (remoteView instanceof BloxRenderView) {
                primarySinkProxy.setTarget((BloxRenderView) remoteView);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().useTextureView) {
                if (localView instanceof SurfaceViewRenderer) {
                    secondarySinkProxy.setTarget((SurfaceViewRenderer) localView);
                }
                if (remoteView instanceof SurfaceViewRenderer) {
                    primarySinkProxy.setTarget((SurfaceViewRenderer) remoteView);
                }
            } else {
                if (localView instanceof TextureViewRenderer) {
                    secondarySinkProxy.setTarget((TextureViewRenderer) localView);
                }
                if (remoteView instanceof TextureViewRenderer) {
                    primarySinkProxy.setTarget((TextureViewRenderer) remoteView);
                }
            }
        }

        this.sinkProxies.add(primarySinkProxy);
        peerManager.initialize(secondarySinkProxy, sinkProxies, this.videoCapturer, null);
    }

    /**
     * Static entry point that lets the anonymous callbacks above reach the outer instance's
     * notifyError.
     */
    public static void reportError(final PeerConnectionHandler handler, final int code, final String msg, final Bundle extra) {
        handler.notifyError(code, msg, extra);
    }

    public static View getLocalView(PeerConnectionHandler handler){
        return handler.localView;
    }

    public void setRemoteSessionDescription(SessionDescription remoteSessionDescription)
    {
        peerManager.setRemoteSessionDescription(remoteSessionDescription);
    }
    public void addIceCandidates(IceCandidate[] candidates)
    {
        peerManager.addIceCandidates(candidates);
    }
    public void addIceCandidate(IceCandidate candidate)
    {
        peerManager.addIceCandidate(candidate);
    }

    public void setRemoteIceCandidates(List<IceCandidate> candidates)
    {
        peerManager.setRemoteIceCandidates(candidates);
    }

    /**
     * Enables or disables video locally through peerManager first, then passes the flag itself to
     * peerManager.
     */
    public void setVideoEnabled(boolean videoEnabled){
        if(videoEnabled){
            enableVideo();
        }else{
            disableVideo();
        }
        peerManager.setVideoEnabled(videoEnabled);
    }

    public void setIceTransportsType(PeerConnection.IceTransportsType transportType){
        peerManager.iceTransportsType = transportType;
    }
    /**
     * Has an empty body, so muting through this handler has no effect.
     */
    public void setMuted(boolean isMute){
    }

    public void startCall() {
        peerManager.startCall();
    }

    public void stopCall() {
        peerManager.stopCall();
    }

    public void disableVideo(){
        peerManager.disableVideo();
    }

    public void enableVideo(){
        peerManager.enableVideo();
    }

    public interface Listener {
        void onFrameSizeChanged(int height, int width);
        void onError(int code, String message, Bundle extra);
    }

    public static class MediaUpdate {
        public boolean enabled;

        public int width;

        public int height;

        public int frameRate;

        public int videoFormat;

        public boolean restart;
    }

    public void triggerIceRestart(){
        peerManager.restartIce(true, 1000);
    }

    public void setBitrate(int bitrate) {
        peerManager.setBitrate(bitrate);
    }
    /**
     * Reapplies the stored config.videoFormat, which updateMediaConfig keeps current.
     */
    public void applyCaptureFormat(){
        peerManager.setVideoFormat(this.config.videoFormat);
    }
    public void switchCamera(){
        // Mirroring follows the switch result: the local preview is mirrored only when the new
        // camera is front-facing. Switch errors are ignored.
        peerManager.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean is_front_camera) {
                Logger.info("PeerConnectionHandler", "onCameraSwitchDone, " + is_front_camera);
                if (!ConfigManager.getInstance().getCommonConfig().useTextureView) {
                    if (getLocalView(PeerConnectionHandler.this) instanceof SurfaceViewRenderer) {
                        ((SurfaceViewRenderer) getLocalView(PeerConnectionHandler.this)).setMirror(is_front_camera);
                    }
                } else {
                    if (getLocalView(PeerConnectionHandler.this) instanceof TextureViewRenderer) {
                        ((TextureViewRenderer) getLocalView(PeerConnectionHandler.this)).setMirror(is_front_camera);
                    }
                }
            }

            @Override
            public void onCameraSwitchError(String s) {

            }
        });
    }
    public void applyAnswer(FinishListener finishListener){
        // sessionStarted becomes true as soon as this call returns, not when finishListener is
        // notified.
        peerManager.applyAnswer(finishListener);
        sessionStarted = true;
    }
    /**
     * When enabled, the capture size and rate and the format go to peerManager and are then
     * recorded in config. A later applyCaptureFormat therefore reuses the new format. When
     * disabled, disableVideo runs here and again inside setVideoEnabled(false). Restarting media
     * is independent of the enabled flag.
     */
    public void updateMediaConfig(MediaUpdate pvtUpdate) {
        if(pvtUpdate.enabled){
            peerManager.setCaptureFormat(pvtUpdate.width, pvtUpdate.height, pvtUpdate.frameRate);
            peerManager.setVideoFormat(pvtUpdate.videoFormat);
            this.config.videoFormat = pvtUpdate.videoFormat;
            this.config.frameWidth = pvtUpdate.width;
            this.config.frameHeight = pvtUpdate.height;
            this.config.frameRate = pvtUpdate.frameRate;
        }else{
            peerManager.disableVideo();
            setVideoEnabled(false);
        }
        if(pvtUpdate.restart){
            peerManager.restartMedia();
        }
    }

    /**
     * Fixed to false, so createVideoCapturer always takes the camera1 branch.
     */
    public final boolean isCamera2Supported() {
        return false;
    }

    /**
     * Fixed to false, so the Camera1Enumerator is built with false for capture-to-texture.
     */
    public final boolean isCaptureToTexture() {
        return false;
    }

    /**
     * Searches the preferred facing first, then the other facing, and returns the first device
     * whose createCapturer call gives a non-null capturer. Example: devices [back0, front1] with
     * frontCamera true try front1 first and fall back to back0 if front1 yields null. An empty
     * device list returns null, which the constructor reports as -1007.
     */
    public final VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        // Try to find front facing camera
        if (this.config.frontCamera ) {
            Logger.debug(TAG, "Looking for front facing cameras.");
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Logger.debug(TAG, "Creating front facing camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
            // Front facing camera not found, try something else
            Logger.debug(TAG, "Looking for other cameras.");
            for (String deviceName : deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    Logger.debug(TAG, "Creating other camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        } else {
            Logger.debug(TAG, "Looking for back facing camera.");
            for (String deviceName : deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    Logger.debug(TAG, "Creating other camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName,  cameraEventsHandler);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
            // Back facing camera not found, fall back to front facing ones
            Logger.debug(TAG, "Looking for front facing cameras.");
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Logger.debug(TAG, "Creating front facing camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        }
        return null;
    }

    public final VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        // In the camera2 branch, a false isCaptureToTexture returns null without trying any
        // device.
        if (isCamera2Supported()) {
            if (isCaptureToTexture() == false) {
                return null;
            }
            Logger.debug(TAG, "createVideoCapturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(context));
        } else {
            Logger.debug(TAG, "createVideoCapturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(isCaptureToTexture()));
        }
        return videoCapturer;
    }

    public boolean isSessionStarted() {
        return sessionStarted;
    }

    /**
     * The error is logged even when no listener is set; the listener is called on the caller's
     * thread.
     */
    public final void notifyError(int code, String msg, final Bundle extra) {
        Logger.error(TAG, "notifyError, code = " + code + ", msg = " + msg + ", extra = " + extra);
        if (errorListener != null) {
            errorListener.onError(code, msg, extra);
        }
    }

    /**
     * Frames are only forwarded when the capturer is the CustomVideoCapturer created for
     * VIDEO_SOURCE_CUSTOM. With any other source they are silently ignored.
     */
    public void feedCustomFrame(byte[] data, int width, int height, int rotation){
        if(videoCapturer instanceof CustomVideoCapturer){
            CustomVideoCapturer capturer = (CustomVideoCapturer) videoCapturer;
            capturer.feedFrame(data, width, height, rotation);
        }
    }

    /**
     * Sits between peerManager and a view so the target can be set or cleared while frames are
     * flowing. setTarget and onFrame share the instance lock, so the target cannot change in the
     * middle of delivering a frame.
     */
    public static class SinkProxy implements VideoSink {
        public VideoSink                                    target;

        public Listener                                     sizeListener                = null;
        public int                                          lastHeight                  = 0;
        public int                                          lastWidth                   = 0;
        public int                                          dropCount                   = 0;

        public SinkProxy() {
        }

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            // Throttles the drop log to one line per 100 dropped frames. The first drop sees 0,
            // logs, and resets to 100, then decrements to 99. After 100 drops the count is back to
            // 0, so the 101st drop logs again.
            if (target == null) {
                if (dropCount <= 0) {
                    Logger.debug(TAG, "Dropping frame in proxy because target is null.");
                    dropCount = 100;
                }
                dropCount--;
                return;
            }

            // Reports only when the rotated dimensions differ from the last ones reported. Because
            // both start at 0, the first delivered frame with a non-zero size always triggers a
            // report. Height is passed before width, matching the Listener signature.
            if (null != sizeListener && (lastHeight != frame.getRotatedHeight() || lastWidth != frame.getRotatedWidth())) {
                lastHeight = frame.getRotatedHeight();
                lastWidth = frame.getRotatedWidth();
                sizeListener.onFrameSizeChanged(lastHeight, lastWidth);
            }

            target.onFrame(frame);
        }

        /**
         * Not synchronized, unlike setTarget; the constructor calls it before initialize starts
         * any frame delivery.
         */
        public void setSizeListener(Listener sizeListener) {
            this.sizeListener = sizeListener;
        }
    }
}
