/*
 * Edits a vehicle plate as two parts: a province character shown in one text view, and the rest
 * typed into an input field. The province is picked from a bottom popup built from
 * SelectProvincesPopupView, whose click listener receives this view and the popup window.
 * setPlateNumber splits a valid plate into the two views. getPlateNumber joins them back,
 * upper-cases the result and returns null unless it matches the plate pattern.
 */
package torlatro.yongche.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import torlatro.yongche.util.FileUtils;

public class InputCarPlateNumberView extends LinearLayout {

	EditText numberInput;
	
	TextView provinceView;
	
	public InputCarPlateNumberView(Context context) {
		super(context);
	}

	public InputCarPlateNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public InputCarPlateNumberView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	void showProvinceSelector() {
		// The keyboard is hidden first so it does not cover the popup shown at the bottom of the
		// window.
		FileUtils.hideKeyboard(getContext(), numberInput);
		SelectProvincesPopupView view = 
				SelectProvincesPopupView_.build(getContext());
		view.loadProvinces();
		// The final true makes the popup focusable. The transparent background together with
		// setOutsideTouchable lets a touch outside the popup dismiss it.
		PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(true);
		Context context = getContext();
		// The popup is shown only when the context is an Activity, because its window's decor view
		// is the anchor. With any other context the popup is built and given a listener but never
		// shown.
		if (context instanceof Activity) {
			popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		}
		view.setClickListener(new PlateNumberPopupClickListener(this, popupWindow));
	}
	
	public void addTextWatcher(TextWatcher watcher) {
		numberInput.addTextChangedListener(watcher);
		// The same watcher is added to both views, so it fires when either part changes.
		provinceView.addTextChangedListener(watcher);
	}
	
	public void setPlateNumber(String plateNumber) {
		/**
		 * 填充车牌号
		 */
		if (!TextUtils.isEmpty(plateNumber)) {
			// An empty or invalid plate leaves both views unchanged, and lower-case letters fail
			// here because nothing upper-cases them first. For a CJK character followed by A12345,
			// the province view gets the character, the input gets A12345 and the cursor goes
			// after its sixth character.
			if (isValidPlate(plateNumber)) {
				provinceView.setText(plateNumber.substring(0,1));
				String numberText = plateNumber.substring(1);
				numberInput.setText(numberText);
				numberInput.setSelection(numberText.length());
			}
		}
	}
	
	public String getPlateNumber() {
		// Only the typed part is trimmed before joining. For a province character plus " ab1234 ",
		// the result is the character followed by AB1234, which then passes the check.
		String plateNumber = (provinceView.getText().toString() + numberInput
				.getText().toString().trim())
				.toUpperCase(Locale.US)
				.trim();
		if (!isValidPlate(plateNumber)) {
			return null;
		}
		return plateNumber;
	}
	
	/**
	 * Matches exactly seven characters: one character in the range U+4E00 to U+9FA5, then six
	 * upper-case Latin letters or digits.
	 */
	private boolean isValidPlate(String plateNumber) {
		Pattern p = Pattern.compile("^[\u4E00-\u9FA5]{1}[A-Z0-9]{6}$");
		Matcher m = p.matcher(plateNumber);
		return m.matches();
	}
}
