/*
 * Wraps a Blox graph as a WebRTC VideoCapturer that is also the view the camera preview is drawn
 * in. The constructor builds the graph. startCapture configures it through configGraph, runs it
 * and starts the camera, while stopCapture stops the camera and dispose stops the graph. The graph
 * reports back through three NativeCallBack fields: camera events become observer, renderer and
 * camera-handler calls, mirrored frames are repacked as I420 VideoFrames for the CapturerObserver,
 * and snapshots become Bitmaps for the frame listener. Setters for beauty, background and scaling
 * forward options to graph nodes and do nothing once graph is null.
 */
package com.alipay.mobile.dorvavan.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alipay.android.phone.blox.data.NativeImageFrame;
import com.alipay.android.phone.blox.framework.Graph;
import com.alipay.android.phone.blox.framework.NativeCallBack;
import com.alipay.xmedia.capture.api.video.bean.APMCaptureEvent;
import com.alipay.xmedia.capture.api.video.bean.APMCaptureEventConst;
import com.alipay.xmedia.capture.api.video.bean.CameraParam;
import com.alipay.xmedia.capture.api.video.bean.Size;
import com.alipay.xmedia.capture.api.video.interf.APMRangeSelector;

import app.util2.ContextUtility;

import java.nio.ByteBuffer;
import java.util.HashMap;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.EglRenderer;
import org.webrtc.JavaI420Buffer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

import app.rtc.config.ConfigManager2;

import logging.Logger;

public class BloxCaptureView extends FrameLayout implements VideoCapturer {
    public Graph graph;

    public HashMap settings = new HashMap();

    /**
     * Chooses the facing passed to CameraParam in configGraph (1 front, 0 back) and the label
     * given to onCameraOpening; a change takes effect at the next startCapture.
     */
    public boolean frontCamera = true;

    public CapturerObserver capturerObserver;
    public RendererCommon.RendererEvents rendererEvents;
    public EglRenderer.FrameListener frameListener;
    public CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler;
    public CameraVideoCapturer.CameraEventsHandler cameraEventsHandler;
    /**
     * Starts true so bufferCallBack drops frames until startCapture finishes; volatile so writes
     * from startCapture and stopCapture are seen by the callback whatever thread it runs on.
     */
    public volatile boolean stopped = true;
    /**
     * Reused copy target for both bufferCallBack (w*h*3/2 bytes) and snapshotCallBack (w*h*4
     * bytes); each reallocates it whenever the length differs from the size it needs.
     */
    public byte[] frameBuffer = null;


    /**
     * Receives the mirrored frames read back by GLImageReader and hands them to the
     * CapturerObserver as I420 VideoFrames.
     */
    public NativeCallBack bufferCallBack = new NativeCallBack() {
        @Override
        public byte[] buffer() {
            // Returns the current array, which stays null until a frame or snapshot has been
            // copied.
            return frameBuffer;
        }

        @Override
        public void callBack(NativeImageFrame imageFrame) {
            if (stopped) {
                return;
            }
            int w = imageFrame.getWidth();
            int h = imageFrame.getHeight();
            // I420 holds a full-size Y plane plus quarter-size U and V planes; for 640x480,
            // framSize = 307200 + 2 * 76800 = 460800 bytes.
            int framSize = w * h * 3 / 2;
            if (frameBuffer == null || frameBuffer.length != framSize) {
                frameBuffer = new byte[framSize];
            }
            imageFrame.getFrameData(frameBuffer);
            // Copying into a new direct buffer each frame lets frameBuffer be overwritten by the
            // next callback without changing data already handed to the observer.
            ByteBuffer lumaBuffer = ByteBuffer.allocateDirect(frameBuffer.length);
            lumaBuffer.put(frameBuffer);
            int strideY = imageFrame.getWidth();
            int strideUV = imageFrame.getWidth() / 2;
            int sizeY = w * h;
            int sizeUV = (framSize - sizeY) / 2;
            // The limit/position pairs cut three non-overlapping slices: for 640x480, Y is [0,
            // 307200), U is [307200, 384000) and V is [384000, 460800).
            lumaBuffer.position(0);
            lumaBuffer.limit(sizeY);
            ByteBuffer dataY = lumaBuffer.slice();
            lumaBuffer.limit(sizeY + sizeUV);
            lumaBuffer.position(sizeY);
            ByteBuffer dataU = lumaBuffer.slice();
            lumaBuffer.limit(sizeY + 2 * sizeUV);
            lumaBuffer.position(sizeY + sizeUV);
            ByteBuffer dataV = lumaBuffer.slice();
            // Rows are packed tightly, so strides equal the plane widths; with a null release
            // callback the direct buffer is simply left to the garbage collector.
            JavaI420Buffer i420Buffer = JavaI420Buffer.wrap(imageFrame.getWidth(), imageFrame.getHeight(),
                    dataY, strideY, dataU, strideUV, dataV,
                    strideUV, null);
            // The rotation tag comes from the display's current rotation, not from the image.
            VideoFrame frame = new VideoFrame(i420Buffer, getDeviceOrientationDegree(), System.nanoTime() / 1000);
            if (capturerObserver != null) {
                capturerObserver.onFrameCaptured(frame);
            }
            // Drops this method's reference; an observer that keeps the frame must retain it
            // first.
            frame.release();
        }
    };

