package concurrent;

import androidx.annotation.NonNull;

/** Runs the wrapped Runnable on the thread that runs this one. */
public final class RunnableWrapper implements Runnable {
    private final Runnable runnable;

    public RunnableWrapper(@NonNull Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
