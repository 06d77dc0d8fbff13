/*
 * Every step goes through files in one cache folder. The camera writes capture.jpg, a gallery pick
 * is copied to chosen.jpg, and the crop screen writes crop.jpg, whose size decides success. The
 * crop frame comes from setOutputSize and setMaxSize, so they must be set before a capture or
 * choose result is handled.
 */
package torlatro.yongche.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import torlatro.yongche.ui.comm.CropImageUIActivity;

/**
 * Gets a picture from the camera (request 901) or the gallery (902) and crops it in CropImageUI
 * (903). The screen passes those results on to handleCaptureResult, handleChooseResult and
 * handleCropResult; the subclass then hears onImagePicked with the cropped file, or onPickFailed.
 * The files have fixed names in the image cache folder, so a picker made again after the screen
 * was recreated still finds them.
 */
public abstract class ImagePicker {
    private final Activity activity;
    private int maxSize = 1024;
    private int outputWidth;
    private int outputHeight;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * The largest edge of the cropped picture, in pixels.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The size of the crop frame; without one, the frame is a maxSize square.
     */
    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /**
     * Creates the cache folder if it is missing, then names a file in it; the file itself is not
     * created here.
     */
    public static File createImageFile(Activity activity, String name) {
        File dir = new File(CachePaths.getImagePath(activity));
        dir.mkdirs();
        return new File(dir, name);
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createImageFile(activity, "capture.jpg")));
        activity.startActivityForResult(intent, 901);
    }

    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 902);
    }

    public void handleCaptureResult(Intent data) {
        // The camera wrote into the file named in EXTRA_OUTPUT, so the returned intent is not
        // read.
        crop(createImageFile(activity, "capture.jpg"));
    }

    public void handleChooseResult(Intent data) {
        File chosen = createImageFile(activity, "chosen.jpg");
        // A null data intent throws a RuntimeException that is caught here, as does an unreadable
        // uri or a failed copy. All of these end in onPickFailed, and nothing is cropped.
        try {
            FileUtil.copyStream(activity.getContentResolver().openInputStream(data.getData()), chosen);
        } catch (IOException | RuntimeException e) {
            DebugLog.errorWithCause("choose image failed", e);
            onPickFailed();
            return;
        }
        crop(chosen);
    }

    public void handleCropResult() {
        File output = createImageFile(activity, "crop.jpg");
        // length() is 0 for a missing file too, so both a missing and an empty crop.jpg give
        // onPickFailed.
        if (output.length() > 0) {
            onImagePicked(output);
        } else {
            onPickFailed();
        }
    }

    private void crop(File input) {
        if (!input.exists() || input.length() == 0) {
            onPickFailed();
            return;
        }
        int width = outputWidth > 0 ? outputWidth : maxSize;
        int height = outputHeight > 0 ? outputHeight : maxSize;
        // The frame keeps its aspect ratio when scaled down to maxSize.
        int largest = Math.max(width, height);
        if (largest > maxSize) {
            width = width * maxSize / largest;
            height = height * maxSize / largest;
        }
        File output = createImageFile(activity, "crop.jpg");
        // Deleting the old crop.jpg first keeps an earlier result from passing handleCropResult's
        // size check.
        output.delete();
        CropImageUIActivity.startCrop(activity, input, output, width, height);
    }

    public abstract void onPickFailed();

    public abstract void onImagePicked(File file);
}
