package com.jalriza.main.net

val URL_IP = "https://apis.map.qq.com/ws/location/v1/ip?key=YOUR_MAP_API_KEY"
