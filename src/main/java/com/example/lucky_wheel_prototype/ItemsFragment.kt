/*
 * Keeps a full copy of the stored projects and a filtered copy that the RecyclerView adapter
 * shares by reference. Every change refills the filtered list in place and then notifies the
 * adapter. onCreateView has to build the adapter before it attaches swipe handling and before the
 * first load, because both use it. Search text narrows the filtered list. Swipe-menu actions write
 * through ProjectManager and then reload everything through updateProjects. Tapping a row either
 * opens a separate activity or hands the project id to the host's navigateToWheelWithProject, and
 * onResume reloads so that changes made in other screens show up here.
 */
package com.example.lucky_wheel_prototype

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lucky_wheel_prototype.data.Option
import com.example.lucky_wheel_prototype.data.Project
import com.example.lucky_wheel_prototype.data.ProjectManager
import com.example.lucky_wheel_prototype.game.GameDataManager
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Lists the saved projects, filters them by a search box and handles each row's swipe menu. An
 * empty store gets seven sample projects.
 */
class ItemsFragment : Fragment() {

    private lateinit var projectManager: ProjectManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var addProjectButton: FloatingActionButton
    private lateinit var adapter: ProjectAdapter
    /**
     * Mirror of the whole store, refilled by updateProjects or loadSampleData; the search filter
     * always reads from this list, never from the store.
     */
    private val projects = mutableListOf<Project>()
    /**
     * This same instance is handed to ProjectAdapter, so it is only ever cleared and refilled,
     * never replaced; a new list would leave the adapter showing stale rows.
     */
    private val filteredProjects = mutableListOf<Project>()
    /**
     * Adapter position of the row whose swipe menu is open, or -1 when none is; closeSwipeMenu
     * needs it to rebind that row.
     */
    private var currentSwipedPosition = -1

