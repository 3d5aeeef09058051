/*
 * Shows the stored spin results as a list, or an empty-state message when there are none. Setup
 * configures the toolbar and binds the list and the empty view. It then gets the spin-result DAO
 * and a WheelDataManager and starts loadHistory. Loading runs on the IO dispatcher: it reads the
 * database and copies the older WheelDataManager history into it when the database has no rows. It
 * then hands the final list to the main thread, which switches between the empty view and a list
 * backed by HistoryAdapter.
 */
package com.example.lucky_wheel_prototype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lucky_wheel_prototype.database.AppDatabase
import com.example.lucky_wheel_prototype.database.dao.SpinResultDao

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView
    private lateinit var spinResultDao: SpinResultDao
    private lateinit var wheelDataManager: WheelDataManager

    override fun initializeActivity() {
        setContentView(R.layout.activity_history)

        // Setup Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "历史记录"
        }

        // The toolbar is set up before this block, so it stays configured even when view binding
        // or opening the database fails and handleError is called.
        try {
            recyclerView = findViewById(R.id.history_recycler_view)
            emptyView = findViewById(R.id.empty_view)
            recyclerView.layoutManager = LinearLayoutManager(this)

            spinResultDao = AppDatabase.getDatabase(this).spinResultDao()
            wheelDataManager = WheelDataManager(this)
            loadHistory()
        } catch (e: Exception) {
            handleError("操作失败", e)
        }
    }

    private fun loadHistory() {
        // The database reads and writes run on the IO dispatcher so they don't block the UI
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            var history = spinResultDao.getAllSpinResults()
            if (history.isEmpty()) {
                // If the new database is empty, try to migrate from the old one.
                val oldHistory = wheelDataManager.getSpinHistory()
                if (oldHistory.isNotEmpty()) {
                    // Each legacy entry becomes a row with 0 as the first field, its item name as
                    // the result, the fixed default project name and the original timestamp, then
                    // its item id and name again in the last two fields.
                    val newHistory = oldHistory.map {
                        com.example.lucky_wheel_prototype.database.entities.SpinResult(
                            0,
                            it.itemName,
                            "默认项目",
                            it.timestamp,
                            it.itemId,
                            it.itemName
                        )
                    }
                    spinResultDao.insertAll(newHistory)
                    // Re-reading instead of reusing newHistory makes the displayed list exactly
                    // what the database now returns.
                    history = spinResultDao.getAllSpinResults() // Load from DB again
                }
            }
            // Views may only be touched on the main thread, so the visibility switch and the
            // adapter assignment are moved back there.
            withContext(Dispatchers.Main) {
                if (history.isEmpty()) {
                    emptyView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.adapter = HistoryAdapter(history)
                }
            }
        }
    }

    /**
     * Holds a fixed list and has no update method, so new results appear only when loadHistory
     * creates a fresh adapter.
     */
    inner class HistoryAdapter(private val history: List<com.example.lucky_wheel_prototype.database.entities.SpinResult>) :
        RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; passing parent
            // still lets the row's layout params resolve.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
            return HistoryViewHolder(view)
        }

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            val item = history[position]
            holder.resultText.text = item.result
            holder.projectName.text = item.projectName
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            // The timestamp is read as epoch milliseconds and shown only to the minute, so two
            // spins within the same minute display the same time.
            holder.dateTime.text = sdf.format(Date(item.timestamp))
        }

        override fun getItemCount() = history.size

        inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val resultText: TextView = itemView.findViewById(R.id.result_text)
            val projectName: TextView = itemView.findViewById(R.id.project_name)
            val dateTime: TextView = itemView.findViewById(R.id.date_time)
        }
    }
}
