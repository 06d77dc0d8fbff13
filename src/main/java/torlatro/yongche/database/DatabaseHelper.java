/*
 * Process-wide SQLiteOpenHelper singleton that every DAO reaches through the two obtain methods.
 * The first call to either one opens the file, and that is when onCreate or onUpgrade runs. Both
 * callbacks hand the database to each table class in a fixed order. On an upgrade, each class gets
 * the same old and new versions and decides for itself what to change.
 */
package torlatro.yongche.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's SQLite database (one helper for the process) and creates or upgrades every
 * table through the createTable/upgradeTable of the DAO that owns it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "yongche.db";

	/**
	 * The highest version the DAOs' upgradeTable methods test for is 7 (OrderDao).
	 */
	private static final int DB_VERSION = 7;

	private static DatabaseHelper instance;

	private DatabaseHelper(Context context) {
		// The application context is kept, so the singleton never holds an Activity alive.
		super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
	}

	/**
	 * synchronized stops two threads from building two helpers for the same file.
	 */
	private static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	public static SQLiteDatabase obtainReadableDatabase(Context context) {
		// SQLiteOpenHelper caches the opened database, so repeated calls return the same
		// connection instead of reopening the file.
		return getInstance(context).getReadableDatabase();
	}

	public static SQLiteDatabase obtainWritableDatabase(Context context) {
		return getInstance(context).getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is new. Each createTable must build its table at the
		// current schema.
		UserTable.createTable(db);
		CarCache.createTable(db);
		OrderDao.createTable(db);
		MsgDao.createTable(db);
		ChatDao.createTable(db);
		SystemMessageTable.createTable(db);
		MessageIdTable.createTable(db);
		RouteTable.createTable(db);
		AdCache.createTable(db);
		CashBindCache.createTable(db);
		GeoDao.createTable(db);
		HomeNotificationDao.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs when the stored version is lower than DB_VERSION, e.g. 6 to 7. Raising DB_VERSION
		// is what makes these upgrade methods run.
		UserTable.upgradeTable(db, oldVersion, newVersion);
		CarCache.upgradeTable(db, oldVersion, newVersion);
		OrderDao.upgradeTable(db, oldVersion, newVersion);
		MsgDao.upgradeTable(db, oldVersion, newVersion);
		ChatDao.upgradeTable(db, oldVersion, newVersion);
		SystemMessageTable.upgradeTable(db, oldVersion, newVersion);
		MessageIdTable.upgradeTable(db, oldVersion, newVersion);
		RouteTable.upgradeTable(db, oldVersion, newVersion);
		AdCache.upgradeTable(db, oldVersion, newVersion);
		CashBindCache.upgradeTable(db, oldVersion, newVersion);
		GeoDao.upgradeTable(db, oldVersion, newVersion);
		HomeNotificationDao.upgradeTable(db, oldVersion, newVersion);
	}
}
