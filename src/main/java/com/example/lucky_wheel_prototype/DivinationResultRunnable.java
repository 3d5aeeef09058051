/*
 * Carries a finished divination result to the activity that asked for it. Each constructor fixes
 * kind and fills the shared fields, and run() casts them back and calls that activity's static
 * result handler. The BaziActivity constructor sets kind 0 with a StringBuilder payload and a List
 * extra; the MeihuaYishuActivity one sets kind 1 with a Pair payload and a DivinationRecord extra.
 * Since these are the only constructors and every field is final, the casts in run() match the
 * stored objects.
 */
package com.example.lucky_wheel_prototype;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

// Delivers a finished result to the activity selected by kind.
public final class DivinationResultRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaziActivity.onBaziResultReady((BaziActivity) this.activity, this.label,
                        this.key, (StringBuilder) this.payload, (List) this.extra);
                break;
            }
            default: {
                // Any other kind reads payload as a Pair and extra as a DivinationRecord.
                MeihuaYishuActivity.onDivinationResultReady((MeihuaYishuActivity) this.activity, (Pair) this.payload,
                        this.label, this.key,
                        (MeihuaYishuActivity.DivinationRecord) this.extra);
                break;
            }
        }
    }

    public DivinationResultRunnable(BaziActivity activity, String label, String key, StringBuilder payload, List extra) {
        this.kind = 0;
        this.activity = activity;
        this.label = label;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Parameter order differs from the Bazi constructor: payload comes before label and key here.
     */
    public DivinationResultRunnable(MeihuaYishuActivity activity, Pair payload, String label, String key,
                             MeihuaYishuActivity.DivinationRecord extra) {
        this.kind = 1;
        this.activity = activity;
        this.payload = payload;
        this.label = label;
        this.key = key;
        this.extra = extra;
    }

    public final BaseActivity activity;
    public final String label;
    public final String key;
    /**
     * Typed Serializable so one field can hold either the StringBuilder or the kotlin Pair, both
     * of which implement it.
     */
    public final Serializable payload;
    public final Object extra;
    public final int kind;
}
