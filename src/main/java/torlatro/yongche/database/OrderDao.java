/*
 * Stores ride orders in the local SQLite table t_order and reads them back as OrderSession objects
 * for a driver. insertOrder builds one row from an Order (through OrderMapper), an optional route
 * Schedule and an optional ShareInfo2, and writes the destination User through UserTable in the
 * same transaction. The query methods join t_order with t_user and rebuild each row with
 * OrderMapper, UserDbMapper, readTag and readRoute. Status changes pass through changeOrderStatus,
 * which either deletes the row or hands a converted status to updateStatusBefore. Every public
 * method is static synchronized, so those calls run one at a time on the class lock.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单相关
 */
public class OrderDao extends BaseDao {



    /**
     * Deletes every order whose end_time is more than three days old, in one transaction, and
     * returns how many rows went.
     */
    public static synchronized int deleteExpiredOrders(Context context){
        SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
        try {
            beginTransaction(db);
            // 3*24*60*60*1000 = 259,200,000 ms, which still fits in an int, so the product does
            // not overflow before it is subtracted from the long timestamp.
            long expireTime = System.currentTimeMillis() - 3*24*60*60*1000;
            DebugLog.info("expireTime:"+expireTime);
            // Rows with a NULL end_time never match, because a comparison with NULL is not true in
            // SQLite.
            int delete = db.delete("t_order","end_time< ?",new String[]{expireTime+""});
            DebugLog.info("delete:"+delete);
            db.setTransactionSuccessful();
            return delete;
        }  finally {
            // The count is returned before this runs; if delete throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the delete back.
            db.endTransaction();
        }
    }

    /**
     * Applies a status pushed from the remote side. Returns 0 without any database access when oid
     * is not positive, and also returns 0 for code 6 because deleteOrder reports no count.
     */
    public static synchronized int changeOrderStatus(Context context,int oid,int remoteStatus,String statusDesc,long sct){
        int count = 0 ;
        if (oid>0){
            switch (remoteStatus){
                // status 6: the order is removed locally
                case 6:
                    deleteOrder(context,oid);
                    break;
                default:
                    // A throwaway Order is used only so that applyStatusCode can turn the remote
                    // code into the local status value read on the next line.
                    Order order = new Order();
                    Order.applyStatusCode(order, remoteStatus);
                    int status = order.getStatus();
                    // The update only lands if sct is newer than the stored status_change_time;
                    // see updateStatusBefore.
                    count = updateStatusBefore(context, oid, status, statusDesc, sct);
                    break;
            }
        }
        return count;
    }

