package revealanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

/** Notifies the reveal widget when the reveal animation starts and ends. */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final c_2 revealWidget;

    @Override
    public final void onAnimationEnd(Animator unused) {
        revealWidget.b();
    }

    @Override
    public final void onAnimationStart(Animator unused) {
        revealWidget.a();
    }

    public RevealAnimatorListener(final c_2 wid) {
        super();
        this.revealWidget = wid;
    }
}
