/*
 * Thread factory that wraps each task in a RunnableWrapper, builds the thread with the JDK default
 * factory, then renames it with a fixed prefix and a sequence number. The counter belongs to each
 * instance, so separate factories each count from zero.
 */
package app.threading;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import concurrent.RunnableWrapper;

public final class TransformThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(); // 线程计数器，用于为线程命名
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory(); // 默认的线程工厂
    public final String namePrefix = "GAC_Transform"; // 线程名称前缀

    @NonNull
    @Override
    // 创建新线程的方法
    public Thread newThread(@NonNull Runnable runnable) {
        // 使用 RunnableWrapper 包装 Runnable，并创建新线程
        RunnableWrapper wrappedRunnable = new RunnableWrapper(runnable);
        Thread thread = defaultFactory.newThread(wrappedRunnable);
        // 为新线程设置名称
        int threadNumber = threadCounter.getAndIncrement();
        // getAndIncrement gives distinct numbers even under concurrent calls, so the first thread
        // is named GAC_Transform[0].
        thread.setName(namePrefix + "[" + threadNumber + "]");
        return thread; // 返回新创建的线程
    }
}
