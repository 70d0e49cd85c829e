package com.alipay.mobile.dorvavan.utilities;

public abstract class ServerUrls {
	
		/**
		 * Each value is resolved once, when this class is first loaded; later results of
		 * URLUtility.getBaseUrl are not picked up.
		 */
		public final static String onlineUrl = URLUtility.getBaseUrl(URLUtility.SERVER_TYPE.ONLINE);
		public final static String preUrl = URLUtility.getBaseUrl(URLUtility.SERVER_TYPE.PRE);
        public final static String devUrl = URLUtility.getBaseUrl(URLUtility.SERVER_TYPE.DEV);
		public final static String testUrl = URLUtility.getBaseUrl(URLUtility.SERVER_TYPE.TEST);
		public final static String sandboxUrl = URLUtility.getBaseUrl(URLUtility.SERVER_TYPE.SANDBOX);
		public final static String cloudUrl = URLUtility.getBaseUrl(URLUtility.SERVER_TYPE.CLOUD);

}
