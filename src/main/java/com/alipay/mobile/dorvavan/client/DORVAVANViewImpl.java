/*
 * Shows video through a single renderer child chosen by two flags and a config switch. In blox
 * mode that child is a BloxCaptureView for local video or a BloxRenderView for remote video;
 * otherwise it is a WebRTC SurfaceViewRenderer or TextureViewRenderer, depending on the common
 * config's useTextureView. Most methods repeat the same branch to forward a call to the active
 * renderer, skipping it when that renderer is null. getBitmap grabs one frame through a shared
 * listener and lock, while YUV frames are delivered through a wrapper registered in
 * ListenerManager.
 */
package com.alipay.mobile.dorvavan.client;

import alipay.webrtc.TextureViewRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;

import app.rtc.config.ConfigManager2;
import app.util2.ListenerManager;

import com.alipay.mobile.dorvavan.video.BloxCaptureView;
import com.alipay.mobile.dorvavan.video.BloxRenderView;
import com.alipay.mobile.artvccore.api.enums.APScalingType;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

import logging.Logger;

public class DORVAVANViewImpl extends DORVAVANView {

    /**
     * Monitor that getBitmap waits on and that frameListener notifies when a frame arrives.
     */
    public Object frameLock = new Object();

    public SurfaceViewRenderer surfaceRenderer;
    public TextureViewRenderer textureRenderer;
    public BloxRenderView renderView;
    public BloxCaptureView captureView;

    /**
     * Both flags are set only by the three-argument constructor; the AttributeSet constructor
     * leaves them false, so a view built that way always uses a WebRTC renderer.
     */
    public boolean bloxMode;

    public boolean localMode;

    /**
     * The flags are assigned before createRenderers because that method branches on them to pick
     * the renderer type.
     */
    public DORVAVANViewImpl(Context context, boolean local, boolean useBlox) {
        super(context);
        this.localMode = local;
        this.bloxMode = useBlox;
        createRenderers(context, null);
    }

    public DORVAVANViewImpl(Context context, AttributeSet attr) {
        super(context, attr);
        createRenderers(context, attr);
    }

