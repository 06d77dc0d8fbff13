/*
 * Static helpers that every DAO inherits. The cursor readers resolve a column by name and fall
 * back to the caller's default, and the where builders produce plain SQL text for query, update
 * and delete. Several methods are aliases that delegate to one implementation, so a change made in
 * getInt, getLong, getDouble, getString, whereEquals or whereAnd affects all of their aliases.
 */
package torlatro.yongche.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import torlatro.yongche.util.DebugLog;

/**
 * Shared helpers of the DAOs: cursor readers that fall back to a default when the column is
 * missing or NULL, where-clause builders, and the transaction start that every DAO method ends
 * with setTransactionSuccessful/endTransaction.
 */
public class BaseDao {

	/**
	 * Begins the caller's transaction. The tables themselves are created by DatabaseHelper when
	 * the database is opened.
	 */
	protected static void ensureTable(SQLiteDatabase db) {
		db.beginTransaction();
	}

	/**
	 * Callers pair this with setTransactionSuccessful and an endTransaction in finally, as
	 * GeoDao.insert2 does. Without setTransactionSuccessful, the work is rolled back.
	 */
	protected static void beginTransaction(SQLiteDatabase db) {
		db.beginTransaction();
	}

	protected static void log(String msg) {
		DebugLog.debug(msg);
	}

	/**
	 * Returns -1 both for a column the cursor lacks and for a NULL value, so the getters give def
	 * in both cases. For example, a query whose projection omits "unread" reads as def.
	 */
	private static int index(Cursor cursor, String column) {
		int i = cursor.getColumnIndex(column);
		return i >= 0 && !cursor.isNull(i) ? i : -1;
	}

	public static int getInt(Cursor cursor, String column, int def) {
		int i = index(cursor, column);
		return i < 0 ? def : cursor.getInt(i);
	}

	public static long getLong(Cursor cursor, String column, long def) {
		int i = index(cursor, column);
		return i < 0 ? def : cursor.getLong(i);
	}

	public static double getDouble(Cursor cursor, String column, double def) {
		int i = index(cursor, column);
		return i < 0 ? def : cursor.getDouble(i);
	}

	public static String getString(Cursor cursor, String column, String def) {
		int i = index(cursor, column);
		return i < 0 ? def : cursor.getString(i);
	}

	public static int getIntAt(Cursor cursor, int columnIndex, int def) {
		// Takes a position instead of a name, for results such as SUM(...) whose column has no
		// usable name. A NULL there also gives def.
		return columnIndex < 0 || cursor.isNull(columnIndex) ? def : cursor.getInt(columnIndex);
	}

	public static int get(Cursor cursor, String column, int def) {
		return getInt(cursor, column, def);
	}

	public static double get(Cursor cursor, String column, double def) {
		return getDouble(cursor, column, def);
	}

	public static String get(Cursor cursor, String column, String def) {
		return getString(cursor, column, def);
	}

	public static int readColumn(Cursor cursor, String column, int def) {
		return getInt(cursor, column, def);
	}

	public static long readColumn(Cursor cursor, String column, long def) {
		return getLong(cursor, column, def);
	}

	public static String readColumn(Cursor cursor, String column, String def) {
		return getString(cursor, column, def);
	}

	/**
	 * "column = value"; a string value is quoted and escaped as an SQL literal.
	 */
	public static String whereEquals(String column, Object value) {
		// Numbers are written raw; everything else is quoted, e.g. ("name", "O'Neil") gives name =
		// 'O''Neil'. A null value goes through String.valueOf and becomes the quoted text 'null',
		// not SQL NULL.
		String literal = value instanceof Number ? value.toString()
				: DatabaseUtils.sqlEscapeString(String.valueOf(value));
		return column + " = " + literal;
	}

	public static String whereEq(String column, Object value) {
		return whereEquals(column, value);
	}

	public static String equalsClause(String column, Object value) {
		return whereEquals(column, value);
	}

	/**
	 * Joins the clauses with "and".
	 */
	public static String whereAnd(String... clauses) {
		// Clauses are joined as given, without parentheses: ("a = 1", "b = 2") gives "a = 1 and b
		// = 2", and no clauses give "".
		StringBuilder sb = new StringBuilder();
		for (String clause : clauses) {
			if (sb.length() > 0) {
				sb.append(" and ");
			}
			sb.append(clause);
		}
		return sb.toString();
	}

	public static String combineWhere(String left, String right) {
		return whereAnd(left, right);
	}

	public static String and(String left, String right) {
		return whereAnd(left, right);
	}
}
