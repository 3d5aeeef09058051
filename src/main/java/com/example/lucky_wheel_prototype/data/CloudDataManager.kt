/*
 * Keeps each user's wheel results, settings and a running spin count in Firestore, keyed by the
 * user id passed to every call. Results live in a per-user results subcollection, while settings
 * and the count each sit in one document per user. saveWheelResult and uploadLocalData write
 * results and then raise the stored count, and reads rebuild UserData from one page of history
 * plus that count. Every call except the realtime listener suspends on its Firestore task, and
 * failures are logged and returned as false, empty or default values instead of thrown. The single
 * shared instance also owns the one active snapshot listener.
 */
package com.example.lucky_wheel_prototype.data

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * 雲端數據管理器
 * 整合數據存儲與雲端同步功能
 */
class CloudDataManager private constructor() {
    private val TAG = "CloudDataManager"
    /**
     * Taken once when the singleton is first built, so every call uses the default Firebase app's
     * Firestore.
     */
    private val firestore = FirebaseFirestore.getInstance()
    
    // 數據集合名稱
    private val COLLECTION_USER_DATA = "user_data"
    /**
     * Settings are one document per user id, and the count and last activity time are stored under
     * the same id in the user data collection.
     */
    private val COLLECTION_USER_SETTINGS = "user_settings"
    /**
     * Results are stored at wheel_history/{userId}/results/{resultId}, so each user's history is
     * its own subcollection.
     */
    private val COLLECTION_WHEEL_HISTORY = "wheel_history"
    private val COLLECTION_RESULTS = "results"
    
    // 實時監聽器
    private var userDataListener: ListenerRegistration? = null
    
    companion object {
        /**
         * Volatile so a thread that skips the lock still sees the fully built instance written by
         * another thread.
         */
        @Volatile
        private var INSTANCE: CloudDataManager? = null
        
        fun getInstance(): CloudDataManager {
            // Checked again inside the lock, so two threads that both saw null still create only
            // one manager.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CloudDataManager().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * 數據類定義
     */
    data class UserData(
        val uid: String = "",
        val wheelHistory: List<WheelResult> = emptyList(),
        val settings: UserSettings = UserSettings(),
        val totalSpins: Int = 0,
        val lastSyncTime: Long = System.currentTimeMillis()
    )
    
    /**
     * Every field has a default, which gives the no-argument constructor that Firestore's toObject
     * needs. A stored result missing a field reads back with that default, so a missing timestamp
     * becomes the read time.
     */
    data class WheelResult(
        val id: String = "",
        val result: String = "",
        val options: List<String> = emptyList(),
        val timestamp: Long = System.currentTimeMillis(),
        val wheelType: String = "default"
    )
    
    /**
     * A missing settings document maps to these defaults in getUserSettings.
     */
    data class UserSettings(
        val theme: String = "default",
        val language: String = "zh",
        val soundEnabled: Boolean = true,
        val vibrationEnabled: Boolean = true,
        val autoSave: Boolean = true
    )
    
    /**
     * 保存輪盤結果到雲端
     */
    suspend fun saveWheelResult(userId: String, result: WheelResult): Boolean {
        return try {
            val docRef = firestore.collection(COLLECTION_WHEEL_HISTORY).document(userId).collection(COLLECTION_RESULTS)
            // Only generates a random document id locally, and nothing is written to the temp
            // collection.
            val resultId = if (result.id.isEmpty()) {
                firestore.collection("temp").document().id
            } else {
                result.id
            }
            
            // The stored document keeps the result's own id field, which stays empty when the id
            // was generated here. Readers replace it with the document key.
            docRef.document(resultId).set(result).await()
            
            // 更新用戶統計
            updateUserSpinCount(userId)
            
            // A failed count update is logged inside updateUserSpinCount and this still returns
            // true, because only the result write can reach the catch.
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save wheel result", e)
            false
        }
    }
    
    /**
     * 獲取用戶的輪盤歷史
     */
    suspend fun getUserWheelHistory(userId: String, limit: Int = 50): List<WheelResult> {
        return try {
            // Results come newest first. Firestore leaves out documents lacking a timestamp field
            // when ordering by it, and a non-positive limit throws, which the catch turns into an
            // empty list.
            val snapshot = firestore.collection(COLLECTION_WHEEL_HISTORY).document(userId).collection(COLLECTION_RESULTS)
                .orderBy("timestamp", Query.Direction.DESCENDING).limit(limit.toLong())
                .get().await()
            val list = mutableListOf<WheelResult>()
            for (doc in snapshot.documents) {
                // The copy puts the document key into id, so a result saved with an empty id comes
                // back with its generated key.
                doc.toObject(WheelResult::class.java)?.copy(id = doc.id)?.let { list.add(it) }
            }
            list
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get wheel history", e)
            emptyList()
        }
    }
    
    /**
     * 保存用戶設置
     */
    suspend fun saveUserSettings(userId: String, settings: UserSettings): Boolean {
        return try {
            // Without merge options this replaces the whole settings document.
            firestore.collection(COLLECTION_USER_SETTINGS).document(userId).set(settings).await()
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save user settings", e)
            false
        }
    }
    
    /**
     * 獲取用戶設置
     */
    suspend fun getUserSettings(userId: String): UserSettings {
        return try {
            val doc = firestore.collection(COLLECTION_USER_SETTINGS).document(userId).get().await()
            // A missing document maps to null, so a user who never saved settings gets the
            // defaults, for example theme "default" and language "zh".
            doc.toObject(UserSettings::class.java) ?: UserSettings()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get user settings", e)
            UserSettings()
        }
    }
    
    /**
     * 開始實時數據同步
     */
    fun startRealtimeSync(userId: String, onDataChanged: (UserData) -> Unit) {
        // Removing first keeps at most one listener. A second call, even for another user, ends
        // the first subscription.
        userDataListener?.remove()
        
        val query = firestore.collection(COLLECTION_WHEEL_HISTORY).document(userId).collection(COLLECTION_RESULTS)
            .orderBy("timestamp", Query.Direction.DESCENDING).limit(50L)
        
        userDataListener = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                Log.e(TAG, "Listen failed", error)
                return@addSnapshotListener
            }
            
            if (snapshot != null) {
                val history = mutableListOf<WheelResult>()
                for (doc in snapshot.documents) {
                    doc.toObject(WheelResult::class.java)?.copy(id = doc.id)?.let { history.add(it) }
                }
                
                // Settings are not read here, so the callback always receives default
                // UserSettings.
                val userData = UserData(
                    uid = userId,
                    wheelHistory = history,
                    totalSpins = history.size,
                    lastSyncTime = System.currentTimeMillis()
                )
                
                // The page holds at most 50 results; the stored count has every spin
                firestore.collection(COLLECTION_USER_DATA).document(userId).get().addOnCompleteListener { stats ->
                    val total = if (stats.isSuccessful) (stats.result?.get("totalSpins") as? Number)?.toInt() else null
                    // Runs once the stats read finishes, giving one callback per snapshot. A page
                    // of 50 with a stored count of 120 reports 120, while a failed read or an
                    // absent field reports 50.
                    onDataChanged(userData.copy(totalSpins = total ?: history.size))
                }
            }
        }
    }
    