    // 搜索功能
    private lateinit var searchButton: ImageButton
    private lateinit var searchEditText: EditText
    /**
     * Flipped by every search-button tap; it alone decides whether the next tap shows or hides the
     * box.
     */
    private var isSearchVisible = false
    /**
     * Set from the adapter's swipe callback; the touch interceptor only acts while this is true.
     */
    private var isMenuOpen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The outer try covers only inflation and returns null if it fails. The inner try still
        // returns the inflated view even when setup stops part-way, so some lateinit fields can
        // stay unset.
        try {
            val view = inflater.inflate(R.layout.fragment_items, container, false)

            try {
                // 初始化管理器
                projectManager = ProjectManager(requireContext())

                // 找到视图组件
                recyclerView = view.findViewById(R.id.groupsRecyclerView)
                addProjectButton = view.findViewById(R.id.addGroupButton)

                // 初始化搜索组件
                searchButton = view.findViewById(R.id.searchButton)
                searchEditText = view.findViewById(R.id.searchEditText)

                // 设置RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(context)
                // This must run before setupSwipeActions and updateProjects, since both use the
                // lateinit adapter and would throw if it were not built yet.
                setupRecyclerView()
                setupSwipeActions()

                // 设置搜索功能
                setupSearchFunction()

                // 设置按钮点击事件
                addProjectButton.setOnClickListener { onAddProjectClick(this, it) }

                // 加载项目数据
                updateProjects()

                // On first display updateProjects runs here and again in onResume, so the store is
                // read twice.
                Log.d("ItemsFragment", "项目数量: ${projects.size}")
                Log.d("ItemsFragment", "过滤后项目数量: ${filteredProjects.size}")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ItemsFragment", "初始化异常: ${e.message}")
            }

            return view
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun setupSearchFunction() {
        try {
            // 设置搜索按钮点击事件：切换搜索框显示/隐藏
            searchButton.setOnClickListener { onSearchClick(this, it) }

            // 设置搜索框文本变化监听器
            searchEditText.addTextChangedListener(object : TextWatcher {
                // Only afterTextChanged is used; these two stay empty because TextWatcher requires
                // them.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit, so typing "ab" filters once for "a" and once for "ab".
                override fun afterTextChanged(s: Editable?) {
                    // 根据搜索关键字过滤项目
                    filterProjects(s.toString())
                }
            })

            // 设置搜索框回车事件
            searchEditText.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Returning true consumes the search/Enter action. Returning false for other
                    // actions lets the system handle them as usual.
                    filterProjects(searchEditText.text.toString())
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 切换搜索框显示/隐藏
    private fun toggleSearchVisibility() {
        try {
            // The flag flips before the branch, so the first tap (false to true) shows the box.
            isSearchVisible = !isSearchVisible

            if (isSearchVisible) {
                // 显示搜索框
                searchEditText.visibility = View.VISIBLE
                // Focus is requested before showSoftInput because the keyboard attaches to the
                // focused field.
                searchEditText.requestFocus()

                // 显示键盘
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // 隐藏搜索框
                searchEditText.visibility = View.GONE
                // Clearing the text fires the TextWatcher, which runs filterProjects with an empty
                // query before the lines below run.
                searchEditText.setText("")

                // 隐藏键盘
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchEditText.windowToken, 0)

                // 恢复显示所有项目
                filteredProjects.clear()
                filteredProjects.addAll(projects)
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 过滤项目
    private fun filterProjects(query: String) {
        try {
            // An empty query shows everything and never triggers the "no results" toast. A query
            // of only spaces is not empty, so it filters on those spaces.
            if (query.isEmpty()) {
                // 如果搜索框为空，显示所有项目
                filteredProjects.clear()
                filteredProjects.addAll(projects)
            } else {
                // 根据项目名称和选项内容过滤
                val searchQuery = query.lowercase()
                filteredProjects.clear()

                for (project in projects) {
                    // 检查项目名称是否包含关键字
                    if (project.name.lowercase().contains(searchQuery)) {
                        filteredProjects.add(project)
                        // continue and break each add a project at most once, even if its name and
                        // several options all match.
                        continue
                    }

                    // 检查项目选项是否包含关键字
                    for (option in project.options) {
                        if (option.content.lowercase().contains(searchQuery)) {
                            filteredProjects.add(project)
                            break
                        }
                    }
                }
            }

            // 更新适配器
            adapter.notifyDataSetChanged()

            // 如果搜索结果为空，显示提示
            if (query.isNotEmpty() && filteredProjects.isEmpty()) {
                // This can also appear after updateProjects when the kept search text matches
                // nothing in the reloaded data.
                showToast("没有找到匹配的结果")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three lambdas route a row tap, an edit request and a swipe-menu action back into this
     * fragment.
     */
    private fun setupRecyclerView() {
        try {
            // 设置适配器
            adapter = ProjectAdapter(
                filteredProjects,
                { project ->
                    // 点击项目时，启动对应项目
                    startProject(project)
                },
                { project ->
                    // 导航到编辑页面
                    navigateToEditProject(project)
                },
                { project, action ->
                    // 滑动菜单操作
                    handleSwipeMenuAction(project, action)
                }
            )

            recyclerView.adapter = adapter
            Log.d("ItemsFragment", "RecyclerView和适配器设置完成")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ItemsFragment", "setupRecyclerView异常: ${e.message}")
        }
    }

    private fun navigateToEditProject(project: Project) {
        try {
            // 启动EditProjectActivity
            val intent = Intent(context, EditProjectActivity::class.java).apply {
                // Only the id is passed under "project_id"; the edited data comes back through the
                // store when onResume reloads.
                putExtra("project_id", project.id)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("跳转到编辑页面失败")
        }
    }

    private fun setupSwipeActions() {
        try {
            // 设置滑动监听器
            adapter.setOnSwipeListener(object : ProjectAdapter.OnSwipeListener {
                // -1 is the adapter's sentinel for "all menus closed"; any other value is the row
                // that just opened.
                override fun onItemSwiped(position: Int) {
                    // 如果position为-1，表示关闭所有菜单
                    if (position == -1) {
                        currentSwipedPosition = -1
                        isMenuOpen = false
                    } else {
                        // 记录当前打开的项目
                        currentSwipedPosition = position
                        isMenuOpen = true
                    }
                }
            })

            // 监听RecyclerView的触摸事件，用于在点击其他区域时自动关闭菜单
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Returning true on ACTION_DOWN outside the open row takes the whole gesture from
                // the rows. The tap that closes the menu does not also open or swipe a project;
                // taps on the open row reach its menu buttons.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 如果有菜单打开，并且点击了其他区域，关闭菜单
                    if (isMenuOpen && e.action == MotionEvent.ACTION_DOWN &&
                        rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildAdapterPosition(it) } != currentSwipedPosition) {
                        // Example: with the menu open on row 2, a tap on row 5 gives 5 != 2, so
                        // the menu closes. A tap on empty space below the rows gives null, which
                        // also differs from 2 and closes it.
                        closeSwipeMenu()
                        return true
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })

            Log.d("ItemsFragment", "侧滑功能设置完成")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ItemsFragment", "setupSwipeActions异常: ${e.message}")
        }
    }

    private fun closeSwipeMenu() {
        try {
            // 通过适配器关闭菜单
            if (currentSwipedPosition != -1) {
                // Closing means clearing the adapter's open row and asking it to rebind that row.
                // Nothing happens when no position is recorded.
                adapter.swipedPosition = -1
                adapter.notifyItemChanged(currentSwipedPosition)
                // The reset has to come after notifyItemChanged, which still needs the old
                // position to rebind the right row.
                currentSwipedPosition = -1
                isMenuOpen = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Known actions are move_up, move_down, move_top, set_default and delete. An unknown action
     * does nothing except close the menu.
     */
    private fun handleSwipeMenuAction(project: Project, action: String) {
        try {
            val projectId = project.id

            when (action) {
                "move_up" -> {
                    // The list reloads and the toast shows only when the manager reports true. A
                    // false result, such as moving the top row up, changes nothing on screen.
                    if (projectManager.moveProjectUp(projectId)) {
                        updateProjects()
                        showToast("已上移")
                    }
                }
                "move_down" -> {
                    if (projectManager.moveProjectDown(projectId)) {
                        updateProjects()
                        showToast("已下移")
                    }
                }
                "move_top" -> {
                    if (projectManager.moveProjectToTop(projectId)) {
                        updateProjects()
                        showToast("已置顶")
                    }
                }
                "set_default" -> {
                    if (projectManager.setDefaultProject(projectId)) {
                        updateProjects()
                        showToast("已设为默认项目")
                    }
                }
                "delete" -> {
                    // 不直接删除，先显示确认对话框
                    showDeleteConfirmDialog(project)
                }
            }

            // 操作完成后关闭菜单
            closeSwipeMenu()

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("操作失败")
        }
    }

    private fun showDeleteConfirmDialog(project: Project) {
        try {
            AlertDialog.Builder(requireContext())
                .setTitle("删除项目")
                .setMessage("确定要删除${project.name}项目吗？此操作不可撤销。")
                .setPositiveButton("删除") { _, _ ->
                    try {
                        // If this removes the last project, updateProjects sees an empty store and
                        // reloads and saves the seven samples.
                        if (projectManager.deleteProject(project.id)) {
                            updateProjects()
                            showToast("项目已删除")
                        } else {
                            showToast("删除失败")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("删除失败")
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("显示对话框失败")
        }
    }

    private fun showEditProjectDialog(index: Int = -1) {
        try {
            // layoutInflater and requireContext below need an attached fragment, so a detached one
            // returns quietly.
            if (!isAdded) return

            val dialogView = layoutInflater.inflate(R.layout.dialog_edit_project, null)
            val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
            val nameEditText = dialogView.findViewById<EditText>(R.id.nameEditText)

            // The default -1 means "add"; onAddProjectClick calls this without an index.
            val isAdding = index == -1

            // 设置标题
            titleTextView.text = if (isAdding) "添加项目" else "编辑项目"

            // 如果是编辑，填充数据
            if (!isAdding && index < projects.size) {
                nameEditText.setText(projects[index].name)
            }

            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(true)
                .create()

            // 取消按钮
            dialogView.findViewById<Button>(R.id.cancelButton).setOnClickListener { onDialogCloseClick(dialog, it) }

            // 保存按钮
            dialogView.findViewById<Button>(R.id.saveButton).setOnClickListener {
                try {
                    val newName = nameEditText.text.toString().trim()

                    // The name is trimmed first, so a name of only spaces is rejected and the
                    // dialog stays open.
                    if (newName.isEmpty()) {
                        showToast("请输入项目名称")
                        return@setOnClickListener
                    }

                    if (isAdding) {
                        // 添加新项目
                        val newProject = Project(0, newName)
                        projectManager.addProject(newProject)
                    } else {
                        // 编辑现有项目
                        val project = projects[index]
                        project.name = newName
                        projectManager.updateProject(project)
                    }

                    // 更新列表
                    updateProjects()
                    // The dialog closes only after a save succeeds. If saving throws, the toast
                    // shows and the dialog stays open for another try.
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("保存失败，请重试")
                }
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("显示对话框失败")
        }
    }

    private fun startProject(project: Project) {
        try {
            // 更新项目使用时间
            projectManager.updateProjectUsage(project.id)

            // 检查是否是抽一签项目
            if (project.name == "抽一签") {
                // 启动抽一签Activity
                val intent = Intent(context, GuanyinLotActivity::class.java)
                startActivity(intent)
            } else {
                // 切换到摇奖页面并加载项目
                val mainActivity = activity as? MainActivity
                mainActivity?.navigateToWheelWithProject(project.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("启动项目失败")
        }
    }

    private fun showToast(message: String) {
        try {
            // Without the isAdded check, context could be null after detaching and the toast could
            // not be made.
            if (isAdded) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stored data is used whenever it is non-empty, so a deleted preset stays deleted. Only an
     * empty store gets the samples, which are then saved.
     */
    private fun updateProjects() {
        try {
            val projectsFromManager = projectManager.getProjects()

            if (projectsFromManager.isNotEmpty()) {
                // 更新本地数据
                projects.clear()
                projects.addAll(projectsFromManager)

                // 更新过滤后的数据，保留搜索框中的关键字
                filterProjects(searchEditText.text.toString())

                // 通知适配器更新
                adapter.notifyDataSetChanged()

                Log.d("ItemsFragment", "数据已更新，项目数量: ${projects.size}")
            } else {
                Log.d("ItemsFragment", "加载默认预置项目 (7项)")
                loadSampleData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("加载数据失败")
            Log.e("ItemsFragment", "updateProjects异常: ${e.message}")
        }
    }

    /**
     * Ids 1 to 7 and positions 0 to 6 follow list order. The lastUsed values step back further for
     * each later project.
     */
    private fun loadSampleData() {
        try {
            projects.clear()

            // 示例项目1: 午餐吃什么
            val project1 = Project(1, "午餐吃什么").apply {
                options.addAll(listOf(
                    Option(1, "麻辣烫", 0xFFE91E63.toInt()), // 粉红色
                    Option(2, "拉面", 0xFF9C27B0.toInt()),   // 紫色
                    Option(3, "盖浇饭", 0xFF5E35B1.toInt()), // 深紫色
                    Option(4, "快餐", 0xFF3F51B5.toInt()),   // 靛蓝
                    Option(5, "米线", 0xFF2196F3.toInt()),   // 蓝色
                    Option(6, "麻辣香锅", 0xFF00BCD4.toInt()), // 青色
                    Option(7, "汉堡", 0xFF009688.toInt()),   // 青绿色
                    Option(8, "水饺", 0xFF4CAF50.toInt())    // 绿色
                ))
                lastUsed = System.currentTimeMillis()
                position = 0
            }

            // 示例项目2: 团建活动
            val project2 = Project(2, "团建活动").apply {
                options.addAll(listOf(
                    Option(1, "烧烤", 0xFFE91E63.toInt()),   // 粉红色
                    Option(2, "KTV", 0xFF9C27B0.toInt()),    // 紫色
                    Option(3, "密室逃脱", 0xFF5E35B1.toInt()), // 深紫色
                    Option(4, "桌游", 0xFF3F51B5.toInt()),   // 靛蓝
                    Option(5, "爬山", 0xFF2196F3.toInt()),   // 蓝色
                    Option(6, "打球", 0xFF00BCD4.toInt()),   // 青色
                    Option(7, "温泉", 0xFF009688.toInt()),   // 青绿色
                    Option(8, "电影", 0xFF4CAF50.toInt()),   // 绿色
                    Option(9, "游泳", 0xFFCDDC39.toInt()),   // 浅绿色
                    Option(10, "露营", 0xFFFFEB3B.toInt()),   // 黄色
                    Option(11, "自助餐", 0xFFFF9800.toInt()), // 橙色
                    Option(12, "采摘", 0xFFFF5722.toInt())    // 深橙色
                ))
                // The value is 86400000 ms, which is 24 × 60 × 60 × 1000.
                lastUsed = System.currentTimeMillis() - 86400000 // 1天前
                position = 1
            }

            // 示例项目3: 抽奖活动
            val project3 = Project(3, "抽奖活动").apply {
                options.addAll(listOf(
                    Option(1, "一等奖", 0xFFE91E63.toInt()),  // 粉红色
                    Option(2, "二等奖", 0xFF9C27B0.toInt()),  // 紫色
                    Option(3, "三等奖", 0xFF5E35B1.toInt()),  // 深紫色
                    Option(4, "阳光普照奖", 0xFF3F51B5.toInt()), // 靛蓝
                    Option(5, "特别奖", 0xFF2196F3.toInt()),  // 蓝色
                    Option(6, "纪念奖", 0xFF00BCD4.toInt())   // 青色
                ))
                lastUsed = System.currentTimeMillis() - 864000000 // 10天前
                position = 2
            }

            // 示例项目4: 选哪个
            val project4 = Project(4, "选哪个").apply {
                options.addAll(listOf(
                    Option(1, "A", 0xFFE91E63.toInt()),      // 粉红色
                    Option(2, "B", 0xFF9C27B0.toInt()),      // 紫色
                    Option(3, "C", 0xFF5E35B1.toInt()),      // 深紫色
                    Option(4, "D", 0xFF3F51B5.toInt())       // 靛蓝
                ))
                lastUsed = System.currentTimeMillis() - 1296000000 // 15天前
                position = 3
            }

            // 示例项目5: 真心话
            val project5 = Project(5, "真心话").apply {
                // 从GameDataManager获取前10个真心话问题
                val truthQuestions = GameDataManager.INSTANCE.allTruthQuestions.take(10)

                truthQuestions.forEachIndexed { index, question ->
                    // 简单颜色：在同一色系内微调
                    val baseColor = 0xFFE91E63.toInt()
                    // Each option's color adds index × 100000 to the base int, so the tenth
                    // question (index 9) gets base + 900000.
                    options.add(Option(index + 1, question, baseColor + index * 100000))
                }
                lastUsed = System.currentTimeMillis() - 1728000000 // 20天前
                position = 4
            }

            // 示例项目6: 大冒险
            val project6 = Project(6, "大冒险").apply {
                // 从GameDataManager获取前10个大冒险问题
                val dareQuestions = GameDataManager.INSTANCE.allDareActions.take(10)

                dareQuestions.forEachIndexed { index, question ->
                    // 简单颜色：在同一色系内微调
                    val baseColor = 0xFF9C27B0.toInt()
                    options.add(Option(index + 1, question, baseColor + index * 100000))
                }
                // The L suffix is needed because 2160000000 exceeds Int's maximum of 2147483647,
                // while 1728000000 above still fits in an Int.
                lastUsed = System.currentTimeMillis() - 2160000000L // 25天前
                position = 5
            }

            // 示例项目7: 抽一签
            val project7 = Project(7, "抽一签").apply {
                options.add(Option(1, "观音灵签", 0xFFFF9800.toInt())) // 橙色
                lastUsed = System.currentTimeMillis() - 2592000000L // 30天前
                position = 6
            }

            projects.addAll(listOf(project1, project2, project3, project4, project5, project6, project7))

            // 设置午餐决策为默认项目
            project1.isDefault = true

            // 更新过滤后的数据
            filteredProjects.clear()
            // The sample load skips filterProjects, so any search text present is ignored until
            // the next filter run.
            filteredProjects.addAll(projects)

            // 通知适配器更新
            adapter.notifyDataSetChanged()

            // 保存示例数据
            projectManager.saveProjects(projects)

            Log.d("ItemsFragment", "默认预置项目已加载，项目数量: ${projects.size}")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ItemsFragment", "loadSampleData异常: ${e.message}")
        }
    }

    override fun onResume() {
        try {
            // super.onResume runs inside the try, so an exception from the reload is only logged
            // and the fragment stays on screen.
            super.onResume()
            // 回到这个页面时刷新数据
            updateProjects()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These static helpers take the fragment explicitly. As companion members they can call its
     * private methods, which the listeners in onCreateView and setupSearchFunction rely on.
     */
    companion object {
        @JvmStatic
        fun onAddProjectClick(fragment: ItemsFragment, view: View) {
            try {
                fragment.showEditProjectDialog()
            } catch (e: Exception) {
                e.printStackTrace()
                fragment.showToast("无法显示添加项目对话框")
            }
        }

        @JvmStatic
        fun onSearchClick(fragment: ItemsFragment, view: View) {
            fragment.toggleSearchVisibility()
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: AlertDialog, view: View) {
            // Used by the edit dialog's cancel button, which discards the typed name without
            // saving.
            dialog.dismiss()
        }
    }
}
