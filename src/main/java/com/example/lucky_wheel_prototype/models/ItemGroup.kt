/*
 * Serializable group of wheel items with a random UUID id; its add, remove and update methods
 * change the mutable item list in place and match items by their id string.
 */
package com.example.lucky_wheel_prototype.models

import callbacks.Condition
import com.example.lucky_wheel_prototype.data.DispatchPredicate
import java.io.Serializable
import java.util.UUID

/**
 * 选项组数据类
 */
data class ItemGroup(
    val id: String = UUID.randomUUID().toString(),
    var name: String = "",
    var colorHex: String = "#9C27B0", // 默认为紫色
    var items: MutableList<WheelItem> = mutableListOf()
) : Serializable {
    
    fun addItem(item: WheelItem) {
        // There is no duplicate check, so adding the same item twice lists it twice.
        items.add(item)
    }
    
    fun removeItem(itemId: String) {
        items.removeIf(DispatchPredicate(2) { (it as WheelItem).id == itemId })
    }
    
    fun updateItem(item: WheelItem) {
        val index = items.indexOfFirst { it.id == item.id }
        // Only the first item with the same id is replaced; an unknown id leaves the list
        // unchanged and adds nothing.
        if (index != -1) {
            items[index] = item
        }
    }
    
    fun isEmpty(): Boolean = items.isEmpty()
    
    fun itemCount(): Int = items.size

    companion object {
        @JvmStatic
        fun invokeFilter(criterion: Condition, item: Any?): Boolean = criterion.invoke(item)
    }
}
