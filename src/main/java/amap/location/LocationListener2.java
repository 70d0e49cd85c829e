/*
 * Callback that receives each new location a client reports.
 */
package amap.location;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;

public interface LocationListener2
{
    void onLocationChanged(Inner_3dMap_location location);
}