    /**
     * 停止實時數據同步
     */
    fun stopRealtimeSync() {
        // Calling this when no listener is active does nothing.
        userDataListener?.remove()
        userDataListener = null
    }
    
    /**
     * 批量同步本地數據到雲端
     */
    suspend fun uploadLocalData(userId: String, localResults: List<WheelResult>): Boolean {
        return try {
            // The batch commits all writes together or none, so a failure leaves no partial upload
            // and no change to the count.
            val batch = firestore.batch()
            val collection = firestore.collection(COLLECTION_WHEEL_HISTORY).document(userId).collection(COLLECTION_RESULTS)
            
            localResults.forEach { result ->
                val docRef = if (result.id.isNotEmpty()) {
                    collection.document(result.id)
                } else {
                    // Results without an id get a new random key, and their stored id field stays
                    // empty.
                    collection.document()
                }
                batch.set(docRef, result)
            }
            
            batch.commit().await()
            
            // 更新統計信息
            updateUserSpinCount(userId, localResults.size.toLong())
            
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to upload local data", e)
            false
        }
    }
    
    /**
     * 獲取用戶統計信息
     */
    suspend fun getUserStats(userId: String): Map<String, Any> {
        return try {
            val doc = firestore.collection(COLLECTION_USER_DATA).document(userId).get().await()
            
            // data is null for a missing document, giving an empty map. Callers read totalSpins
            // from it as a Number.
            doc.data ?: emptyMap()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get user stats", e)
            emptyMap()
        }
    }
    
    /**
     * 更新用戶旋轉計數
     */
    private suspend fun updateUserSpinCount(userId: String, spins: Long = 1L) {
        try {
            val docRef = firestore.collection(COLLECTION_USER_DATA).document(userId)
            // The increment is applied by the store in one step, so concurrent saves all count. A
            // missing document or a non-numeric field counts as 0, so the first recorded spin
            // writes 1; a merged set creates the document on the first spin.
            docRef.set(mapOf(
                "totalSpins" to FieldValue.increment(spins),
                "lastActivity" to Date()
            ), SetOptions.merge()).await()
        } catch (e: Exception) {
            // Errors stop here, so saveWheelResult and uploadLocalData still report success with
            // the count unchanged.
            Log.e(TAG, "Failed to update spin count", e)
        }
    }
    
    /**
     * 同步本地數據與雲端數據
     */
    suspend fun syncUserData(userId: String): UserData {
        return try {
            // The reads catch their own errors and return empty history, default settings or no
            // stats. A failed read therefore gives defaults rather than reaching this catch.
            val history = getUserWheelHistory(userId)
            // The reads run one after another, each a separate round trip.
            val settings = getUserSettings(userId)
            
            UserData(
                uid = userId,
                wheelHistory = history,
                settings = settings,
                // The history is one page of at most 50; the stored count has every spin
                totalSpins = (getUserStats(userId)["totalSpins"] as? Number)?.toInt() ?: history.size,
                lastSyncTime = System.currentTimeMillis()
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to sync user data", e)
            // Reached only if something outside the reads throws, and it returns defaults with
            // just the uid set.
            UserData(uid = userId)
        }
    }
    
    /**
     * 刪除用戶所有數據
     */
    suspend fun deleteUserData(userId: String): Boolean {
        return try {
            // 刪除輪盤歷史
            val history = firestore.collection(COLLECTION_WHEEL_HISTORY).document(userId).collection(COLLECTION_RESULTS)
                .get().await()
            
            // The results are read first because a batch deletes only named documents, not a whole
            // subcollection.
            val batch = firestore.batch()
            history.documents.forEach { doc ->
                // 加入刪除操作
                batch.delete(doc.reference)
            }
            
            // 刪除設置和統計
            batch.delete(firestore.collection(COLLECTION_USER_SETTINGS).document(userId))
            // Deleting a document that does not exist is not an error, so a user with no settings
            // or stats still succeeds.
            batch.delete(firestore.collection(COLLECTION_USER_DATA).document(userId))
            
            // An active realtime listener for this user then sees an empty page, and with the
            // stats document gone it reports 0 spins.
            batch.commit().await()
            
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to delete user data", e)
            false
        }
    }
}
