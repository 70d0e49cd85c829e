// Stand-in for Huawei HMS push (com.huawei.hms.aaid): there are no HMS Core services on the JVM, so
// getToken fails with ApiException.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {}

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("no HMS Core push service: no token for " + appId);
    }
}