    /**
     * In blox mode the EGL context is not used; only the renderer events reach the Blox view.
     */
    public void initRenderer(EglBase.Context context, RendererCommon.RendererEvents rendererEvents) {
        if (bloxMode) {
            if (localMode) {
                if (captureView != null) {
                    captureView.initRendererEvents(rendererEvents);
                }
            } else {
                if (renderView != null) {
                    renderView.initRendererEvents(rendererEvents);
                }
            }
        } else {
            // The config switch is read again on every call rather than stored; if it changed
            // since createRenderers ran, this branch finds a null field and does nothing.
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                if (surfaceRenderer != null) {
                    surfaceRenderer.init(context, rendererEvents);
                }
            } else {
                if (textureRenderer != null) {
                    textureRenderer.init(context, rendererEvents);
                }
            }
        }
    }

    /**
     * Reuses an existing renderer if the field is already set, and inserts it at child index 0,
     * ahead of any children added later.
     */
    public final void createRenderers(Context context, AttributeSet attr) {
        if (bloxMode) {
            if (localMode) {
                if (captureView == null) {
                    captureView = new BloxCaptureView(context, attr);
                }
                addView(captureView, 0);
            } else {
                if (renderView == null) {
                    renderView = new BloxRenderView(context, attr);
                }
                addView(renderView, 0);
            }
        } else {
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                if (surfaceRenderer == null) {
                    surfaceRenderer = new SurfaceViewRenderer(context, attr);
                }
                addView(surfaceRenderer, 0);
            } else {
                if (textureRenderer == null) {
                    textureRenderer = new TextureViewRenderer(context, attr);
                }
                addView(textureRenderer, 0);
            }
        }
    }

    public void releaseRenderer() {
        if (bloxMode) {
            if (localMode) {
                if (captureView != null) {
                    captureView.release();
                }
            } else {
                if (renderView != null) {
                    renderView.release();
                }
            }
        } else {
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                if (surfaceRenderer != null) {
                    surfaceRenderer.release();
                }
            } else {
                if (textureRenderer != null) {
                    textureRenderer.release();
                }
            }
        }
    }

    /**
     * Looks up the registration by the YuvFrameListener class name and calls its onRemove before
     * unregistering. For a YuvListenerWrapper, that notifies the wrapped listener and quits its
     * handler's looper.
     */
    public void removeYuvFrameListener() {
        Logger.info("DORVAVANViewImpl", "removeOnYuvFrameListener");
        String name = EglRenderer.YuvFrameListener.class.getName();
        EglRenderer.YuvFrameListener listener = (EglRenderer.YuvFrameListener) ListenerManager.getListener(name);
        if (listener != null) {
            listener.onRemove();
        }
        ListenerManager.unregisterListener(name);
    }

    /**
     * A null listener only removes the current registration. A null handler first removes any
     * previous registration, then starts a dedicated HandlerThread so frames reach the listener
     * off the caller's thread.
     */
    public void registerYuvFrameListener(EglRenderer.YuvFrameListener listener, Handler handler) {
        Logger.info("DORVAVANViewImpl", "setOnYuvFrameListener listener=" + listener);
        if (listener == null) {
            removeYuvFrameListener();
            return;
        }
        Handler yuvHandler = handler;
        if (yuvHandler == null) {
            removeYuvFrameListener();
            HandlerThread ht = new HandlerThread("OnYuvFrame_handler");
            ht.start();
            yuvHandler = new Handler(ht.getLooper());
        }

        // On removal the wrapper quits its handler's looper, and that includes a handler the
        // caller passed in, not only the thread created above.
        YuvListenerWrapper wrapper = new YuvListenerWrapper(this, yuvHandler, listener);
        ListenerManager.registerListener(EglRenderer.YuvFrameListener.class.getName(), wrapper);
    }

    /**
     * Volatile so the thread returning from getBitmap sees the bitmap stored by the renderer
     * thread in onFrame.
     */
    public volatile Bitmap lastBitmap = null;
    public EglRenderer.FrameListener frameListener = new EglRenderer.FrameListener() {
        @Override
        public void onFrame(Bitmap bitmap) {
            lastBitmap = bitmap;
            synchronized (frameLock) {
                frameLock.notifyAll();
            }
        }
    };

    @Override
    public Bitmap getBitmap() {
        // Cleared first so a frame from an earlier call is never returned; if no frame arrives
        // within 500 ms, the result is null.
        lastBitmap = null;
        // Attach a frame listener and wait up to 500 ms for the next frame
        if (bloxMode) {
            // In blox mode the capture view is tried first regardless of localMode, and the render
            // view only when there is no capture view.
            if (captureView != null) {
                captureView.setFrameListener(frameListener);
                synchronized (frameLock) {
                    try {
                        // If a frame lands before this wait begins, the notify is missed, but the
                        // wait still ends after 500 ms and the bitmap already stored in lastBitmap
                        // is returned.
                        frameLock.wait(500);
                    } catch (InterruptedException e) {
                        Logger.error("getBitmap", "getBitmap exception, " + e.getMessage());
                        return null;
                    } finally {
                        captureView.clearFrameListener();
                    }
                }
            } else if (renderView != null) {
                renderView.setFrameListener(frameListener);
                synchronized (frameLock) {
                    try {
                        frameLock.wait(500);
                    } catch (InterruptedException e) {
                        Logger.error("getBitmap", "getBitmap exception, " + e.getMessage());
                        return null;
                    } finally {
                        renderView.clearFrameListener();
                    }
                }
            }
        } else {
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                // The second argument is the WebRTC scale factor; 1 asks for the frame at full
                // rendered size.
                surfaceRenderer.addFrameListener(frameListener, 1);
                synchronized (frameLock) {
                    try {
                        frameLock.wait(500);
                    } catch (InterruptedException e) {
                        Logger.error("getBitmap", "getBitmap exception, " + e.getMessage());
                        e.printStackTrace();
                        surfaceRenderer.removeFrameListener(frameListener);
                        return null;
                    }
                }
                // Removing the listener after the wait stops it from being notified once this call
                // has returned, including after a timeout.
                surfaceRenderer.removeFrameListener(frameListener);
            } else {
                textureRenderer.addFrameListener(frameListener, 1);
                synchronized (frameLock) {
                    try {
                        frameLock.wait(500);
                    } catch (InterruptedException e) {
                        Logger.error("getBitmap", "getBitmap exception, " + e.getMessage());
                        e.printStackTrace();
                        textureRenderer.removeFrameListener(frameListener);
                        return null;
                    }
                }
                textureRenderer.removeFrameListener(frameListener);
            }
        }
        return lastBitmap;
    }

    /**
     * Only a local blox view serves as the capturer; every other mode returns null.
     */
    public VideoCapturer getVideoCapturer() {
        if (localMode && bloxMode) {
            return captureView;
        }
        return null;
    }

    /**
     * Returns null in local blox mode, where the capture view is not handed out as a view.
     */
    public View getViewRenderer() {
        if (bloxMode) {
            if (localMode) {
                return null;
            }
            return renderView;
        } else {
            if(!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                return surfaceRenderer;
            } else {
                return textureRenderer;
            }
        }
    }

    @Override
    public void setAPScalingType(APScalingType aPScalingType) {
        // Any value other than BALANCED or FIT, including null, maps to SCALE_ASPECT_FILL; for
        // example, APScalingType SCALE_ASPECT_FIT becomes RendererCommon SCALE_ASPECT_FIT.
        RendererCommon.ScalingType type = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        if (aPScalingType == APScalingType.SCALE_ASPECT_BALANCED) {
            type = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
        } else if (aPScalingType == APScalingType.SCALE_ASPECT_FIT) {
            type = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        }
        setScalingType(type);
    }

    /**
     * These Blox setters do nothing outside blox mode. The local background, beauty and local
     * smoothing setters reach the capture view, while the background, replace-color and smoothing
     * setters reach the render view.
     */
    public void setLocalBackgroundImage(android.graphics.Bitmap bitmap) {
        if (bloxMode) {
            if (captureView != null) {
                captureView.setLocalBackgroundImage(bitmap);
            }
        }
    }

    public void setBackgroundImage(android.graphics.Bitmap bitmap) {
        if (bloxMode){
            if (renderView != null) {
                renderView.setBackgroundImage(bitmap);
            }
        }
    }
    public void setBackgroundReplaceColor(int color) {
        if (bloxMode){
            if (renderView != null) {
                renderView.setBackgroundReplaceColor(color);
            }
        }
    }

    public void setSmoothing(float value) {
        if (bloxMode){
            if (renderView != null) {
                renderView.setBackgroundReplaceSmoothing(value);
            }
        }
    }

    public void setBeautyLevel(float value) {
        if (bloxMode){
            if (captureView != null) {
                captureView.setBeautyLevel(value);
            }
        }
    }

    public void setLocalSmoothing(float value) {
        if (bloxMode){
            if (captureView != null) {
                captureView.setLocalSmoothing(value);
            }
        }
    }

    public void setLocalBackgroundColor(int color) {
        if (bloxMode){
            if (captureView != null) {
                captureView.setLocalBackgroundColor(color);
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (bloxMode) {
            if (localMode) {
                if (captureView != null) {
                    captureView.setOnClickListener(onClickListener);
                }
            } else {
                if (renderView != null) {
                    renderView.setOnClickListener(onClickListener);
                }
            }
        } else {
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                if (surfaceRenderer != null) {
                    surfaceRenderer.setOnClickListener(onClickListener);
                }
            } else {
                if (textureRenderer != null) {
                    textureRenderer.setOnClickListener(onClickListener);
                }
            }
        }
    }

    /**
     * Picks the target by which field is non-null rather than by the mode flags. Blox views
     * receive the listener even when it is null, while WebRTC renderers only add a non-null one
     * and nothing here removes it.
     */
    @Override
    public void setOnFrameListener(EglRenderer.FrameListener frameListener) {
        if (captureView != null) {
            captureView.setFrameListener(frameListener);
        } else if (renderView != null) {
            renderView.setFrameListener(frameListener);
        } else {
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                if (frameListener != null && surfaceRenderer != null) {
                    surfaceRenderer.addFrameListener(frameListener, 1);
                }
            } else {
                if (frameListener != null && textureRenderer != null) {
                    textureRenderer.addFrameListener(frameListener, 1);
                }
            }
        }
    }

    @Override
    public void setOnYuvFrameListener(EglRenderer.YuvFrameListener yuvFrameListener) {
        // Passing no handler makes registerYuvFrameListener deliver frames on its own new thread.
        registerYuvFrameListener(yuvFrameListener, null);
    }


    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (bloxMode) {
            if (localMode) {
                if (captureView != null) {
                    captureView.setScalingType(scalingType);
                }
            } else {
                if (renderView != null) {
                    renderView.setScalingType(scalingType);
                }
            }
        } else {
            if (!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
                if (surfaceRenderer != null) {
                    surfaceRenderer.setScalingType(scalingType);
                }
            } else {
                if (textureRenderer != null) {
                    textureRenderer.setScalingType(scalingType);
                }
            }
        }
    }

    /**
     * Does nothing unless a SurfaceView renderer was created; in texture-view mode, or when the
     * field is null, the call is skipped.
     */
    @Override
    public void setZOrderMediaOverlay(boolean overlay) {
        if(!ConfigManager2.getInstance().getCommonConfig().useTextureView) {
            if (surfaceRenderer != null) {
                surfaceRenderer.setZOrderMediaOverlay(overlay);
            }
        }
    }
}
