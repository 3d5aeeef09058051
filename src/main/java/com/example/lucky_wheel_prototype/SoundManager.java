/*
 * Plays the wheel-spin, dice-roll and result sound effects through three MediaPlayer instances
 * created from raw resources. The constructor gets the shared settings object and builds the
 * players at once. onSoundTypeChanged releases and rebuilds them, and releaseMediaPlayers frees
 * them and leaves the fields null. Each play method reads the sound-effects switch from settings
 * at call time, so turning effects off works without rebuilding the players. After a release,
 * every play and stop call does nothing until the players are prepared again.
 */
package com.example.lucky_wheel_prototype;

import android.content.Context;
import android.media.MediaPlayer;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;

/**
 * 声音管理器
 */
public final class SoundManager {

    public static final Companion Companion = new Companion();
    /**
     * These values are matched against settingsManager.getSelectedSoundType() in
     * prepareMediaPlayers; any other value leaves all three players null.
     */
    public static final int SOUND_TYPE_DEFAULT = 0;
    public static final int SOUND_TYPE_FUN = 1;
    public static final int SOUND_TYPE_ELEGANT = 2;

    /**
     * Kept so the players can be created again from raw resources whenever the sound type changes.
     */
    private final android.content.Context context;
    private final com.example.lucky_wheel_prototype.settings.AppSettingsManager settingsManager;
    private MediaPlayer wheelSpinPlayer;
    private MediaPlayer diceRollPlayer;
    private MediaPlayer resultPlayer;

    public SoundManager(android.content.Context context) {
        super();
        this.context = context;
        this.settingsManager = com.example.lucky_wheel_prototype.settings.AppSettingsManager.Companion.getInstance(context);
        prepareMediaPlayers();
    }

    private final void prepareMediaPlayers() {
        try {
            // Frees the previous players first, so a rebuild from onSoundTypeChanged does not
            // leave the old native players alive.
            releaseMediaPlayers();

            // The three cases load the same resources, and the result player also uses the
            // wheel-spin clip. MediaPlayer.create returns null when it cannot create a player, and
            // the null checks in the play and stop methods absorb that.
            switch (settingsManager.getSelectedSoundType()) {
                case SOUND_TYPE_DEFAULT:
                    wheelSpinPlayer = MediaPlayer.create(context, R.raw.wheel_spin);
                    diceRollPlayer = MediaPlayer.create(context, R.raw.dice_roll);
                    resultPlayer = MediaPlayer.create(context, R.raw.wheel_spin);
                    break;
                case SOUND_TYPE_FUN:
                    wheelSpinPlayer = MediaPlayer.create(context, R.raw.wheel_spin);
                    diceRollPlayer = MediaPlayer.create(context, R.raw.dice_roll);
                    resultPlayer = MediaPlayer.create(context, R.raw.wheel_spin);
                    break;
                case SOUND_TYPE_ELEGANT:
                    wheelSpinPlayer = MediaPlayer.create(context, R.raw.wheel_spin);
                    diceRollPlayer = MediaPlayer.create(context, R.raw.dice_roll);
                    resultPlayer = MediaPlayer.create(context, R.raw.wheel_spin);
                    break;
            }

            if (wheelSpinPlayer != null) {
                // Only the spin sound loops, so it keeps playing until stopWheelSpinSound pauses
                // it; the other two stop at the end of their clip.
                wheelSpinPlayer.setLooping(true);
            }
        } catch (Exception e) {
            // A failure is only printed: players created before it keep their values, and the rest
            // stay null.
            e.printStackTrace();
        }
    }

    public final void playWheelSpinSound() {
        if (!settingsManager.isSoundEffectsEnabled()) {
            return;
        }
        try {
            if (wheelSpinPlayer != null) {
                // A second call while the loop is running rewinds it instead of starting a
                // parallel playback. After a pause, start resumes from the paused position rather
                // than from the beginning.
                if (wheelSpinPlayer.isPlaying()) {
                    wheelSpinPlayer.seekTo(0);
                } else {
                    wheelSpinPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This does not check the sound-effects switch, so the loop can still be silenced after
     * effects were turned off during a spin.
     */
    public final void stopWheelSpinSound() {
        try {
            if (wheelSpinPlayer != null) {
                wheelSpinPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playDiceRollSound() {
        if (!settingsManager.isSoundEffectsEnabled()) {
            return;
        }
        try {
            if (diceRollPlayer != null) {
                if (diceRollPlayer.isPlaying()) {
                    // Rewinding restarts the clip on rapid repeated rolls; with one player per
                    // sound, overlapping calls never stack.
                    diceRollPlayer.seekTo(0);
                } else {
                    diceRollPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playResultSound() {
        if (!settingsManager.isSoundEffectsEnabled()) {
            return;
        }
        try {
            if (resultPlayer != null) {
                if (resultPlayer.isPlaying()) {
                    resultPlayer.seekTo(0);
                } else {
                    resultPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call this after the new sound type has been saved, because prepareMediaPlayers reads it from
     * settings.
     */
    public final void onSoundTypeChanged() {
        prepareMediaPlayers();
    }

    /**
     * Each field is set to null after release, so later play or stop calls skip it instead of
     * touching a released player; only onSoundTypeChanged makes the players usable again.
     */
    public final void releaseMediaPlayers() {
        try {
            if (wheelSpinPlayer != null) {
                wheelSpinPlayer.release();
            }
            wheelSpinPlayer = null;

            if (diceRollPlayer != null) {
                diceRollPlayer.release();
            }
            diceRollPlayer = null;

            if (resultPlayer != null) {
                resultPlayer.release();
            }
            resultPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }
    }
}
