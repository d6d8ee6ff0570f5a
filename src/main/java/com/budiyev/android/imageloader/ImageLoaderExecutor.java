/*
 * Runs tasks on a fixed-size thread pool, and rethrows the error of any failed submitted task on
 * its worker thread instead of leaving it held inside the task's future.
 */
package com.budiyev.android.imageloader;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ImageLoaderExecutor extends ThreadPoolExecutor {

    public ImageLoaderExecutor(int poolSize) {
        // Core and maximum sizes are equal, so the pool keeps poolSize threads; because the queue
        // is unbounded, tasks are discarded only once the executor has been shut down.
        super(poolSize, poolSize, 0, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<Runnable>(),
                new ImageLoaderThreadFactory(), new DiscardPolicy());
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        // A task given to submit() arrives here as a Future that has already captured its
        // exception, so throwable is null; get() returns at once because the future is done, and
        // the wrapped cause is rethrown while cancellation or interruption is ignored.
        if (throwable == null && runnable instanceof Future<?>) {
            Future<?> future = (Future<?>) runnable;
            if (future.isDone()) {
                try {
                    future.get();
                } catch (InterruptedException | CancellationException ignored) {
                } catch (ExecutionException exception) {
                    throw new RuntimeException(exception.getCause());
                }
            }
        }
    }
}
