/*
 * Persists user profiles in t_user, one row per user_id, with the user's car kept in t_car.
 * saveUser writes the user and car in one transaction, getUserWithCar reads both back through a
 * left join, and getUser reads the user alone. Most single-field update methods target the row for
 * the id from UserPreferences. createTable and upgradeTable define the schema and the columns
 * added in later versions.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import lib.common.text.StringUtil;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;

public class UserTable extends BaseDao {

	public static final String TABLE_USER_NAME = "t_user";

	/**
	 * Column list for getUser's query. Names must match the t_user schema in createTable, and a
	 * column added in upgradeTable must also be listed here to be selected.
	 */
	public static final String[] userColumns = {
			"id",
			"user_id",
			"mobile",
			"nick",
			"gender",

			"avatar",
			"avatar_thumbnail",
			"avatar_verify_status",
			"token",
			"driver_verify",
			"driver_verify_refuse_text",

			"balance",
			"discount_count",
			"passenger_star",
			"passenger_star_count",
			"driver_star",

			"driver_star_count",
			"is_set_default_route",
			"real_name_verify",
			"real_name",
			"id_card",
			"passenger_credit",
			"driver_credit",
			"medals"
	};

	public static synchronized long saveUser(Context context, User user) {
		long userId = -1;
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		try {

			ensureTable(db);

			UserDbMapper mapper = new UserDbMapper();
			// user_id is UNIQUE with ON CONFLICT REPLACE, so saving a known user replaces the old
			// row, which receives a new autoincrement id. The return value is that row id, or -1
			// on failure.
			userId = db.insertWithOnConflict(TABLE_USER_NAME, null,
					mapper.toValues(user), SQLiteDatabase.CONFLICT_REPLACE);

			Car car = user.getCar();
			if (car != null) {
				// The car takes the user's id before it is inserted, so the left join in
				// getUserWithCar finds it.
				car.setUserId(user.getUserId());
				CarCache.insertCarRaw(db, car);
			}
			db.setTransactionSuccessful();

		} finally {
			// endTransaction in finally rolls back when an exception skips
			// setTransactionSuccessful, so the user and car are saved together or not at all.
			db.endTransaction();
		}

		return userId;
	}

	/**
	 * Takes an already open database and does no transaction handling, so the caller decides when
	 * to commit.
	 */
	public static synchronized long insertUser(SQLiteDatabase db, User user) {
		UserDbMapper mapper = new UserDbMapper();

		return db.insertWithOnConflict(TABLE_USER_NAME, null,
				mapper.toValues(user), SQLiteDatabase.CONFLICT_REPLACE);
	}

	public static synchronized User getUser(Context context, int userId) {

		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);

		String where = "user_id = ? ";
		String[] args = new String[] { "" + userId };

		Cursor cursor = db.query(TABLE_USER_NAME, userColumns, where, args,
				null, null, null);
		User user = null;

		if (cursor != null && cursor.moveToFirst()) {

			// user_id is unique, so the loop sees at most one row; null is returned when none
			// matches.
			while (!cursor.isAfterLast()) {
				UserDbMapper mapper = new UserDbMapper();
				user = mapper.fromCursor(cursor);
				cursor.moveToNext();
			}
		}
		if (cursor != null) {
			cursor.close();
		}

		return user;
	}

	public static void updateAvatarVerifyStatus(int status) {

		SQLiteDatabase db = DatabaseHelper
				.obtainWritableDatabase(MyApplication.getInstance());
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("avatar_verify_status", status);
		// Affects only the row of the current user from UserPreferences; if no such row exists,
		// the update changes nothing.
		String sql = whereEquals("user_id", UserPreferences.getUserId());
		db.update(TABLE_USER_NAME, values, sql, null);

		db.setTransactionSuccessful();
		db.endTransaction();

	}
	
	public static void updateCredits(int passengerCredit,int driverCredit){
		SQLiteDatabase db = DatabaseHelper
				.obtainWritableDatabase(MyApplication.getInstance());
		ContentValues values = new ContentValues();
		values.put("passenger_credit", passengerCredit);
		values.put("driver_credit", driverCredit);
		String sql = whereEquals("user_id", UserPreferences.getUserId());
		db.update(TABLE_USER_NAME, values, sql, null);
	}

	/**
	 * Unlike the other setters, this takes the user id explicitly and binds it as a query
	 * argument.
	 */
	public static synchronized void updateDriverVerify(Context context,
			int userId, int status, String failText) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("driver_verify", status);
		values.put("driver_verify_refuse_text", failText);

		String sql = "user_id = ?";
		String[] args = new String[] { "" + userId };

		db.update(TABLE_USER_NAME, values, sql, args);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public static void updateNickAndGender(Context context, String nick,
			int gender) {
		// A null or empty nick skips the whole update, so gender is left unchanged as well.
		if (TextUtils.isEmpty(nick)) {
			return;
		}

		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("nick", nick);
		values.put("gender", gender);
		String sql = whereEquals("user_id", UserPreferences.getUserId());
		db.update(TABLE_USER_NAME, values, sql, null);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	protected static void createTable(SQLiteDatabase db) {
		// passenger_credit and driver_credit default to 0. UNIQUE (user_id) ON CONFLICT REPLACE
		// turns any insert with an existing user_id into a replacement, not only inserts made with
		// CONFLICT_REPLACE.
		String sql = "CREATE  TABLE IF NOT EXISTS " + TABLE_USER_NAME + " ("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT ,"
				+ "user_id INT NULL ,"
				+ "mobile CHAR(11) NULL ,"
				+ "nick VARCHAR(10) NULL ,"
				+ "gender INT NULL ,"
				+ "avatar VARCHAR(200) NULL ,"
				+ "avatar_thumbnail VARCHAR(200) NULL ,"
				+ "avatar_verify_status INT NULL ,"
				+ "token CHAR(45) NULL ,"
				+ "driver_verify INT NULL  ,"
				+ "driver_verify_refuse_text VARCHAR(100) NULL ,"
				+ "balance DOUBLE NULL ,"
				+ "discount_count INT NULL ,"
				+ "passenger_star VARCHAR(20) NULL ,"
				+ "passenger_star_count INT NULL ,"
				+ "driver_star VARCHAR(20) NULL ,"
				+ "driver_star_count INT NULL ,"
				+ "is_set_default_route INT NULL ,"
				+ "real_name_verify INT NULL ,"
				+ "real_name TEXT NULL ,"
				+ "id_card TEXT NULL ,"
				+ "passenger_credit INT NOT NULL DEFAULT 0 ,"
				+ "driver_credit INT NOT NULL DEFAULT 0 ,"
				+ "medals TEXT NULL,"
				+ "UNIQUE (user_id) ON CONFLICT REPLACE )";
		
		log("create UserTable sql:" +sql);
		
		
		db.execSQL(sql);
		
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		String sql;
		if (oldVersion < 1) {
			sql = "DROP TABLE IF EXISTS " + TABLE_USER_NAME;
			db.execSQL(sql);

			createTable(db);
		}
		// The version checks are cumulative: upgrading from version 3 runs the version 4, 5 and 6
		// steps in order, adding the identity, verification, credit and medals columns.
		if (oldVersion < 4) {
			db.execSQL("ALTER TABLE " +TABLE_USER_NAME +" ADD COLUMN id_card TEXT;");
			db.execSQL("ALTER TABLE " +TABLE_USER_NAME +" ADD COLUMN real_name TEXT;");
			db.execSQL("ALTER TABLE " +TABLE_USER_NAME +" ADD COLUMN real_name_verify INT;");
		}
		if(oldVersion<5){
			db.execSQL("AlTER TABLE " + TABLE_USER_NAME + " ADD COLUMN avatar_verify_status INT");
			// A NOT NULL column added by ALTER TABLE needs a default so that existing rows get a
			// value; here every existing user starts with 0 credit.
			db.execSQL("ALTER TABLE " +TABLE_USER_NAME +" ADD COLUMN passenger_credit INT NOT NULL DEFAULT 0;");
			db.execSQL("ALTER TABLE " +TABLE_USER_NAME +" ADD COLUMN driver_credit INT NOT NULL DEFAULT 0;");
		}
		
		if (oldVersion < 6) {
			db.execSQL("ALTER TABLE " + TABLE_USER_NAME +" ADD COLUMN medals TEXT;");
		}
	}
	
	public static synchronized void updateRealName(String identity, String realName,int status) {
		SQLiteDatabase db = DatabaseHelper
				.obtainWritableDatabase(MyApplication.getInstance());
		String idCard = StringUtil.normalize(identity);
		String name = StringUtil.normalize(realName);
		ContentValues values = new ContentValues();
		// The verification status is always written, while the id card and name are overwritten
		// only when normalize returns non-null, so a missing value keeps the stored one.
		values.put("real_name_verify", status);
		if (idCard!=null) {
			values.put("id_card", idCard);
		} 
		if (name!=null) {
			values.put("real_name", name);
		}
		String sql = whereEquals("user_id", UserPreferences.getUserId());
		db.update(TABLE_USER_NAME, values, sql, null);
	}

	public static synchronized User getUserWithCar(Context context, int userId) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		
		// The left join keeps users who have no car; their t_car columns come back NULL.
		String sql = " select * from " + TABLE_USER_NAME + "  "
				+ " left join t_car on t_user.user_id = t_car.user_id"
				+ "  where t_user.user_id =?";
		log(sql);

		User user = null;
		
		Cursor cursor = db.rawQuery(sql, new String[]{""+ userId});
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				UserDbMapper mapper = new UserDbMapper();
				user = mapper.fromCursor(cursor);
				CarConverter converter = new CarConverter();
				Car car = converter.fromCursor(cursor);
				// When no car can be built from the row, an empty Car carrying the user's id is
				// attached, so a returned user has a non-null car.
				if (car == null) {
					car = new Car();
					car.setUserId(user.getUserId());
				}
				user.setCar(car);
				cursor.moveToNext();
			}
		}
		if (cursor != null) {
			cursor.close();
		}

		return user;
	}

	public static void updateProfile(Context context, User user) {
		// A null user, or a user id of 0 or below, is ignored because there is no row to target.
		if (user == null || user.getUserId() <= 0) {
			return;
		}

		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("nick", user.getNick());
		values.put("gender", user.getHonorific());
		values.put("avatar_thumbnail", user.getAvatarThumbnail());

		db.update(TABLE_USER_NAME, values,
				whereEquals("user_id", user.getUserId()), null);

		db.setTransactionSuccessful();
		db.endTransaction();

	}
	
	public static void updateAvatar(String avatar){
		SQLiteDatabase db = DatabaseHelper
				.obtainWritableDatabase(MyApplication.getInstance());
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("avatar", avatar);
		

		// Writes only the avatar column; avatar_thumbnail is changed separately by
		// updateAvatarThumbnail.
		db.update(TABLE_USER_NAME, values,
				whereEquals("user_id", UserPreferences.getUserId()), null);

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public static void updateAvatarThumbnail(String avatar){
		SQLiteDatabase db = DatabaseHelper
				.obtainWritableDatabase(MyApplication.getInstance());
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("avatar_thumbnail", avatar);
		

		db.update(TABLE_USER_NAME, values,
				whereEquals("user_id", UserPreferences.getUserId()), null);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public static void updateMedals(String medals) {
		SQLiteDatabase db = DatabaseHelper
				.obtainWritableDatabase(MyApplication.getInstance());
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("medals", medals);
		db.update(TABLE_USER_NAME, values,
				whereEquals("user_id", UserPreferences.getUserId()), null);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

}
