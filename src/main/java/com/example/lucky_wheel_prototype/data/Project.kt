/*
 * Mutable project holding its options, color, default flag, sort position and nullable lastUsed
 * Long.
 */
package com.example.lucky_wheel_prototype.data

data class Project constructor(
    var id: Int = 0,
    var name: String,
    var lastUsed: Long?=null,
    var color: Int = -6543440,
    var options: MutableList<Option> = mutableListOf(),
    var isDefault: Boolean = false,
    var position: Int = 0 // 排序位置字段
) {
    /**
     * Reads the current list size, so it returns 0 when options is empty.
     */
    fun getOptionsCount(): Int {
        return options.size
    }
}
