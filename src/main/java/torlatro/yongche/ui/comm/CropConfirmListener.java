/*
 * Confirms a crop: it takes the cropped bitmap from the CropImageView, writes it to the activity's
 * outputPath, then sets the activity result and finishes. The activity and the view are supplied
 * by the caller, and outputPath is read from the activity at click time.
 */
package torlatro.yongche.ui.comm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.open.crop.CropImageView;

import java.io.FileOutputStream;

import torlatro.yongche.util.DebugLog;

/**
 * Writes the cropped part of the image to the output path as a JPEG and closes the screen with
 * RESULT_OK; if that fails, the screen closes with the failure result -100.
 */
class CropConfirmListener implements View.OnClickListener {
	final CropImageUIActivity activity;
	final CropImageView cropView;

	CropConfirmListener(CropImageUIActivity activity, CropImageView cropView) {
		this.activity = activity;
		this.cropView = cropView;
	}

	@Override
	public void onClick(View v) {
		// Failure is the default, so a null bitmap, a missing output path, a thrown exception or a
		// false return from compress all report -100.
		int result = -100;
		try {
			Bitmap bitmap = cropView.getCropImage();
			if (bitmap != null && activity.outputPath != null) {
				FileOutputStream out = new FileOutputStream(activity.outputPath);
				try {
					if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
						result = Activity.RESULT_OK;
					}
				} finally {
					// Closing in finally releases the file even when compress throws.
					out.close();
				}
			}
		} catch (Exception e) {
			DebugLog.info("选取图片失败:" + e.getMessage());
		}
		// The result has to be set before finish so that the caller receives it.
		activity.setResult(result);
		activity.finish();
	}
}
