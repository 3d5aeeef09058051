/*
 * Thin facade in the utils package that forwards each playback and control call to the sound
 * package's SoundManager, obtained from its Companion.getInstance when the wrapper is constructed.
 */
package com.example.lucky_wheel_prototype.utils;

import android.content.Context;

/**
 * ✅ 音频管理代理类
 *
 * 这个类作为utils包中SoundManager的包装器，
 * 内部使用com.example.lucky_wheel_prototype.sound.SoundManager的具体实现。
 */
public final class SoundManager {

    private final com.example.lucky_wheel_prototype.sound.SoundManager actualSoundManager;

    public SoundManager(Context context) {
        // The delegate is fetched once here and kept for the wrapper's lifetime.
        this.actualSoundManager = com.example.lucky_wheel_prototype.sound.SoundManager.Companion.getInstance(context);
    }

    // ==================== 委托方法 ====================

    public final void playWheelSpinSound() {
        actualSoundManager.playWheelSpinSound();
    }

    public final void playDiceRollSound() {
        actualSoundManager.playDiceRollSound();
    }

    public final void playCoinFlipSound() {
        actualSoundManager.playCoinFlipSound();
    }

    public final void playCardSound() {
        actualSoundManager.playCardSound();
    }

    public final void playButtonClickSound() {
        actualSoundManager.playButtonClickSound();
    }

    public final void playWheelWinSound() {
        actualSoundManager.playWheelWinSound();
    }

    /**
     * Has no sound of its own: it plays the same effect as playWheelWinSound.
     */
    public final void playResultSound() {
        // 使用現有的結果音效
        actualSoundManager.playWheelWinSound();
    }

    public final void playTarotFlipSound() {
        actualSoundManager.playTarotFlipSound();
    }

    /**
     * Forwards the notice unchanged; any reloading of sounds happens in the delegate.
     */
    public final void onSoundTypeChanged() {
        actualSoundManager.onSoundTypeChanged();
    }

    public final void stopAllSounds() {
        actualSoundManager.stopAllSounds();
    }
}
