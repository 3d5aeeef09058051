/*
 * Calls CloudDataManager's suspend functions inside runBlocking against the shared singleton
 * store. Each test uses its own user id, so their data never mix. It checks that history reads
 * back newest first by timestamp, that settings round-trip, and that the spin counter counts every
 * saved or uploaded result. It also checks that deleting a user empties history, settings and
 * stats.
 */
package com.example.lucky_wheel_prototype.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What is written to the document store is read back, newest first; stats count the spins; deletion clears it. */
@RunWith(RobolectricTestRunner::class)
class CloudDataManagerTest {
    private val cloud = CloudDataManager.getInstance()

    @Test
    fun syncReadsBackWrittenHistoryAndSettings() = runBlocking {
        val uid = "sync-user"
        assertTrue(cloud.saveWheelResult(uid, CloudDataManager.WheelResult(result = "火锅", options = listOf("火锅", "面条"), timestamp = 1000)))
        assertTrue(cloud.uploadLocalData(uid, listOf(CloudDataManager.WheelResult(id = "r2", result = "面条", timestamp = 2000))))
        assertTrue(cloud.saveUserSettings(uid, CloudDataManager.UserSettings(language = "en", soundEnabled = false)))

        val data = cloud.syncUserData(uid)
        assertEquals(listOf("面条", "火锅"), data.wheelHistory.map { it.result })
        assertEquals("r2", data.wheelHistory[0].id)
        assertEquals(listOf("火锅", "面条"), data.wheelHistory[1].options)
        assertEquals(CloudDataManager.UserSettings(language = "en", soundEnabled = false), data.settings)
        // other users see none of it
        assertTrue(cloud.syncUserData("someone-else").wheelHistory.isEmpty())
    }

    @Test
    fun spinCountStartsOnTheFirstSaveAndGrows() = runBlocking {
        val uid = "count-user"
        cloud.saveWheelResult(uid, CloudDataManager.WheelResult(result = "A"))
        assertEquals(1L, (cloud.getUserStats(uid)["totalSpins"] as Number).toLong())
        cloud.saveWheelResult(uid, CloudDataManager.WheelResult(result = "B"))
        assertEquals(2L, (cloud.getUserStats(uid)["totalSpins"] as Number).toLong())
        // one upload counts every result; sync reports the count, not the 50-result page
        cloud.uploadLocalData(uid, List(51) { CloudDataManager.WheelResult(result = "C$it") })
        assertEquals(53L, (cloud.getUserStats(uid)["totalSpins"] as Number).toLong())
        assertEquals(53, cloud.syncUserData(uid).totalSpins)
    }

    @Test
    fun deleteUserDataRemovesHistorySettingsAndStats() = runBlocking {
        val uid = "gone-user"
        cloud.saveWheelResult(uid, CloudDataManager.WheelResult(result = "A"))
        cloud.saveUserSettings(uid, CloudDataManager.UserSettings(theme = "dark"))
        assertTrue(cloud.deleteUserData(uid))
        assertTrue(cloud.getUserWheelHistory(uid).isEmpty())
        assertEquals(CloudDataManager.UserSettings(), cloud.getUserSettings(uid))
        assertTrue(cloud.getUserStats(uid).isEmpty())
    }
}
