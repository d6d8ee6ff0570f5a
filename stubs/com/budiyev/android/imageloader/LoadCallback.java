// Stand-in for the image-loader library (not the library's code): the callback the app passes.
package com.budiyev.android.imageloader;

import android.graphics.Bitmap;

public interface LoadCallback {
    void onLoaded(Bitmap image);
}
