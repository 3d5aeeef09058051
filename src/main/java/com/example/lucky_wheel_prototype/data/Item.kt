/*
 * Mutable text item whose integer id defaults to 0.
 */
package com.example.lucky_wheel_prototype.data

data class Item (
    var id: Int = 0,
    var content: String,
)
