package com.example.lucky_wheel_prototype.settings

/**
 * 出生信息数据类
 * 用于存储用户的出生年月日和性别信息
 */
data class BirthInfo(
    val year: Int = 0,           // 出生年份
    val month: Int = 0,          // 出生月份
    val day: Int = 0,            // 出生日期
    val hour: Int = 0,           // 出生小时
    val minute: Int = 0,         // 出生分钟
    val gender: String = "",     // 性别
    val isLunarCalendar: Boolean = false // 阳历/农历标记
) {
    /**
     * 格式化显示出生信息
     */
    fun getDisplayText(): String {
        val calendarType = if (isLunarCalendar) "农历" else "公历"
        // A time is saved with every valid date, so only invalid info shows as no time.
        val timeText = if (isValid()) String.format("%02d:%02d", hour, minute) else "未设置时间"
        return "$calendarType ${year}年${month}月${day}日 $timeText ($gender)"
    }
    
    /**
     * 检查出生信息是否有效
     */
    fun isValid(): Boolean {
        // Only positive date parts and a non-empty gender are checked. Month and day have no upper
        // bound, and hour and minute are not checked.
        return year > 0 && month > 0 && day > 0 && gender.isNotEmpty()
    }
}
