/*
 * Defines and migrates the SQLite table t_cash_bind, where a repeated remoteId replaces the
 * existing row, so there is one row per remoteId.
 */
package torlatro.yongche.database;

import android.database.sqlite.SQLiteDatabase;

public class CashBindCache extends BaseDao{

	
	@SuppressWarnings("hiding")
	private static final String[] COLUMNS = new String[] { "id", "user_id",
		"remoteId", "account", "realName", "channel", "is_default" };
	
	
	protected static void createTable(SQLiteDatabase db) {
		StringBuilder big = new StringBuilder();
		big.append("CREATE TABLE t_cash_bind (\n");
		big.append("  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n");
		big.append("  user_id INTEGER NOT NULL ,\n"); // user_id
		big.append("  remoteId VARCHAR(20) NULL ,\n");
		big.append("  account VARCHAR(20) NULL ,\n");
		big.append("  realName   VARCHAR(20) NULL ,\n");
		big.append("  channel VARCHAR(10) NULL ,\n");
		big.append("  is_default VARCHAR(100) NULL ,\n");
		big.append("  UNIQUE (remoteId) ON CONFLICT REPLACE)");
		String sql = big.toString();
		db.execSQL(sql);
	}
	
	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// Drops and recreates the table only when oldVersion is below 1; for any other version
		// existing rows are left untouched.
		if(oldVersion < 1){
			db.execSQL("DROP TABLE IF EXISTS t_cash_bind");
			createTable(db);
		}
	}
}
