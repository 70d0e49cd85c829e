/*
 * Displays incoming WebRTC frames through a Blox graph that is built, configured and run in the
 * constructor. onFrame first updates first-frame and resolution state under lock and reports
 * changes to RendererEvents, then packs the I420 planes into one contiguous array and pushes it,
 * wrapped in a reused NativeImageFrame, into the sub_bufferVideo node. The graph can clean the
 * background and compose the video over an image before subViewer draws it, and a snapshot branch
 * returns RGBA pixels that snapshotCallBack turns into a Bitmap. release stops and drops the
 * graph, after which the graph setters do nothing.
 */
package com.alipay.mobile.dorvavan.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alipay.android.phone.blox.data.NativeImageFrame;
import com.alipay.android.phone.blox.framework.Graph;
import com.alipay.android.phone.blox.framework.NativeCallBack;

import app.util2.ContextUtility;

import java.nio.ByteBuffer;

import org.webrtc.EglRenderer;
import org.webrtc.JavaI420Buffer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.WrappedNativeI420Buffer;

import logging.Logger;

public class BloxRenderView extends FrameLayout implements VideoSink {
    public Graph graph;
    /**
     * firstFrameReceived and the three frame fields are read and written only under lock; they
     * hold what was last reported to rendererEvents.
     */
    public boolean firstFrameReceived;
    public RendererCommon.RendererEvents rendererEvents;
    public EglRenderer.FrameListener frameListener;
    /**
     * Reused for every delivered frame, so each call overwrites the data, size and orientation set
     * by the previous one.
     */
    public NativeImageFrame imageFrame;
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;
    public final Object lock = new Object();

    /**
     * Shared by getYuvI420Data (w*h*3/2 bytes) and snapshotCallBack (w*h*4 bytes); each
     * reallocates it whenever the length differs from its own need.
     */
    public byte[] yuvBuffer;


    public NativeCallBack snapshotCallBack = new NativeCallBack() {

        @Override
        public void callBack(final NativeImageFrame frame) {

            int width = frame.getWidth();
            int height = frame.getHeight();
            // Four bytes per pixel for ARGB_8888; a 720x1280 snapshot gives 3686400 bytes.
            if (yuvBuffer == null || yuvBuffer.length != width * height * 4) {
                int bufferSize = width * height * 4;
                yuvBuffer = new byte[bufferSize];
            }
            frame.getFrameData(yuvBuffer);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(ByteBuffer.wrap(yuvBuffer));
            // Without a listener the Bitmap is dropped.
            if (frameListener != null) {
                frameListener.onFrame(bmp);
            }
        }
    };

    public BloxRenderView(Context context) {
        this(context, null);
    }

