/*
 * Lazily builds one process-wide ImageLoader with storage and memory caches, bound to the
 * application context. It also registers callbacks that clear the memory cache when the system
 * reports low memory or trims at background level or higher. get uses double-checked locking on a
 * volatile field, so the lock is only taken while no instance has been published yet.
 */
package com.budiyev.android.imageloader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final class ImageLoaderHolder {
    private static final Lock LOCK = new ReentrantLock();
    /**
     * Volatile so a thread reading it outside the lock sees a fully built loader once it has been
     * assigned.
     */
    private static volatile ImageLoader sInstance;

    private ImageLoaderHolder() {
    }

    public static ImageLoader get(Context context) {
        ImageLoader instance = sInstance;
        if (instance == null) {
            LOCK.lock();
            try {
                // Read again under the lock, because another thread may have built and published
                // the loader between the first check and taking the lock; building again would
                // create a second loader and register a second callback.
                instance = sInstance;
                if (instance == null) {
                    // Using the application context keeps the singleton from holding a reference
                    // to the calling activity or service.
                    Context applicationContext = context.getApplicationContext();
                    instance = ImageLoader.builder(applicationContext)
                            .storageCache()
                            .memoryCache()
                            .build();
                    applicationContext.registerComponentCallbacks(new ClearMemoryCallbacks());
                    // Assigned only after the callbacks are registered, so no thread can return
                    // this instance before cache clearing is wired up.
                    sInstance = instance;
                }
            } finally {
                LOCK.unlock();
            }
        }
        return instance;
    }

    private static final class ClearMemoryCallbacks implements ComponentCallbacks2 {
        @Override
        public void onConfigurationChanged(Configuration configuration) {
        }

        @Override
        public void onLowMemory() {
            ImageLoader instance = sInstance;
            if (instance != null) {
                instance.clearMemoryCache();
            }
        }

        @Override
        public void onTrimMemory(int level) {
            // Levels below TRIM_MEMORY_BACKGROUND leave the memory cache intact, while this level
            // and every higher one clear it.
            if (level >= TRIM_MEMORY_BACKGROUND) {
                ImageLoader instance = sInstance;
                if (instance != null) {
                    instance.clearMemoryCache();
                }
            }
        }
    }
}
