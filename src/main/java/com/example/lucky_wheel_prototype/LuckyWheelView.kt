/*
 * Draws a spinning prize wheel whose sectors come from a list set by setItems, and spins it to a
 * chosen index, reporting that index to a listener when the spin ends. onMeasure forces a square
 * size, and onSizeChanged derives the centre, radius and arc bounds that onDraw reads. onDraw
 * paints the background, then the coloured wedges, then the rotated labels. rotateWheelTo animates
 * the view's own rotation property, so the drawing code always paints the wheel unrotated.
 * saveSpinHistory keeps a JSON list of past results in SharedPreferences, capped at 100 entries.
 */
package com.example.lucky_wheel_prototype

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.gson.Gson
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * List order fixes the sector order, clockwise from the 3 o'clock direction, and its indices
     * are what rotateWheelTo takes and the listener receives.
     */
    private val items = mutableListOf<LuckyItem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 30f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    private val path = Path()
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var range = RectF()
    private var rotateAnimator: ValueAnimator? = null
    /**
     * Target index of the current spin, read again by the end callback.
     */
    private var selectedItem = 0
    
    // 回调接口
    private var onLuckyWheelItemSelectedListener: OnLuckyWheelItemSelectedListener? = null

    // 设置转盘项目
    fun setItems(luckyItems: List<LuckyItem>) {
        items.clear()
        items.addAll(luckyItems)
        invalidate()
    }

    // 旋转转盘到指定项目
    fun rotateWheelTo(selectedItem: Int) {
        // Out-of-range indices, including any index when the list is empty, are ignored silently.
        if (selectedItem < 0 || selectedItem >= items.size) return
        
        this.selectedItem = selectedItem
        
        // 计算旋转角度，确保旋转到指定项目
        // 添加更多圈数以使旋转更明显
        val itemAngle = 360f / items.size
        // 确保旋转到正确的扇区，并添加4圈
        val spinDegree = 360f - (selectedItem * itemAngle + itemAngle / 2) + 1440f
        
        // 取消之前的动画（如果有），先移除其监听器，免得取消时报告结果
        rotateAnimator?.removeAllListeners()
        rotateAnimator?.cancel()
        
        // 创建旋转动画
        rotateAnimator = ValueAnimator.ofFloat(0f, spinDegree).apply {
            duration = 5200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                rotation = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 回调选中项目
                    onLuckyWheelItemSelectedListener?.onItemSelected(this@LuckyWheelView.selectedItem)
                }
            })
        }
        
        rotateAnimator?.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 1000×1000 view gives centre (500, 500), radius 400 and arc bounds 100..900.
        centerX = w / 2f
        centerY = h / 2f
        // 留出一点边距
        radius = min(centerX, centerY) * 0.8f
        range = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the smaller of the two spec sizes, whatever the measure modes, so the view is
        // always square.
        val size = min(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no items only a grey disc is drawn, so the sector and label code runs only with at
        // least one item.
        if (items.isEmpty()) {
            // 绘制空转盘背景
            paint.color = Color.LTGRAY
            canvas.drawCircle(centerX, centerY, radius, paint)
            return
        }

        // 绘制转盘背景
        drawWheelBackground(canvas)
        
        // 绘制扇区
        drawSectors(canvas)
        
        // 绘制扇区文字
        drawItems(canvas)
    }

    // 绘制转盘背景
    private fun drawWheelBackground(canvas: Canvas) {
        paint.color = Color.WHITE
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    // 绘制扇区
    private fun drawSectors(canvas: Canvas) {
        val itemAngle = 360f / items.size
        var startAngle = 0f
        
        for (i in items.indices) {
            paint.color = items[i].color
            // useCenter = true makes each arc a pie wedge, and the wedges together cover the white
            // background.
            canvas.drawArc(range, startAngle, itemAngle, true, paint)
            startAngle += itemAngle
        }
    }

    // 绘制扇区文字
    private fun drawItems(canvas: Canvas) {
        val itemAngle = 360f / items.size
        var startAngle = 0f
        
        for (i in items.indices) {
            // 计算文字位置
            val angle = startAngle + itemAngle / 2
            // Labels sit at 65% of the radius along each sector's middle angle.
            val textX = centerX + radius * 0.65f * cos(Math.toRadians(angle.toDouble())).toFloat()
            val textY = centerY + radius * 0.65f * sin(Math.toRadians(angle.toDouble())).toFloat()
            
            // 计算文字边界用于居中
            val bounds = Rect()
            textPaint.getTextBounds(items[i].name, 0, items[i].name.length, bounds)
            
            // 绘制文字
            canvas.save()
            // Rotating by angle + 90 points the text's top away from the centre; save/restore
            // keeps the rotation from carrying into the next label.
            canvas.rotate(angle + 90, textX, textY)
            canvas.drawText(
                items[i].name, 
                textX, 
                textY + bounds.height() / 2, 
                textPaint
            )
            canvas.restore()
            
            startAngle += itemAngle
        }
    }

    // 设置选中项目回调
    fun setLuckyWheelItemSelectedListener(listener: OnLuckyWheelItemSelectedListener) {
        this.onLuckyWheelItemSelectedListener = listener
    }

    // 选中项目监听器
    interface OnLuckyWheelItemSelectedListener {
        fun onItemSelected(item: Int)
    }
    
    // 添加一个保存转盘抽奖历史记录的方法
    private fun saveSpinHistory(itemName: String) {
        try {
            // 使用获取SharedPreferences的context引用
            val context = context ?: return
            
            val sharedPreferences = context.getSharedPreferences(
                "lucky_wheel_data",
                Context.MODE_PRIVATE
            )
            
            // 获取现有的历史记录，使用SpinHistory类型
            val historyJson = sharedPreferences.getString("spin_history", null)
            
            val gson = Gson()
            
            // 使用自定义类型解析JSON
            val type = object : com.google.gson.reflect.TypeToken<MutableList<SpinHistory>>() {}.type
            val historyList = if (historyJson != null) {
                gson.fromJson<MutableList<SpinHistory>>(historyJson, type)
            } else {
                mutableListOf()
            }
            
            // 添加新的历史记录
            historyList.add(SpinHistory(itemName))
            
            // 只保留最近的100条记录
            if (historyList.size > 100) {
                if (historyList.size > 1) {
                    historyList.sortBy { it.timestamp } // 按时间排序，最早的在前
                }
                historyList.removeAt(0) // 删除最早的记录
            }
            
            // 保存回SharedPreferences
            val updatedHistoryJson = gson.toJson(historyList)
            
            // apply() writes in the background and does not report failure.
            sharedPreferences.edit().putString("spin_history", updatedHistoryJson).apply()
        } catch (e: Exception) {
            // A failure anywhere, such as stored JSON that cannot be parsed, is printed, and the
            // new entry is not saved.
            e.printStackTrace()
        }
    }
}
