/*
 * Mutable named group holding an ordered, editable list of items.
 */
package com.example.lucky_wheel_prototype.data

data class Group(
    var id: Int = 0,
    var name: String,
    var items: MutableList<Item> = mutableListOf()
)
