package com.example.lucky_wheel_prototype.models

import java.util.Date

/**
 * 抽卡历史记录
 */
data class CardHistory(
    val card: String,
    val cardResourceId: Int,
    val timestamp: Date = Date()
)
