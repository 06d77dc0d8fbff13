/*
 * Turns a tap in a model list into the options popup: the adapter item at the tapped position is
 * read as a JSON car, and its name, type and color array go to the activity with the brand fixed
 * at construction.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import org.json.JSONObject;

class CarBrandItemClickListener implements AdapterView.OnItemClickListener {
	final CarBrandJsonAdapter adapter;
	final String brand;
	final CarBrandActivity activity;
	CarBrandItemClickListener(CarBrandActivity activity,CarBrandJsonAdapter adapter,String brand) {
		this.activity = activity;
		this.adapter = adapter;
		this.brand = brand;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		JSONObject car = (JSONObject) adapter.getItems().get(position);
		// Recorded so CarBrandColorDismissListener can uncheck this row when the color popup
		// closes.
		activity.modelCheck = (CheckedTextView) view;
		activity.showOptionsPopup(brand,car.optString("name"),car.optInt("type"),car.optJSONArray("color"));
	}
}
