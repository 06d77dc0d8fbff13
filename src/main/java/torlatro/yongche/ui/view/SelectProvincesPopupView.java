/*
 * Lays out province names from a string-array resource in a nine-column GridLayout. loadProvinces
 * reads the names and registers a pre-draw listener on the grid. rebuildGrid clears the grid and
 * adds one inflated cell per name, sized from the grid's measured width. Each cell carries its
 * name as tag and text, and all cells share the listener given to setClickListener.
 */
package torlatro.yongche.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

public class SelectProvincesPopupView extends LinearLayout {

	private String[] provinces;

	GridLayout gridLayout;

	int horizontalSpacing = 10;
	int verticalSpacing = 10;

	public SelectProvincesPopupView(Context context) {
		super(context);

	}

	public SelectProvincesPopupView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public SelectProvincesPopupView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

	}

	void afterViews() {
		FontUtils.applyViewFont(this);

	}

	/**
	 * Adds the item at index to the grid, 9 items per row, using the given
	 * width.
	 */
	private void addProvinceView(int width, int index) {
		View child = LayoutInflater.from(getContext()).inflate(
				2130903306, null, false);
		TextView textView = (TextView) child.findViewById(R.id.text);
		child.setOnClickListener(clickListener);
		// Index i goes to row i/9 and column i%9, so index 20 lands in row 2, column 2. Columns 0
		// to 7 get a right margin and every row except the last gets a bottom margin, so no
		// spacing trails the grid.
		if (index < provinces.length) {
			// 这个就是普通的地点
			GridLayout.Spec rowSpec = GridLayout.spec(index / 9);
			GridLayout.Spec colSpec = GridLayout.spec(index % 9);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(
					rowSpec, colSpec);
			params.width = width;
			if (index % 9 != 8) {
				params.rightMargin = horizontalSpacing;
			}
			if (index / 9 != gridLayout.getRowCount() - 1) {
				params.bottomMargin = verticalSpacing;
			}

			child.setTag(provinces[index]);
			textView.setText(provinces[index]);
			gridLayout.addView(child, params);
		} else if (index == provinces.length + 1) {
			// nothing is added for this index
		}

	}

	private void listenPreDraw() {
		// If loadProvinces runs before gridLayout is bound, no listener is registered.
		if (gridLayout != null) {
			gridLayout.getViewTreeObserver().addOnPreDrawListener(
					new SelectProvincesPreDrawListener(this));
		}
	}

	public void loadProvinces() {
		provinces = getResources().getStringArray(2131558400);
		listenPreDraw();
	}

	public void setClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}

	private View.OnClickListener clickListener;

	final void rebuildGrid() {
		gridLayout.removeAllViews();

		// rows needed for all items, rounded up
		final int rowCount = (provinces.length + 2 + 9 - 1) / 9;
		gridLayout.setRowCount(rowCount);

		// This takes the width left after padding and eight gaps and divides it nine ways. Width
		// 1000, padding 20 on each side and spacing 10 give (1000-40-80)/9 = 97 pixels. getWidth
		// is non-zero only after the grid has been laid out.
		final int itemWidth = (gridLayout.getWidth()
				- gridLayout.getPaddingLeft() - gridLayout.getPaddingRight() - 8
				* horizontalSpacing) / 9;

		// let's add views
		final int actualItemCount = provinces.length + 2;
		for (int index = 0; index < actualItemCount;) {
			addProvinceView(itemWidth, index);
			index++;
		}
	}

}
