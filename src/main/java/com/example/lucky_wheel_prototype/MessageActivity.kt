/*
 * Shows a message centre: a RecyclerView of messages with pull-to-refresh and an up button in the
 * toolbar. The messages are built in place by getMockMessages. onCreate hands that list to
 * MessageAdapter, and each refresh builds a new list and passes it to the same adapter. After
 * every load, updateEmptyViewVisibility switches between the list and the empty-state text based
 * on the adapter's item count.
 */
package com.example.lucky_wheel_prototype

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class MessageActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MessageAdapter
    private lateinit var emptyView: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)

        // 设置工具栏
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "消息中心"
        }

        // 初始化视图
        recyclerView = findViewById(R.id.messageRecyclerView)
        emptyView = findViewById(R.id.emptyMessageView)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)

        // 设置RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        val messages = getMockMessages()
        adapter = MessageAdapter(this, messages)
        recyclerView.adapter = adapter

        // 显示空视图或列表
        updateEmptyViewVisibility()

        // 设置下拉刷新
        swipeRefreshLayout.setOnRefreshListener {
            refreshMessages()
        }
    }

    /**
     * Always returns the same three fixed messages with ids 1–3. On a refresh, half the time it
     * puts a new unread SYSTEM message in front of them, with the current time in milliseconds as
     * its id and the current time as its timestamp, formatted in the default locale.
     */
    private fun getMockMessages(isRefresh: Boolean = false): List<Message> {
        val locale = Locale.getDefault()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)

        val messages = mutableListOf<Message>()

        // 示例消息
        if (isRefresh && Random().nextBoolean()) {
            messages.add(
                Message(
                    id = System.currentTimeMillis(),
                    title = "新系统通知",
                    content = "您有一条新的系统通知，请注意查收",
                    timestamp = dateFormat.format(Date()),
                    isRead = false,
                    type = MessageType.SYSTEM
                )
            )
        }
        // The fixed messages are added after the optional one, so a new notice is always first in
        // the list.
        messages.addAll(
            listOf(
                Message(
                    id = 1,
                    title = "欢迎使用幸运转盘",
                    content = "感谢您下载使用幸运转盘应用，希望能帮助您做出各种选择！",
                    timestamp = "2023-04-15 10:30",
                    isRead = true,
                    type = MessageType.SYSTEM
                ),
                Message(
                    id = 2,
                    title = "新功能上线通知",
                    content = "我们最近上线了塔罗牌占卜功能，快去试试吧！",
                    timestamp = "2023-04-20 14:45",
                    isRead = false,
                    type = MessageType.FEATURE
                ),
                Message(
                    id = 3,
                    title = "会员特权更新",
                    content = "VIP会员现可享受更多特权，包括自定义转盘背景、更多塔罗牌等",
                    timestamp = "2023-04-25 09:15",
                    isRead = false,
                    type = MessageType.VIP
                )
            )
        )

        return messages
    }

    private fun refreshMessages() {
        // 重新加载模拟消息
        val newMessages = getMockMessages(true)
        // Replaces the adapter's contents rather than creating a new adapter.
        adapter.setMessages(newMessages)

        updateEmptyViewVisibility()

        // Without this, the refresh spinner would keep showing after the data has loaded.
        swipeRefreshLayout.isRefreshing = false
    }

    private fun updateEmptyViewVisibility() {
        if (adapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button behaves like the back button, and returning true marks
                // the event as handled.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
