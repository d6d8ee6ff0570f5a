// Stand-in for the image-loader library (not the library's code): the thread factory the committed
// ImageLoaderExecutor names. Workers are low-priority daemon threads.
package com.budiyev.android.imageloader;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

final class ImageLoaderThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "image-loader");
        thread.setDaemon(true);
        return thread;
    }
}
