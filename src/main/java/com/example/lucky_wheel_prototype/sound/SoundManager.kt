/*
 * Keeps one MediaPlayer per sound type in a concurrent pool behind a process-wide singleton, and
 * plays, stops or rebuilds those players as the settings change. createMediaPlayer builds players
 * from the resource table for the sound index selected in settings. playSound reuses an idle
 * pooled player and replaces a busy one, while stopSound and stopAllSounds return players to a
 * prepared state so they can start again. onSoundTypeChanged and release empty the pool, and later
 * plays refill it on demand. Settings are read at each call, so the enabled flag and index in
 * force at that moment decide what plays.
 */
package com.example.lucky_wheel_prototype.sound

import android.content.Context
import android.media.MediaPlayer
import com.example.lucky_wheel_prototype.R
import com.example.lucky_wheel_prototype.settings.AppSettingsManager
import java.util.concurrent.ConcurrentHashMap

/**
 * 音效管理器类
 * 负责管理和播放应用中的所有音效
 */
class SoundManager private constructor(private val context: Context) {
    
    // 获取应用设置管理器，用于检查音效是否启用
    private val settingsManager: AppSettingsManager = AppSettingsManager.getInstance(context)
    
    // 用于播放多个音效的MediaPlayer对象池
    private val mediaPlayers = ConcurrentHashMap<String, MediaPlayer?>()
    
    // 音效资源映射表：soundType -> (soundIndex -> resourceId)
    private val soundResources = hashMapOf(
        SOUND_WHEEL_SPIN to hashMapOf(0 to R.raw.wheel_spin),      // 轮盘旋转音效
        SOUND_DICE_ROLL to hashMapOf(0 to R.raw.dice_roll)         // 骰子滚动音效
    )

    /**
     * Only types listed in soundResources can be preloaded, and each preload reads the sound index
     * selected at this moment.
     */
    init {
        // 初始化，预加载常用音效
        preloadSound(SOUND_WHEEL_SPIN)
        preloadSound(SOUND_DICE_ROLL)
    }

    companion object {
        // 单例模式的实例引用
        private var instance: SoundManager? = null
        
        /**
         * 获取SoundManager单例
         * 使用同步方法确保线程安全
         */
        @Synchronized
        fun getInstance(context: Context): SoundManager {
            if (instance == null) {
                // The application context is stored, so the singleton never holds on to whichever
                // Activity first asked for it.
                instance = SoundManager(context.applicationContext)
            }
            return instance!!
        }
        
        // 定义可用的音效类型
        const val SOUND_WHEEL_SPIN = "wheel_spin"       // 轮盘旋转
        /**
         * Of these types only wheel_spin and dice_roll have entries in soundResources; for the
         * rest createMediaPlayer returns null and playSound plays nothing.
         */
        const val SOUND_WHEEL_STOP = "wheel_stop"       // 轮盘停止
        const val SOUND_WHEEL_WIN = "wheel_win"         // 轮盘获奖
        const val SOUND_DICE_ROLL = "dice_roll"         // 骰子滚动
        const val SOUND_DICE_RESULT = "dice_result"     // 骰子结果
        const val SOUND_COIN_FLIP = "coin_flip"         // 硬币翻转
        const val SOUND_CARD_FLIP = "card_flip"         // 卡片翻转
        const val SOUND_TAROT_FLIP = "tarot_flip"       // 塔罗牌翻转
        const val SOUND_BUTTON_CLICK = "button_click"   // 按钮点击
    }

    /**
     * The resource is looked up first by type and then by the index from settings. With the table
     * as it stands only index 0 resolves, so index 1 for wheel_spin yields null and leaves the
     * pool untouched.
     */
    private fun createMediaPlayer(soundType: String): MediaPlayer? {
        try {
            // 获取当前选择的音效类型
            val soundTypeIndex = settingsManager.selectedSoundType
            
            // 查找音效资源ID
            val resourceId = soundResources[soundType]?.get(soundTypeIndex) ?: return null
            
            // 创建并返回MediaPlayer实例
            val mediaPlayer = MediaPlayer.create(context, resourceId)
            // The player previously pooled for this type leaves the pool here and is released, so
            // none keeps playing where stopSound, stopAllSounds and release cannot reach it.
            mediaPlayers.put(soundType, mediaPlayer)?.release()
            
            return mediaPlayer
        } catch (e: Exception) {
            // Any failure while building or pooling is logged and returned as null, which callers
            // treat as nothing to play.
            e.printStackTrace()
            return null
        }
    }

    // 预加载音效
    private fun preloadSound(soundType: String) {
        // containsKey stops a second preload from building another player for a type that is
        // already pooled.
        if (!mediaPlayers.containsKey(soundType)) {
            createMediaPlayer(soundType)
        }
    }

