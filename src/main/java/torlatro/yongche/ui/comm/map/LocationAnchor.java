/*
 * Draws a map location pin: an anchor image under a bubble that holds a loading indicator, one or
 * two lines of styled text and an action button. The constructors read the LocationAnchor
 * styleable attributes. onFinishInflate then inflates the child layout, applies those styles and
 * measures fixed sizes (icon and arrow widths, text paint, screen width, spacing). Each show
 * method sets which children are visible, computes a bubble width from the measured text and
 * padding, and writes spans into the text view. onMeasure keeps the side margins that
 * showInfoWithAction subtracts up to date. The show methods need onFinishInflate to have run
 * first.
 */
package torlatro.yongche.ui.comm.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

public class LocationAnchor extends LinearLayout {

	private View bubbleView;
	private View loadingView;
	private TextView textView;
	private ImageView anchorImage;
	private Button actionButton;
	/**
	 * Widths are measured with this 12sp paint. They do not include the text view's own paint or
	 * the 1.3 size span on the first line.
	 */
	private TextPaint textPaint;
	/**
	 * Taken from the text view's left margin. It serves as the extra line spacing between two
	 * lines and as a gap in the width formulas.
	 */
	private int spacing;
	private int iconWidth;
	private int arrowWidth;
	/**
	 * These include the parent's padding on that side and are refreshed on every measure pass.
	 */
	private int leftMargin;
	private int rightMargin;
	private int screenWidth;
	private int firstLineColor = Color.RED;
	private int secondLineColor = Color.GRAY;
	private int actionBtnTextColor = Color.WHITE; // 按钮内字体颜色
	private String actionText; // 按钮文字
	private String loadingText = "加载中……"; // 默认加载提示语
	private Drawable mTipBackground; // 气泡背景样式
	private Drawable mActionBg; // 气泡上按钮样式
	private Drawable mAnchorDrawable; // 定位点样式
	private String firstLine;
	private String secondLine;

	/**
	 * Keeps onFinishInflate from inflating the child layout twice.
	 */
	private boolean inflated = false;

	public LocationAnchor(Context context) {
		super(context);
		readAttributes(null, 0);
	}

