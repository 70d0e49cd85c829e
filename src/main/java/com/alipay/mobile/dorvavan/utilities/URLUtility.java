package com.alipay.mobile.dorvavan.utilities;

/**
 * Holds the environment and server type enums and resolves a base URL per server type.
 */
public abstract class URLUtility {
	
	public enum ENV_TYPE {
		SETTING,
		ONLINE,
		PRE,
		TEST,
		DEV
	}
	
	public enum SERVER_TYPE {
		ONLINE,
		PRE,
		DEV,
		TEST,
		SANDBOX,
		CLOUD
	}
	
	public static String getBaseUrl(SERVER_TYPE type) {
		String host = "";
		
		return host;
	}	
}
