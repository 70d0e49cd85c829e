/*
 * Listens for the vivo push client's receive broadcast and parses its payload extra as a JSON
 * object with title and content keys; intents with any other action are ignored.
 */
package com.jalriza.business.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.DebugLog
import org.json.JSONException
import org.json.JSONObject

/**
 * Vivo 通知广播监听
 */
class VivoPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.vivo.pushclient.action.RECEIVE" == intent.action) {
            val payload = intent.getStringExtra("payload")
            DebugLog.debug("收到Vivo推送: $payload")
            // If the payload extra is missing, the elvis return leaves onReceive, so
            // processPushMessage only ever gets a non-null string.
            processPushMessage(context = context, payload = payload ?: return)
        }
    }

    private fun processPushMessage(context: Context, payload: String) {
        try {
            // Payload that is not valid JSON throws JSONException, which is caught and printed,
            // and optString does not throw for a missing key.
            val payloadJson = JSONObject(payload)
            val title = payloadJson.optString("title")
            val content = payloadJson.optString("content")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
