/*
 * Ties a CircularRevealWidget's reveal cache to the lifetime of one animation. Attached to an
 * animator, it builds the cache as the animation begins and destroys it when it finishes.
 */
package revealanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** Notifies the reveal widget when the reveal animation starts and ends. */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The single widget whose cache both callbacks build and destroy, set once in the constructor.
     */
    public final CircularRevealWidget revealWidget;

    @Override
    public final void onAnimationEnd(Animator unused) {
        revealWidget.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator unused) {
        revealWidget.buildCircularRevealCache();
    }

    public RevealAnimatorListener(final CircularRevealWidget wid) {
        super();
        this.revealWidget = wid;
    }
}