    // 监听音效启用状态变化的方法
    fun onSoundEffectsEnabledChanged() {
        // 如果音效被禁用，停止所有正在播放的音效
        if (!settingsManager.isSoundEffectsEnabled) {
            stopAllSounds()
        }
    }

    // 监听音效类型变化的方法
    fun onSoundTypeChanged() {
        // 停止所有正在播放的音效
        stopAllSounds()
        
        // 释放所有当前的MediaPlayer
        for ((_, mediaPlayer) in mediaPlayers) {
            // Each player is released before the pool is cleared, because the preloads below build
            // new ones for the newly selected index.
            mediaPlayer?.release()
        }
        mediaPlayers.clear()
        
        // 使用新的音效类型重新加载常用音效
        preloadSound(SOUND_WHEEL_SPIN)
        // Only the two preloaded types are rebuilt here; other types get a player on their next
        // playSound.
        preloadSound(SOUND_DICE_ROLL)
    }

    /**
     * 播放指定类型的音效
     */
    fun playSound(soundType: String, isLooping: Boolean = false) {
        // 检查音效是否启用
        if (!settingsManager.isSoundEffectsEnabled) {
            // With effects off the call returns before touching the pool, so nothing is created or
            // restarted.
            return
        }

        try {
            // 从对象池获取MediaPlayer或创建新实例
            var mediaPlayer = mediaPlayers[soundType]
            
            // 根据播放状态决定是获取现有实例还是创建新的
            if (mediaPlayer == null || mediaPlayer.isPlaying) {
                // A player that is still playing is replaced by a new one, which starts the sound
                // again from the beginning; createMediaPlayer releases the old one.
                mediaPlayer = createMediaPlayer(soundType)
            }
            
            // 如果创建成功，设置并开始播放
            mediaPlayer?.apply {
                // 设置播放完成监听器处理循环或重置
                setOnCompletionListener { mp: MediaPlayer ->
                    mp.seekTo(0)
                    
                    // 非循环模式下，准备下一次播放
                    if (!isLooping) {
                        // stop() followed by prepare() puts the player back into the prepared
                        // state, which start() needs when the pooled instance is reused.
                        mp.stop()
                        
                        try {
                            mp.prepare()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // 配置循环播放
                this.isLooping = isLooping
                
                // 开始播放
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 轮盘停止音效，并在停止旋转音效后播放
    fun playWheelStopSound() {
        // The spin sound loops, so it has to be stopped first or it would keep playing under the
        // stop sound.
        stopSound(SOUND_WHEEL_SPIN)
        playSound(SOUND_WHEEL_STOP)
    }

    // 释放所有MediaPlayer资源并清空对象池
    fun release() {
        for ((_, mediaPlayer) in mediaPlayers) {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                
                // A released player cannot be used again, so the pool is emptied and the next
                // playSound for any type builds a fresh one.
                release()
            }
        }
        mediaPlayers.clear()
    }

    // 停止所有正在播放的音效
    fun stopAllSounds() {
        for ((_, mediaPlayer) in mediaPlayers) {
            mediaPlayer?.apply {
                if (isPlaying) {
                    // A stopped MediaPlayer cannot start again until it is prepared, and preparing
                    // here lets playSound reuse the same pooled instance. Idle players are left as
                    // they are.
                    stop()
                    
                    try {
                        prepare()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // 停止特定类型的音效播放
    fun stopSound(soundType: String) {
        // A type with no pooled player is ignored.
        val mediaPlayer = mediaPlayers[soundType]

        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
                
                try {
                    prepare()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 播放轮盘旋转音效
    fun playWheelSpinSound() {
        // 设置为循环播放模式
        playSound(SOUND_WHEEL_SPIN, true)
    }
    
    // 播放轮盘获胜音效
    fun playWheelWinSound() {
        playSound(SOUND_WHEEL_WIN)
    }
    
    // 播放骰子滚动音效
    fun playDiceRollSound() {
        playSound(SOUND_DICE_ROLL)
    }
    
    /**
     * 播放骰子结果音效
     */
    fun playDiceResultSound() {
        playSound(SOUND_DICE_RESULT)
    }
    
    /**
     * 播放硬币翻转音效
     */
    fun playCoinFlipSound() {
        // 这里使用骰子音效代替
        playDiceRollSound()
    }
    
    /**
     * 播放卡片翻转音效
     */
    fun playCardSound() {
        // 这里使用塔罗牌音效代替
        playTarotFlipSound()
    }
    
    /**
     * 播放塔罗牌翻转音效
     */
    fun playTarotFlipSound() {
        playSound(SOUND_TAROT_FLIP)
    }
    
    // 播放按钮点击音效
    fun playButtonClickSound() {
        playSound(SOUND_BUTTON_CLICK)
    }
}
