package com.example.lucky_wheel_prototype.models

import java.io.Serializable
import java.util.UUID

/**
 * 转盘选项数据模型类
 */
data class WheelItem(
    val id: String = UUID.randomUUID().toString(),
    var content: String,
    var color: Int = 0XFF9C27B0.toInt(), // 默认为紫色
    var weight: Float = 1.0f,
    var lastUsed: Long? = null
) : Serializable
