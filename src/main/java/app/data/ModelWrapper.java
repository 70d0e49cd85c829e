/*
 * Adapts a Request to RequestConfig by exposing only the Request's key; headers and params are
 * always null.
 */
package app.data;

import java.util.Map;

public class ModelWrapper extends RequestConfig {
    public Request source;

    @Override
    public Map getHeaders() {
        return null;
    }

    @Override
    public Map getParams() {
        return null;
    }

    public ModelWrapper(Request request) {
        this.source = request;
    }

    @Override
    public String getKey() {
        return this.source.getKey();
    }
}
