// Stand-in for the vivo push SDK (com.vivo.push): a pushed message as the receiver gets it.
package com.vivo.push.model;

public class UPSNotificationMessage {}
