package com.rr.rrsolutions.papinapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Image compressor utility, it will compress multiple images
 * to a default maximum size
 */
public class ImageUtils {

    private String TAG = "ImageUtils";

    private int maxSize = 960;
    private int compressionRatio = 70;


    /**
     * This method will compress max 3 images and return the compressed images list
     *
     * @param images
     * @return List of compressed images
     */
    public ArrayList<File> compressImages(ArrayList<File> images) {
        ArrayList<File> compressedImages = new ArrayList<>();
        if (!images.isEmpty()) {
            compressedImages.add(compressImage(images.get(0).getPath()));
            if (images.size() > 1) {
                compressedImages.add(compressImage(images.get(1).getPath()));
                if (images.size() > 2) {
                    compressedImages.add(compressImage(images.get(2).getPath()));
                }
            }
        }
        return compressedImages;
    }

    /**
     * This method will reduce the image size depending upon the maxSize value
     *
     * @param filePath image file path
     */
    private File compressImage(String filePath) {
        Bitmap photoBitmap, updatedBitmap;
        FileOutputStream outputStream;
        File image;
        int width, heigth;

        image = new File(filePath);

        Log.d(TAG, "Compressing image for path " + filePath);
        try {
            photoBitmap = BitmapFactory.decodeFile(image.getPath());

            // Get the dimensions of the bitmap
            width = photoBitmap.getWidth();
            heigth = photoBitmap.getHeight();

            int newwidth, newheight;
            if (width > heigth) {
                newheight = (heigth * maxSize / width);
                newwidth = maxSize;
            } else {
                newwidth = (width * maxSize / heigth);
                newheight = maxSize;
            }

            // Scale the bitmap to the new bounding rectangle
            updatedBitmap = Bitmap.createScaledBitmap(photoBitmap, newwidth, newheight, false);

            // Write the generated bitmap to the original file
            outputStream = new FileOutputStream(image);
            updatedBitmap.compress(Bitmap.CompressFormat.JPEG, compressionRatio, outputStream);
            outputStream.close();
        } catch (Throwable t) {
            Log.e(TAG, "Error compressing file." + t);
            t.printStackTrace();
        }

        return image;
    }
}
