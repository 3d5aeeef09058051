/*
 * Implements SpinResultDao on a RoomDatabase with explicit SQL, parameter binding and
 * cursor-to-entity mapping for the spin_results table. The constructor builds three reusable
 * statement objects: insert, delete by id and delete all. Each write runs in its own transaction,
 * which commits only when the statement finishes without throwing. Reads acquire a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and turn every row into a SpinResult. Cursor and
 * query are released in finally, except for the LiveData read, which keeps its query until its
 * callable is finalized.
 */
package com.example.lucky_wheel_prototype.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.lucky_wheel_prototype.database.entities.SpinResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpinResultDao_Impl implements SpinResultDao {
    private final RoomDatabase __db;
    /**
     * Binds one SpinResult to the six-parameter INSERT OR REPLACE; both insert and insertAll use
     * it, so both write rows the same way.
     */
    private final EntityInsertionAdapter<SpinResult> __insertionAdapterOfSpinResult;
    /**
     * Binds only the id, so delete matches rows by id alone and ignores every other field of the
     * SpinResult passed in.
     */
    private final EntityDeletionOrUpdateAdapter<SpinResult> __deletionAdapterOfSpinResult;
    /**
     * A single parameterless DELETE, borrowed with acquire and handed back with release around
     * each deleteAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SpinResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpinResult = new EntityInsertionAdapter<SpinResult>(__db) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the database chooses the key for a new
                // row. A non-zero id such as 7 is written as given, and under OR REPLACE it
                // overwrites any row that already has id 7.
                return "INSERT OR REPLACE INTO `spin_results` (`id`,`result`,`projectName`,`timestamp`,`itemId`,`itemName`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Parameter positions 1 to 6 follow the column list in createQuery; changing one
            // without the other puts values in the wrong columns. Null text fields are bound with
            // bindNull, so they are stored as SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SpinResult spinResult) {
                supportSQLiteStatement.bindLong(1, spinResult.getId());
                if (spinResult.getResult() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, spinResult.getResult());
                }

                if (spinResult.getProjectName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, spinResult.getProjectName());
                }

                // timestamp and itemId are primitives and need no null check; timestamp is also
                // the sort key of every read below.
                supportSQLiteStatement.bindLong(4, spinResult.getTimestamp());
                supportSQLiteStatement.bindLong(5, spinResult.getItemId());
                if (spinResult.getItemName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, spinResult.getItemName());
                }

            }
        };
        this.__deletionAdapterOfSpinResult = new EntityDeletionOrUpdateAdapter<SpinResult>(__db) {
            public String createQuery() {
                return "DELETE FROM `spin_results` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SpinResult spinResult) {
                supportSQLiteStatement.bindLong(1, spinResult.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM spin_results";
            }
        };
    }

    public long insert(SpinResult spinResult) {
        // Refuses to run inside a suspending transaction, then wraps the single insert.
        // setTransactionSuccessful is reached only if the insert returns; if it throws,
        // endTransaction in finally rolls back and the exception propagates.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long insertedId;
        try {
            // The returned row id is the key of the row just written, including one that replaced
            // an older row.
            insertedId = this.__insertionAdapterOfSpinResult.insertAndReturnId(spinResult);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return insertedId;
    }

    public List<Long> insertAll(List<SpinResult> spinResults) {
        // All rows share one transaction, so a failure on the third of five rows also undoes the
        // first two. The ids come back in input order, and an empty list yields an empty id list.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        List ids;
        try {
            ids = this.__insertionAdapterOfSpinResult.insertAndReturnIdsList(spinResults);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return ids;
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has the given id.
     */
    public int delete(SpinResult spinResult) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        int count;
        try {
            int handled = this.__deletionAdapterOfSpinResult.handle(spinResult) + 0;
            this.__db.setTransactionSuccessful();
            count = handled;
        } finally {
            this.__db.endTransaction();
        }

        return count;
    }

    public int deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released in finally
        // after the transaction ends, so it returns to its pool even when executeUpdateDelete
        // throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // Returns the number of rows removed: 0 for an empty table, otherwise the row count
            // before the call.
            int updated = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    public List<SpinResult> getAllSpinResults() {
        // Takes a pooled query with no bound arguments; the finally block closes the cursor first
        // and then releases the query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM spin_results ORDER BY timestamp DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // here instead of each row being read from the wrong position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int projectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int itemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
            // The list is presized to the row count, so an empty table gives an empty list, never
            // null.
            ArrayList list = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String result;
                // Text columns go through isNull so that a stored NULL becomes a null field, while
                // id, timestamp and itemId are read directly as numbers.
                if (cursor.isNull(resultIndex)) {
                    result = null;
                } else {
                    result = cursor.getString(resultIndex);
                }

                String projectName;
                if (cursor.isNull(projectNameIndex)) {
                    projectName = null;
                } else {
                    projectName = cursor.getString(projectNameIndex);
                }

                long timestamp = cursor.getLong(timestampIndex);
                int itemId = cursor.getInt(itemIdIndex);
                String itemName;
                if (cursor.isNull(itemNameIndex)) {
                    itemName = null;
                } else {
                    itemName = cursor.getString(itemNameIndex);
                }

                // The argument order must match SpinResult's constructor: id, result, projectName,
                // timestamp, itemId, itemName.
                list.add(new SpinResult(id, result, projectName, timestamp, itemId, itemName));
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public LiveData<List<SpinResult>> getAllSpinResultsLive() {
        // This query outlives the method. The LiveData re-runs call each time the
        // InvalidationTracker reports a change to spin_results, so the query is released in
        // finalize rather than after each run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM spin_results ORDER BY timestamp DESC", 0);
        // Observes only spin_results, and false means call is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"spin_results"}, false, new Callable<List<SpinResult>>() {
            public void finalize() {
                statement.release();
            }

            // Runs once per refresh; each run opens and closes its own cursor but reuses the same
            // query.
            public List<SpinResult> call() {
                Cursor cursor = DBUtil.query(SpinResultDao_Impl.this.__db, statement, false, null);

                List results;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int projectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
                    int itemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String result;
                        if (cursor.isNull(resultIndex)) {
                            result = null;
                        } else {
                            result = cursor.getString(resultIndex);
                        }

                        String projectName;
                        if (cursor.isNull(projectNameIndex)) {
                            projectName = null;
                        } else {
                            projectName = cursor.getString(projectNameIndex);
                        }

                        long timestamp = cursor.getLong(timestampIndex);
                        int itemId = cursor.getInt(itemIdIndex);
                        String itemName;
                        if (cursor.isNull(itemNameIndex)) {
                            itemName = null;
                        } else {
                            itemName = cursor.getString(itemNameIndex);
                        }

                        list.add(new SpinResult(id, result, projectName, timestamp, itemId, itemName));
                    }

                    results = list;
                } finally {
                    cursor.close();
                }

                return results;
            }
        });
    }

    public List<SpinResult> getSpinResultsByProject(String projectName) {
        // A null projectName is bound as NULL, and because projectName = NULL is never true in
        // SQL, that call returns an empty list rather than the rows without a project.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM spin_results WHERE projectName = ? ORDER BY timestamp DESC", 1);
        if (projectName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, projectName);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int projectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int itemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
            ArrayList list = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String result;
                if (cursor.isNull(resultIndex)) {
                    result = null;
                } else {
                    result = cursor.getString(resultIndex);
                }

                // Named rowProjectName because a local called projectName would clash with the
                // method parameter, which Java rejects.
                String rowProjectName;
                if (cursor.isNull(projectNameIndex)) {
                    rowProjectName = null;
                } else {
                    rowProjectName = cursor.getString(projectNameIndex);
                }

                long timestamp = cursor.getLong(timestampIndex);
                int itemId = cursor.getInt(itemIdIndex);
                String itemName;
                if (cursor.isNull(itemNameIndex)) {
                    itemName = null;
                } else {
                    itemName = cursor.getString(itemNameIndex);
                }

                list.add(new SpinResult(id, result, rowProjectName, timestamp, itemId, itemName));
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public List<SpinResult> getRecentSpinResults(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM spin_results ORDER BY timestamp DESC LIMIT ?", 1);
        // Bound as a long: limit 5 on a table of 20 rows returns the 5 rows with the largest
        // timestamps, and limit 0 returns an empty list.
        query.bindLong(1, limit);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int projectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int itemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
            ArrayList list = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String result;
                if (cursor.isNull(resultIndex)) {
                    result = null;
                } else {
                    result = cursor.getString(resultIndex);
                }

                String projectName;
                if (cursor.isNull(projectNameIndex)) {
                    projectName = null;
                } else {
                    projectName = cursor.getString(projectNameIndex);
                }

                long timestamp = cursor.getLong(timestampIndex);
                int itemId = cursor.getInt(itemIdIndex);
                String itemName;
                if (cursor.isNull(itemNameIndex)) {
                    itemName = null;
                } else {
                    itemName = cursor.getString(itemNameIndex);
                }

                list.add(new SpinResult(id, result, projectName, timestamp, itemId, itemName));
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Every column in this class is read and written as a long, int or String, so no type
     * converter is listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
