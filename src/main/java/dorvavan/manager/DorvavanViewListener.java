/*
 * One callback, taking an operation code, its result, and the affected DORVAVANView and FeedInfo.
 */
package dorvavan.manager;

import rtc.model.FeedInfo;

import com.alipay.mobile.dorvavan.client.DORVAVANView;

public interface DorvavanViewListener
{
    void onVideoSizeChangedTo(int alivcVideoOperation, int operationResult, DORVAVANView targetVideoView, FeedInfo targetFeed);
}
