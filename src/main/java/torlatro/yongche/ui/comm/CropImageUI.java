/*
 * Shows an image in a cropping view and reports failure back to the caller. start packs the input
 * path, output path and crop size into extras and launches the screen for a result with request
 * code 903. onCreate reads those same keys, then cropImage loads the file into the view and hands
 * the view to CropClickListener on the select button. When the image can't be loaded, the screen
 * finishes with result -100.
 */
package torlatro.yongche.ui.comm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.open.crop.CropImageView;

import java.io.File;

import torlatro.yongche.R;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.LogUtil;

public class CropImageUI extends Activity {

	private String imagePath;
	String outputPath;
	private int cropWidth;
	private int cropHeight;
	private static final String TAG = CropImageUI.class.getSimpleName();

	@SuppressLint("NewApi")
	private void cropImage() {

		setContentView(2130903176);

		CropImageView cropImageView = (CropImageView) findViewById(R.id.CropImageView);
		// Forces a software layer only on API 11 and later, where setLayerType exists.
		if (cropImageView != null && Build.VERSION.SDK_INT >= 11) {

			cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		try {
			Drawable bitmap = Drawable.createFromPath(imagePath);
			// createFromPath gives null when the file cannot be decoded, so the screen ends with
			// the failure result instead of showing nothing.
			if (bitmap == null) {
				onCropFailed();
			} else {
				cropImageView.setDrawable(bitmap, cropWidth, cropHeight);
				findViewById(R.id.btSelectIcon).setOnClickListener(
						new CropClickListener(this, cropImageView));
			}
		} catch (Exception e) {
			DebugLog.errorWithCause("选取图片失败:", e);
			// After any exception while loading, requests a garbage collection and then ends with
			// the failure result.
			System.gc();
			onCropFailed();
		}
	}

	public static void start(Activity activity, File inputFile,
			File outputFile, int cropWidth, int cropHeight) {
		Intent intent = new Intent(activity, CropImageUI.class);
		intent.putExtra("imagePath", inputFile.getPath());
		intent.putExtra("cropWidth", cropWidth);
		intent.putExtra("cropHeight", cropHeight);
		intent.putExtra("output", outputFile.getPath());
		activity.startActivityForResult(intent, 903);
	}

	private void onCropFailed() {
		LogUtil.e(TAG, "选取图片失败");
		setResult(-100);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();

		// Each extra is read only when present. A missing size leaves 0 and a missing path leaves
		// imagePath null.
		if (b.containsKey("imagePath")) {
			imagePath = b.getString("imagePath");
		}

		if (b.containsKey("output")) {
			outputPath = b.getString("output");
		}

		if (b.containsKey("cropWidth")) {
			cropWidth = b.getInt("cropWidth");
		}

		if (b.containsKey("cropHeight")) {
			cropHeight = b.getInt("cropHeight");
		}
		cropImage();

	}

}
