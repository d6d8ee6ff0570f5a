// Stand-in for the image-loader library (not the library's code), with the members that the
// committed ImageLoaderHolder and the app's BikeImageFragment call:
//   ImageLoader.with(context).from(urlOrPath).onLoaded(callback).load()
// loads the image on the loader's background threads (ImageLoaderExecutor) from a URL (anything
// java.net.URL opens) or a file path, decodes it and hands the Bitmap to the callback on that
// thread. A failed load calls nothing. The memory cache keeps decoded images; the storage cache
// keeps downloaded bytes under <cache dir>/image-loader/.
package com.budiyev.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public final class ImageLoader {
    private final LruCache<String, Bitmap> memoryCache;
    private final File storageCache;
    private final ImageLoaderExecutor executor =
            new ImageLoaderExecutor(Math.max(1, Runtime.getRuntime().availableProcessors()));

    private ImageLoader(LruCache<String, Bitmap> memoryCache, File storageCache) {
        this.memoryCache = memoryCache;
        this.storageCache = storageCache;
    }

    /** The process-wide loader. */
    public static ImageLoader with(Context context) {
        return ImageLoaderHolder.get(context);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public Request from(String source) {
        return new Request(source);
    }

    public void clearMemoryCache() {
        if (memoryCache != null) memoryCache.evictAll();
    }

    private Bitmap load(String source) throws IOException {
        Bitmap image = memoryCache != null ? memoryCache.get(source) : null;
        if (image != null) return image;

        byte[] data;
        boolean remote = source.contains("://") && !source.startsWith("file:");
        File stored = storageCache != null && remote
                ? new File(storageCache, UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString())
                : null;
        if (stored != null && stored.isFile()) {
            data = Files.readAllBytes(stored.toPath());
        } else {
            try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source)) {
                data = in.readAllBytes();
            }
            if (stored != null) {
                Files.createDirectories(storageCache.toPath());
                Files.write(stored.toPath(), data);
            }
        }

        image = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (image != null && memoryCache != null) memoryCache.put(source, image);
        return image;
    }

    public static final class Builder {
        private final Context context;
        private LruCache<String, Bitmap> memoryCache;
        private File storageCache;

        private Builder(Context context) {
            this.context = context;
        }

        /** A memory cache of an eighth of the heap. */
        public Builder memoryCache() {
            memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
            return this;
        }

        public Builder storageCache() {
            storageCache = new File(context.getCacheDir(), "image-loader");
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(memoryCache, storageCache);
        }
    }

    public final class Request {
        private final String source;
        private LoadCallback loadCallback;

        private Request(String source) {
            this.source = source;
        }

        public Request onLoaded(LoadCallback callback) {
            loadCallback = callback;
            return this;
        }

        public void load() {
            executor.submit(() -> {
                try {
                    Bitmap image = ImageLoader.this.load(source);
                    if (image != null && loadCallback != null) loadCallback.onLoaded(image);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
