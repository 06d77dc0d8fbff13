/*
 * Network image view that turns every non-null bitmap it receives into a circular one.
 * makeCircleBitmap picks a source rectangle, a target rectangle and an output size from the view's
 * scale type and size. drawCircleBitmap then paints the source only inside a circle centred on the
 * target. When the output bitmap cannot be allocated, the source is used as is.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;

public class CircleNetWorkImageView extends NetworkImageView {

	public CircleNetWorkImageView(Context context) {
		super(context);
	}

	public CircleNetWorkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleNetWorkImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 绘制透明圆角的bitmap
	 */
	private static Bitmap drawCircleBitmap(Bitmap source, Rect src, Rect dst,
			int dstWidth, int dstHeight) {
		Bitmap bitmap = Bitmap.createBitmap(dstWidth, dstHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		RectF dstf = new RectF(dst);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);

		/** 画边框 BEGIN **/
		paint.setColor(0xffff0000);
		// The first circle makes its area opaque. Each later SRC_IN draw keeps pixels only where
		// that area is already opaque, so the image ends up inside a circle with a diameter equal
		// to the target width.
		canvas.drawCircle(dst.centerX(), dst.centerY(), dst.width() / 2, paint);
		/** 画边框 END **/

		/** 画圆内容 BEGIN **/
		// 画内边框
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		paint.setColor(0xff000000);
		canvas.drawCircle(dst.centerX(), dst.centerY(), dst.width() / 2 - 4,
				paint);
		// 画内容
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, src, dstf, paint);
		/** 画圆内容 END **/

		return bitmap;
	}

	/**
	 * 生成透明圆角的bitmap
	 */
	public static Bitmap makeCircleBitmap(Bitmap source, ImageView imageview) {

		// 原始尺寸
		final int mWidth = source.getWidth();
		final int mHeight = source.getHeight();
		// 控件尺寸
		int vWidth = imageview.getWidth();
		int vHeight = imageview.getHeight();
		// resize之后尺寸
		int dstWidth = -1;
		int dstHeight = -1;

		// A view not yet laid out, with width or height 0, uses the source size instead.
		vWidth = vWidth > 0 ? vWidth : mWidth;
		vHeight = vHeight > 0 ? vHeight : mHeight;
		Rect src = null, dst = null;
		Bitmap bitmap = null;

		// 根据不同的ScaleType重新获取src和dst
		switch (imageview.getScaleType()) {
		case CENTER_CROP:
			// Example: a 200×100 view and a 100×100 source give dstHeight 100 × (100 / 200) = 50,
			// so source rows 25 to 75 fill a 100×50 output at source scale.
			if (vWidth / (float) vHeight > mWidth / (float) mHeight) {
				dstWidth = mWidth;
				dstHeight = (int) (vHeight * (dstWidth / (float) vWidth));
				src = new Rect(0, (mHeight - dstHeight) / 2, dstWidth, (mHeight - dstHeight)
						/ 2 + dstHeight);
				dst = new Rect(0, 0, dstWidth, dstHeight);
			} else {
				dstHeight = mHeight;
				dstWidth = (int) (dstHeight / (float) vHeight * vWidth);
				src = new Rect((mWidth - dstWidth) / 2, 0, (mWidth - dstWidth) / 2 + dstWidth,
						dstHeight);
				dst = new Rect(0, 0, dstWidth, dstHeight);
			}
			break;
		case CENTER_INSIDE:
			if (vWidth / (float) vHeight > mWidth / (float) mHeight) {
				// A 200×100 view and a 400×400 source give a 100×100 image centred at x 50 to 150
				// in a 200×100 output.
				dstHeight = Math.min(vHeight, mHeight);
				dstWidth = (int) (mWidth / (mHeight / (float) dstHeight));
			} else {
				dstWidth = Math.min(vWidth, mWidth);
				dstHeight = (int) (mHeight / (mWidth / (float) dstWidth));
			}
			src = new Rect(0, 0, mWidth, mHeight);
			dst = new Rect((vWidth - dstWidth) / 2, (vHeight - dstHeight) / 2, (vWidth - dstWidth)
					/ 2 + dstWidth, (vHeight - dstHeight) / 2 + dstHeight);
			// 输出bitmap为控件尺寸
			dstWidth = vWidth;
			dstHeight = vHeight;
			break;
		case FIT_XY:
			// Stretches the whole source to the view size.
			src = new Rect(0, 0, mWidth, mHeight);
			dst = new Rect(0, 0, vWidth, vHeight);
			dstWidth = vWidth;
			dstHeight = vHeight;
			break;
		case CENTER:
		case MATRIX:
			// Takes the middle of the source, at most the view size, without scaling.
			dstWidth = Math.min(vWidth, mWidth);
			dstHeight = Math.min(vHeight, mHeight);
			src = new Rect((mWidth - dstWidth) / 2, (mHeight - dstHeight) / 2, (mWidth - dstWidth)
					/ 2 + dstWidth, (mHeight - dstHeight) / 2 + dstHeight);
			dst = new Rect(0, 0, dstWidth, dstHeight);
			break;
		default:
		case FIT_CENTER:
		case FIT_START:
		case FIT_END:
			// A 200×100 view and a 50×50 source give a 100×100 image; all three of these types,
			// and any other type, draw it at the top-left.
			if (vWidth / (float) vHeight > mWidth / (float) mHeight) {
				dstHeight = vHeight;
				dstWidth = (int) (mWidth / (mHeight / (float) dstHeight));
			} else {
				dstWidth = vWidth;
				dstHeight = (int) (mHeight / (mWidth / (float) dstWidth));
			}
			src = new Rect(0, 0, mWidth, mHeight);
			dst = new Rect(0, 0, dstWidth, dstHeight);
			break;
		}

		try {
			// 得到透明圆角bitmap
			bitmap = drawCircleBitmap(source, src, dst, dstWidth, dstHeight);
		} catch (OutOfMemoryError e) {
			// On allocation failure, the square source is returned unchanged.
			bitmap = source;
		}
		return bitmap;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			super.setImageBitmap(makeCircleBitmap(bitmap, this));
		} else {
			super.setImageBitmap(null);
		}
	}

}
