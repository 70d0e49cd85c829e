/*
 * Validates 18-character identity numbers and extracts the birth date and gender from them.
 * isValid runs four checks in a fixed order and stops at the first failure: the regex, the
 * two-digit prefix against a fixed list, the embedded yyyyMMdd date, and the final check
 * character. The order matters because later steps index and convert characters that only the
 * regex guarantees to be digits.
 */
package com.jalriza.business.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * 身份证号验证工具
 */
object IdCardValidator {
    
    /**
     * 验证身份证号是否有效
     * @param idCard 身份证号
     * @return 是否有效
     */
    fun isValid(idCard: String?): Boolean {
        if (idCard.isNullOrBlank()) return false
        
        // 1. 检查格式
        if (!isPatternValid(idCard)) return false
        
        // 2. 检查地区码（例如：11,12,13...）
        val areaCode = idCard.substring(0, 2)
        if (!isAreaCodeValid(areaCode)) return false
        
        // 3. 检查生日合法性
        val birthday = idCard.substring(6, 14)
        if (!isBirthdayValid(birthday)) return false
        
        // 4. 检查校验码
        if (!isCheckCodeValid(idCard)) return false
        
        return true
    }
    
    /**
     * 验证基础格式
     * 18位，最后一位可以是数字或字母X
     */
    private fun isPatternValid(idCard: String): Boolean {
        // Positions 6 to 13 hold the date. The year must start with 18, 19 or 20, the month must
        // be 01 to 12, and the day must take one of the listed forms. The last character may be a
        // digit or X in either case.
        val pattern = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
        return Pattern.compile(pattern).matcher(idCard).matches()
    }
    
    /**
     * 验证地区码
     */
    private fun isAreaCodeValid(areaCode: String): Boolean {
        val validAreaCodes = arrayOf(
            "11", "12", "13", "14", "15", "21", "22", "23", 
            "31", "32", "33", "34", "35", "36", "37", "41", 
            "42", "43", "44", "45", "46", "50", "51", "52", 
            "53", "54", "61", "62", "63", "64", "65"
        )
        return validAreaCodes.contains(areaCode)
    }
    
    /**
     * 验证生日
     */
    private fun isBirthdayValid(birthday: String): Boolean {
        try {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            // Non-lenient parsing rejects days the regex lets through, such as the 31st of a
            // 30-day month. parse then throws and the catch returns false.
            sdf.isLenient = false
            val date = sdf.parse(birthday)
            
            val calendar = Calendar.getInstance()
            calendar.time = date
            
            // 检查年份范围 (150年前至今)
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val birthYear = calendar.get(Calendar.YEAR)
            // Example: a birth year 151 years before the current one fails, and so does any year
            // after the current one.
            if (birthYear < currentYear - 150 || birthYear > currentYear) {
                return false
            }
            
            // 检查日期早于当前时间
            val currentDate = Calendar.getInstance().time
            // The parsed date is midnight of that day, so today still passes and any later day
            // fails.
            if (!date.before(currentDate)) {
                return false
            }
            
            return true
        } catch (e: Exception) {
            return false
        }
    }
    
    /**
     * 验证校验码
     */
    private fun isCheckCodeValid(idCard: String): Boolean {
        if (idCard.length != 18) return false
        
        // 加权因子
        val factors = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // 校验码对应值
        val checkCodes = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
        
        var sum = 0
        for (i in 0..16) {
            // Digits 0 to 16 are weighted and summed. When this is called from isValid, the regex
            // has already made them digits, so toInt succeeds.
            sum += idCard[i].toString().toInt() * factors[i]
        }
        
        val mod = sum % 11
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X or x.
        val checkCode = checkCodes[mod]
        
        return idCard[17].toString().equals(checkCode, ignoreCase = true)
    }

    /**
     * 根据身份证号获取生日
     * @param idCard 身份证号
     * @return 生日 yyyy-MM-dd
     */
    fun getBirthday(idCard: String): String? {
        // Only the regex is checked, so a number with an unlisted prefix, an impossible date or a
        // wrong check character still yields a date string.
        if (!isPatternValid(idCard)) return null
        val birthday = idCard.substring(6, 14)
        val year = birthday.substring(0, 4)
        val month = birthday.substring(4, 6)
        val day = birthday.substring(6, 8)
        return "$year-$month-$day"
    }

    /**
     * 获取性别
     * @param idCard 身份证号
     * @return 1:男 2:女 0:未知
     */
    fun getGender(idCard: String): Int {
        if (!isPatternValid(idCard)) return 0
        val genderCode = idCard[16].toString().toInt()
        // Index 16 is the digit just before the check character: odd gives 1 and even gives 2, so
        // 7 gives 1 and 4 gives 2.
        return if (genderCode % 2 != 0) 1 else 2
    }
}
