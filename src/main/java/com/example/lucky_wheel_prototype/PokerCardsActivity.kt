/*
 * Runs a card-drawing screen over a shuffled 52-card deck held in memory. It draws one card or
 * three at a time with a flip animation and lists every drawn card in a history list, newest
 * first. initializeActivity must run first: it binds the views, builds the deck and wires the
 * radio group and buttons, whose listeners reach the private handlers through the companion
 * object's static functions. Each draw removes cards from the front of deck at the midpoint of a
 * flip, and the shared isAnimating flag blocks further draws and resets until the last flip ends.
 * Resetting rebuilds and reshuffles the deck, clears the history and turns every card image back
 * to card_back.
 */
package com.example.lucky_wheel_prototype

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lucky_wheel_prototype.adapters.CardHistoryAdapter
import com.example.lucky_wheel_prototype.models.CardHistory
import com.example.lucky_wheel_prototype.settings.AppSettingsManager
import com.example.lucky_wheel_prototype.utils.SoundManager

import java.util.Locale
import java.util.Random

/**
 * 扑克牌抽取界面，支持单张/多张抽取、历史记录与牌组管理。
 * 需要与对应布局绑定后使用，以获得视图引用。
 */
class PokerCardsActivity : BaseActivity() {

    // 布局中的视图组件
    private lateinit var cardImageView: ImageView      // 单张模式显示
    private lateinit var cardImageView2: ImageView     // 多张模式第1张
    private lateinit var cardImageView3: ImageView     // 多张模式第2张
    /**
     * Third slot of the three-card row; the three multi-mode slots are filled in the order
     * cardImageView2, cardImageView3, cardImageView4.
     */
    private lateinit var cardImageView4: ImageView
    private lateinit var deckInfoTextView: TextView
    private lateinit var resultTextView: TextView
    private lateinit var drawButton: Button
    private lateinit var resetButton: Button
    private lateinit var cardView: CardView
    private lateinit var historyRecyclerView: RecyclerView
    private lateinit var cardCountRadioGroup: RadioGroup
    private lateinit var singleCardRadioButton: RadioButton
    private lateinit var threeCardsRadioButton: RadioButton
    private lateinit var multipleCardsLayout: LinearLayout

    private lateinit var historyAdapter: CardHistoryAdapter
    private lateinit var soundManager: SoundManager
    private lateinit var settingsManager: AppSettingsManager

    /**
     * Shuffled draw pile; index 0 is the next card drawn, and it holds 52 cards after each
     * initializeDeck.
     */
    private val deck: MutableList<Card> = mutableListOf()
    /**
     * Backing list for historyAdapter; entries are inserted at index 0 so the newest draw comes
     * first, and the adapter is notified after each change.
     */
    private val cardHistories: MutableList<CardHistory> = mutableListOf()
    private val random = Random()
    /**
     * True from the start of a draw until its last flip-in animation ends; while it is set, draw
     * and reset clicks are ignored.
     */
    private var isAnimating = false

    /** 当前模式：单张 or 多张 */
    private var isMultiCardMode = false

    /**
     * Any exception during setup goes to handleError, and the remaining steps, such as the button
     * wiring, are then skipped.
     */
    override fun initializeActivity() {
        setContentView(R.layout.activity_poker_cards)

        try {
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = "扑克牌"
            }
            initViews()
            soundManager = SoundManager(this)
            settingsManager = AppSettingsManager.getInstance(this)

            // The deck must be built before updateDeckInfo, which reads its size.
            initializeDeck()
            updateDeckInfo()

            // cardHistories is handed to the adapter here; the draw and reset methods change that
            // list and then notify the adapter.
            historyAdapter = CardHistoryAdapter(cardHistories)
            historyRecyclerView.apply {
                adapter = historyAdapter
                layoutManager = LinearLayoutManager(this@PokerCardsActivity)
            }

            cardCountRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                onCardCountChanged(this, group, checkedId)
            }

