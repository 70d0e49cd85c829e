/*
 * Contract for a location client: it takes a listener and options, then starts, stops and destroys
 * location updates.
 */
package amap.location;

import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

public interface LocationClient
{
    void setListener(LocationListener2 listener);
    void setOption(Inner_3dMap_locationOption clientOption);
    void startLocation();
    void stopLocation();
    void destroy();
}
