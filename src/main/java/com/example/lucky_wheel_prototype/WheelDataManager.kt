/*
 * Keeps the wheel's items and spin history as Gson JSON in SharedPreferences, with in-memory
 * caches that load on first read and are replaced on each write. Item changes read through
 * getItems, edit a copy and hand it to saveItems, which rewrites the cache and prefs and then
 * recomputes each cached item's percentage probability from its weight. spinWheel draws a value in
 * 0–100 and walks the cumulative probabilities to pick an item. The result goes to the front of a
 * history capped at 100 entries, and a database insert is queued.
 */
package com.example.lucky_wheel_prototype

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.example.lucky_wheel_prototype.database.AppDatabase
import com.example.lucky_wheel_prototype.database.util.SpinResultConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlin.random.Random

class WheelDataManager(private val context: Context) {
    // 使用应用的私有存储空间
    private val sharedPreferences: SharedPreferences = 
        context.getSharedPreferences("lucky_wheel_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    private val itemsKey = "wheel_items"
    private val historyKey = "spin_history"

    // 内存缓存
    private var cachedItems: MutableList<LuckyItem>? = null
    /**
     * A null cache means nothing has been read yet; getItems and getSpinHistory fill it from
     * prefs, and writers replace it outright.
     */
    private var cachedHistory: MutableList<SpinResult>? = null

    companion object {
        // 数据库写入按提交顺序逐个执行，先插入的记录不会在清空之后才写入
        @OptIn(ExperimentalCoroutinesApi::class)
        private val databaseDispatcher = Dispatchers.IO.limitedParallelism(1)
    }

    // 获取所有项目 - 使用内存缓存
    fun getItems(): List<LuckyItem> {
        if (cachedItems == null) {
            val json = sharedPreferences.getString(itemsKey, null)
            // A missing key gives an empty list, so a fresh install starts with no items.
            cachedItems = if (json != null) {
                val type = object : TypeToken<MutableList<LuckyItem>>() {}.type
                gson.fromJson(json, type)
            } else {
                mutableListOf()
            }
        }
        return cachedItems ?: mutableListOf()
    }

    // 保存项目列表
    fun saveItems(items: List<LuckyItem>) {
        // The JSON is written before updateProbabilities runs, so prefs hold whatever
        // probabilities the items came in with, while the cached objects get the recomputed
        // values.
        cachedItems = items.toMutableList()
        val json = gson.toJson(items)
        sharedPreferences.edit().putString(itemsKey, json).apply()
        updateProbabilities()
    }

    // 添加新项目
    fun addItem(name: String, color: Int): LuckyItem {
        val currentItems = getItems().toMutableList()
        // Ids are one past the current maximum: ids 1 and 4 give 5. If the highest id is deleted,
        // its id is reused by the next add.
        val newId = if (currentItems.isEmpty()) 1 else currentItems.maxOf { it.id } + 1
        val newItem = LuckyItem(
            newId,
            name,
            color,
            1.0f,
            0.0f
        )
        currentItems.add(newItem)
        saveItems(currentItems)
        return newItem
    }

    // 更新项目
    fun updateItem(item: LuckyItem) {
        val currentItems = getItems().toMutableList()
        val index = currentItems.indexOfFirst { it.id == item.id }
        // An unknown id leaves both the cache and prefs unchanged.
        if (index != -1) {
            currentItems[index] = item
            saveItems(currentItems)
        }
    }

    // 删除项目
    fun deleteItem(id: Int) {
        val currentItems = getItems().toMutableList()
        // Prefs are rewritten even when no item matched the id.
        currentItems.removeAll { it.id == id }
        saveItems(currentItems)
    }

    // 清空所有项目
    fun clearItems() {
        // No probabilities are recomputed here, because the list is empty.
        cachedItems = mutableListOf()
        sharedPreferences.edit().remove(itemsKey).apply()
        Log.d("WheelDataManager", "已清空所有项目")
    }

    // 添加新转盘结果
    fun addSpinResult(result: SpinResult) {
        // Goes through the same path as spinWheel, so the result is written to both prefs and the
        // database.
        addSpinHistory(result)
    }

    // 获取历史记录
    fun getSpinHistory(): List<SpinResult> {
        if (cachedHistory == null) {
            val json = sharedPreferences.getString(historyKey, null)
            cachedHistory = if (json != null) {
                val type = object : TypeToken<MutableList<SpinResult>>() {}.type
                gson.fromJson(json, type)
            } else {
                mutableListOf()
            }
        }
        return cachedHistory ?: mutableListOf()
    }

    // 自动保存历史记录
    private fun addSpinHistory(result: SpinResult) {
        val history = getSpinHistory().toMutableList()
        // Newest first, so index 0 is always the latest spin.
        history.add(0, result)

        // 限制历史记录数量，只保留最近的100条
        if (history.size > 100) {
            // Drops the oldest entries beyond the first 100.
            history.subList(100, history.size).clear()
        }

        cachedHistory = history
        val json = gson.toJson(history)
        sharedPreferences.edit().putString(historyKey, json).apply()

        // 同时保存到数据库
        saveToDatabase(result)
    }

    // 保存到数据库
    private fun saveToDatabase(result: SpinResult) {
        // Each call creates a new scope not tied to any lifecycle. Failures are only printed, so
        // prefs and the database can differ after an error.
        CoroutineScope(databaseDispatcher).launch {
            try {
                val dbResult = SpinResultConverter.memoryToDb(result)
                val database = AppDatabase.getDatabase(context)
                database.spinResultDao().insert(dbResult)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 清空历史记录
    fun clearHistory() {
        cachedHistory = mutableListOf()
        sharedPreferences.edit().remove(historyKey).apply()
        // 同时清空数据库
        CoroutineScope(databaseDispatcher).launch {
            try {
                val database = AppDatabase.getDatabase(context)
                database.spinResultDao().deleteAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 获取统计信息：按项目id统计被选中的次数
    fun getStatistics(): Map<Int, Int> {
        // Counts cover only the at most 100 entries kept in history, not the whole database.
        return getSpinHistory()
            .groupBy { it.itemId }
            .mapValues { it.value.size }
    }

    // 重新计算所有项目的概率
    private fun updateProbabilities() {
        // Does nothing until the items cache has been loaded.
        val items = cachedItems ?: return
        val totalWeight = items.sumOf { it.weight.toDouble() }
        Log.d("WheelDataManager", "更新概率 - 总权重: $totalWeight")
        
        if (totalWeight > 0.0) {
            items.forEach { item ->
                val oldProb = item.probability
                // Weights 1 and 3 give a total of 4, so the probabilities are 25% and 75%.
                item.probability = (item.weight / totalWeight).toFloat() * 100
                Log.d("WheelDataManager", "项目: ${item.name}, 权重: ${item.weight}, 概率: $oldProb% -> ${item.probability}%")
            }
        } else {
            // 如果总权重不大于0，设置为平均概率
            val equalProb = 100f / items.size
            items.forEach { item ->
                item.probability = equalProb
                Log.d("WheelDataManager", "项目: ${item.name}, 等权重概率: ${item.probability}%")
            }
        }
        
        // 验证概率总和
        val totalProb = items.sumOf { it.probability.toDouble() }
        Log.d("WheelDataManager", "概率总和: ${totalProb}%")
    }

    // 根据概率和权重随机选择一个项目
    fun spinWheel(): SpinResult? {
        val items = getItems()
        if (items.isEmpty()) return null

        // 确保概率已更新
        updateProbabilities()

        // 生成随机数 (0-100)，与百分比概率对应
        val randomValue = Random(System.nanoTime()).nextDouble() * 100
        Log.d("WheelDataManager", "随机值: $randomValue")
        
        // 计算每个项目的累积概率
        var cumulativeProbability = 0.0

        for ((index, item) in items.withIndex()) {
            val previousProbability = cumulativeProbability
            cumulativeProbability += item.probability
            Log.d("WheelDataManager", "项目[$index]: ${item.name}, 权重: ${item.weight}, 概率: ${item.probability}%, 累积概率: $previousProbability -> $cumulativeProbability")
            
            // With 25% and 75%, a value of 30 fails at 25 and passes at 100, so the second item is
            // chosen. With <=, a value exactly on a boundary goes to the earlier item.
            if (randomValue <= cumulativeProbability) {
                val result = SpinResult(
                    itemId = item.id,
                    itemName = item.name,
                    timestamp = System.currentTimeMillis()
                )
                Log.d("WheelDataManager", "选中项目: ${item.name} (随机值: $randomValue <= 累积概率: $cumulativeProbability)")
                
                // 自动保存到历史记录
                addSpinHistory(result)
                return result
            }
        }

        // 如果没有找到匹配项（理论上不应该发生），返回最后一项
        val lastItem = items.last()
        val result = SpinResult(
            itemId = lastItem.id,
            itemName = lastItem.name,
            timestamp = System.currentTimeMillis()
        )
        Log.d("WheelDataManager", "默认选择最后一项: ${lastItem.name}")
        
        // 自动保存到历史记录
        addSpinHistory(result)
        return result
    }
}
