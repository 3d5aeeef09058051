/*
 * Defines the Room data-access contract for the spin_results table. Inserts replace any row whose
 * key clashes, and deletes remove either one row or all rows. Every read returns rows newest first
 * by timestamp, either as a one-off list or as LiveData that re-queries when the table changes.
 */
package com.example.lucky_wheel_prototype.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.lucky_wheel_prototype.database.entities.SpinResult;

import java.util.List;

@Dao
public interface SpinResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SpinResult spinResult);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<SpinResult> spinResults);

    @Delete
    int delete(SpinResult spinResult);

    @Query("DELETE FROM spin_results")
    int deleteAll();

    @Query("SELECT * FROM spin_results ORDER BY timestamp DESC")
    List<SpinResult> getAllSpinResults();

    @Query("SELECT * FROM spin_results ORDER BY timestamp DESC")
    LiveData<List<SpinResult>> getAllSpinResultsLive();

    @Query("SELECT * FROM spin_results WHERE projectName = :projectName ORDER BY timestamp DESC")
    List<SpinResult> getSpinResultsByProject(String projectName);

    /**
     * The limit is passed as given, so limit 5 yields at most the five newest rows.
     */
    @Query("SELECT * FROM spin_results ORDER BY timestamp DESC LIMIT :limit")
    List<SpinResult> getRecentSpinResults(int limit);
}
