/*
 * Maps spin records both ways between the Room entity and the in-memory SpinResult, singly or per
 * list. The memory side keeps only itemId, itemName and timestamp, so projectName is supplied when
 * saving and dropped when loading.
 */
package com.example.lucky_wheel_prototype.database.util

import com.example.lucky_wheel_prototype.database.entities.SpinResult
import com.example.lucky_wheel_prototype.SpinResult as MemorySpinResult

// 数据库SpinResult和内存SpinResult转换工具
object SpinResultConverter {
    
    // 将数据库实体转换为内存实体（选项名称为空时使用result）
    fun dbToMemory(dbResult: SpinResult): MemorySpinResult {
        // Falls back to result when itemName is empty; for example, itemName "" with result "A"
        // gives itemName "A".
        val actualItemName = if (dbResult.itemName.isNotEmpty()) dbResult.itemName else dbResult.result
        return MemorySpinResult(
            itemId = dbResult.itemId,
            itemName = actualItemName,
            timestamp = dbResult.timestamp
        )
    }
    
    // 将内存实体转换为数据库实体
    fun memoryToDb(
        memoryResult: MemorySpinResult, 
        projectName: String = "默认项目"
    ): SpinResult {
        // id stays at its default 0 so Room assigns a new key on insert; itemName fills both
        // result and itemName.
        return SpinResult(
            result = memoryResult.itemName,
            projectName = projectName,
            timestamp = memoryResult.timestamp,
            itemId = memoryResult.itemId,
            itemName = memoryResult.itemName
        )
    }
    
    // 批量转换（数据库转内存）
    fun dbListToMemoryList(dbResults: List<SpinResult>): List<MemorySpinResult> {
        return dbResults.map { dbToMemory(it) }
    }
    
    // 批量转换（内存转数据库）
    fun memoryListToDbList(
        memoryResults: List<MemorySpinResult>, 
        projectName: String = "默认项目"
    ): List<SpinResult> {
        return memoryResults.map { memoryToDb(it, projectName) }
    }
}
