/*
 * Records one spin's chosen item by id, name and color, when it happened, and an optional tarot
 * card.
 */
package com.example.lucky_wheel_prototype

import java.util.Date

data class SpinRecord(
    val id: Int,
    val itemId: Int,
    val itemName: String,
    val itemColor: Int,
    val timestamp: Date,
    val tarotCard: String? = null
)
