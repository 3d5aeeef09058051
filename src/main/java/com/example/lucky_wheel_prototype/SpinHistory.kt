/*
 * Holds a spin's result text and its time, which defaults to epoch milliseconds at construction.
 */
package com.example.lucky_wheel_prototype

data class SpinHistory(
    val result: String,
    val timestamp: Long = System.currentTimeMillis()
)
