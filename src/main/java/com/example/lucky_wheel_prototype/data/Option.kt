/*
 * Mutable option pairing text with a color int and float weight.
 */
package com.example.lucky_wheel_prototype.data

data class Option constructor(
    var id: Int = 0,
    var content: String,
    var color: Int = -6543440, // 默认颜色
    var weight: Float = 1.0f   // 默认权重
)