    /**
     * Returns 0 and writes nothing when order or destUser is null. Because of CONFLICT_REPLACE and
     * the UNIQUE(order_id) constraint, inserting an order_id that already exists deletes the old
     * row and inserts a fresh one, so columns left out of cv fall back to their defaults rather
     * than keeping old values.
     */
    public static synchronized long insertOrder(Context context, Order order, User destUser, Schedule route, ShareInfo2 tag,int isTop,long createTime,long updateTime) {
        long rowId = 0;
        if (order != null && destUser != null) {
            OrderMapper mapper = new OrderMapper();
            SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
            try {
                beginTransaction(db);
                // Route and tag values use their own route_ and tag_ column names, so adding them
                // after toValues overwrites nothing the mapper wrote.
                ContentValues cv = mapper.toValues(order);
                cv = putRouteValues(cv, route);
                cv = putTagValues(cv,tag);
                cv.put("top",isTop);
                cv.put("update_time", updateTime);
                cv.put("create_time", createTime);
                // insertWithOnConflict returns -1 on failure, and that value is what the caller
                // receives.
                rowId = db.insertWithOnConflict("t_order", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                // The user row is written on the same db inside the open transaction; if
                // insertUser throws, the order insert is rolled back with it.
                UserTable.insertUser(db, destUser);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        return rowId;
    }

    /**
     * Adds the route columns to cv in place and returns the same object. A null route or a null
     * endpoint leaves those columns out, so the inserted row holds NULL there and 1 for the
     * city-id columns.
     */
    private static ContentValues putRouteValues(ContentValues cv, Schedule route) {
        if (route != null) {
            Location start = route.getStart();
            if (start != null) {
                cv.put("route_start_address", start.getAddress());
                cv.put("route_start_province", start.getProvince());
                cv.put("route_start_city", start.getCity());
                cv.put("route_start_district", start.getDistrict());
                cv.put("route_start_poi", start.getPoi());
                cv.put("route_start_lat", start.getLat());
                cv.put("route_start_lng", start.getLng());
                cv.put("route_start_city_id",start.getRemoteId());
            }
            Location end = route.getEnd();
            if (end != null) {
                cv.put("route_end_address", end.getAddress());
                cv.put("route_end_province", end.getProvince());
                cv.put("route_end_city", end.getCity());
                cv.put("route_end_district", end.getDistrict());
                cv.put("route_end_poi", end.getPoi());
                cv.put("route_end_lat", end.getLat());
                cv.put("route_end_lng", end.getLng());
                cv.put("route_end_city_id",end.getRemoteId());
            }
        }
        return cv;
    }

    /**
     * Adds the three tag columns to cv in place; a null tag leaves them out, and readTag later
     * turns such a row into a null tag.
     */
    private static ContentValues putTagValues(ContentValues cv, ShareInfo2 tag) {
        if (tag != null) {
            cv.put("tag_name", tag.getTitle());
            cv.put("tag_desc", tag.getDescription());
            cv.put("tag_url", tag.getUrl());
        }
        return cv;
    }


    /**
     * Returns one page of a driver's orders that have status 7, or status 1 with an end_time
     * already past, and whose end_time lies within the last three days, newest update first. Each
     * row becomes an OrderSession. After reading, rows older than three days are deleted.
     */
    public static synchronized List queryDriverOrders(Context context, int driverUserId,int page,int pageSize) {
        SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
        long expireTime = System.currentTimeMillis() - 3*24*60*60*1000;
        DebugLog.info("expireTime:"+expireTime);
        // page is 1-based: page 2 with pageSize 10 gives offset 10 and count 10.
        Integer start =   (page-1)*pageSize ;
        // LIMIT offset, count: the second value is the page size.
        Integer end =  pageSize;
        // Values are bound in placeholder order: driver id, 7, 1, now, the three-day cutoff,
        // offset, count.
        String[] sqlParams = new String[]{driverUserId + "",
                "7", "1",
                System.currentTimeMillis() + "", expireTime + "",start + "",end + ""};
        // Status 1 rows reaching this query have already passed their end_time, so they are
        // reported as status 5 with a fixed "request expired" text. Other statuses keep their
        // stored text.
        String dOrderSql = "select t_order.* ,t_user.*, " +
                "(case t_order.status when 1 then 5 else t_order.status end ) as new_status," +
                "(case t_order.status when 1 then '请求已过期' else t_order.status_desc end ) as new_status_desc " +
                " from t_order left join t_user  on t_order.user_id =t_user.user_id" +
                " where  t_order.driver_user_id = ? and (t_order.status = ? or " +
                "(t_order.status = ? and t_order.end_time < ?) ) and t_order.end_time > ? order by t_order.update_time desc "+
                " limit ?,? ";
        DebugLog.info("missOrder-->sql:" + dOrderSql + "params:" + Arrays.toString(sqlParams));
        Cursor dCur = db.rawQuery(dOrderSql, sqlParams);
        List entryList = new ArrayList();
        if (dCur != null) {
            OrderMapper mapper = new OrderMapper();
            UserDbMapper userDbMapper = new UserDbMapper();
            if (dCur.moveToFirst()) {
                while (!dCur.isAfterLast()) {
                    OrderSession session = new OrderSession();
                    Order order = mapper.readOrder(dCur);
                    // Replaces the stored status read by readOrder with the computed new_status,
                    // so status 1 never reaches the caller from this query.
                    order.setStatus(getInt(dCur, "new_status", 0));
                    order.setStatusDesc(getString(dCur,"new_status_desc",""));
                    User u = userDbMapper.fromCursor(dCur);
                    // The credit on the returned user is overwritten with the driver order count
                    // read from the joined row.
                    u.setCredit(u.getDriverOrderCount());
                    session.setFareEstimate(u);
                    session.setOrder(order);
                    session.setPayInfo(readTag(dCur));
                    session.setPriceDetail(readRoute(dCur));
                    // A top value of 1 becomes true; 0, the column default, becomes false.
                    session.setFinished(getInt(dCur,"top",0)==1);
                    entryList.add(session);
                    dCur.moveToNext();
                }
            }
            dCur.close();
        }
        // Runs after the cursor is closed. Java monitors are re-entrant, so calling this
        // synchronized method while holding the same class lock does not block.
        deleteExpiredOrders(context);
        return entryList;
    }

    /**查询司机新订单*/
    public static synchronized List queryDriverNewOrders(Context context, int driverUserId,int page,int pageSize,int order_type) {
        // Pages through a driver's status 1 orders whose end_time is still in the future, pinned
        // (top = 1) rows first, then newest update. Unlike queryDriverOrders, this keeps the
        // stored status and deletes nothing.
        SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
        Integer start =   (page-1)*pageSize ;
        // LIMIT offset, count: the second value is the page size.
        Integer end =  pageSize;
        String[] sqlParams = new String[]{driverUserId + "", "1",System.currentTimeMillis() + "",order_type+""
                , start + "",end + ""};
        // Rows with order_type 0 match whatever order_type is requested; upgradeTable gives rows
        // that existed before that column was added the value 0.
        String dOrderSql = "select *" +
                " from t_order left join t_user  on t_order.user_id =t_user.user_id" +
                " where  t_order.driver_user_id = ? and t_order.status = ?  and t_order.end_time > ?" +
                " and (t_order.order_type = ?  or t_order.order_type = 0) " +
                "order by t_order.top desc , t_order.update_time desc " +
                " limit ?,? ";
        Cursor dCur = db.rawQuery(dOrderSql, sqlParams);
        DebugLog.info("queryDriverNewOrder:"+dOrderSql);
        DebugLog.info("params:"+Arrays.toString(sqlParams));
        List entryList = new ArrayList();
        if (dCur != null) {
            OrderMapper mapper = new OrderMapper();
            UserDbMapper userDbMapper = new UserDbMapper();
            if (dCur.moveToFirst()) {
                while (!dCur.isAfterLast()) {
                    OrderSession session = new OrderSession();
                    Order order = mapper.readOrder(dCur);
                    User u = userDbMapper.fromCursor(dCur);
                    u.setCredit(u.getDriverOrderCount());
                    session.setFareEstimate(u);
                    session.setOrder(order);
                    session.setPayInfo(readTag(dCur));
                    session.setPriceDetail(readRoute(dCur));
                    session.setFinished(getInt(dCur,"top",0)==1);
                    entryList.add(session);
                    dCur.moveToNext();
                }
            }
            dCur.close();
        }
        return entryList;
    }

    /**
     * Returns null when tag.isIncomplete() reports the three tag columns as empty, so callers get null
     * rather than a blank ShareInfo2.
     */
    private static ShareInfo2 readTag(Cursor dCur) {
        // Each field uses "" as its fallback in getString, so a row inserted without a tag gives
        // three empty strings for the check below.
        ShareInfo2 tag = new ShareInfo2();
        tag.setTitle(getString(dCur,"tag_name",""));
        tag.setDescription(getString(dCur,"tag_desc",""));
        tag.setUrl(getString(dCur,"tag_url",""));
        return tag.isIncomplete() ? null : tag;
    }




    /**
     * Deletes by order_id in a transaction; an id with no row is a no-op.
     */
    public static synchronized void deleteOrder(Context context, int orderId) {
        SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
        try {
            beginTransaction(db);
            db.delete("t_order","order_id = ?",new String[]{orderId+""});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();;
        }
    }

    /**
     * Sets the status unconditionally, with no timestamp guard like updateStatusBefore, and stamps
     * end_time, update_time and status_change_time with the current time. Because end_time becomes
     * now, a status 1 row updated here matches the expired branch of queryDriverOrders and is
     * removed by deleteExpiredOrders three days later.
     */
    public static synchronized void updateOrderStatus(Context context, int orderId, int status, String statusDesc) {
        if (orderId > 0) {
            SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
            try {
                beginTransaction(db);
                ContentValues cv = new ContentValues();
                cv.put("status", status);
                cv.put("status_desc",statusDesc);
                cv.put("end_time",System.currentTimeMillis());
                cv.put("update_time",System.currentTimeMillis());
                // Each call to currentTimeMillis is separate, so the three stamped times can
                // differ by a few milliseconds.
                cv.put("status_change_time",System.currentTimeMillis());
                db.update("t_order", cv, "order_id = ? ",new String[]{orderId+""});
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
            }
        }
    }

    /**
     * The column names here must match the ones written by OrderMapper.toValues, putRouteValues
     * and putTagValues and the ones read back by readOrder, readTag and readRoute. The city-id
     * columns default to 1, the same fallback the readers use. The table-level UNIQUE (order_id)
     * ON CONFLICT REPLACE makes even a plain insert of an existing order replace the row.
     */
    protected static void createTable(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append("t_order").append(" (\n  " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT ,\n  " +
                "order_id INTEGER  ,\n  " +
                "route_id INTEGER  ," +
                "\n  user_id INTEGER NOT NULL ," +
                "\n  driver_user_id INTEGER  ," +
                "\n  order_type INTEGER  ," +
                "\n  start_address VARCHAR(45)  ," +
                "\n  start_province VARCHAR(45)  ," +
                "\n  start_city VARCHAR(45)  ," +
                "\n  start_city_id INTEGER DEFAULT 1  ," +
                "\n  start_district VARCHAR(45)  ," +
                "\n  start_poi VARCHAR(45)  ," +
                "\n  start_lat DOUBLE  ," +
                "\n  start_lng DOUBLE  ," +
                "\n  end_address VARCHAR(45)  ," +
                "\n  end_province VARCHAR(45)  ," +
                "\n  end_city VARCHAR(45)  ," +
                "\n  end_city_id INTEGER DEFAULT 1  ," +
                "\n  end_district VARCHAR(45)  ," +
                "\n  end_poi VARCHAR(45)  ," +
                "\n  end_lat DOUBLE  ," +
                "\n  end_lng DOUBLE  ," +
                "\n  start_time TIMESTAMP  ," +
                "\n  price DOUBLE ," +
                "\n  remarks VARCHAR(100) ," +
                "\n  status INTEGER   ," +
                "\n  status_desc VARCHAR(45)   ," +
                "\n  end_time TIMESTAMP  ," +
                "\n  status_change_time TIMESTAMP  ," +
                "\n  update_time LONG  ," +
                "\n  route_start_address VARCHAR(45)  ," +
                "\n  route_start_province VARCHAR(45)  ," +
                "\n  route_start_city VARCHAR(45)  ," +
                "\n  route_start_city_id INTEGER DEFAULT 1  ," +
                "\n  route_start_district VARCHAR(45)  ," +
                "\n  route_start_poi VARCHAR(45)  ," +
                "\n  route_start_lat DOUBLE  ," +
                "\n  route_start_lng DOUBLE  ," +
                "\n  route_end_address VARCHAR(45)  ," +
                "\n  route_end_province VARCHAR(45)  ," +
                "\n  route_end_city VARCHAR(45)  ," +
                "\n  route_end_city_id INTEGER DEFAULT 1  ," +
                "\n  route_end_district VARCHAR(45)  ," +
                "\n  route_end_poi VARCHAR(45)  ," +
                "\n  route_end_lat DOUBLE  ," +
                "\n  route_end_lng DOUBLE  ," +
                "\n  tag_name VARCHAR(45)  ," +
                "\n  tag_desc VARCHAR(45)  ," +
                "\n  tag_url VARCHAR(125)  ," +
                "\n  start_business VARCHAR(125)  ," +
                "\n  end_business VARCHAR(125)  ," +
                "\n  top INTEGER DEFAULT 0  ," +
                "\n  create_time LONG  ," +
                "\n  UNIQUE (order_id) ON CONFLICT REPLACE )");
        db.execSQL(builder.toString());
    }

    /**
     * The blocks are cumulative: an upgrade from version 1 runs all four in order, and an upgrade
     * from version 5 runs only the last two. Each ALTER adds columns that createTable already
     * creates for a fresh install, so both paths end with the same columns.
     */
    protected static void upgradeTable(SQLiteDatabase db,int oldVersion,int newVersion){
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE t_order ADD start_city_id INTEGER DEFAULT 1;");
            db.execSQL("ALTER TABLE t_order ADD end_city_id INTEGER DEFAULT 1;");
        }

        if (oldVersion < 4){
            db.execSQL("ALTER TABLE t_order ADD route_start_city_id INTEGER DEFAULT 1;");
            db.execSQL("ALTER TABLE t_order ADD route_start_address VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_start_province VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_start_city VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_start_district VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_start_poi VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_start_lat DOUBLE;");
            db.execSQL("ALTER TABLE t_order ADD route_start_lng DOUBLE;");
            db.execSQL("ALTER TABLE t_order ADD route_end_city_id INTEGER DEFAULT 1;");
            db.execSQL("ALTER TABLE t_order ADD route_end_address VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_end_province VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_end_city VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_end_district VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_end_poi VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD route_end_lat DOUBLE;");
            db.execSQL("ALTER TABLE t_order ADD route_end_lng DOUBLE;");
            db.execSQL("ALTER TABLE t_order ADD tag_name VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD tag_desc VARCHAR(45);");
            db.execSQL("ALTER TABLE t_order ADD tag_url VARCHAR(125);");
        }

        if (oldVersion<6){
            db.execSQL("ALTER TABLE t_order ADD start_business VARCHAR(125);");
            db.execSQL("ALTER TABLE t_order ADD end_business VARCHAR(125);");
            db.execSQL("ALTER TABLE t_order ADD top INTEGER DEFAULT 0 ;");
            db.execSQL("ALTER TABLE t_order ADD create_time LONG ;");
            // Rows that existed before create_time was added would otherwise hold NULL, so all of
            // them get the upgrade time as their creation time.
            ContentValues cv = new ContentValues();
            cv.put("create_time",System.currentTimeMillis());
            db.update("t_order",cv,null,null);
        }
        if (oldVersion<7){
            // The default 0 makes old rows match any order_type in queryDriverNewOrders.
            db.execSQL("ALTER TABLE t_order ADD order_type INTEGER DEFAULT 0 ;");
        }

    }

    /**
     * Applies a status only if it is newer than the stored one. It updates when the stored
     * status_change_time is below sct and returns the number of rows changed (at most 1, since
     * order_id is unique). For example, with a stored value of 1000, sct 900 changes nothing and
     * returns 0, while sct 1200 updates the row and stores 1200. A row whose status_change_time is
     * NULL is never updated, because NULL < sct is not true.
     */
    public static synchronized int updateStatusBefore(Context context, int oid, int status, String statusDesc, long sct) {
        int count = 0;
        if (oid>0) {
            SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
            try {
                beginTransaction(db);
                ContentValues cv = new ContentValues();
                cv.put("status", status);
                cv.put("status_desc",statusDesc);
                cv.put("status_change_time",sct);
                cv.put("update_time",System.currentTimeMillis());
                // sct is concatenated as a plain number rather than bound, so the comparison is
                // numeric.
                String where = and(equalsClause("order_id", oid), "status_change_time < " + sct);
                count = db.update("t_order", cv, where, null);
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
            }
        }
        return count;
    }

    /**
     * An endpoint is rebuilt only when both its lat and lng are non-zero. Start lat 0.0 with lng
     * 121.5, for example, leaves the start out. Returns null when neither endpoint qualifies,
     * which is the case for rows inserted without a route.
     */
    private static Schedule readRoute(Cursor dCur) {
        Schedule schedule = null;
        double startLat = getDouble(dCur,"route_start_lat",0.0);
        double startLng = getDouble(dCur,"route_start_lng",0.0);
        if (startLat!=0.0&&startLng!=0.0){
            schedule = new Schedule();
            Location start = new Location();
            start.setAddress(getString(dCur,"route_start_address",""));
            start.setCity(getString(dCur,"route_start_city",""));
            start.setDistrict(getString(dCur,"route_start_district", ""));
            start.setProvince(getString(dCur,"route_start_province", ""));
            start.setPoi(getString(dCur,"route_start_poi", ""));
            start.setLat(startLat);
            start.setLng(startLng);
            // The city-id fallback 1 matches the column default given by createTable and
            // upgradeTable.
            start.setRemoteId(getInt(dCur,"route_start_city_id",1));
            schedule.setStart(start);
        }
        double endLat = getDouble(dCur,"route_end_lat",0.0);
        double endLng = getDouble(dCur,"route_end_lng",0.0);
        if (endLat!=0.0&&endLng!=0.0){
            if (schedule == null){
                schedule = new Schedule();
            }
            Location end = new Location();
            end.setAddress(getString(dCur,"route_end_address",""));
            end.setCity(getString(dCur,"route_end_city",""));
            end.setDistrict(getString(dCur,"route_end_district", ""));
            end.setProvince(getString(dCur,"route_end_province", ""));
            end.setPoi(getString(dCur,"route_end_poi", ""));
            end.setLat(endLat);
            end.setLng(endLng);
            end.setRemoteId(getInt(dCur,"route_end_city_id",1));
            schedule.setEnd(end);
        }

        return schedule;
    }

    /**
     * Returns null when no row has this order_id. The loop would keep only the last row, but
     * UNIQUE(order_id) allows at most one. Unlike the list queries, it also copies create_time and
     * update_time into the session.
     */
    public static synchronized OrderSession findOrder(Context context, int orderId) {
        OrderSession orderSession = null;
        SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
        Cursor cur = db.rawQuery("select * from t_order left join t_user  on t_order.user_id =t_user.user_id where t_order.order_id = ?", new String[]{orderId+""});
        if (cur != null) {
            OrderMapper mapper = new OrderMapper();
            UserDbMapper userDbMapper = new UserDbMapper();
            if (cur.moveToFirst()) {
                while (!cur.isAfterLast()) {
                    orderSession = new OrderSession();
                    Order order = mapper.readOrder(cur);
                    User u = userDbMapper.fromCursor(cur);
                    u.setCredit(u.getDriverOrderCount());
                    orderSession.setFareEstimate(u);
                    orderSession.setOrder(order);
                    orderSession.setPayInfo(readTag(cur));
                    orderSession.setPriceDetail(readRoute(cur));
                    orderSession.setFinished(getInt(cur,"top",0)==1);
                    orderSession.setStartTime(getLong(cur,"create_time",0L));
                    orderSession.setEndTime(getLong(cur,"update_time",0L));
                    cur.moveToNext();
                }
            }
            cur.close();
        }
        return orderSession;
    }

    /**
     * Deletes every order whose user_id matches, in one transaction, and returns the number of
     * rows removed.
     */
    public static synchronized int deleteUserOrders(Context context, int userId) {
        SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
        try {
            beginTransaction(db);
            int delete = db.delete("t_order", "user_id = ?", new String[]{userId+""});
            DebugLog.info("delete:"+delete);
            db.setTransactionSuccessful();
            return delete;
        }  finally {
            db.endTransaction();
        }
    }

}