    // Maps the display rotation to the rotation attached to captured frames.
    private int getDeviceOrientationDegree() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        int degree = 0;
        // 90 and 270 map to opposite signs: ROTATION_90 yields -90 and ROTATION_270 yields 90.
        switch (rotation) {
            case Surface.ROTATION_90:
                degree = -90;
                break;
            case Surface.ROTATION_270:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_0:
            default:
                degree = 0;
                break;
        }
        return degree;
    }

    /**
     * Translates APMCaptureEvent objects from the CameraSource event output into listener calls;
     * anything null or of another type is ignored.
     */
    public NativeCallBack cameraEventCallBack = new NativeCallBack() {
        @Override
        public void callBack(final Object obj) {
            if (obj == null || !(obj instanceof APMCaptureEvent)) {
                return;
            }
            APMCaptureEvent event = (APMCaptureEvent)obj;
            // CAMERA_STARTED repeats the onCapturerStarted and onFirstFrameRendered calls
            // startCapture already made, and adds the preview size from the event with rotation 0.
            if (event.code == APMCaptureEventConst.CAMERA_STARTED) {
                if (capturerObserver != null) {
                    capturerObserver.onCapturerStarted(true);
                }
                if (rendererEvents != null) {
                    rendererEvents.onFirstFrameRendered();
                    rendererEvents.onFrameResolutionChanged(event.size.Width, event.size.Height, 0);
                }
                if (cameraEventsHandler != null) {
                    cameraEventsHandler.onCameraOpening(frontCamera ? "front" : "back");
                }
            } else if (event.code == APMCaptureEventConst.CAMERA_SWITCHED) {
                if (cameraSwitchHandler != null) {
                    cameraSwitchHandler.onCameraSwitchDone(true);
                }
            } else if (event.code == APMCaptureEventConst.CAMERA_ERROR) {
                if (capturerObserver != null) {
                    capturerObserver.onCapturerStopped();
                }
                if (cameraEventsHandler != null) {
                    cameraEventsHandler.onCameraClosed();
                }
            } else if (event.code == APMCaptureEventConst.CAMERA_STOPPED) {
                if (capturerObserver != null) {
                    capturerObserver.onCapturerStopped();
                }
                if (cameraEventsHandler != null) {
                    cameraEventsHandler.onCameraClosed();
                }
            }
        }
    };

    /**
     * Turns an RGBA snapshot from GLRecordFunctor into a Bitmap for frameListener.
     */
    public NativeCallBack snapshotCallBack = new NativeCallBack() {
        @Override
        public void callBack(NativeImageFrame frame) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            // Four bytes per pixel for ARGB_8888; a 720x1280 snapshot needs 3686400 bytes, which
            // copyPixelsFromBuffer reads from the start of the array.
            if (frameBuffer == null || frameBuffer.length != width * height * 4) {
                int bufferSize = width * height * 4;
                frameBuffer = new byte[bufferSize];
            }
            frame.getFrameData(frameBuffer);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(ByteBuffer.wrap(frameBuffer));
            // With no listener the Bitmap is created and dropped.
            if (frameListener != null) {
                frameListener.onFrame(bmp);
            }
        }
    };

    public BloxCaptureView(Context context) {
        this(context, null);
    }

    public BloxCaptureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloxCaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Logger.info("BloxCaptureView", "<init>");

        // The graph is built here but not run; startCapture runs it after configGraph.
        graph = new Graph();
        // Camera frames pass through loader, beauty and clean-background nodes (both disabled at
        // first), are composed with sub_imageSource, then split by renderTransform into three
        // outputs: the mainViewer display, an X-mirrored copy read into bufferCallBack, and a
        // recorder gated by SnapShotSignal that feeds snapshotCallBack. setOption calls in this
        // class address nodes by the strings used here, so renaming a node means changing those
        // calls too.
        String meta = "{\"nodes\":[{\"functor\":\"CameraSource\",\"outputs\":[\"VIDEO:outputVideo1\",\"EVENT:event\"]},{\"functor\":\"CallBackFunctor\",\"name\":\"cameraEventCallBack\",\"inputs\":[\"DATA:event\"]},{\"functor\":\"GLBufferLoader\",\"inputs\":[\"BUFFER:outputVideo1\"],\"outputs\":[\"VIDEO:outputVideo2\"]},{\"functor\":\"GLBeautyFunctor\",\"inputs\":[\"VIDEO:outputVideo2\"],\"outputs\":[\"VIDEO:outputVideo3\"],\"options\":{\"enable\":false}},{\"functor\":\"GLCleanBackgroundFunctor\",\"name\":\"sub_cleanBackground\",\"inputs\":[\"VIDEO:outputVideo3\"],\"outputs\":[\"VIDEO:output0_3\"],\"options\":{\"enable\":false}},{\"functor\":\"ImageSource\",\"name\":\"sub_imageSource\",\"outputs\":[\"VIDEO:outputImage0_1\"]},{\"functor\":\"GLBufferLoader\",\"inputs\":[\"BUFFER:outputImage0_1\"],\"outputs\":[\"VIDEO:outputImage0_2\"]},{\"functor\":\"GLSynthesizeFunctor\",\"options\":{\"mainIndex\":1},\"inputs\":[\"VIDEO:outputImage0_2\",\"VIDEO:output0_3\"],\"outputs\":[\"VIDEO:synthesizedVideo0_1\"]},{\"functor\":\"GLTransformFunctor\",\"name\":\"renderTransform\",\"inputs\":[\"VIDEO:synthesizedVideo0_1\"],\"outputs\":[\"VIDEO:outputVideo4\",\"VIDEO:outputVideo5\",\"VIDEO:outputVideo6\"]},{\"functor\":\"GLViewFunctor\",\"name\":\"mainViewer\",\"inputs\":[\"VIDEO:outputVideo4\"]},{\"functor\":\"GLTransformFunctor\",\"name\":\"readerTransform\",\"inputs\":[\"VIDEO:outputVideo5\"],\"outputs\":[\"VIDEO:outputVideo5_1\"],\"options\":{\"mirrorX\":true}},{\"functor\":\"GLImageReader\",\"inputs\":[\"VIDEO:outputVideo5_1\"],\"outputs\":[\"BUFFER:outputBuffer\"]},{\"functor\":\"CallBackFunctor\",\"name\":\"bufferCallBack\",\"inputs\":[\"DATA:outputBuffer\"]},{\"functor\":\"SignalSource\",\"name\":\"SnapShotSignal\",\"outputs\":[\"SIGNAL:SnapShot\"]},{\"functor\":\"GLRecordFunctor\",\"inputs\":[\"VIDEO:outputVideo6\",\"SNAPSHOT:SnapShot\"],\"outputs\":[\"SNAPSHOT:snapShotOut\"]},{\"functor\":\"CallBackFunctor\",\"name\":\"snapshotCallBack\",\"inputs\":[\"DATA:snapShotOut\"]}]}";
        graph.initialize(meta, ContextUtility.getContext());
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        Logger.info("BloxCaptureView", "videoCapture.initialize");
        // Only the observer is kept; the surface texture helper and context are not used.
        this.capturerObserver = capturerObserver;
    }

    public void setFrameListener(EglRenderer.FrameListener listener) {
        frameListener = listener;
        if (graph != null) {
            // Requests a snapshot through SnapShotSignal; the resulting Bitmap reaches this
            // listener through snapshotCallBack.
            graph.setOption("SnapShotSignal", "signal", "SNAP_SHOT");
        }
    }

    public final void configGraph(int width, int height, int framerate) {
        Logger.info("BloxCaptureView", "configGraph");

        String focusMode = ConfigManager2.getInstance().getCameraFocusModeConfig().getFocusMode();
        // Without a configured focus mode the camera falls back to continuous-picture focus.
        if (focusMode == null) {
            focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        }
        CameraParam param = CameraParam.newIns()
                .previewSize(new Size(width, height))
                .focusMode(focusMode)
                .facing(frontCamera ? 1 : 0)
                .previewFpsRangeSelector(new APMRangeSelector(){

                })
                .build();
        // startCapture calls this before graph.run, so the nodes already hold the camera config,
        // this view as viewer parent and the three callbacks when the graph starts.
        if (graph != null) {
            graph.setOption("CameraSource", "config", param);
            graph.setOption("mainViewer", "parent", this);
            graph.setOption("bufferCallBack", "callback", bufferCallBack);
            graph.setOption("cameraEventCallBack", "callback", cameraEventCallBack);
            graph.setOption("snapshotCallBack", "callback", snapshotCallBack);
            Logger.info("BloxCaptureView", "configGraph done");
        }
    }

    public void initRendererEvents(RendererCommon.RendererEvents rendererEvents) {
        Logger.info("BloxCaptureView", "init");
        this.rendererEvents = rendererEvents;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        Logger.info("BloxCaptureView", "videoCapture.startCapture");
        configGraph(width, height, framerate);
        if (graph != null) {
            graph.run();
            graph.setOption("CameraSource", "start", "");
        }
        if (capturerObserver != null) {
            capturerObserver.onCapturerStarted(true);
        }
        if (rendererEvents != null) {
            rendererEvents.onFirstFrameRendered();
        }
        // Cleared last, so frames arriving while the graph is starting are dropped by
        // bufferCallBack.
        stopped = false;
    }

    @Override
    public void stopCapture() {
        Logger.info("BloxCaptureView", "videoCapture.stopCapture");

        if (graph != null) {
            graph.setOption("CameraSource", "stop", "");
        }

        // The observer is told of the stop even when graph is null after dispose.
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }

        stopped = true;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {

    }

    public void release() {
        Logger.info("BloxCaptureView", "release");
    }

    @Override
    public void dispose() {
        Logger.info("BloxCaptureView", "videoCapture.dispose");
        // Every method that touches graph checks it for null, so calls after this leave the
        // stopped graph alone.
        if (graph != null) {
            graph.stop();
            graph = null;
        }
    }

    public void setBeautyLevel(float beautyLevel) {
        HashMap beautyMap = new HashMap();
        // Values at or below 0.000001, zero and negatives included, switch beauty off; 0.5 sends
        // enable=true with beautyLevel 0.5.
        if (beautyLevel <= 0.000001f) {
            beautyMap.put("enable", false);
        } else {
            beautyMap.put("enable", true);
            beautyMap.put("beautyLevel", beautyLevel);
        }
        if (graph != null) {
            graph.setOption("GLBeautyFunctor", beautyMap);
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {

        this.cameraSwitchHandler = handler;
        // Completion arrives later as CAMERA_SWITCHED, which calls onCameraSwitchDone(true) on
        // this handler; frontCamera is left unchanged.
        if (graph != null) {
            graph.setOption("CameraSource", "switch", "");
        }
    }

    public void setCameraEventHandler(CameraVideoCapturer.CameraEventsHandler handler) {
        this.cameraEventsHandler = handler;
    }

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public void clearFrameListener() {
        frameListener = null;
    }

    public void setLocalBackgroundColor(int color) {
        Logger.debug("BloxCaptureView", "setLocalBackgroundColor backgroundColor=" + color + " mGraph=" + graph);
        if (graph != null) {
            graph.setOption("sub_cleanBackground", "backgroundColor", color);
        }
    }

    public void setLocalBackgroundImage(Bitmap image) {
        Logger.debug("BloxCaptureView", "setLocalBackgroundImage bitmap=" + image);
        if (graph != null) {
            // A non-null image turns on background cleaning and feeds the image to
            // sub_imageSource, which GLSynthesizeFunctor composes with the cleaned video; null
            // only turns cleaning off.
            if (image != null) {
                graph.setOption("sub_cleanBackground", "enable", true);
                graph.setOption("sub_imageSource", "object", image);
            } else {
                graph.setOption("sub_cleanBackground", "enable", false);
            }
        }
    }

    public void setLocalSmoothing(float smoothing) {
        Logger.debug("BloxCaptureView", "setLocalSmoothing smoothing=" + smoothing + " mGraph=" + graph);
        if (graph != null) {
            graph.setOption("sub_cleanBackground", "smoothing", smoothing);
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (graph == null) {
            return;
        }
        // Other scaling types, and null, leave the viewer's fill mode as it was.
        if (RendererCommon.ScalingType.SCALE_ASPECT_FILL.equals(scalingType)) {
            graph.setOption("mainViewer", "fillMode", "aspectFill");
        } else if (RendererCommon.ScalingType.SCALE_ASPECT_FIT.equals(scalingType)) {
            graph.setOption("mainViewer", "fillMode", "aspectFit");
        }
    }
}
