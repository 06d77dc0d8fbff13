/*
 * On a successful response, returns the chosen values to the caller, then fills the activity's car
 * record and writes it to CarCache before hiding progress.
 */
package torlatro.yongche.ui.user.driver;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;

class CarBrandSaveListener implements com.android.volley.Response.Listener<Integer> {
	final String plateNumber;
	final String brand;
	final int type;
	final String color;
	final CarBrandActivity activity;
	CarBrandSaveListener(CarBrandActivity activity,String plateNumber,String brand,int type,String color) {
		this.activity = activity;
		this.plateNumber = plateNumber;
		this.brand = brand;
		this.type = type;
		this.color = color;
	}
	@Override
	public void onResponse(Integer msg) {
		// The result is handed back before the cache write; the write below still uses the same
		// activity as its context.
		activity.finishWithResult(plateNumber,brand,type,color);
		
		// With no car record yet, a new Car is created for the current user so the setters below
		// have a target.
		if(activity.carInfo == null){
			activity.carInfo = new Car();
			activity.carInfo.setUserId(UserPreferences.getUserId());
		}
		
		activity.carInfo.setBrand(plateNumber);
		activity.carInfo.setModel(brand);
		activity.carInfo.setColor(color);
		activity.carInfo.setType(type);
		CarCache.insertCar(activity, activity.carInfo);
		
		activity.dismissProgress();
	}
}
