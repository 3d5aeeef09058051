package com.example.lucky_wheel_prototype.model

import java.util.UUID

/**
 * 选项组数据类
 * 表示选项管理界面中的一个组
 */
data class ItemGroup(
    val id: String = UUID.randomUUID().toString(),
    var name: String,
    var items: MutableList<String> = mutableListOf(),
    var lastUsed: Long? = null, // 上次使用时间戳
    var createdAt: Long = System.currentTimeMillis() // 创建时间
)
