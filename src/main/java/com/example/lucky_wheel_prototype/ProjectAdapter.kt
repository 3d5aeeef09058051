/*
 * Binds a list of Project rows to cards that show the name, option count, last-used time and a
 * star for the default project, and lets each card be dragged left to reveal an action menu. Each
 * bind wires the buttons to companion functions or listener objects built with this adapter and
 * the project, and the companion functions forward to the three constructor callbacks, with menu
 * buttons passing an action string. On release a drag either snaps back or opens, recording the
 * open row in swipedPosition and telling the swipe listener. Later binds reapply that offset
 * through handleSwipeState.
 */
package com.example.lucky_wheel_prototype

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lucky_wheel_prototype.data.Project

class ProjectAdapter(
    private val projects: List<Project>,
    private val onStartClick: (Project) -> Unit,
    private val onEditClick: (Project) -> Unit,
    private val onSwipeMenuClicked: (Project, String) -> Unit
) : RecyclerView.Adapter<ProjectAdapter.ViewHolder>() {

    // 滑动状态
    var swipedPosition = -1
    /**
     * Fraction of card width the card must be past at release to stay open; for a 500 px card that
     * is 150 px.
     */
    private var swipeThreshold = 0.3f // 滑动多少比例时自动展开菜单

    // 滑动监听器
    private var swipeListener: OnSwipeListener? = null

    /**
     * Receives the row position when a card is left open, or -1 when the row recorded as open is
     * dragged back shut.
     */
    interface OnSwipeListener {
        fun onItemSwiped(position: Int)
    }

    // 添加项目（仅当列表可修改时）
    fun addProject(project: Project) {
        (projects as? MutableList<Project>)?.add(project)
        // After the add the new project is the last element, so size - 1 is its index.
        notifyItemInserted(projects.size - 1)
    }

    // 更新项目列表（仅当列表可修改时）
    fun updateProjects(newProjects: List<Project>) {
        (projects as? MutableList<Project>)?.let {
            // Contents are replaced in place, so the adapter keeps the same list reference.
            it.clear()
            it.addAll(newProjects)
        }
        // A full refresh is signalled because any number of rows may differ.
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once when the row is inflated, so every later bind reuses the
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val nameTextView: TextView = itemView.findViewById(R.id.text_project_name)
        val lastUsedTextView: TextView = itemView.findViewById(R.id.text_last_used)
        val optionsCountTextView: TextView = itemView.findViewById(R.id.text_options_count)
        val expandButton: ImageButton = itemView.findViewById(R.id.btn_expand_options)
        val editButton: ImageButton = itemView.findViewById(R.id.btn_edit_project)
        val startButton: Button = itemView.findViewById(R.id.btn_start)
        val optionsContainer: LinearLayout = itemView.findViewById(R.id.container_options)
        val optionsRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_options)
        val moveUpButton: Button = itemView.findViewById(R.id.btn_move_up)
        val moveDownButton: Button = itemView.findViewById(R.id.btn_move_down)
        val moveTopButton: Button = itemView.findViewById(R.id.btn_move_top)
        val setDefaultButton: Button = itemView.findViewById(R.id.btn_set_default)
        val deleteButton: Button = itemView.findViewById(R.id.btn_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent supplies layout params, while attachToRoot is false because RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_project_with_swipe, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val project = projects[position]
        
        // Any exception while binding is only printed, so a row can be left partly bound.
        try {
            // 设置基本信息
            holder.nameTextView.text = project.name
            holder.optionsCountTextView.text = "${project.getOptionsCount()}个选项"
            holder.lastUsedTextView.text = formatLastUsedTime(project.lastUsed, holder.itemView.context)
            
            // 默认项目显示星标
            if (project.isDefault) {
                holder.nameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(holder.itemView.context, android.R.drawable.btn_star_big_on),
                    null
                )
            } else {
                // The star is cleared explicitly because a recycled holder may still carry it from
                // a default project.
                holder.nameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            
            // 设置展开/折叠选项列表
            setupOptionsExpandCollapse(holder, project)
            
            // 设置点击监听器
            holder.editButton.setOnClickListener(ProjectEditOrMoveTopClickListener(this, project, 0))
            holder.startButton.setOnClickListener(ProjectStartOrSetDefaultClickListener(this, project, 0))
            
            // 设置滑动菜单点击监听器
            holder.moveUpButton.setOnClickListener(ProjectMoveUpOrDeleteClickListener(this, project, 0))
            // Move down goes straight to the companion function with this adapter and the tapped
            // view.
            holder.moveDownButton.setOnClickListener { onMoveDownClicked(this, project, it) }
            holder.moveTopButton.setOnClickListener(ProjectEditOrMoveTopClickListener(this, project, 1))
            holder.setDefaultButton.setOnClickListener(ProjectStartOrSetDefaultClickListener(this, project, 1))
            holder.deleteButton.setOnClickListener(ProjectMoveUpOrDeleteClickListener(this, project, 1))
            
            // 设置当前滑动状态
            handleSwipeState(holder, position)
            
            // 设置触摸事件监听
            holder.cardView.setOnTouchListener { view, event -> handleCardTouchEvent(view, event, holder, position) }
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true for down, move, up and cancel so the card keeps getting the gesture; other
     * actions or any exception return false. The position is the one captured when the row was
     * bound.
     */
    private fun handleCardTouchEvent(view: View, event: android.view.MotionEvent, holder: ViewHolder, position: Int): Boolean {
        try {
            // The menu opens to 80% of card width: a 500 px card moves at most 400 px left.
            val maxSwipe = holder.cardView.width * 0.8f
            val currentX = holder.cardView.x
            
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // 存储初始触摸位置
                    view.tag = event.rawX
                    return true
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    // If no down event stored a Float first, this cast throws and the catch makes
                    // the handler return false.
                    val startX = view.tag as Float
                    val deltaX = event.rawX - startX
                    
                    // 计算新位置，并限制在0到-maxSwipe之间
                    var newX = holder.cardView.x + deltaX
                    // From x = -380 a move of -50 gives -430, clamped to -400; from -10 a move of
                    // +30 gives 20, clamped to 0, so the card only travels left.
                    newX = Math.min(0f, Math.max(-maxSwipe, newX))
                    
                    holder.cardView.x = newX
                    // Storing this event's X makes the next delta relative to it rather than to
                    // the press, so no movement is applied twice.
                    view.tag = event.rawX
                    return true
                }
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    // 计算应该滑动的距离
                    val threshold = holder.cardView.width * swipeThreshold
                    
                    // For a 500 px card: released at -120 it springs back to 0, released at -200
                    // it animates to -400.
                    if (Math.abs(holder.cardView.x) < threshold) {
                        // 如果滑动距离小于阈值，回弹到原位
                        holder.cardView.animate()
                            .x(0f)
                            .setDuration(200)
                            .start()
                        // Only the row recorded as open clears the shared state and reports -1.
                        if (position == swipedPosition) {
                            swipedPosition = -1
                            swipeListener?.onItemSwiped(-1)
                        }
                    } else {
                        // 否则展开菜单
                        holder.cardView.animate()
                            .x(-maxSwipe)
                            .setDuration(200)
                            .start()
                        // Rows other than this one are set back to x = 0 only when they are next
                        // bound through handleSwipeState.
                        swipedPosition = position
                        swipeListener?.onItemSwiped(position)
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Runs on every bind because a recycled holder keeps the x offset of the row it showed before.
     */
    private fun handleSwipeState(holder: ViewHolder, position: Int) {
        try {
            if (position == swipedPosition) {
                // 如果是已滑动项，展开菜单
                val width = holder.cardView.width
                // Before layout the width is 0, so the open offset is skipped and the card keeps
                // its current x.
                if (width > 0) {
                    holder.cardView.x = -width * 0.8f
                }
            } else {
                // 其他项回弹
                holder.cardView.x = 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupOptionsExpandCollapse(holder: ViewHolder, project: Project) {
        // A rebound holder starts collapsed, so it never shows the options of the row it held before.
        holder.optionsContainer.visibility = View.GONE
        holder.expandButton.setImageResource(android.R.drawable.arrow_down_float)
        holder.expandButton.setOnClickListener { onExpandClicked(holder, project, it) }
    }

    companion object {
        @JvmStatic
        fun onExpandClicked(holder: ViewHolder, project: Project, view: View) {
            try {
                // The state is read from the container's own visibility, so each tap flips between
                // collapsed and expanded.
                val isExpanded = holder.optionsContainer.visibility == View.VISIBLE
                
                // 切换可见性
                holder.optionsContainer.visibility = if (isExpanded) View.GONE else View.VISIBLE
                
                // 更新箭头图标
                holder.expandButton.setImageResource(
                    if (isExpanded) android.R.drawable.arrow_down_float
                    else android.R.drawable.arrow_up_float
                )
                
                // 展开时设置当前项目的选项列表Adapter
                if (!isExpanded) {
                    // 设置选项列表Adapter
                    holder.optionsRecyclerView.adapter = OptionAdapter(project.options)
                    // Set on every expand, because a recycled holder may have shown another project.
                    holder.optionsRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Edit and start go to their own callbacks with just the project.
         */
        @JvmStatic
        fun onEditClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onEditClick(project)

        @JvmStatic
        fun onStartClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onStartClick(project)

        /**
         * All menu buttons share one callback and are told apart by these action strings, which
         * the receiver must match exactly.
         */
        @JvmStatic
        fun onMoveUpClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onSwipeMenuClicked(project, "move_up")

        @JvmStatic
        fun onMoveDownClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onSwipeMenuClicked(project, "move_down")

        @JvmStatic
        fun onMoveTopClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onSwipeMenuClicked(project, "move_top")

        @JvmStatic
        fun onSetDefaultClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onSwipeMenuClicked(project, "set_default")

        @JvmStatic
        fun onDeleteClicked(adapter: ProjectAdapter, project: Project, view: View) = adapter.onSwipeMenuClicked(project, "delete")
    }

    override fun getItemCount() = projects.size

    /**
     * Null gives "尚未使用"; otherwise the time is shown relative to now, at minute resolution and
     * abbreviated, in a "5 minutes ago" style for the device locale; any exception falls back to
     * "未知".
     */
    private fun formatLastUsedTime(timestamp: Long?, context: Context): String {
        if (timestamp == null) {
            return "尚未使用"
        }
        
        try {
            val now = System.currentTimeMillis()
            
            // 使用Android提供的相对时间工具来格式化时间
            return "上次使用: " + DateUtils.getRelativeTimeSpanString(
                timestamp, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return "上次使用: 未知"
        }
    }

    // 设置滑动监听器
    fun setOnSwipeListener(listener: OnSwipeListener) {
        // Only one listener is held, so a later call replaces the earlier one.
        this.swipeListener = listener
    }

}
