/*
 * Stores string values encrypted under CryptoUtil's default key, either in a named preference
 * store or as entries of a JSON object kept in a file, and reads them back decrypted. Each backend
 * has its own read and write pair, and a value written with one pair is found only by the matching
 * read. Every method swallows all failures: reads then return null and writes do nothing. The two
 * JSON methods lock on the class, so one call's read-modify-write of a file cannot interleave with
 * another JSON call.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;

import store.FileStorage;
import store.PreferenceStorage;

import hash.CryptoUtil;

import app.strings.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecureStorage {
    /**
     * Returns null for a null context, a blank store name or key, an absent or blank stored value,
     * or any exception during lookup or decryption.
     */
    public static String readSecureValue(Context context, String storeName, String key) {
        if (context == null || StringUtils.isBlank(storeName) || StringUtils.isBlank(key)) {
            return null;
        }
        try {
            // The empty default makes a missing key look like a blank value, so it gets the same
            // null return.
            String valueByKey = PreferenceStorage.getString(context, storeName, key, "");
            if (StringUtils.isBlank(valueByKey)) {
                return null;
            }
            return CryptoUtil.decrypt(CryptoUtil.defaultKey(), valueByKey);
        } catch (Throwable ignored) {
            return null;
        }
    }
    /**
     * Takes the same class monitor as writeJsonValue, so a read never sees a file partway through
     * that method's read-modify-write.
     */
    public static String readJsonValue(String fileName, String key) {
        synchronized (SecureStorage.class) {
            if (StringUtils.isBlank(fileName) || StringUtils.isBlank(key)) {
                return null;
            }
            try {
                String jsonStr = FileStorage.read(fileName);
                if (!StringUtils.isBlank(jsonStr)) {
                    // getString throws when the key is absent, and the catch turns that into null;
                    // an empty or blank file returns null before any parsing.
                    String encryptedValue = new JSONObject(jsonStr).getString(key);
                    if (StringUtils.isBlank(encryptedValue)) {
                        return null;
                    }
                    return CryptoUtil.decrypt(CryptoUtil.defaultKey(), encryptedValue);
                }
                return null;
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
    /**
     * Skips the write on a blank store name or key or a null context; encryption or storage errors
     * are ignored, so the caller cannot tell whether the value was saved.
     */
    public static void writeSecureValue(Context context, String storeName, String key, String value) {
        if (StringUtils.isBlank(storeName) || StringUtils.isBlank(key) || context == null) {
            return;
        }
        try {
            String encryptedValue = CryptoUtil.encrypt(CryptoUtil.defaultKey(), value);
            Map map = new HashMap<>();
            map.put(key, encryptedValue);
            PreferenceStorage.putAll(context, storeName, map);
        } catch (Throwable ignored) {
        }
    }
    /**
     * Adds or replaces one key in the file's JSON object and writes the whole object back, keeping
     * the other keys.
     */
    public static void writeJsonValue(String fileName, String key, String value) {
        synchronized (SecureStorage.class) {
            if (StringUtils.isBlank(fileName) || StringUtils.isBlank(key)) {
                return;
            }
            try {
                String oldJsonStr = FileStorage.read(fileName);
                // Starts from an empty object; if the file holds text that fails to parse as JSON,
                // the object stays empty, so the rewrite keeps only the new key and drops the old
                // contents.
                JSONObject jsonObject = new JSONObject();
                if (StringUtils.isNotBlank(oldJsonStr)) {
                    try {
                        jsonObject = new JSONObject(oldJsonStr);
                    } catch (Exception ignored) {
                    }
                }
                // Only the value is encrypted, and the key is stored as a plain JSON field name.
                // For example, writing key a and then key b to the same file gives one object with
                // both keys, each holding an encrypted string.
                jsonObject.put(key, CryptoUtil.encrypt(CryptoUtil.defaultKey(), value));
                FileStorage.write(fileName, jsonObject.toString());
            } catch (Throwable ignored) {
            }
        }
    }
}
