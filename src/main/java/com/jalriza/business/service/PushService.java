/*
 * Service that takes all its behavior from JPush's JCommonService and adds nothing of its own.
 */
package com.jalriza.business.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
