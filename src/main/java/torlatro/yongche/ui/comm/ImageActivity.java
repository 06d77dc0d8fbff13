/*
 * Full-screen viewer for one image: a local file from the intent data is shown at once if it
 * decodes, and the remote URL is requested from the Volley image loader. Lifting a finger anywhere
 * closes it.
 */
package torlatro.yongche.ui.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import torlatro.yongche.R;
import torlatro.yongche.i.net.VolleyManager;

public class ImageActivity extends Activity {

	ProgressBar progressBar;

	public static void start(Context context, String url, Uri localUri) {
		Intent intent = new Intent(context, ImageActivity.class);
		intent.putExtra("imageUrl", url);
		// localUri may be null; then only the remote image is requested.
		intent.setData(localUri);
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_image);

		String url = getIntent().getStringExtra("imageUrl");
		ImageView imageView = (ImageView) findViewById(R.id.iv_image);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		if (getIntent().getData() != null) {
			// Decoded from the Uri's path, so only file Uris work; a null bitmap leaves the image
			// view as laid out.
			Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getData()
					.getPath());
			if (bitmap != null) {
				// 有本地图片，先显示本地图片
				imageView.setImageBitmap(bitmap);
			}
		}

		VolleyManager.getImageLoader().get(
				url,
				new ImageLoadCallback(this, imageView));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handle = true;
		// Finishes on any lift, so a tap or the end of a swipe closes the viewer.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			this.finish();
		} else {
			handle = super.onTouchEvent(event);
		}
		return handle;
	}
}
