package dorvavan.callback;

import com.alipay.mobile.dorvavan.client.DORVAVANView;

import rtc.model.FeedInfo;

/**
 * @description: view更新监听器
 */
public interface ViewUpdateListener {
    /**
     * Receives a view update as message and error codes with the view and feed.
     */
    void onViewUpdate(int msg, int errorCode, DORVAVANView view, FeedInfo feedInfo);
}
