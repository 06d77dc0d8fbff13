/*
 * Converts a User to and from a database row: toValues builds ContentValues keyed by column name,
 * and fromCursor reads the current cursor row back through BaseDao.get, passing a fallback value
 * for each column. Both methods pair each column with the same property, so a row written by
 * toValues reads back into the same User fields. This holds even where the column and property
 * names differ, such as gender with honorific or medals with signature.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.database.Cursor;

import torlatro.yongche.model.User;

public class UserDbMapper {
    /**
     * Touches no database itself; each getter result is stored under its column name, ready for an
     * insert or update.
     */
    public ContentValues toValues(User user) {
        ContentValues item = new ContentValues();
        item.put("user_id", user.getUserId());
        item.put("mobile", user.getMobile());
        item.put("nick", user.getNick());
        item.put("gender", user.getHonorific());
        item.put("avatar", user.getAvatar());
        item.put("avatar_thumbnail", user.getAvatarThumbnail());
        item.put("avatar_verify_status", user.getAge());
        item.put("token", user.getToken());
        item.put("driver_verify", user.getDriverVerify());
        item.put("driver_verify_refuse_text", user.getDriverVerifyRefuseText());

        item.put("balance", user.getBalance());
        item.put("discount_count", user.getDiscountCount());

        item.put("passenger_star", user.getPassengerStar());
        item.put("passenger_star_count", user.getPassengerStarCount());

        item.put("driver_star", user.getDriverStar());
        item.put("driver_star_count", user.getDriverStarCount());

        item.put("is_set_default_route", user.getDefaultRouteSet());
        item.put("real_name_verify", user.getRealNameVerify());
        item.put("real_name", user.getRealName());
        item.put("id_card", user.getIdCard());
        item.put("passenger_credit", user.getDriverOrderCount());
        item.put("driver_credit", user.getPassengerOrderCount());
        item.put("medals", user.getSignature());
        return item;
    }

    /**
     * Reads the row the cursor is already on and never moves the cursor; the third argument to
     * each BaseDao.get call is the fallback for that column.
     */
    public User fromCursor(Cursor cursor) {
        User user = new User();
        user.setUserId(BaseDao.get(cursor, "user_id", 0));
        user.setMobile(BaseDao.get(cursor, "mobile", null));
        user.setHonorific(BaseDao.get(cursor, "gender", 0));
        user.setNick(BaseDao.get(cursor, "nick", ""));
        user.setAvatar(BaseDao.get(cursor, "avatar", null));
        user.setAvatarThumbnail(BaseDao.get(cursor, "avatar_thumbnail", null));
        // This column's fallback is 3, unlike the 0 passed for the other int columns.
        user.setAge(BaseDao.get(cursor, "avatar_verify_status", 3));
        user.setToken(BaseDao.get(cursor, "token", null));
        user.setDriverVerify(BaseDao.get(cursor, "driver_verify", 0));
        user.setDriverVerifyRefuseText(BaseDao.get(cursor, "driver_verify_refuse_text", null));
        user.setBalance(BaseDao.get(cursor, "balance", 0d));
        user.setDiscountCount(BaseDao.get(cursor, "discount_count", 0));

        // Star ratings are read as text and parsed, so "4.5" becomes 4.5f. An empty or non-numeric
        // value makes Float.parseFloat throw; the exception is swallowed and the setter is
        // skipped, so the field keeps whatever value new User() gave it.
        try {
            user.setPassengerStar(Float.parseFloat(BaseDao.get(cursor, "passenger_star", "")));
        } catch (NumberFormatException ignored) {
        }
        user.setPassengerStarCount(BaseDao.get(cursor, "passenger_star_count", 0));

        try {
            user.setDriverStar(Float.parseFloat(BaseDao.get(cursor, "driver_star", "")));
        } catch (NumberFormatException ignored) {
        }
        user.setDriverStarCount(BaseDao.get(cursor, "driver_star_count", 0));

        user.setDefaultRouteSet(BaseDao.get(cursor, "is_set_default_route", 0));
        user.setRealNameVerify(BaseDao.get(cursor, "real_name_verify", 0));
        user.setRealName(BaseDao.get(cursor, "real_name", null));
        user.setIdCard(BaseDao.get(cursor, "id_card", null));
        user.setDriverOrderCount(BaseDao.get(cursor, "passenger_credit", 0));
        user.setPassengerOrderCount(BaseDao.get(cursor, "driver_credit", 0));
        user.setSignature(BaseDao.get(cursor, "medals", null));
        return user;
    }
}
