package com.example.lucky_wheel_prototype

/**
 * 消息基础类
 */
data class Message(
    val id: Long,
    val title: String,
    val content: String,
    val timestamp: String,
    var isRead: Boolean,
    val type: MessageType
)