            drawButton.setOnClickListener { onDrawClicked(this, it) }
            resetButton.setOnClickListener { onResetClicked(this, it) }

        } catch (e: Exception) {
            handleError("操作失败", e)
        }
    }

    private fun initViews() {
        cardImageView = findViewById(R.id.cardImageView)
        deckInfoTextView = findViewById(R.id.deckInfoTextView)
        drawButton = findViewById(R.id.drawButton)
        resetButton = findViewById(R.id.resetButton)
        cardView = findViewById(R.id.cardView)
        historyRecyclerView = findViewById(R.id.historyRecyclerView)
        //多张抽取模式相关
        cardCountRadioGroup = findViewById(R.id.cardCountRadioGroup)
        singleCardRadioButton = findViewById(R.id.singleCardRadioButton)
        threeCardsRadioButton = findViewById(R.id.threeCardsRadioButton)
        multipleCardsLayout = findViewById(R.id.multipleCardsLayout)
        cardImageView2 = findViewById(R.id.cardImageView2)
        cardImageView3 = findViewById(R.id.cardImageView3)
        cardImageView4 = findViewById(R.id.cardImageView4)
        resultTextView = findViewById(R.id.resultTextView)
    }

    /**
     * Builds one card for each of 4 suits × 13 ranks, 52 in all, then shuffles so that taking
     * index 0 gives a random card; clear() first keeps a reset from doubling the deck.
     */
    private fun initializeDeck() {
        deck.clear()
        Card.Suit.entries.forEach { suit ->
            Card.Rank.entries.forEach { rank ->
                deck.add(Card(suit, rank))
            }
        }
        deck.shuffle()
    }

    private fun updateDeckInfo() {
        // The 52 total is fixed text that matches initializeDeck; for example, after one single
        // draw and one three-card draw it shows 48/52 牌.
        deckInfoTextView.text = "${deck.size}/52 牌"
    }

    /**
     * 根据选中的抽取数量切换显示：单张仅显示 cardView，多张仅显示 multipleCardsLayout。
     */
    private fun applyCardCountMode(group: RadioGroup, checkedId: Int) {
        // Any checked id other than threeCardsRadioButton, including the single-card button,
        // selects single mode.
        val isMultiMode = checkedId == R.id.threeCardsRadioButton
        isMultiCardMode = isMultiMode
        if (isMultiMode) {
            cardView.visibility = View.GONE
            multipleCardsLayout.visibility = View.VISIBLE
        } else {
            cardView.visibility = View.VISIBLE
            multipleCardsLayout.visibility = View.GONE
        }
    }

    /**
     * 抽取按钮：单张模式抽 1 张，多张模式抽 3 张并依次翻牌。
     */
    private fun drawFromClick(view: View) {
        // A click during an animation is dropped, not queued.
        if (isAnimating) return
        if (isMultiCardMode) {
            drawMultipleCards()
        } else {
            drawCard()
        }
    }

    /**
     * 单张抽取：播放翻转动画并显示一张图，更新历史与剩余牌数。
     */
    private fun drawCard() {
        // This check runs before isAnimating is set, so an empty deck leaves the screen unlocked
        // and ready for a reset.
        if (deck.isEmpty()) {
            Toast.makeText(this, "牌已抽完，请重置牌组", Toast.LENGTH_SHORT).show()
            return
        }
        isAnimating = true
        if (settingsManager.isSoundEffectsEnabled) {
            soundManager.playCardSound()
        }
        // The card turns edge-on (0° to 90°) in 300 ms, the image is swapped while it cannot be
        // seen, then it turns back from -90° to 0°, so one draw takes 600 ms.
        val flipOutAnimator = ObjectAnimator.ofFloat(cardImageView, "rotationY", 0f, 90f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        val flipInAnimator = ObjectAnimator.ofFloat(cardImageView, "rotationY", -90f, 0f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        flipOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The card is removed only at the flip's midpoint, so the deck count, the history
                // and the image all change at the same moment.
                val card = deck.removeAt(0)
                // getIdentifier returns 0 when no drawable has that name, so card_back is shown
                // instead. For example, HEARTS/ACE looks up "card_hearts_a".
                val resId = resources.getIdentifier(card.getImageResourceName(), "drawable", packageName).takeIf { it != 0 } ?: R.drawable.card_back
                cardImageView.setImageResource(resId)
                resultTextView.text = "抽取结果：$card"
                resultTextView.setTextColor(ContextCompat.getColor(this@PokerCardsActivity, android.R.color.black))
                // The history entry keeps the same resource id as the image, including the
                // card_back fallback.
                cardHistories.add(0, CardHistory(card.toString(), resId))
                historyAdapter.notifyItemInserted(0)
                updateDeckInfo()
                flipInAnimator.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        flipInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only here is the single-draw lock released.
            override fun onAnimationEnd(animation: Animator) { isAnimating = false }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        flipOutAnimator.start()
    }

    /**
     * 多张抽取：依次对三个 slot 做翻转动画，最后一张翻出后统一显示结果文案。
     */
    private fun drawMultipleCards() {
        // All three cards are removed later in animation callbacks, so this check must cover the
        // whole draw before anything is scheduled.
        if (deck.size < 3) {
            Toast.makeText(this, "牌组剩余牌不足，请重置牌组", Toast.LENGTH_SHORT).show()
            return
        }
        isAnimating = true
        if (settingsManager.isSoundEffectsEnabled) {
            soundManager.playCardSound()
        }
        // Slot order decides where each card lands: the first card removed goes to cardImageView2.
        val cardViews = arrayOf(cardImageView2, cardImageView3, cardImageView4)
        // Shared by the three delayed flips; each appends its card, so the list holds all three by
        // the time the last slot reaches its midpoint.
        val drawnCards = mutableListOf<Card>()
        val animationDelay = 300L
        for (i in 0..2) {
            // Starts are staggered by 0, 300 and 600 ms; with 300 ms per half-flip the removals
            // happen at 300, 600 and 900 ms in slot order, and the last flip ends at 1200 ms.
            Handler(Looper.getMainLooper()).postDelayed({ animateDrawnCard(cardViews, i, this, drawnCards) }, animationDelay * i)
        }
    }

    /**
     * Flips slot i of the three-card row and takes the next card from the deck at its midpoint.
     */
    private fun flipDrawnCard(cardViews: Array<ImageView>, i: Int, drawnCards: MutableList<Card>) {
        // Matches the 300 ms stagger in drawMultipleCards; each half of the flip lasts this long.
        val animationDelay = 300L
        val flipOutAnimator = ObjectAnimator.ofFloat(cardViews[i], "rotationY", 0f, 90f).apply {
            duration = animationDelay
            interpolator = AccelerateDecelerateInterpolator()
        }
        val flipInAnimator = ObjectAnimator.ofFloat(cardViews[i], "rotationY", -90f, 0f).apply {
            duration = animationDelay
            interpolator = AccelerateDecelerateInterpolator()
        }
        flipOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val card = deck.removeAt(0)
                drawnCards.add(card)
                val resId = resources.getIdentifier(card.getImageResourceName(), "drawable", packageName).takeIf { it != 0 } ?: R.drawable.card_back
                cardViews[i].setImageResource(resId)
                // Each of the three cards gets its own history row, so after a three-card draw the
                // third card sits at the top.
                cardHistories.add(0, CardHistory(card.toString(), resId))
                historyAdapter.notifyItemInserted(0)
                updateDeckInfo()
                // Only the last slot writes the result text, joining the three cards in draw
                // order, for example 红桃A, 黑桃10, 方块K.
                if (i == cardViews.size - 1) {
                    resultTextView.text = "抽取结果：${drawnCards.joinToString(", ") { it.toString() }}"
                    resultTextView.setTextColor(ContextCompat.getColor(this@PokerCardsActivity, android.R.color.black))
                }
                flipInAnimator.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        flipInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The lock is released only after the last slot finishes; slots 0 and 1 leave it
                // set.
                if (i == cardViews.size - 1) isAnimating = false
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        flipOutAnimator.start()
    }

    private fun resetDeck() {
        // Reset is ignored during a draw, so the deck is not rebuilt while pending callbacks are
        // still removing cards from it.
        if (isAnimating) return
        if (settingsManager.isSoundEffectsEnabled) {
            soundManager.playButtonClickSound()
        }
        cardImageView.setImageResource(R.drawable.card_back)
        cardImageView2.setImageResource(R.drawable.card_back)
        cardImageView3.setImageResource(R.drawable.card_back)
        cardImageView4.setImageResource(R.drawable.card_back)
        resultTextView.text = "抽牌结果将显示在这里"
        resultTextView.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        initializeDeck()
        updateDeckInfo()
        cardHistories.clear()
        // The whole list was cleared, so the adapter is told that all data changed instead of
        // getting single-item removals.
        historyAdapter.notifyDataSetChanged()
        Toast.makeText(this, "牌组已重置", Toast.LENGTH_SHORT).show()
    }

    private fun resetFromClick(view: View) {
        resetDeck()
    }

    companion object {
        /**
         * Each static helper only forwards to the matching private instance method of the given
         * activity.
         */
        @JvmStatic
        fun onDrawClicked(activity: PokerCardsActivity, view: View) = activity.drawFromClick(view)

        @JvmStatic
        fun onResetClicked(activity: PokerCardsActivity, view: View) = activity.resetFromClick(view)

        @JvmStatic
        fun onCardCountChanged(activity: PokerCardsActivity, group: RadioGroup, checkedId: Int) =
            activity.applyCardCountMode(group, checkedId)

        @JvmStatic
        fun animateDrawnCard(cardViews: Array<ImageView>, i: Int, activity: PokerCardsActivity, drawnCards: MutableList<Card>) =
            activity.flipDrawnCard(cardViews, i, drawnCards)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in initializeActivity; pressing it closes the
        // screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Value type for one card; data class equality compares suit and rank, so the 52 deck entries
     * are all distinct.
     */
    data class Card(
        val suit: Suit,
        val rank: Rank
    ) {
        enum class Suit {
            HEARTS, DIAMONDS, CLUBS, SPADES;
            fun getDisplayName(): String = when (this) {
                HEARTS -> "红桃"
                DIAMONDS -> "方块"
                CLUBS -> "梅花"
                SPADES -> "黑桃"
            }
            fun getSymbol(): String = when (this) {
                HEARTS -> "♥"
                DIAMONDS -> "♦"
                CLUBS -> "♣"
                SPADES -> "♠"
            }
        }
        enum class Rank {
            ACE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING;
            /**
             * These strings feed both toString and the drawable name, so changing one also changes
             * the image lookup; for example, TEN with CLUBS gives card_clubs_10.
             */
            fun getDisplayName(): String = when (this) {
                ACE -> "A"
                TWO -> "2"
                THREE -> "3"
                FOUR -> "4"
                FIVE -> "5"
                SIX -> "6"
                SEVEN -> "7"
                EIGHT -> "8"
                NINE -> "9"
                TEN -> "10"
                JACK -> "J"
                QUEEN -> "Q"
                KING -> "K"
            }
        }
        /**
         * Locale.ROOT keeps the lowercasing independent of the device locale, so names such as
         * "card_spades_q" match the drawable names on every device.
         */
        fun getImageResourceName(): String = "card_${suit.name.lowercase(Locale.ROOT)}_${rank.getDisplayName().lowercase(Locale.ROOT)}"
        /**
         * Suit name then rank, with no separator; for example, SPADES with QUEEN gives 黑桃Q, which
         * is the text used in history rows and the result line.
         */
        override fun toString(): String = "${suit.getDisplayName()}${rank.getDisplayName()}"
    }
}
