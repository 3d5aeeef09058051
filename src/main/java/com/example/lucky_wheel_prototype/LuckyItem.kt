package com.example.lucky_wheel_prototype

/**
 * One slice of the wheel. probability is a percentage that WheelDataManager recomputes from the
 * weights; the list is stored with Gson in prefs lucky_wheel_prefs/wheel_items.
 */
data class LuckyItem @JvmOverloads constructor(
    val id: Int,
    val name: String,
    val color: Int,
    val weight: Float = 1.0f,
    var probability: Float = 0.0f,
    val lastUsed: Long? = null
)
