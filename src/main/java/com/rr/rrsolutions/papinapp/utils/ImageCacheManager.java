/*
 * Manages image files in two places. The app-specific external Pictures folder is where files are
 * deleted, looked up and decoded for resizing. A Papin folder under the public Downloads directory
 * is created on demand and read as drawables. Every path is a folder plus a bare file name, so
 * callers pass names, not paths. copyFileToLocalCache streams content from a Uri into a given
 * File.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/*
 This class will deal with app storage folder it will help
 the photo to store it as cache and delete it
 */
public class ImageCacheManager {

    private Context mContext;

    private String TAG = "ImageCacheManager";


    public ImageCacheManager(Context context) {

        super();
        mContext = context;
    }

    /**
     * This method will delete the picture from app storage
     *
     * @param fileName file name
     */
    public void deletePictureInCache(String fileName) {

        File fileToDelete = new File(
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + fileName);


        // A missing file is logged as a warning, and the method returns normally in both cases.
        if (fileToDelete.exists()) {
            Log.i(TAG, "Deleting picture for path : " + fileToDelete.getPath());
            fileToDelete.delete();

        } else {
            Log.w(TAG, "Could not find picture for path : " + fileToDelete.getPath());

        }
    }

    /**
     * Builds the File object only; the file may not exist.
     */
    public File getPictureFile(String fileName) {

        File fileToGet = new File(
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + fileName);

        return fileToGet;
    }

    public Drawable getDrawable(String fileName) {

        // Reads from the public Downloads/Papin folder, not the Pictures folder used by the other
        // lookups. Drawable.createFromPath yields null when the file can't be decoded.
        return Drawable.createFromPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Papin/" + fileName);
    }

    /**
     * Create a image capture file for storing the clicked image
     */
    public File createOutputMediaFile(String name) {

        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/Papin");
        if (!mediaStorageDir.exists()) {
            // mkdir creates only the last folder, so this relies on the public Downloads directory
            // already existing. An existing folder is left as it is.
            if (mediaStorageDir.mkdir()) {
                Log.d(TAG, " Folder created. ");
            }
        }

        // Returns the target path whether or not the folder could be created. The file itself is
        // not created here.
        File mediaFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Papin/" + name);

        return mediaFile;
    }

    /**
     * Same folder creation without returning a file, for callers that only need the directory.
     */
    public void createOutputMediaFile() {

        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/Papin");
        if (!mediaStorageDir.exists()) {
            if (mediaStorageDir.mkdir()) {
                Log.d(TAG, " Folder created. ");
            }
        }
    }

    /**
     * This method will take the source image and copy it to the destination file
     *
     * @param sourcePath      source path from where it will be fetched
     * @param destinationPath destination file where it needs to be stored
     * @throws IOException
     */
    public void copyFileToLocalCache(Uri sourcePath, File destinationPath) throws IOException {
        int bytesToRead;
        byte[] buffer = new byte[1024];

        Log.d(TAG, " Reading file from the input stream ");
        InputStream inpStream = mContext.getContentResolver().openInputStream(sourcePath);
        // The nested finally blocks close the output first and then the input, even when reading
        // or writing throws.
        try {
            FileOutputStream outputStream = new FileOutputStream(destinationPath.getPath());
            try {

                Log.d(TAG, " Moving read file to the destination path  " + destinationPath.getPath());

                // Copies in 1024-byte chunks until read returns -1 at end of stream. For example,
                // a 2500-byte source takes writes of 1024, 1024 and 452 bytes.
                while ((bytesToRead = inpStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesToRead);
                }

            } finally {
                outputStream.close();
            }
        } finally {
            if (inpStream != null) {
                inpStream.close();
            }
        }

    }

    /**
     * Only each file's name is used, so files are removed from the Pictures folder whatever
     * directory they were listed under.
     */
    public void cleanupPictures(ArrayList<File> files) {
        for (File file : files) {
            deletePictureInCache(file.getName());
        }
    }

    /**
     * Output is scaled to exactly width by height without keeping the aspect ratio, and without
     * bilinear filtering.
     */
    public Bitmap resizeImage(String name, int width, int height) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + name);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ExifInterface exifInterface = new ExifInterface(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + name);
            // Orientation defaults to normal when the tag is missing. For that value and for any
            // mirrored one the matrix stays identity, so only 90, 180 and 270 degree rotations are
            // applied before scaling.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            Bitmap resizeBitmap = Bitmap.createScaledBitmap(rotatedBitmap, width, height, false);
            resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
            bitmap.recycle();
            rotatedBitmap.recycle();
            return resizeBitmap;
        }else{
            Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
            bitmap.recycle();
            return resizeBitmap;
        }
    }
}
