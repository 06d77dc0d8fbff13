/*
 * Crops one image file: startCrop packs the source path, crop size and output path into the
 * intent, onCreate reads them back, and initCropView loads the image into the crop view and hooks
 * the confirm button. If the image can't be loaded, the activity ends with result code -100.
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

public class CropImageUIActivity extends Activity {

	private String imagePath;
	private int cropWidth;
	private int cropHeight;
	String outputPath;

	@SuppressLint("NewApi")
	private void initCropView() {
		setContentView(R.layout.activity_crop_image);

		CropImageView cropView = (CropImageView) findViewById(R.id.civ_crop);
		// Draws the crop view in software from API 11 on, where layer types exist.
		if (cropView != null && android.os.Build.VERSION.SDK_INT >= 11) {
			cropView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		try {
			Drawable d = Drawable.createFromPath(imagePath);
			// createFromPath returns null when the file can't be decoded; that case ends the
			// activity the same way as an exception.
			if (d == null) {
				showErrorAndFinish();
			} else {
				cropView.setDrawable(d, cropWidth, cropHeight);

				View btnConfirm = findViewById(R.id.btn_confirm);
				btnConfirm.setOnClickListener(new CropConfirmListener(this,
						cropView));

			}
		} catch (Exception e) {
			DebugLog.info("选取图片失败:" + e.getMessage());
			System.gc();
			showErrorAndFinish();
		}
	}

	public static void startCrop(Activity activity, File file, File target,
			int cropWidth, int cropHeight) {

		Intent intent = new Intent(activity, CropImageUIActivity.class);
		intent.putExtra("imagePath", file.getPath());
		intent.putExtra("cropWidth", cropWidth);
		intent.putExtra("cropHeight", cropHeight);
		intent.putExtra("output", target.getPath());
		// Started for a result with request code 903, which the caller's onActivityResult
		// receives.
		activity.startActivityForResult(intent, 903);
	}

	private void showErrorAndFinish() {
		DebugLog.info("选取图片失败");

		this.setResult(-100);
		this.finish();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		Bundle extras = getIntent().getExtras();

		// Each extra is read only if present, so a missing size stays 0.
		if (extras.containsKey("imagePath"))
			imagePath = extras.getString("imagePath");

		if (extras.containsKey("output")) {
			outputPath = extras.getString("output");
		}

		if (extras.containsKey("cropWidth")) {
			cropWidth = extras.getInt("cropWidth");
		}

		if (extras.containsKey("cropHeight")) {
			cropHeight = extras.getInt("cropHeight");
		}

		initCropView();
	}
}
