// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): a status the SDK reports to the receiver.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {}
