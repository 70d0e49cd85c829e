/*
 * Wraps a RequestSpec and an HttpClient built from it. execute hands the spec's URL, IP URL,
 * IP-request flag, DNS name, headers and params to the client. Progress is reported through the
 * Callback's start, data, error and finish methods.
 */
package app.data;

import java.net.Proxy;

public class HttpTask {
	public RequestSpec config;

	public HttpClient client;

	public HttpTask(RequestSpec config) {
		// Delegates with a connect timeout of 0, a read timeout of -1 and certificate trust turned
		// off.
		this(config, 0, -1);
	}

	public HttpTask(RequestSpec config, long connTimeoutMillis, long readTimeoutMillis) {
		this(config, connTimeoutMillis, readTimeoutMillis, false);
	}

	public HttpTask(RequestSpec config, long connTimeoutMillis, long readTimeoutMillis, boolean trustAllSSLCertificates) {
		this.config = config;
		Proxy proxy = config.proxy == null ? null : config.proxy;
		client = new HttpClient(config.connectTimeout, config.socketTimeout, proxy, trustAllSSLCertificates);
		// These per-task timeouts are set after the client has been built with the spec's
		// connectTimeout and socketTimeout.
		client.setReadTimeout(readTimeoutMillis);
		client.setConnectTimeout(connTimeoutMillis);
	}

	public void execute(final Callback callback) {
		client.request(config.getUrl(), config.getIpUrl(), config.isIpRequest(), config.getDnsName(),
				config.getHeaders(), config.getParams(), callback);
	}

	public interface Callback {

		void onStart();

		void onData(byte[] data, long offset);

		void onError(Throwable e);

		void onFinish();
	}
}
