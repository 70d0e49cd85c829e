/*
 * Keeps app-wide settings in one multi-process MMKV store, mostly as a single AppConfig Parcelable
 * under the key app-config. A few values (msg_request_tag, system_keyboard, nick_name_hint) are
 * plain keys of their own. Every read decodes a fresh AppConfig. Every setter reads it, changes
 * one field, either directly or through updateConfigField, and writes the whole object back.
 * Setters change nothing when no config is stored, so initConfig must run first to save a default
 * AppConfig.
 */
package com.jalriza.common.manager

import android.os.Build
import app.util4.JsonUtil
import app.util.DebugLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.common.data.AppConfig
import com.tencent.mmkv.MMKV

object AppManager {
    /**
     * Opened on first use in multi-process mode, so other processes can use the same store.
     */
    private val mmkv: Lazy<MMKV> = lazy { MMKV.mmkvWithID("TalksConfig", MMKV.MULTI_PROCESS_MODE) }
    private val cache: MutableMap<Any, Any> = mutableMapOf()
    private val getMmkv get() = mmkv.value

    fun saveConfig(config: AppConfig?) {
        getMmkv.encode("app-config", config)
    }
    /**
     * Both getters decode a new AppConfig on every access; changing the returned object has no
     * effect unless it is passed to saveConfig.
     */
    val currentConfig get() = getMmkv.decodeParcelable("app-config", AppConfig::class.java)
    val config get() = getMmkv.decodeParcelable("app-config", AppConfig::class.java) as AppConfig?
    fun setUserName(userName: String) {
        updateConfigField("userName" , userName)
    }
    val userName: String get() = getConfigField("userName", "") as? String ?: "" //用户账号
    fun setSingleSignOn(singleSignOn: String) {
       // When nothing is stored, acfg stays null, no field is set and null is handed to
       // saveConfig; the other read-modify-save setters below behave the same way.
       var acfg = config
        acfg?.let {
            it.singleSignOn = singleSignOn
            acfg = it
        }
        saveConfig(acfg)
    }
    val singleSignOn: String get() { return config?.singleSignOn ?: "" }
    //用户头像
    fun setUserAvatar(userAvatar: String) {
        updateConfigField("userAvatar" , userAvatar)
    }
    //用户头像
    val userAvatar: String
        get() = getConfigField("userAvatar", "") as? String ?: ""
    //用户Token
    fun setUserToken(userToken: String) {
        updateConfigField("userToken" , userToken)
    }
    val userToken: String get() = getConfigField("userToken", "") as? String ?: ""
    /**
     * Only read here, by reflection; nothing in this object writes isService.
     */
    val isService: Boolean get() = getConfigField("isService", false) as? Boolean ?: false
    //会话ID
    fun setSessionId(sessionID: Long) {
        updateConfigField("sessionID" , sessionID)
    }
    /**
     * Worked case: with no config, the default 0 is an Int, so as? Long fails and the elvis still
     * gives 0L; a stored 42L comes back as 42.
     */
    val sessionId: Long get() = getConfigField("sessionID", 0) as? Long ?: 0
    fun setSessionToken(sessionToken: String) {
        updateConfigField("sessionToken" , sessionToken)
    }
    val version_code: Int get() = getConfigField("versionCode", 0) as? Int ?: 0
    //当前用户ID
    fun setUserId(userID: Long) {
        updateConfigField("userID" , userID)
    }
    val userId: Long get() = getConfigField("userID", 0) as? Long ?: 0
    fun setProtect(isProtect: Boolean) {
        updateConfigField("isProtect" , isProtect)
    }
    val isProtect: Boolean get() = getConfigField("isProtect", false) as? Boolean ?: false
    fun setCurrShowTeenageTime(currShowTeenageTime: Long) {
         var acfg = config
         acfg?.let {
             it.currShowTeenageTime = currShowTeenageTime
             acfg = it
         }
          saveConfig(acfg)
    }
    val currShowTeenageTime: Long get() { return  config?.currShowTeenageTime ?: 0}
    //获取设备品牌
    val brand:String get() { return  config?.BRAND ?: Build.BRAND}
    // SESSION_TOKEN
    val sessionToken:String get() { return getConfigField("sessionToken", "") as? String ?: ""}
    //消息请求标签
    fun setMsgRequestTags(map: Map<*, *>) {
        getMmkv.encode("msg_request_tag", JsonUtil.toJson(map))
    }
    fun getMsgRequestTags(): Map<Long, String?> {
        var resultMap: MutableMap<Long, String?> = mutableMapOf()
        // An unset key decodes to an empty string, which Gson parses to null; the !! then throws
        // and the catch leaves the empty map, as it also does for malformed JSON.
        try {
            // 解析 JSON 字符串为 Map
            resultMap = Gson().fromJson<MutableMap<Long, String?>>(
                getMmkv.decodeString("msg_request_tag", ""),
                object : TypeToken<MutableMap<Long, String?>>() {}.type
            )!!
        } catch (e: Exception) {
            // 解析失败时返回空 Map
        }
        return resultMap
    }
    //初始化全局配置
    fun initConfig() {
        val acfg = config
        val cLog = "全局参数配置"
        if (acfg == null) {
            DebugLog.debug("${cLog}为空，初始化")
            val acfgNew =AppConfig()
            saveConfig(acfgNew)
        }
        // Runs on every call, not only after creating the default, so isShowTeenage is set back to
        // true each time.
        setShowTeenage(true)
    }
    private fun getConfigField(fieldName: String, defaultValue: Any?): Any? {
        // Finds the AppConfig Java field with exactly this name and returns its raw value; callers
        // cast with as? and use their default when the name matches no field or the type differs.
        val acfg = config ?: return defaultValue
        config?.let { config ->
            val fields = AppConfig::class.java.declaredFields
            for (field in fields) {
                if (field?.name == fieldName ) {
                    field.isAccessible = true
                    return field.get(acfg)
                }
            }
        }
        return defaultValue
    }
    private fun updateConfigField(fieldName: String, newValue: Any) {
        val acfg = config
        if (acfg != null) {
            // Only these names are written; any other name leaves the config unchanged, though it
            // is still saved.
            when (fieldName) {
                "userName" -> acfg.userName = newValue as String
                "userAvatar" -> acfg.userAvatar = newValue as String
                "userToken" -> acfg.userToken = newValue as String
                "sessionID" -> acfg.sessionID = newValue as Long
                "sessionToken" -> acfg.sessionToken = newValue as String
                "versionCode" -> acfg.versionCode = newValue as Int
                "userID" -> acfg.userID = newValue as Long
                "isProtect" -> acfg.isProtect = newValue as Boolean
                else -> {}
            }
        }
        saveConfig(acfg) // 保存更新后的配置
    }
    //是否已被认证
    val isAuthentication get() = !(config == null || config!!.authentication < 1)
     fun setAuthentication(isLogin: Boolean) {
         var acfg = config
         acfg?.let {
             it.authentication = JsonUtil.toInt(isLogin)
             acfg = it
         }
         saveConfig(acfg)
    }

