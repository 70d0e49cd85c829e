/*
 * Builds the map's compass control: a needle image that grows while pressed and, when released,
 * turns the camera's bearing and tilt back to zero, keeping its target and zoom. The constructor
 * makes two bitmaps from one asset. One is a larger needle. The other is a smaller needle centred
 * on a canvas the size of the larger one, so both images have the same dimensions. recycleBitmaps
 * frees both bitmaps once the view no longer needs to draw them.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps2d.model.CameraPosition;

import camera.CameraUpdate;

public class CompassView extends LinearLayout {
    private MapView2 mapView;
    private ImageView compassImage;
    private MapContext delegate;
    private Bitmap needleBitmap;
    private Bitmap largeNeedle;

    public CompassView(Context context, MapView2 map, MapContext delegate) {
        super(context);
        this.mapView = map;
        this.delegate = delegate;
        try {
            Bitmap needle0 = ErrorLogger.loadAssetBitmap("maps_dav_compass_needle_large2d.png");
            // The 0.8-scaled needle also sets the canvas size for the normal needle, so swapping
            // images on touch keeps the image the same size.
            this.largeNeedle = ErrorLogger.scaleBitmap(needle0,
                    DisplayConfig.scale * 0.8f);
            if (this.largeNeedle != null) {
                Bitmap needle = ErrorLogger.scaleBitmap(needle0,
                        DisplayConfig.scale * 0.7f);
                // The 0.7-scaled needle is drawn centred on a transparent canvas the size of the
                // large one; for example, a 40px large and a 35px small needle give an offset of
                // (40-35)/2 = 2px with integer division.
                this.needleBitmap = Bitmap.createBitmap(this.largeNeedle.getWidth(),
                        this.largeNeedle.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas iconCanvas = new Canvas(this.needleBitmap);
                Paint paintcompass = new Paint();
                paintcompass.setAntiAlias(true);
                paintcompass.setFilterBitmap(true);
                iconCanvas.drawBitmap(needle,
                        (this.largeNeedle.getWidth() - needle.getWidth()) / 2,
                        (this.largeNeedle.getHeight() - needle.getHeight()) / 2,
                        paintcompass);
            }

        } catch (Throwable e) {
            // If loading or scaling fails, the bitmap fields can stay null and the image view
            // starts with no picture.
            ErrorLogger.logException(e, "CompassView", "CompassView");
        }

        compassImage = new ImageView(context);
        compassImage.setScaleType(ImageView.ScaleType.MATRIX);
        compassImage.setImageBitmap(needleBitmap);
        compassImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        compassImage.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    compassImage.setImageBitmap(largeNeedle);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        compassImage.setImageBitmap(needleBitmap);
                        CameraPosition curCamera = delegate.getCameraPosition();
                        // Keeps the current target and zoom but passes 0 for tilt and bearing,
                        // which turns the map back to flat and north-up.
                        CameraPosition camera = new CameraPosition(curCamera.target, curCamera.zoom, 0, 0);
                        delegate.moveCamera(new CameraUpdate(CoordinateUtil.fromCameraPosition(camera)));
                    } catch (Exception e) {
                        ErrorLogger.logException(e, "CompassView", "onTouch");
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the image swap.
                return false;
            }
        });
        this.addView(compassImage);
    }

    public void recycleBitmaps() {
        try {
            if (needleBitmap != null) {
                needleBitmap.recycle();
            }
            if (largeNeedle != null) {
                largeNeedle.recycle();
            }
            // Clearing the fields keeps a second call from recycling the same bitmaps again.
            needleBitmap = null;
            largeNeedle = null;
        } catch (Exception e) {
            ErrorLogger.logException(e, "CompassView", "destory");
        }
    }
}
