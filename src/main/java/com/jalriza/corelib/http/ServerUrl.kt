package com.jalriza.corelib.http

/**
 * The one setting that points the app at its backend: the system property server.url (for
 * example http://127.0.0.1:8080). When it is set, it replaces scheme://host[:port] of [url];
 * unset or empty, the code's own URL stays.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("server.url").orEmpty().trimEnd('/')
    return if (server.isEmpty()) url else url.replaceFirst(Regex("^\\w+://[^/]+"), server)
}