    //系统键盘设置
    fun getSystemKeyboard(): Int {
        // MMKV returns 0 when this key was never written.
        return getMmkv.decodeInt("system_keyboard")
    }
    //系统键盘设置
    fun setSystemKeyboard(keyboard: Int) {
        getMmkv.encode("system_keyboard", keyboard)
    }
    //设置青少年模式状态
    fun setTeenageStatus(status: Int) {
        var acfg = config
        acfg?.let {
            it.teenageStatus = status
            acfg = it
        }
        saveConfig(acfg)
    }
    //获取青少年模式状态
    val teenageStatus get() = JsonUtil.orZero(config?.teenageStatus)
    //是否展示青少年模式
    val isShowTeenage get() = !(config == null || !currentConfig!!.isShowTeenage)
     fun setShowTeenage(isShowTeenage: Boolean) {
         var acfg = config
         acfg?.let {
             it.isShowTeenage = isShowTeenage
             acfg = it
         }
         saveConfig(acfg)
    }
    //昵称提示
    fun getNickNameHint(): String {
        return getMmkv.decodeString("nick_name_hint", "") ?: ""
    }
    //昵称提示
    fun setNickNameHint(nickName: String) {
        getMmkv.encode("nick_name_hint", nickName)
    }
    //是否关闭了主播推荐
    val isCloseRecommend get() = !(config == null || !currentConfig!!.isCloseRecommend)
    fun setCloseRecommend(isCloseRecommend: Boolean) {
        var acfg = config
        acfg?.let {
            it.isCloseRecommend = isCloseRecommend
            acfg = it
        }
        saveConfig(acfg)
    }
    //是否是主播
    fun setAnchor(isAnchor: Boolean) {
        var acfg = config
        acfg?.let {
            it.anchor = JsonUtil.toInt(isAnchor)
            acfg = it
        }
        saveConfig(acfg)
    }
    //是否存在 UserToken
    val hasUserToken get() = userToken.isNotEmpty()
}
