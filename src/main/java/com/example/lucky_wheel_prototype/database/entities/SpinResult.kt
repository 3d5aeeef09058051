/*
 * Room entity for the spin_results table: one row per stored spin, with an id that Room
 * auto-generates when left at 0.
 */
package com.example.lucky_wheel_prototype.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spin_results")
data class SpinResult(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val result: String,
    val projectName: String,
    val timestamp: Long,
    val itemId: Int = 0, // 选项ID
    val itemName: String = "" // 选项名称
)