	public LocationAnchor(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs, 0);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public LocationAnchor(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs, defStyle);
	}

	private int dipToPx(int dipValue) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dipValue, displayMetrics);
	}

	private SpannableString buildSpannable(String str, int[][] range,
			int[] color, float[] size) {
		SpannableString spannable = new SpannableString(str);
		// The color, range and size arrays are parallel. The loop runs over color.length, so range
		// and size need at least that many entries. Each range gets an end-exclusive color span
		// and a relative size span.
		for (int i = 0; i < color.length; i++) {
			spannable.setSpan(new ForegroundColorSpan(color[i]), range[i][0],
					range[i][1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new RelativeSizeSpan(size[i]), range[i][0],
					range[i][1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}

	private void readAttributes(AttributeSet attrs, int defStyle) {
		// Attributes are read by position 0 to 6 in the styleable. Unset colors keep red, gray and
		// white, and the action text falls back to the platform's android.R.string.ok. Drawables
		// get this view as their callback so they can request redraws.
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.LocationAnchor, defStyle, 0);
		firstLineColor = a.getColor(0, firstLineColor);
		secondLineColor = a.getColor(1, secondLineColor);
		if (a.hasValue(2)) {
			mAnchorDrawable = a.getDrawable(2);
			mAnchorDrawable.setCallback(this);
		}
		if (a.hasValue(3)) {
			mTipBackground = a.getDrawable(3);
			mTipBackground.setCallback(this);
		}
		actionBtnTextColor = a.getColor(5, Color.WHITE);
		if (a.hasValue(4)) {
			mActionBg = a.getDrawable(4);
			mActionBg.setCallback(this);
		}

		if (a.hasValue(6)) {
			actionText = a.getString(6);
		} else {
			actionText = getResources().getString(android.R.string.ok);
		}

		// The TypedArray must be recycled once the values are copied out.
		a.recycle();
	}

	private int spToPx(int spValue) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				spValue, displayMetrics);
	}

	private void setLines(String first, String second) {
		// A null first line means a message in the second color, and a null second line means a
		// single enlarged first line. Callers must pass at least one non-null line, because
		// setMessageText calls length() on its argument.
		if (first == null) {
			setMessageText(second);
		} else if (second == null) {
			setSingleLineText(first);
		} else {
			setTwoLinesText(first, second);
		}
	}

	private void setSingleLineText(String first) {
		int[][] range = new int[1][2];
		range[0][0] = 0;
		range[0][1] = first.length();
		int[] color = new int[] { firstLineColor };
		float[] size = new float[] { 1.3f };
		textView.setLineSpacing(0f, 1.0f);
		textView.setText(buildSpannable(first, range, color, size));
	}

	private void setTwoLinesText(String first, String second) {
		SpannableString spannable = null;
		// Example: "AB" and "CDE" make "AB\nCDE". The ranges are 0 to 2 and 3 to 6, so the newline
		// itself gets no span.
		String tip = first.concat("\n").concat(second);

		int[][] range2 = new int[2][2];
		range2[0][0] = 0;
		range2[0][1] = first.length();
		range2[1][0] = first.length() + "\n".length();
		range2[1][1] = tip.length();
		int[] color = new int[] { firstLineColor, secondLineColor };
		float[] size = new float[] { 1.3f, 1.0f };
		textView.setLineSpacing(spacing, 1.0f);
		spannable = buildSpannable(tip, range2, color, size);

		textView.setText(spannable);
	}

	private void setMessageText(String message) {
		int[][] range = new int[1][2];
		range[0][0] = 0;
		range[0][1] = message.length();
		int[] color = new int[] { secondLineColor };
		float[] size = new float[] { 1.0f };
		textView.setLineSpacing(0f, 1.0f);
		textView.setText(buildSpannable(message, range, color, size));
	}

	public void updateMargins() {
		// Needs MarginLayoutParams and a non-null parent, so it only works once the view is
		// attached; onMeasure guarantees that.
		MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
		ViewGroup parent = (ViewGroup) getParent();
		int parentPaddingLeft = parent.getPaddingLeft();
		int parentPaddingRight = parent.getPaddingRight();
		leftMargin = params.leftMargin + parentPaddingLeft;
		rightMargin = params.rightMargin + parentPaddingRight;
	}

	public void showLoading(String message) {
		loadingView.setVisibility(View.VISIBLE);
		actionButton.setVisibility(View.GONE);
		// A null message falls back to loadingText.
		if (message == null) {
			message = loadingText;
		}
		// The bubble width is the text width plus arrowWidth, two spacings and the bubble's
		// horizontal padding.
		int width = (int) textPaint.measureText(message) + arrowWidth
				+ 2 * spacing + bubbleView.getPaddingLeft()
				+ bubbleView.getPaddingRight();
		LinearLayout.LayoutParams params = new LayoutParams(width,
				LayoutParams.WRAP_CONTENT);
		bubbleView.setLayoutParams(params);
		setMessageText(message);
	}

	public void showInfoWithAction(String first, String second) {
		loadingView.setVisibility(View.GONE);
		actionButton.setVisibility(View.VISIBLE);
		// The untruncated lines are stored, so getFirstLine and getSecondLine return the full
		// text.
		this.firstLine = first;
		this.secondLine = second;
		int firstWidth = 0, secondWidth = 0;
		if (!TextUtils.isEmpty(first)) {
			firstWidth = (int) textPaint.measureText(first);
		}
		if (!TextUtils.isEmpty(second)) {
			secondWidth = (int) textPaint.measureText(second);
		}

		int paddingLeft = bubbleView.getPaddingLeft();
		int paddingRight = bubbleView.getPaddingRight();
		int textWidth = Math.max(firstWidth, secondWidth);
		// maxWidth is the screen width minus the margins, padding, icon width and spacing. The
		// bubble uses the smaller of that and the wider line.
		int maxWidth = screenWidth - leftMargin - rightMargin - paddingLeft
				- paddingRight - iconWidth - spacing;
		int availableWidth = Math.min(maxWidth, textWidth);

		// 文字超出可用宽度时按比例截断
		if (!TextUtils.isEmpty(first) && availableWidth < firstWidth) {
			// The cut is proportional to character count. Example: a 30-character line measuring
			// 300px with 200px available keeps floor(30*200/300) = 20 characters.
			int firstLength = (int) Math.floor((float) first.length()
					* availableWidth / firstWidth);
			first = first.substring(0, firstLength);
		}
		if (!TextUtils.isEmpty(second) && availableWidth < secondWidth) {
			int secondLength = (int) Math.floor((float) second.length()
					* availableWidth / secondWidth);
			second = second.substring(0, secondLength);
		}

		// Adds back the padding, icon width and spacing that were subtracted for the text area.
		int width = availableWidth + paddingLeft + paddingRight + iconWidth
				+ spacing;
		LinearLayout.LayoutParams params = new LayoutParams(width,
				LayoutParams.WRAP_CONTENT);
		bubbleView.setLayoutParams(params);
		setLines(first, second);
	}

	public void showDefaultLoading() {
		showLoading(loadingText);
	}

	public void showFailure(String message) {
		loadingView.setVisibility(View.GONE);
		actionButton.setVisibility(View.GONE);
		// A null message falls back to a fixed failure text. The width leaves out arrowWidth
		// because both the loading view and the button are hidden.
		if (message == null) {
			message = "获取失败";
		}
		int width = (int) textPaint.measureText(message)
				+ bubbleView.getPaddingLeft() + spacing
				+ bubbleView.getPaddingRight();
		LinearLayout.LayoutParams params = new LayoutParams(width,
				LayoutParams.WRAP_CONTENT);
		bubbleView.setLayoutParams(params);
		setMessageText(message);
	}

	public void hideBubble() {
		// INVISIBLE keeps the bubble's layout space, so the anchor image does not move.
		bubbleView.setVisibility(View.INVISIBLE);
	}

	public void showBubble() {
		bubbleView.setVisibility(View.VISIBLE);
	}

	public int getActionBtnTextColor() {
		return actionBtnTextColor;
	}

	public ImageView getAnchorView() {
		return anchorImage;
	}

	public String getFirstLine() {
		return firstLine;
	}

	public int getFirstLineColor() {
		return firstLineColor;
	}

	public String getSecondLine() {
		return secondLine;
	}

	public int getSecondLineColor() {
		return secondLineColor;
	}

	public Drawable getmActionBg() {
		return mActionBg;
	}

	public Drawable getmAnchorDrawable() {
		return mAnchorDrawable;
	}

	public Drawable getmTipBackground() {
		return mTipBackground;
	}

	@Override
	public void onFinishInflate() {
		// Runs the one-time setup only on the first call. The app font is applied on every call.
		if (!inflated) {
			inflated = true;
			inflateXml();
			iconWidth = dipToPx(48);
			arrowWidth = dipToPx(24);
			textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setTextSize(spToPx(12));
			screenWidth = getResources().getDisplayMetrics().widthPixels;
			MarginLayoutParams params = (MarginLayoutParams) textView
					.getLayoutParams();
			// Read after inflation because the margin comes from the inflated text view.
			spacing = params.leftMargin;
		}
		FontUtils.applyViewFont(LocationAnchor.this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		updateMargins();
	}

	private void inflateXml() {
		setOrientation(LinearLayout.VERTICAL);
		// Inflates the child layout into this view, then looks children up by id and applies the
		// styles read from attributes.
		inflate(getContext(), 2130903282, this);

		bubbleView = findViewById(R.id.comm__map_locationanchor_frame);
		if (mTipBackground != null) {
			bubbleView.setBackgroundDrawable(mTipBackground);
		}
		loadingView = findViewById(2131689905);
		textView = (TextView) findViewById(R.id.tv_address);
		actionButton = (Button) findViewById(R.id.comm__map_btn_action);
		actionButton.setTextColor(actionBtnTextColor);
		actionButton.setText(actionText);
		if (mActionBg != null) {
			actionButton.setBackgroundDrawable(mActionBg);
		}
		anchorImage = (ImageView) findViewById(R.id.comm__map_iv_anchor);
		if (mAnchorDrawable != null) {
			anchorImage.setImageDrawable(mAnchorDrawable);
		}
	}

	/**
	 * 设置按钮监听器
	 * 
	 * @param l
	 */
	public void setActionBtnListener(View.OnClickListener l) {
		actionButton.setOnClickListener(l);
	}

	/**
	 * 设置按钮文字颜色 默认白色
	 * 
	 * @param actionBtnTextColor
	 */
	public void setActionBtnTextColor(int actionBtnTextColor) {
		// Only stores the value. The button text color and the three drawable setters below affect
		// views only in inflateXml, so calling them after inflation changes nothing on screen.
		this.actionBtnTextColor = actionBtnTextColor;
	}

	public void setFirstLineColor(int firstLineColor) {
		// The line colors are read each time text is set, so a change shows on the next show call.
		this.firstLineColor = firstLineColor;
	}

	public void setSecondLineColor(int secondLineColor) {
		this.secondLineColor = secondLineColor;
	}

	/**
	 * 设置按钮背景样式
	 * 
	 * @param actionbg
	 */
	public void setmActionBg(Drawable actionbg) {
		this.mActionBg = actionbg;
	}

	/**
	 * 设置定位点样式
	 * 
	 * @param anchorDrawable
	 */
	public void setmAnchorDrawable(Drawable anchorDrawable) {
		this.mAnchorDrawable = anchorDrawable;
	}

	/**
	 * 设置气泡背景
	 * 
	 * @param tipBackground
	 */
	public void setmTipBackground(Drawable tipBackground) {
		this.mTipBackground = tipBackground;
	}
}
