/*
 * Keeps a layer of map overlays ordered by z-index and paints them onto a Canvas. Overlays are
 * added (replacing any overlay with the same id), removed or looked up by id. Each add posts a
 * debounced re-sort to a Handler, and draw sorts again before painting. Lower z-index values are
 * painted first, so higher ones end up on top. The CopyOnWriteArrayList lets a draw loop iterate
 * over a snapshot while other code changes the list.
 */
package app.data;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.amap.api.maps2d.model.CircleOptions;

import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.overlay.ZOrdered;

public class GLOverlayLayer {
    public CopyOnWriteArrayList<GLOverlay> overlays = new CopyOnWriteArrayList<>();
    public ZIndexComparator zComparator = new ZIndexComparator();
    public MapContext mapContext;
    public Handler handler = new Handler();
    public static int idCounter;

    public GLOverlayLayer(MapContext mapContext){
        this.mapContext = mapContext;
    }
    /**
     * Orders overlays by ascending z-index. Equal values, a null argument or an exception from
     * getZIndex give 0, and Arrays.sort on objects is stable, so such overlays keep their list
     * order. For example, z 2 against z 5 returns -1, so the overlay with z 2 is drawn first.
     */
    public class ZIndexComparator implements Comparator {

        @Override
        public int compare(Object arg0, Object arg1) {
            ZOrdered object1=(GLOverlay)arg0;
            ZOrdered object2=(GLOverlay)arg1;
            try {
                if (object1 != null && object2 != null) {
                    if (object1.getZIndex() > object2.getZIndex()){
                        return 1;
                    }
                    else if (object1.getZIndex() < object2.getZIndex()){
                        return -1;
                    }
                }

            } catch (Exception e) {
                ErrorLogger.logError(e, "GLOverlayLayer", "compare");
            }
            return 0;
        }
    }

    // Re-sorts the overlays by z-index
    public Runnable sortTask = new Runnable()
    {
        public synchronized void run()
        {
            try
            {
                // The list is sorted as a copied array, then cleared and refilled in order.
                // Between the clear and the last add, another thread reading the list can see it
                // empty or partly filled.
                Object[] os = overlays.toArray();
                Arrays.sort(os, zComparator);

                overlays.clear();
                for (Object o : os)
                    overlays.add((GLOverlay)o);
            }
            catch (Throwable e)
            {
                MapErrorLogger.reportError(e, "MapOverlayImageView", "changeOverlayIndex");
            }
        }
    };

    /**
     * The counter is static, so it is shared by all layers. The class-level lock keeps increments
     * from colliding. For example, the first call with "c" returns "c1" and the next returns "c2".
     */
    public synchronized static String generateId(String type) {
        idCounter++;
        return type + idCounter;
    }

    /**
     * Null options return null and add nothing. Otherwise the circle goes through addOverlay, so
     * it replaces any overlay with the same id and triggers a re-sort.
     */
    public synchronized Circle addCircle(CircleOptions circleOptions) {
        if (circleOptions == null) {
            return null;
        }
        GLCircle circle = new GLCircle(mapContext);
        circle.setFillColor(circleOptions.d());
        circle.setCenter(circleOptions.c());
        circle.setVisible(circleOptions.j());
        circle.setStrokeWidth(circleOptions.g());
        circle.setZIndex(circleOptions.h());
        circle.setStrokeColor(circleOptions.f());
        circle.setRadius(circleOptions.e());
        addOverlay(circle);
        return circle;
    }
    public void clear2(){
        try {
            // If a destroy call throws, the loop stops, the error is logged and the list is not
            // cleared.
            for(GLOverlay glo : overlays){
                glo.destroy();
            }
            overlays.clear();
        } catch (Exception e) {
            ErrorLogger.logError(e, "GLOverlayLayer", "clear");
            Log.d("amapApi","GLOverlayLayer clear erro"+e.getMessage());
        }
    }
    public void draw(Canvas canvas) {
        // The list is sorted on every frame, even when a scheduled sort is still pending.
        Object[] os = overlays.toArray();
        Arrays.sort(os, zComparator);
        overlays.clear();
        for (Object o : os) {
            try {
                overlays.add((GLOverlay) o);
            } catch (Throwable e) {
                ErrorLogger.logError(e, "GLOverlayLayer", "draw");
            }
        }

        int overlayCount = overlays.size();

        for(GLOverlay glo : overlays) {
            try {
                if (glo.isVisible()) {
                    // With many overlays, only draw those that pass the bounds check
                    if (overlayCount > 20) {
                        if (glo.checkInBounds())
                            glo.draw(canvas);
                    } else {
                        glo.draw(canvas);
                    }
                }
            } catch (RemoteException e) {
                ErrorLogger.logError(e, "GLOverlayLayer", "draw");
            }

        }
    }

    public void addOverlay(GLOverlay overlay) {
        try {
            // Removing by id first keeps ids unique in the list. An overlay added again moves to
            // the end until the next sort places it by z-index.
            removeOverlay(overlay.getId());
            overlays.add(overlay);
            scheduleSort();
        } catch (Throwable e) {
            ErrorLogger.logError(e, "GLOverlayLayer", "addOverlay");
        }
    }

    public void destroy(){
        try {
            clear2();
        } catch (Exception e) {
            ErrorLogger.logError(e, "GLOverlayLayer", "destory");
            Log.d("amapApi","GLOverlayLayer destory erro"+e.getMessage());
        }
    }

    /**
     * Returns true only when an overlay with this id was found and removed.
     */
    public boolean removeOverlay(String overlayId) {
        try {
            GLOverlay overlay = findOverlay(overlayId);
            if (overlay != null) {
                return overlays.remove(overlay);
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "GLOverlayLayer", "removeOverlay");
        }
        return false;
    }

    public final GLOverlay findOverlay(String id) {
        // Returns the first match in list order. A null id never matches, because equals(null) is
        // false.
        for (GLOverlay glo : overlays) {
            if (null != glo) {
                if (glo.getId().equals(id)) {
                    return glo;
                }
            }
        }
        return null;
    }

    // Debounces the z-index re-sort
    public final void scheduleSort()
    {
        // Cancelling the pending task before posting means a burst of adds less than 10 ms apart
        // runs only one sort.
        this.handler.removeCallbacks(this.sortTask);
        this.handler.postDelayed(this.sortTask, 10L);
    }
}
