/*
 * Runs a question-based divination screen. The typed question is folded with the current time into
 * a seed that picks one of 64 hexagram name/explanation pairs, while the header image spins and
 * pulses. performDivination checks the input, starts the sound and animation, and computes the
 * result and timestamp. It then posts a DivinationResultRunnable carrying these values with a 3000
 * ms delay, and onDivinationResultReady takes the same values to fill the result card and prepend
 * a record to historyList. historyList is the same list the RecyclerView adapter reads, so every
 * change to it needs a notify call; tapping a history row reopens that saved reading.
 */
package com.example.lucky_wheel_prototype

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lucky_wheel_prototype.settings.AppSettingsManager
import com.example.lucky_wheel_prototype.settings.AppSettingsManagerCompat
import com.example.lucky_wheel_prototype.sound.SoundManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class MeihuaYishuActivity : BaseActivity() {

    private lateinit var inputQuestion: EditText
    private lateinit var startButton: Button
    private lateinit var resultTextView: TextView
    private lateinit var explanationTextView: TextView
    private lateinit var dateTimeTextView: TextView
    private lateinit var meihuaImage: ImageView
    private lateinit var resultCardView: CardView
    private lateinit var historyRecyclerView: RecyclerView
    private lateinit var historyCardView: CardView
    private lateinit var noHistoryTextView: TextView
    private lateinit var soundManager: SoundManager
    private lateinit var settingsManager: AppSettingsManager
    /**
     * Bound to the main looper so the delayed result runnable runs on the UI thread; onDestroy
     * clears its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 历史记录数据类
    data class DivinationRecord(
        val question: String,
        val hexagramName: String,
        val explanation: String,
        val dateTime: String
    )
    
    // 历史记录列表
    private val historyList = mutableListOf<DivinationRecord>()
    /**
     * Wraps historyList itself, not a copy, so an insertion into historyList shows up once the
     * adapter is notified of it.
     */
    private lateinit var historyAdapter: DivinationHistoryAdapter

    /**
     * 64 (name, explanation) pairs. calculateMeihuaHexagram indexes into this list, so adding,
     * removing or reordering entries changes which pair a given seed yields.
     */
    private val meihuaHexagrams = listOf(
        "乾为天" to "表示元始、创造和领导力。积极行动将带来成功，但需谨防自满。",
        "坤为地" to "表示包容、顺从和滋养。保持谦逊和耐心，万物将自然而然地发展。",
        "水雷屯" to "表示初始的困难和障碍。坚持不懈，逐步推进，困难终将过去。",
        "山水蒙" to "表示蒙昧和启蒙。需要寻求指导和教育，以明晰前进方向。",
        "水天需" to "表示等待和准备。保持耐心，适时而动，切勿冒进。",
        "天水讼" to "表示争执和冲突。尽量避免争端，寻求和解之道。",
        "地水师" to "表示组织和纪律。团结一致，有序行动，方能成就大业。",
        "水地比" to "表示亲近和联合。寻求盟友，增进合作，共同前进。",
        "风天小畜" to "表示小有积累和涵养。循序渐进，稳健发展，不可急躁。",
        "天泽履" to "表示谨慎行事和遵循礼节。保持正直，谨言慎行，避免过失。",
        "地天泰" to "表示和平和繁荣。天地交泰，万物通达，是大吉之象。",
        "天地否" to "表示闭塞和停滞。面临阻碍，暂时退守，等待时机。",
        "天火同人" to "表示团结和协作。志同道合，携手前行，共创佳绩。",
        "火天大有" to "表示丰盛和成就。拥有充足资源和力量，可大展宏图。",
        "地山谦" to "表示谦虚和内敛。戒骄戒躁，虚怀若谷，方能长久。",
        "雷地豫" to "表示愉悦和满足。保持愉快心态，享受过程，顺势而为。",
        "泽雷随" to "表示跟随和适应。顺应变化，灵活调整，随机应变。",
        "山风蛊" to "表示改革和整治。勇于面对问题，及时革新，去腐生新。",
        "地泽临" to "表示监督和临近。密切关注，审时度势，把握机会。",
        "风地观" to "表示观察和审视。冷静观察，深入思考，再做决定。",
        "火雷噬嗑" to "表示决断和惩罚。明辨是非，果断处理，不拖不纵。",
        "山火贲" to "表示装饰和美化。注重细节，提升品质，锦上添花。",
        "山地剥" to "表示剥落和衰退。接受损失，保存实力，等待复兴。",
        "地雷复" to "表示回归和复苏。低谷过后，重新开始，东山再起。",
        "天雷无妄" to "表示自然和无为。顺其自然，不妄作为，守正不阿。",
        "山天大畜" to "表示蓄积和储存。积蓄力量，厚积薄发，等待时机。",
        "山雷颐" to "表示养育和滋养。注重修养，涵养德行，内外兼修。",
        "泽风大过" to "表示过度和失衡。谨防过度，保持平衡，适可而止。",
        "坎为水" to "表示险阻和考验。面对困难，保持勇气，迎难而上。",
        "离为火" to "表示光明和依附。保持清晰，明察秋毫，光明磊落。",
        "泽山咸" to "表示感应和交流。增进情感，加强沟通，相互理解。",
        "雷风恒" to "表示持久和恒定。保持恒心，持之以恒，长久发展。",
        "天山遁" to "表示退避和隐遁。适时退让，避实就虚，养精蓄锐。",
        "雷天大壮" to "表示强健和壮大。充满活力，积极进取，奋发有为。",
        "火地晋" to "表示晋升和进步。稳步前进，逐步提升，日益精进。",
        "地火明夷" to "表示受伤和隐忍。暂时隐藏，保全实力，等待转机。",
        "风火家人" to "表示家庭和和睦。注重家庭，和谐相处，相互扶持。",
        "火泽睽" to "表示对立和分离。认识差异，求同存异，和而不同。",
        "水山蹇" to "表示艰难和阻碍。面对困境，谨慎前行，寻求帮助。",
        "雷水解" to "表示解除和释放。消除障碍，化解矛盾，柳暗花明。",
        "山泽损" to "表示损失和减少。适当舍弃，减轻负担，轻装前行。",
        "风雷益" to "表示增益和改善。互惠互利，共同提高，相得益彰。",
        "泽天夬" to "表示决断和突破。果断决策，突破障碍，勇往直前。",
        "天风姤" to "表示相遇和偶合。把握机会，审时度势，适时行动。",
        "泽地萃" to "表示聚集和汇合。汇聚资源，集中力量，合作共赢。",
        "地风升" to "表示上升和发展。稳步上升，逐步提高，持续进步。",
        "泽水困" to "表示困境和匮乏。面对困境，坚守原则，寻求出路。",
        "水风井" to "表示稳固和不变。固本培元，稳扎稳打，永续经营。",
        "泽火革" to "表示变革和创新。勇于革新，适应变化，推陈出新。",
        "火风鼎" to "表示稳定和改变。稳中求变，以变应变，革故鼎新。",
        "震为雷" to "表示震动和行动。积极行动，敢于尝试，一鸣惊人。",
        "艮为山" to "表示止息和稳定。适时停止，固守阵地，稳如泰山。",
        "风山渐" to "表示渐进和发展。循序渐进，稳步前行，水到渠成。",
        "雷泽归妹" to "表示归依和依附。选择正确的依靠，合理安排，适得其所。",
        "雷火丰" to "表示丰富和充满。充满活力，丰富多彩，蓬勃发展。",
        "火山旅" to "表示旅行和流动。保持灵活，适应变化，宾至如归。",
        "巽为风" to "表示顺从和渗透。柔顺而坚定，潜移默化，润物无声。",
        "兑为泽" to "表示喜悦和满足。保持愉快，与人为善，乐观向上。",
        "风水涣" to "表示分散和流散。适当分散，合理配置，灵活应对。",
        "水泽节" to "表示节制和限制。适度节制，合理安排，有序进行。",
        "风泽中孚" to "表示诚信和信任。保持诚实，信守承诺，赢得信任。",
        "雷山小过" to "表示轻微过错和灵活应对。灵活处理，小心谨慎，避免大错。",
        "水火既济" to "表示成功和完成。大功告成，水火相济，圆满结束。",
        "火水未济" to "表示未完成和进行中。尚未完成，继续努力，坚持到底。"
    )

    /**
     * Turns the header image once while it grows to 1.2x and back. All three animators last 2000
     * ms, so they finish together, and the 3000 ms result delay in performDivination lets the
     * animation end first.
     */
    private fun animateDivination() {
        // 创建旋转动画
        val rotateAnimator = ObjectAnimator.ofFloat(meihuaImage, "rotation", 0f, 360f).apply {
            duration = 2000 // 2秒
        }

        // 创建缩放动画
        val scaleXAnimator = ObjectAnimator.ofFloat(meihuaImage, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 2000
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(meihuaImage, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 2000
        }

        // 组合所有动画
        AnimatorSet().apply {
            playTogether(rotateAnimator, scaleXAnimator, scaleYAnimator)
            start()
        }
    }

    // 基于输入文字计算梅花易数卦象
    private fun calculateMeihuaHexagram(question: String): Pair<String, String> {
        // 简单算法：将问题的字符Unicode值相加并与当前时间戳结合（保持随机性）
        var seed = question.fold(0) { acc, char -> acc + char.code }
        // 加入当前时间戳以确保相同问题在不同时间有不同结果
        seed += System.currentTimeMillis().toInt()
        
        // 使用种子伪随机索引
        val random = Random(seed)
        // Example: the question "ab" sums to 97+98 = 195 before the time is added. toInt keeps
        // only the low 32 bits of the milliseconds, and Int addition wraps on overflow, so the
        // seed can be any Int. nextInt excludes its upper bound, so the index always falls in
        // 0..63.
        val index = random.nextInt(0, meihuaHexagrams.size)
        
        // Because the time is mixed into the seed, the same question asked a millisecond later can
        // land on a different entry.
        return meihuaHexagrams[index]
    }

    /**
     * Called through onDivinateClick when the button is tapped. An empty or whitespace-only
     * question shows a toast and returns before any sound, animation or state change. Otherwise
     * the record is built at once and the input is cleared straight away. A second tap during the
     * wait posts a second delayed runnable.
     */
    private fun performDivination() {
        val question = inputQuestion.text.toString().trim()

        if (question.isEmpty()) {
            Toast.makeText(this, "请输入您的问题", Toast.LENGTH_SHORT).show()
            return
        }

        // 播放开始音效
        if (settingsManager.isSoundEffectsEnabled) {
            // Sound plays only when the settings allow it. This spin sound is cut off by
            // stopAllSounds in onDivinationResultReady before the win sound starts.
            soundManager.playWheelSpinSound()
        }

        // 开始动画
        animateDivination()

        // 计算梅花易数卦象
        val (hexagramName, explanation) = calculateMeihuaHexagram(question)
        
        // 获取当前日期和时间
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Taken when the question is asked, not when the result appears, so the stored time is
        // about 3 s earlier than the display.
        val currentDateTime = dateFormat.format(Date())

        // 创建历史记录
        val historyRecord = DivinationRecord(
            question = question,
            hexagramName = hexagramName,
            explanation = explanation,
            dateTime = currentDateTime
        )

        // 延迟显示结果，使动画有时间播放
        handler.postDelayed(
            DivinationResultRunnable(this, hexagramName to explanation, question, currentDateTime, historyRecord), 3000)

        // 清空输入框，准备下一次输入
        inputQuestion.text.clear()
    }

    /**
     * Static entry points that take the activity explicitly. Because they sit inside the class,
     * with(activity) lets them reach its private views and fields.
     */
    companion object {
        @JvmStatic
        fun onDivinateClick(activity: MeihuaYishuActivity, view: View) {
            activity.performDivination()
        }

        /**
         * Shows a finished reading and records it. It writes views and lateinit fields, so it must
         * run on the main thread after onCreate.
         */
        @JvmStatic
        fun onDivinationResultReady(
            activity: MeihuaYishuActivity,
            hexagram: Pair<String, String>,
            question: String,
            currentDateTime: String,
            historyRecord: DivinationRecord
        ) = with(activity) {
            val (hexagramName, explanation) = hexagram
            resultTextView.text = hexagramName
            explanationTextView.text = explanation
            dateTimeTextView.text = "问题: $question\n\n时间: $currentDateTime"

            // 添加到历史记录
            historyList.add(0, historyRecord) // 添加到列表开头
            // Inserting at index 0 keeps the newest reading first. The notify must follow the add
            // because the adapter reads this same list. updateHistoryCardVisibility then reveals
            // the list once its first entry exists.
            historyAdapter.notifyItemInserted(0)

            // 更新历史记录卡片可见性
            updateHistoryCardVisibility()

            // Alpha is zeroed before the card becomes visible, so the 500 ms fade starts from
            // transparent instead of flashing at full opacity.
            resultCardView.alpha = 0f
            resultCardView.visibility = View.VISIBLE
            resultCardView.animate()
                .alpha(1f)
                .setDuration(500)
                .start()

            // 播放结果音效
            if (settingsManager.isSoundEffectsEnabled) {
                // Stopping first silences the spin sound that may still be playing before the win
                // sound starts.
                soundManager.stopAllSounds()
                soundManager.playWheelWinSound()
            }
        }
    }

    /**
     * Views are looked up before setupHistoryRecyclerView and updateHistoryCardVisibility, which
     * both use them. The sound and settings managers are assigned before the click listener
     * exists, so performDivination never sees them unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meihua_yishu)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        inputQuestion = findViewById(R.id.questionEditText)
        startButton = findViewById(R.id.startDivinationButton)
        resultTextView = findViewById(R.id.resultTextView)
        explanationTextView = findViewById(R.id.explanationTextView)
        dateTimeTextView = findViewById(R.id.dateTimeTextView)
        meihuaImage = findViewById(R.id.headerImage)
        resultCardView = findViewById(R.id.resultCard)
        historyRecyclerView = findViewById(R.id.historyRecyclerView)
        historyCardView = findViewById(R.id.historyCardView)
        noHistoryTextView = findViewById(R.id.noHistoryTextView)

        soundManager = SoundManager.getInstance(this)
        settingsManager = AppSettingsManagerCompat(this)

        // 初始化历史记录RecyclerView
        setupHistoryRecyclerView()

        // The click goes through the companion's onDivinateClick, which calls performDivination.
        startButton.setOnClickListener {
            onDivinateClick(this, it)
        }

        // 隐藏结果卡片，直到有结果
        resultCardView.visibility = View.GONE
        
        // 设置历史记录卡片可见性
        updateHistoryCardVisibility()
    }

    // 处理返回按钮
    override fun onBackPressed() {
        // 如果结果卡片可见，点击返回键先隐藏卡片
        if (resultCardView.visibility == View.VISIBLE) {
            // Back with a visible result card only hides the card and keeps the activity open; a
            // second back then leaves.
            resultCardView.visibility = View.GONE
            return
        }
        
        super.onBackPressed()
        // Runs after super.onBackPressed, so the slide transition applies to the finishing
        // activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    // 监听Toolbar返回按钮点击
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow reuses onBackPressed, so it also closes an open result card
            // before leaving.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // 自定义历史记录适配器
    class DivinationHistoryAdapter(
        private val records: List<DivinationRecord>,
        private val onItemClick: (DivinationRecord) -> Unit
    ) : RecyclerView.Adapter<DivinationHistoryAdapter.ViewHolder>() {
        
        /**
         * Each holder keeps its adapter so the click handler can look up the record for the
         * holder's current row.
         */
        class ViewHolder(itemView: View, adapter: DivinationHistoryAdapter) : RecyclerView.ViewHolder(itemView) {
            val questionTextView: TextView = itemView.findViewById(R.id.historyQuestionTextView)
            val hexagramTextView: TextView = itemView.findViewById(R.id.historyHexagramTextView)
            val dateTextView: TextView = itemView.findViewById(R.id.historyDateTextView)
            
            init {
                itemView.setOnClickListener { onHistoryItemClick(adapter, this, it) }
            }

            companion object {
                @JvmStatic
                fun onHistoryItemClick(adapter: DivinationHistoryAdapter, holder: ViewHolder, view: View) {
                    // adapterPosition is read at click time, not bind time, so the lookup follows
                    // the row after new items are inserted above it.
                    adapter.onItemClick(adapter.records[holder.adapterPosition])
                }
            }
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_divination_history, parent, false)
            return ViewHolder(view, this)
        }
        
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val record = records[position]
            holder.questionTextView.text = record.question
            holder.hexagramTextView.text = record.hexagramName
            holder.dateTextView.text = record.dateTime
        }
        
        override fun getItemCount() = records.size
    }
    
    // 设置历史记录RecyclerView
    private fun setupHistoryRecyclerView() {
        // Hands over historyList by reference and routes row taps to showHistoryDetail.
        historyAdapter = DivinationHistoryAdapter(historyList) { record ->
            showHistoryDetail(record)
        }
        
        historyRecyclerView.layoutManager = LinearLayoutManager(this)
        historyRecyclerView.adapter = historyAdapter
    }
    
    // 显示历史记录详情
    private fun showHistoryDetail(record: DivinationRecord) {
        // Refills the result card from the stored record with no delay, no fade and no change to
        // the history; only a click sound plays.
        resultTextView.text = record.hexagramName
        explanationTextView.text = record.explanation
        dateTimeTextView.text = "问题: ${record.question}\n\n时间: ${record.dateTime}"
        
        resultCardView.visibility = View.VISIBLE
        
        if (settingsManager.isSoundEffectsEnabled) {
            soundManager.playButtonClickSound()
        }
    }
    
    // 更新历史记录卡片可见性
    private fun updateHistoryCardVisibility() {
        // The history card and the empty-state text are always set to opposite visibilities.
        if (historyList.isEmpty()) {
            historyCardView.visibility = View.GONE
            noHistoryTextView.visibility = View.VISIBLE
        } else {
            historyCardView.visibility = View.VISIBLE
            noHistoryTextView.visibility = View.GONE
        }
    }

    // 暂停时停止所有音效
    override fun onPause() {
        super.onPause()
        // The lateinit check keeps onPause from throwing if soundManager was never assigned.
        if (::soundManager.isInitialized) {
            soundManager.stopAllSounds()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any result runnable still waiting, so nothing writes to views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
