/*
 * Stores at most one car per user in the SQLite table t_car, enforced by the UNIQUE user_id
 * constraint with ON CONFLICT REPLACE. Rows are built and read through CarConverter. insertCar
 * wraps insertCarRaw in a transaction, while insertCarRaw takes the database directly so it can
 * run inside a transaction the caller manages. The two update methods each change one verification
 * column of a user's row.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import torlatro.yongche.model.Car;

public class CarCache extends BaseDao {

	/**
	 * Projection used by getCarByUser; it lists every column CarConverter.fromCursor reads.
	 */
	private static final String[] COLUMNS = new String[] { "id", "car_id",
			"user_id", "plate_number", "brand", "model", "color", "cert_pic",
			"license_pic", "cert_original_pic", "license_original_pic", "type",
			"car_pic1", "car_pic2", "car_original_pic1", "car_original_pic2",
			"driver_verify", "car_pic_verify" };

	/**
	 * Returns the number of rows changed, 0 when the user has no stored car; the user id is bound
	 * as a string argument.
	 */
	public static synchronized long updateDriverVerify(Context ctx,
			int newDriverVerifyValue, int userId) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		ContentValues values = new ContentValues();
		values.put("driver_verify", newDriverVerifyValue);
		return db.update("t_car", values, "user_id = ?",
				new String[] { userId + "" });
	}

	public static synchronized long insertCar(Context ctx, Car car) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);

		try {
			// setTransactionSuccessful is reached only when insertCarRaw returns, so an exception
			// leaves the transaction unmarked when endTransaction runs in finally and the insert
			// is rolled back.
			beginTransaction(db);

			long insertRawId = insertCarRaw(db, car);
			db.setTransactionSuccessful();
			return insertRawId;
		} finally {
			db.endTransaction();
		}
	}

	public static synchronized long insertCarRaw(SQLiteDatabase db, Car car) {
		ContentValues values = new CarConverter().toValues(car);
		// With CONFLICT_REPLACE and the UNIQUE user_id, saving a second car for the same user
		// deletes the old row and inserts a new one with a fresh id; the result is that row id, or
		// -1 on error.
		long insertRawId = db.insertWithOnConflict("t_car", null, values,
				SQLiteDatabase.CONFLICT_REPLACE);
		return insertRawId;
	}

	public static synchronized Car getCarByUser(Context ctx, int userId) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(ctx);
		Car car = null;

		Cursor cursor = db.query("t_car", COLUMNS, "user_id = ? ",
				new String[] { userId + "" }, null, null, null);
		// The loop keeps the last row read; UNIQUE user_id allows at most one, and null is
		// returned when there is none.
		if (cursor != null && cursor.moveToFirst()) {
			// 有车辆信息
			while (!cursor.isAfterLast()) {
				car = new CarConverter().fromCursor(cursor);
				cursor.moveToNext();
			}
			cursor.close();
		} else if (cursor != null) {
			cursor.close();
		}

		return car;
	}

	protected static void createTable(SQLiteDatabase db) {
		StringBuilder big = new StringBuilder();
		big.append("CREATE TABLE t_car (\n");
		big.append("  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n");
		big.append("  car_id INTEGER NULL ,\n"); // 车辆id
		big.append("  user_id INTEGER NOT NULL ,\n"); // user_id
		big.append("  plate_number VARCHAR(20) NULL ,\n"); // 车牌号
		big.append("  brand VARCHAR(20) NULL ,\n"); // 车辆品牌
		big.append("  model   VARCHAR(20) NULL ,\n"); // 车型
		big.append("  color VARCHAR(10) NULL ,\n"); // 车辆颜色
		big.append("  cert_pic VARCHAR(100) NULL ,\n"); // 车辆登记证图片
		big.append("  license_pic VARCHAR(100) NULL ,\n"); // 行驶证图片
		big.append("  cert_original_pic VARCHAR(100) NULL ,\n"); // cert_original_pic
		big.append("  license_original_pic VARCHAR(100) NULL ,\n"); // license_original_pic
		big.append("  car_pic1 VARCHAR(100) NULL ,\n"); // 车辆照片正面
		big.append("  car_pic2 VARCHAR(100) NULL ,\n"); // 车辆照片背面
		big.append("  car_original_pic1 VARCHAR(100) NULL ,\n"); // car_original_pic
																// 侧面
		big.append("  car_original_pic2 VARCHAR(100) NULL ,\n"); // car_original_pi
																// 背面
		big.append("  type INTEGER NULL,"); // 类型
		big.append("  driver_verify  INTEGER NULL,");
		big.append("  car_pic_verify  INTEGER NULL,");
		// Makes any insert with an existing user_id replace that user's row, the rule getCarByUser
		// and the update methods rely on.
		big.append("  UNIQUE (user_id) ON CONFLICT REPLACE)");
		String sql = big.toString();
		db.execSQL(sql);
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		StringBuilder big;
		// Versions below 4 gain the four original-picture columns, one ALTER per column since
		// SQLite adds a single column per ALTER TABLE.
		if (oldVersion < 4) {
			big = new StringBuilder();
			big.append("ALTER TABLE t_car ADD cert_original_pic VARCHAR(100) NULL;");
			db.execSQL(big.toString());
			big = new StringBuilder();
			big.append("ALTER TABLE t_car ADD license_original_pic VARCHAR(100) NULL;");
			db.execSQL(big.toString());
			big = new StringBuilder();
			big.append("ALTER TABLE t_car ADD car_original_pic1 VARCHAR(100) NULL;");
			db.execSQL(big.toString());
			big = new StringBuilder();
			big.append("ALTER TABLE t_car ADD car_original_pic2 VARCHAR(100) NULL;");
			db.execSQL(big.toString());
		}
	}

	/**
	 * Same pattern as updateDriverVerify, for the car_pic_verify column; returns the count of rows
	 * changed.
	 */
	public static synchronized long updateCarPicVerify(Context ctx,
			int newCarPicVerifyValue, int userId) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		ContentValues values = new ContentValues();
		values.put("car_pic_verify", newCarPicVerifyValue);
		return db.update("t_car", values, "user_id = ?",
				new String[] { userId + "" });
	}
}
