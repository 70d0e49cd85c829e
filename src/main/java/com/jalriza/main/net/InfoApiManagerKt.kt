package com.jalriza.main.net

import com.jalriza.corelib.http.serverUrl

val URL_IP = serverUrl("https://apis.map.qq.com/ws/location/v1/ip?key=YOUR_MAP_API_KEY")
