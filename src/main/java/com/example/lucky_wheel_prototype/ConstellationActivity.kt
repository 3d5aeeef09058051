/*
 * Shows zodiac sign details for a calendar date, starting with today and then for any date picked
 * from a dialog. Each date goes through updateConstellationInfo, which labels the date button,
 * maps the month and day to one entry of the fixed constellations list through getConstellation,
 * fills the detail views, and then draws a new random lucky message, number and colour. The lucky
 * values do not depend on the date, so picking the same date twice can show different results. The
 * view fields are lateinit and are only assigned in initializeActivity, so every method that
 * touches them must run after it.
 */
package com.example.lucky_wheel_prototype

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

/**
 * 星座运势Activity
 * 用于显示星座运势信息
 */
class ConstellationActivity : BaseActivity() {
    /**
     * Reading any of these view fields before initializeActivity assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateButton: Button
    private lateinit var constellationNameTextView: TextView
    private lateinit var constellationImageView: ImageView
    private lateinit var constellationDateRangeTextView: TextView
    private lateinit var personalityTextView: TextView
    private lateinit var detailTextView: TextView
    private lateinit var luckySectionLayout: LinearLayout
    private lateinit var todayLuckTextView: TextView
    private lateinit var luckyNumberTextView: TextView
    private lateinit var luckyColorTextView: TextView

    // 星座数据
    private val constellations = listOf(
        ConstellationInfo("白羊座", 3, 21, 4, 19, "热情、勇敢、冲动、积极向上", "白羊座的人充满活力和热情，喜欢冒险和挑战。他们直率坦诚，行动力强，但有时可能过于冲动。白羊座的人通常独立自主，有领导才能，喜欢新鲜事物。"),
        ConstellationInfo("金牛座", 4, 20, 5, 20, "踏实、耐心、固执、享受生活", "金牛座的人稳重可靠，有耐心和恒心。他们追求安全感和物质享受，做事踏实，但有时可能显得固执。金牛座的人通常有艺术天赋，对美食和舒适的生活环境有特别的追求。"),
        ConstellationInfo("双子座", 5, 21, 6, 21, "聪明、好奇、多变、社交能力强", "双子座的人思维敏捷，善于表达，对知识充满好奇心。他们社交能力强，适应性好，但可能注意力分散，缺乏持久性。双子座的人通常擅长沟通，喜欢变化和新鲜感。"),
        ConstellationInfo("巨蟹座", 6, 22, 7, 22, "敏感、有同情心、保护欲强、情绪化", "巨蟹座的人情感丰富，有很强的保护欲和家庭观念。他们富有同情心，重视安全感，但可能过于敏感和情绪化。巨蟹座的人通常有很强的直觉，重视传统和回忆。"),
        ConstellationInfo("狮子座", 7, 23, 8, 22, "自信、慷慨、热情、领导力强", "狮子座的人充满自信和热情，有天生的领导才能。他们慷慨大方，积极向上，但可能有些自我中心。狮子座的人通常具有创造力，喜欢成为关注的焦点。"),
        ConstellationInfo("处女座", 8, 23, 9, 22, "细心、分析能力强、完美主义、实际", "处女座的人注重细节，有很强的分析能力。他们实际、勤劳、有条理，但可能过于挑剔和担忧。处女座的人通常很有责任感，追求完美，擅长解决问题。"),
        ConstellationInfo("天秤座", 9, 23, 10, 23, "平衡、和谐、公正、善于交际", "天秤座的人追求平衡和和谐，有很强的审美观念。他们善于交际，性格温和，但可能犹豫不决。天秤座的人通常很有魅力，重视人际关系，追求公正和平等。"),
        ConstellationInfo("天蝎座", 10, 24, 11, 22, "热情、坚定、神秘、洞察力强", "天蝎座的人热情而坚定，有很强的洞察力和直觉。他们情感深沉，意志力强，但可能过于固执和嫉妒。天蝎座的人通常很有魅力，对真相和秘密充满好奇。"),
        ConstellationInfo("射手座", 11, 23, 12, 21, "乐观、自由、冒险、哲学思维", "射手座的人乐观开朗，热爱自由和冒险。他们思想开放，有哲学思维，但可能缺乏耐心和细致。射手座的人通常直率诚实，喜欢旅行和探索新领域。"),
        ConstellationInfo("摩羯座", 12, 22, 1, 19, "踏实、责任感强、有抱负、自律", "摩羯座的人踏实可靠，有很强的责任感和自律性。他们有抱负，做事有计划，但可能过于严肃和保守。摩羯座的人通常很有耐心，重视传统和成就。"),
        ConstellationInfo("水瓶座", 1, 20, 2, 18, "独立、创新、人道主义、叛逆", "水瓶座的人思想独立，富有创新精神。他们关心人道主义事业，喜欢新奇事物，但可能显得疏远和叛逆。水瓶座的人通常有前瞻性思维，追求自由和平等。"),
        ConstellationInfo("双鱼座", 2, 19, 3, 20, "富有同情心、直觉敏锐、浪漫、艺术气质", "双鱼座的人富有同情心和直觉，有很强的艺术气质。他们浪漫多情，感受力强，但可能过于理想化和逃避现实。双鱼座的人通常很有想象力，喜欢帮助他人。")
    )

    /**
     * The static handler only forwards to the given activity's showDatePicker, so the button
     * listener and any other caller open the same dialog.
     */
    companion object {
        /**
         * 处理日期按钮点击事件
         */
        @JvmStatic
        fun onDateButtonClick(activity: ConstellationActivity, view: View) {
            activity.showDatePicker()
        }
    }