    public BloxRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloxRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        graph = new Graph();
        // Frames pushed into sub_bufferVideo pass through sub_cleanBackground (off at first), are
        // composed over sub_imageSource and split into the subViewer display and a recorder gated
        // by sub_snapShotSignal that feeds sub_snapshotCallBack. setOption calls in this class use
        // these node names.
        String meta = "{\"nodes\":[{\"functor\":\"BufferSource\",\"name\":\"sub_bufferVideo\",\"outputs\":[\"VIDEO:output0_1\"]},{\"functor\":\"GLBufferLoader\",\"inputs\":[\"BUFFER:output0_1\"],\"outputs\":[\"VIDEO:output0_2\"]},{\"functor\":\"GLCleanBackgroundFunctor\",\"name\":\"sub_cleanBackground\",\"inputs\":[\"VIDEO:output0_2\"],\"outputs\":[\"VIDEO:output0_3\"],\"options\":{\"enable\":false}},{\"functor\":\"ImageSource\",\"name\":\"sub_imageSource\",\"outputs\":[\"VIDEO:outputImage0_1\"]},{\"functor\":\"GLBufferLoader\",\"inputs\":[\"BUFFER:outputImage0_1\"],\"outputs\":[\"VIDEO:outputImage0_2\"]},{\"functor\":\"GLSynthesizeFunctor\",\"options\":{\"mainIndex\":1},\"inputs\":[\"VIDEO:outputImage0_2\",\"VIDEO:output0_3\"],\"outputs\":[\"VIDEO:synthesizedVideo0_1\",\"VIDEO:synthesizedVideo0_2\"]},{\"functor\":\"GLViewFunctor\",\"name\":\"subViewer\",\"inputs\":[\"VIDEO:synthesizedVideo0_1\"]},{\"functor\":\"SignalSource\",\"name\":\"sub_snapShotSignal\",\"outputs\":[\"SIGNAL:SnapShot0\"]},{\"functor\":\"GLRecordFunctor\",\"inputs\":[\"VIDEO:synthesizedVideo0_2\",\"SNAPSHOT:SnapShot0\"],\"outputs\":[\"SNAPSHOT:snapShotOut0\"]},{\"functor\":\"CallBackFunctor\",\"name\":\"sub_snapshotCallBack\",\"inputs\":[\"DATA:snapShotOut0\"]}]}";
        graph.initialize(meta, ContextUtility.getContext());
        // Parent and callback are set before run so the viewer and snapshot nodes have them from
        // the start.
        configGraph();
        graph.run();
        Logger.info("BloxRenderView", "<init>");
    }

    public void setFrameListener(EglRenderer.FrameListener listener) {
        frameListener = listener;
        if (graph != null) {
            // Asks for a snapshot; the Bitmap reaches this listener through snapshotCallBack.
            graph.setOption("sub_snapShotSignal", "signal", "SNAP_SHOT");
        }
    }

    public final void configGraph() {
        Logger.info("BloxRenderView", "configGraph");
        graph.setOption("subViewer", "parent", this);
        graph.setOption("sub_snapshotCallBack", "callback", snapshotCallBack);
    }

    // Packs the strided Y, U and V planes row by row into one contiguous I420 array.
    public final byte[] getYuvI420Data(VideoFrame.I420Buffer i420Buffer, int width, int height) {
        long start = System.currentTimeMillis();
        ByteBuffer yBuffer = i420Buffer.getDataY();
        ByteBuffer uBuffer = i420Buffer.getDataU();
        ByteBuffer vBuffer = i420Buffer.getDataV();
        // For 640x360, ySize is 230400 and uSize 57600, so U starts at 230400, V at 288000 and the
        // array holds 345600 bytes.
        int ySize = width * height;
        int uOffset = ySize;
        int uSize = ySize / 4;
        int yuvSzie = ySize * 3 / 2;

        if (yuvBuffer == null || yuvBuffer.length != yuvSzie) {
            yuvBuffer = new byte[yuvSzie];
        }
        int vOffset = ySize + uSize;

        // Each source row starts at row * stride and only width bytes are copied, dropping stride
        // padding; with strideY 704 and width 640, row 2 is read from 1408 and written at 1280.
        for (int row = 0; row < height; ++row) {
            yBuffer.position(row * i420Buffer.getStrideY());
            yBuffer.get(yuvBuffer, row * width, width);
        }
        // Chroma planes are half size in each direction; odd widths or heights lose the last
        // column or row to integer division.
        for (int row = 0; row < height / 2; ++row) {
            uBuffer.position(row * i420Buffer.getStrideU());
            uBuffer.get(yuvBuffer, (row * width / 2) + uOffset, width / 2);
        }
        for (int row = 0; row < height / 2; ++row) {
            vBuffer.position(row * i420Buffer.getStrideV());
            vBuffer.get(yuvBuffer, (row * width / 2) + vOffset, width / 2);
        }
        // flip leaves each source buffer with position 0 and its limit at the end of the last row
        // read.
        yBuffer.flip();
        uBuffer.flip();
        vBuffer.flip();
        long end = System.currentTimeMillis();
        Logger.verbose("BloxRenderView", "getYuvI420Data, timeCost = " + (end - start));
        // The returned array is the shared yuvBuffer, so the next call overwrites it.
        return yuvBuffer;
    }


    public void initRendererEvents(RendererCommon.RendererEvents rendererEvents) {
        Logger.info("BloxRenderView", "init");
        this.rendererEvents = rendererEvents;
        synchronized(this.lock) {
            // Resetting to zero makes the next frame report first-frame and a resolution change
            // again.
            this.firstFrameReceived = false;
            this.frameWidth = 0;
            this.frameHeight = 0;
            this.frameRotation = 0;
        }
    }


    public void release() {
        Logger.info("BloxRenderView", "release");
        if (graph != null) {
            graph.stop();
            graph = null;
        }
    }

    public void clearFrameListener() {
        frameListener = null;
    }

    public final void deliverFrame(VideoFrame frame) {
        // Only CPU I420 buffers are handled; any other buffer type, such as a texture buffer, is
        // dropped without being shown.
        if (!(frame.getBuffer() instanceof JavaI420Buffer)) {
            if (!(frame.getBuffer() instanceof WrappedNativeI420Buffer)) {
                return;
            }
        }
        VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer) (frame.getBuffer());
        byte[] data = getYuvI420Data(i420Buffer, i420Buffer.getWidth(), i420Buffer.getHeight());

        if (imageFrame == null) {
            imageFrame = new NativeImageFrame();
        }
        // Size and rotation come from the WebRTC frame; the graph receives the packed bytes
        // through the buffer option of sub_bufferVideo.
        imageFrame.setFrameData(data, i420Buffer.getWidth(), i420Buffer.getHeight(), NativeImageFrame.Format.YUV_I420);
        imageFrame.setOrientation(frame.getRotation());
        imageFrame.setMirrorY(false);
        if (graph != null) {
            graph.setOption("sub_bufferVideo", "buffer", imageFrame);
        }
    }

    public final void reportFrameState(VideoFrame frame) {
        final boolean isFirstFrame;
        boolean reportFrameResolutionChange;
        synchronized (lock) {
            // isFirstFrame holds the previous flag, so false here means this is the first frame.
            isFirstFrame = firstFrameReceived;
            // Change is judged on rotated size and rotation: a 640x480 buffer at rotation 90 is
            // stored as 480x640, while onFrameResolutionChanged gets the unrotated 640, 480 and
            // 90.
            reportFrameResolutionChange = frameWidth != frame.getRotatedWidth()
                    || frameHeight != frame.getRotatedHeight()
                    || frameRotation != frame.getRotation();

            if (!isFirstFrame) {
                firstFrameReceived = true;
                // Listener calls run while lock is held.
                if (rendererEvents != null) {
                    rendererEvents.onFirstFrameRendered();
                }
            }
            if (reportFrameResolutionChange) {
                Logger.info("BloxRenderView", "Reporting frame resolution changed to " + frame.getBuffer().getWidth()
                        + "x" + frame.getBuffer().getHeight() + " with rotation " + frame.getRotation());
                if (rendererEvents != null) {
                    rendererEvents.onFrameResolutionChanged(
                            frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
                }
                frameWidth = frame.getRotatedWidth();
                frameHeight = frame.getRotatedHeight();
                frameRotation = frame.getRotation();
            }
        }
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        // State is reported before delivery.
        reportFrameState(videoFrame);
        deliverFrame(videoFrame);
    }

    public void setBackgroundImage(Bitmap drawable) {
        if (graph != null) {
            if (drawable != null) {
                graph.setOption("sub_cleanBackground", "enable", true);
                graph.setOption("sub_imageSource", "object", drawable);
            } else {
                graph.setOption("sub_cleanBackground", "enable", false);
            }
        }
    }

    public void setBackgroundReplaceColor(int backgroundColor) {
        Logger.debug("BloxRenderView", "setBackgroundColor backgroundColor=" + backgroundColor + " mGraph=" + graph);
        if (graph != null) {
            graph.setOption("sub_cleanBackground", "backgroundColor", backgroundColor);
        }
    }

    public void setBackgroundReplaceSmoothing(float smoothing) {
        Logger.debug("BloxRenderView", "setSmoothing smoothing=" + smoothing + " mGraph=" + graph);
        if (graph != null) {
            graph.setOption("sub_cleanBackground", "smoothing", smoothing);
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (graph == null) {
            return;
        }
        // Other scaling types, and null, leave the viewer's fill mode unchanged.
        if (RendererCommon.ScalingType.SCALE_ASPECT_FILL.equals(scalingType)) {
            graph.setOption("subViewer", "fillMode", "aspectFill");
        } else if (RendererCommon.ScalingType.SCALE_ASPECT_FIT.equals(scalingType)) {
            graph.setOption("subViewer", "fillMode", "aspectFit");
        }
    }
}
