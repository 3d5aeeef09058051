/*
 * Pairs a spun item's id and name with the spin time stored as a Long.
 */
package com.example.lucky_wheel_prototype

data class SpinResult(val itemId: Int, val itemName: String, val timestamp: Long)
