/*
 * Maps a Car to and from a t_car row. toValues leaves out the id column so SQLite assigns it, and
 * fromCursor reads each column by name through BaseDao.readColumn with 0 or null as the fallback,
 * so the cursor may list columns in any order. Each column written in one method must be read
 * under the same name in the other for a car to round-trip.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.database.Cursor;

import torlatro.yongche.model.Car;

public class CarConverter {

	/**
	 * Every field is written, nulls included, so replacing a row through insertWithOnConflict also
	 * clears any column the Car leaves empty.
	 */
	public ContentValues toValues(Car car) {
		ContentValues values = new ContentValues();
		values.put("car_id", car.getCarId());
		values.put("user_id", car.getUserId());
		values.put("plate_number", car.getPlateNumber());
		values.put("brand", car.getBrand());
		values.put("model", car.getModel());
		values.put("color", car.getColor());
		values.put("cert_pic", car.getCertPic());
		values.put("license_pic", car.getLicensePic());
		values.put("cert_original_pic", car.getOwnerName());
		values.put("license_original_pic", car.getOwnerPhone());
		values.put("type", car.getType());
		values.put("car_pic1", car.getCarPic1());
		values.put("car_pic2", car.getCarPic2());
		values.put("car_original_pic1", car.getCarPicSide());
		values.put("car_original_pic2", car.getCarPicBack());
		values.put("driver_verify", car.getDriverVerify());
		values.put("car_pic_verify", car.getCarPicVerify());
		return values;
	}

	/**
	 * Reads the cursor's current row without moving it; getCarByUser does the advancing.
	 */
	public Car fromCursor(Cursor cursor) {
		Car car = new Car();

		car.setCarId(BaseDao.readColumn(cursor, "car_id", 0));
		car.setPlateNumber(BaseDao.readColumn(cursor, "plate_number", null));
		car.setBrand(BaseDao.readColumn(cursor, "brand", null));
		car.setModel(BaseDao.readColumn(cursor, "model", null));
		car.setColor(BaseDao.readColumn(cursor, "color", null));
		car.setCertPic(BaseDao.readColumn(cursor, "cert_pic", null));
		car.setLicensePic(BaseDao.readColumn(cursor, "license_pic", null));
		car.setOwnerName(BaseDao.readColumn(cursor, "cert_original_pic", null));
		car.setOwnerPhone(BaseDao.readColumn(cursor, "license_original_pic", null));
		car.setCarPic1(BaseDao.readColumn(cursor, "car_pic1", null));
		car.setCarPic2(BaseDao.readColumn(cursor, "car_pic2", null));
		car.setCarPicSide(BaseDao.readColumn(cursor, "car_original_pic1", null));
		car.setCarPicBack(BaseDao.readColumn(cursor, "car_original_pic2", null));
		car.setDriverVerify(BaseDao.readColumn(cursor, "driver_verify", 0));
		car.setCarPicVerify(BaseDao.readColumn(cursor, "car_pic_verify", 0));
		car.setType(BaseDao.readColumn(cursor, "type", 0));
		car.setUserId(BaseDao.readColumn(cursor, "user_id", 0));
		return car;
	}
}
