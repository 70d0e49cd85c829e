// Stand-in for the OPPO/heytap push SDK (com.heytap.msp.push): a pushed data message.
package com.heytap.msp.push.mode;

public class DataMessage {}
