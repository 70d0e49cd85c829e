/*
 * Title, body text and numeric ID of one notification.
 */
package com.jalriza.business.data

data class NotificationMessage(val title: String, val content: String, val notifyID: Int)
