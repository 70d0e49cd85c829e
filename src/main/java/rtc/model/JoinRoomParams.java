/*
 * Request parameters for joining a room. The constructor reads workspaceId and appId from
 * AppCommonUtility once per instance, and envType starts at 0 and timeout at 60.
 */
package rtc.model;

import com.alibaba.fastjson.JSONObject;

import app.util2.AppCommonUtility;

public class JoinRoomParams {
    public String appId;
    public String bizName;
    public JSONObject extraInfo;
    public String roomId;
    public String rtoken;
    public String signature;
    public String subBiz;
    public String uid;
    public String workspaceId;
    public int envType = 0;
    public int timeout = 60;

    public JoinRoomParams() {
        this.workspaceId = null;
        this.appId = null;
        this.workspaceId = AppCommonUtility.getWorkspaceId();
        this.appId = AppCommonUtility.getAppId();
    }

    @Override
    public String toString() {
        // Unlike CreateRoomParams, this string includes appId and workspaceId, printed under the
        // keys appid and worksapceId.
        return "JoinRoomParams{uid='" + this.uid + "', bizName='" + this.bizName + "', subBiz='" + this.subBiz + "', roomId='" + this.roomId + "', signature='" + this.signature + "', rtoken='" + this.rtoken + "', appid='" + this.appId + "', worksapceId='" + this.workspaceId + "', extraInfo=" + this.extraInfo + ", envType=" + this.envType + ", timeout=" + this.timeout + '}';
    }
}