    override fun initializeActivity() {
        setContentView(R.layout.activity_constellation)

        // Any exception while binding views or rendering the first date goes to handleError, and
        // the steps after the failing line are skipped. For example, if a lookup fails midway, the
        // later view fields stay uninitialized.
        try {
            // 设置ActionBar
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            // The toolbar must be installed as the support action bar first, otherwise
            // supportActionBar is null and the apply block below is skipped.
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = "星座运势"
            }

            // 初始化视图引用
            dateButton = findViewById(R.id.dateButton)
            constellationNameTextView = findViewById(R.id.constellationNameTextView)
            constellationImageView = findViewById(R.id.constellationImageView)
            constellationDateRangeTextView = findViewById(R.id.constellationDateRangeTextView)
            personalityTextView = findViewById(R.id.personalityTextView)
            detailTextView = findViewById(R.id.detailTextView)
            luckySectionLayout = findViewById(R.id.luckySectionLayout)
            todayLuckTextView = findViewById(R.id.todayLuckTextView)
            luckyNumberTextView = findViewById(R.id.luckyNumberTextView)
            luckyColorTextView = findViewById(R.id.luckyColorTextView)

            // 设置日期选择按钮点击事件
            dateButton.setOnClickListener { onDateButtonClick(this, it) }

            // 初始显示当前日期的星座
            val calendar = Calendar.getInstance()
            // Calendar.getInstance holds the current date in the default time zone, so the first
            // screen shows today's sign.
            updateConstellationInfo(calendar)
        } catch (e: Exception) {
            handleError("操作失败", e)
        }
    }

    /**
     * 显示星座信息
     */
    private fun displayConstellationInfo(constellation: ConstellationInfo) {
        constellationNameTextView.text = constellation.name
        // No entry in the list passes an imageResId, so every sign falls back to the default
        // ic_star_dice drawable.
        constellationImageView.setImageResource(constellation.imageResId)

        // 设置日期范围
        val dateRangeText = "${constellation.startMonth}月${constellation.startDay}日 - ${constellation.endMonth}月${constellation.endDay}日"
        // For example, the Capricorn entry renders as "12月22日 - 1月19日", because its range wraps
        // past the year end.
        constellationDateRangeTextView.text = dateRangeText

        // 设置性格特点
        personalityTextView.text = constellation.personalityTraits

        // 设置详细描述
        detailTextView.text = constellation.details

        // 显示幸运信息区域
        luckySectionLayout.visibility = View.VISIBLE
    }

    /**
     * 生成随机幸运信息
     */
    private fun generateLuckyInfo() {
        val luckyMessages = listOf(
            "今天你的运势非常好，会有意外的惊喜。",
            "今天可能会遇到一些小挑战，但最终会顺利解决。",
            "今天是个适合反思和规划的日子，不宜做重大决定。",
            "今天你的社交运势很好，适合与朋友聚会。",
            "今天工作或学习效率特别高，是个很有成就感的一天。",
            "今天可能会遇到一些情绪波动，建议保持冷静。",
            "今天你的创造力特别强，适合开始新项目。",
            "今天是个适合休息和放松的日子，不要给自己太大压力。",
            "今天你的人际关系运势很好，适合解决之前的误会。",
            "今天可能会有意外的收获，保持积极的心态。"
        )

        val random = Random.Default
        // The upper bound of nextInt is exclusive, so the lucky number is in 1..99.
        val luckyNumber = random.nextInt(1, 100)
        val luckyColors = listOf("红色", "蓝色", "绿色", "黄色", "紫色", "粉色", "橙色", "白色", "黑色", "金色", "银色", "棕色")
        // nextInt(size) returns an index from 0 until size, so each of the 12 colours can be
        // chosen.
        val luckyColor = luckyColors[random.nextInt(luckyColors.size)]

        todayLuckTextView.text = luckyMessages[random.nextInt(luckyMessages.size)]
        luckyNumberTextView.text = "今日幸运数字：$luckyNumber"
        luckyColorTextView.text = "今日幸运颜色：$luckyColor"
    }

    /**
     * 获取星座信息
     */
    private fun getConstellation(month: Int, day: Int): ConstellationInfo {
        // A date matches a sign when it falls in the start month on or after the start day, or in
        // the end month on or before the end day, and the first match in list order wins. For
        // example, 4/19 matches the Aries end (19 <= 19), while 4/20 fails both Aries tests and
        // matches the Taurus start (20 >= 20).
        for (constellation in constellations) {
            if ((month == constellation.startMonth && day >= constellation.startDay) ||
                (month == constellation.endMonth && day <= constellation.endDay)) {
                return constellation
            }
        }

        // 特殊处理摩羯座跨年的情况
        if (month == 1 && day <= 19) {
            // Index 9 is Capricorn only because of its position in the list, so reordering
            // constellations would change what this returns.
            return constellations[9] // 摩羯座
        }

        if (month == 12 && day >= 22) {
            return constellations[9] // 摩羯座
        }

        // 默认返回白羊座
        return constellations[0]
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // The dialog always opens on today's date, not on the date shown last.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DatePickerDialog uses zero-based months like Calendar, so the selected month passes into
        // set unchanged.
        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            val selectedCalendar = Calendar.getInstance()
            // set changes only the year, month and day, and keeps the current time of day, which
            // nothing below reads.
            selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
            updateConstellationInfo(selectedCalendar)
        }, year, month, day)

        datePickerDialog.show()
    }

    /**
     * 更新星座信息
     */
    private fun updateConstellationInfo(calendar: Calendar) {
        // 格式化日期显示
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        // The pattern holds literal 年/月/日 characters, and only the digits depend on the default
        // locale.
        dateButton.text = sdf.format(calendar.time)

        // 获取月份和日期
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH从0开始
        // After the +1 above, month is 1–12, the same convention that ConstellationInfo start and
        // end months use.
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // 获取对应的星座信息
        val constellation = getConstellation(month, day)

        // 显示星座信息
        displayConstellationInfo(constellation)

        // 生成幸运信息
        generateLuckyInfo()
    }

    /**
     * 星座信息数据类
     */
    data class ConstellationInfo(
        val name: String,
        val startMonth: Int,
        val startDay: Int,
        val endMonth: Int,
        val endDay: Int,
        val personalityTraits: String,
        val details: String,
        val imageResId: Int = R.drawable.ic_star_dice // 默认图标
    )

    /**
     * This runs after super.onCreate. The ?. call skips the block when no action bar is attached
     * at this point, and the toolbar settings in initializeActivity set the same title and home
     * buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置Activity标题
        setTitle("星座运势")

        // 设置ActionBar标题和显示返回按钮
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            title = "星座运势"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }
}
