package com.alipay.mobile.dorvavan.constants;

/**
 * Kinds of video source a publisher can be set to.
 */
public enum PublishVideoSource {
	VIDEO_SOURCE_CAMERA,
	VIDEO_SOURCE_SCREEN,
	VIDEO_SOURCE_CUSTOM,
	VIDEO_SOURCE_NULL,
}
