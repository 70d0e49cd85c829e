/*
 * Request parameters for creating a room. The constructor fills workspaceId and appId from
 * AppCommonUtility when the object is built. type 2 and a timeout of 60 are defaults that a caller
 * may overwrite.
 */
package rtc.model;

import com.alibaba.fastjson.JSONObject;

import app.util2.AppCommonUtility;

public class CreateRoomParams {
    public String appId;
    public JSONObject extraInfo;
    public String workspaceId;
    public String bizName = null;
    public String subBiz = null;
    public int type = 2;
    public String signature = null;
    public String uid = null;
    public int timeout = 60;

    public CreateRoomParams() {
        this.workspaceId = null;
        this.appId = null;
        this.workspaceId = AppCommonUtility.getWorkspaceId();
        this.appId = AppCommonUtility.getAppId();
    }

    @Override
    public String toString() {
        // appId and workspaceId are left out of this string.
        return "CreateRoomParams{uid='" + this.uid + "', bizName='" + this.bizName + "', subBiz='" + this.subBiz + "', type=" + this.type + ", signature='" + this.signature + "', extraInfo=" + this.extraInfo + ", timeout=" + this.timeout + '}';
    }
}
