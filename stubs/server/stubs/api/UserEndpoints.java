// Stands in for the user part of the app's HTTP API server: log-in, registration, SMS codes,
// passwords, profile, settings, uploads, driver data, comments, other users' profiles (the
// request classes UserRequests, UserApi, DriverRequests, ComplainRequests, AudioApi and the
// push-setting screens call these).
package stubs.api;

import static stubs.api.ApiServer.ok;
import static stubs.api.ApiServer.okTop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.api.ApiRequest.ApiError;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(ApiServer s) {
        s.on("ShortMessage/getMessage", r -> {
            String mobile = r.required("user_mobile", "请输入手机号");
            int source = r.i("source", 1);
            ApiStore.User u = r.getStore().findByMobile(mobile);
            if (source == 1 && u != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            if (source == 2 && u == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            r.getStore().issueSmsCode(mobile);
            return okTop(Json.obj("voice_type", 0, "voice_msg", ""));
        });
        s.on("Call/playSms", r -> {
            String mobile = r.required("user_mobile", "请输入手机号");
            if (r.getStore().smsCode(mobile) == null) {
                r.getStore().issueSmsCode(mobile);
            }
            return ok(null);
        });
        s.on("ShortMessage/verifyMessage", r -> {
            checkCode(r);
            return ok(null);
        });
        s.on("User/saveRegUserInfo", r -> {
            ApiStore st = r.getStore();
            String mobile = r.required("user_mobile", "请输入手机号");
            checkCode(r);
            if (st.findByMobile(mobile) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            ApiStore.User u = st.addUser(mobile, r.required("user_password", "请输入密码"),
                    r.required("user_nick", "请输入昵称"), r.i("user_sex", 0));
            u.avatar = r.str("user_avatar");
            u.blackBox = r.params.get("black_box");
            st.issueToken(u);
            st.smsCodes.remove(mobile);
            return ok(Json.obj(
                    "user_id", u.id,
                    "user_sex", u.sex,
                    "user_token", u.token,
                    "user_avatar", u.avatar,
                    "user_nick", u.nick,
                    "user_hidden_mobile", Views.hiddenMobile(u.mobile),
                    "user_disturb_time", u.disturbTime,
                    "user_whether", u.whether,
                    "user_push_setting", u.pushSetting,
                    "user_order_notice", u.orderNotice));
        });
        s.on("User/login", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = st.findByMobile(r.required("user_mobile", "请输入手机号"));
            if (u == null || u.password == null || !u.password.equals(r.str("user_password"))) {
                throw new ApiError(1, "手机号或密码错误");
            }
            st.issueToken(u);
            return ok(Views.loginUser(st, u));
        });
        s.on("User/SaveResetPassword", r -> {
            ApiStore st = r.getStore();
            String mobile = r.required("user_mobile", "请输入手机号");
            checkCode(r);
            ApiStore.User u = st.findByMobile(mobile);
            if (u == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            u.password = r.required("user_password", "请输入密码");
            // A reset password ends every session of the user.
            u.loggedIn = false;
            u.token = null;
            st.smsCodes.remove(mobile);
            return ok(null);
        });
        s.on("User/logout", r -> {
            ApiStore.User u = r.requireUser();
            u.loggedIn = false;
            u.token = null;
            return ok(null);
        });
        s.on("User/updateUserInfo", r -> {
            ApiStore.User u = r.user != null ? r.user : completing(r.getStore().user(r.i("user_id", 0)));
            if (u == null) {
                r.requireUser();
            }
            if (r.has("user_avatar")) {
                setAvatar(u, r.str("user_avatar"));
            }
            if (r.has("user_nick")) {
                u.nick = r.str("user_nick");
            }
            if (r.has("user_sex")) {
                u.sex = r.i("user_sex", u.sex);
            }
            if (r.has("user_password")) {
                u.password = r.str("user_password");
            }
            u.needCompleteInfo = false;
            return ok(Views.loginUser(r.getStore(), u));
        });
        s.on("User/updateInfo", r -> {
            ApiStore.User u = r.requireUser();
            if (r.has("user_avatar")) {
                setAvatar(u, r.str("user_avatar"));
            }
            if (r.has("user_nick")) {
                u.nick = r.str("user_nick");
                u.nickReset = 0;
            }
            if (r.has("user_sex")) {
                u.sex = r.i("user_sex", u.sex);
            }
            return ok(Json.obj("user_avatar_verify", u.avatarVerify, "user_avatar", u.avatar, "user_nick", u.nick,
                    "user_sex", u.sex));
        });
        s.on("User/updatePassword", r -> {
            ApiStore.User u = r.requireUser();
            if (u.password == null || !u.password.equals(r.str("old_password"))) {
                throw new ApiError(1, "原密码错误");
            }
            u.password = r.required("new_password", "请输入新密码");
            return ok(null);
        });
        s.on("User/whetherPush", r -> {
            ApiStore.User u = r.requireUser();
            u.whether = r.i("whether", u.whether);
            return ok(null);
        });
        s.on("User/push_setting", r -> {
            ApiStore.User u = r.requireUser();
            u.pushSetting = r.i("user_push_setting", u.pushSetting);
            u.orderNotice = r.i("user_order_notice", u.orderNotice);
            if (r.has("disturb_start_time") || r.has("disturb_end_time")) {
                u.disturbTime = r.str("disturb_start_time") + "-" + r.str("disturb_end_time");
            }
            return ok(Json.obj("user_push_setting", u.pushSetting, "user_order_notice", u.orderNotice,
                    "user_disturb_time", u.disturbTime));
        });
        s.on("User/putComplain", r -> {
            ApiStore.User u = r.requireUser();
            u.complaints.add(r.required("complain_desc", "请输入投诉内容"));
            return ok(null);
        });
        s.on("User/my_info", r -> {
            ApiStore.User u = r.requireUser();
            Map<String, Object> res = Json.obj("user_info", Views.myInfo(u));
            if (u.home != null && u.work != null) {
                res.put("on_off_duty", Json.obj("home", u.home.name, "work", u.work.name, "on_time", u.onTime,
                        "off_time", u.offTime));
            }
            res.put("banner_pic", "");
            String quickAudit = u.driverVerify == 3 ? "" : r.server.getBaseUrl() + r.getStore().auditQuicklyPage;
            res.put("quick_audit_url", quickAudit);
            res.put("audit_quickly_url", quickAudit);
            res.put("audit_quickly_desc", "");
            res.put("audit_quickly_success_url", "");
            return ok(res);
        });
        s.on("User/SimpleInfo", r -> {
            ApiStore.User u = r.requireUser();
            // Progress of the driver's data: plate, car, licences, car photos, commute route.
            int score = 0;
            score += u.plateNumber.isEmpty() ? 0 : 20;
            score += u.carBrand.isEmpty() ? 0 : 20;
            score += u.carCertPic.isEmpty() || u.licensePic.isEmpty() ? 0 : 20;
            score += u.carPics.size() >= 2 ? 20 : 0;
            score += u.home != null && u.work != null ? 20 : 0;
            return ok(Json.obj(
                    "score", score,
                    "user_real_name_verify", u.realNameVerify,
                    "user_avatar_verify", u.avatarVerify,
                    "user_original_avatar", u.avatar,
                    "user_nick_reset", u.nickReset,
                    "yunying", ""));
        });
        s.on("User/RealName", r -> {
            ApiStore.User u = r.requireUser();
            return okTop(Json.obj("user_id_card", u.idCard, "user_name", u.realName, "user_real_name_verify",
                    u.realNameVerify));
        });
        s.on("User/uploadImage", r -> upload(r, true));
        s.on("User/uploadAudio", r -> upload(r, false));
        s.on("User/getCarList", r -> {
            ApiStore st = r.getStore();
            Map<String, Object> car = Json.obj();
            for (Map.Entry<String, List<Map<String, Object>>> e : st.carBrands.entrySet()) {
                car.put(e.getKey(), new ArrayList<Object>(e.getValue()));
            }
            return ok(Json.obj("timestamp", st.carBrandTimestamp, "car", car));
        });
        s.on("User/save_driver_info", r -> {
            ApiStore.User u = r.requireUser();
            if (r.has("plate_number")) {
                u.plateNumber = r.str("plate_number");
            }
            if (r.has("car_brand")) {
                u.carBrand = r.str("car_brand");
                u.carModel = r.str("car_model");
                u.carColor = r.str("car_color");
                u.carType = r.i("car_type", u.carType);
            }
            boolean licences = false;
            if (r.has("car_cert_pic")) {
                u.carCertPic = r.str("car_cert_pic");
                licences = true;
            }
            if (r.has("license_pic")) {
                u.licensePic = r.str("license_pic");
                licences = true;
            }
            if (licences && !u.carCertPic.isEmpty() && !u.licensePic.isEmpty() && u.driverVerify != 3) {
                // Both licences in: the review starts.
                u.driverVerify = 1;
            }
            if (r.has("car_pics")) {
                u.carPics.clear();
                Object pics = Json.read(r.str("car_pics"));
                if (pics instanceof List) {
                    for (Object p : (List<?>) pics) {
                        u.carPics.add(String.valueOf(p));
                    }
                }
                u.carPicsVerify = u.carPics.isEmpty() ? 0 : 1;
            }
            return ok(Json.obj("car_pics_required", u.carPics.size() >= 2 ? 0 : 1));
        });
        s.on("Comment/my_comment", r -> {
            ApiStore.User u = r.requireUser();
            ApiStore st = r.getStore();
            boolean asDriver = r.role() == 2;
            double[] stars = Views.stars(st, u.id, asDriver);
            String[] pc = Views.percents(st, u.id);
            return ok(Json.obj(
                    "summary", Json.obj("user_star", stars[0], "user_star_count", (int) stars[1], "call_percent", pc[0],
                            "location_percent", pc[1], "on_time_percent", pc[2]),
                    "comment", Views.commentPage(st, u.id, asDriver, r.i("p", 1), r.i("p_num", 30))));
        });
        s.on("User/others_info", r -> {
            r.requireUser();
            ApiStore st = r.getStore();
            ApiStore.User o = st.users.get(r.i("user_id", 0));
            if (o == null) {
                throw new ApiError(1, "用户不存在");
            }
            // The caller's role tells which side of the other user is asked for: a driver looks at
            // passengers, a passenger at drivers.
            boolean otherIsDriver = r.role() != 2;
            double[] stars = Views.stars(st, o.id, otherIsDriver);
            String[] pc = Views.percents(st, o.id);
            int carried = 0;
            for (ApiStore.Order ord : st.orders.values()) {
                if (ord.driverId == o.id && ord.status == ApiStore.ST_PAID) {
                    carried++;
                }
            }
            Map<String, Object> summary = Json.obj(
                    "user_id", o.id,
                    "user_avatar", o.avatar,
                    "user_avatar_thumbnail", o.avatar,
                    "user_nick", o.nick,
                    "user_sex", o.sex,
                    "user_star", stars[0],
                    "user_star_count", (int) stars[1],
                    "user_credit", otherIsDriver ? o.driverCredit : o.passengerCredit,
                    "user_medal", new ArrayList<Object>(o.medals),
                    "carry_passenger_num", carried,
                    "call_percent", pc[0],
                    "location_percent", pc[1],
                    "on_time_percent", pc[2],
                    "driver_car_type", o.carType,
                    "driver_car_color", o.carColor,
                    "driver_car_brand", o.carBrand,
                    "driver_car_model", o.carModel,
                    "driver_plate_number", o.plateNumber,
                    "car_pics", Views.carPics(o));
            return ok(Json.obj("summary", summary,
                    "comment", Views.commentPage(st, o.id, otherIsDriver, r.i("p", 1), r.i("p_num", 30))));
        });
        s.on("User/im_get_user_info", r -> {
            r.requireUser();
            ApiStore.User o = r.getStore().users.get(r.i("user_id", 0));
            if (o == null) {
                throw new ApiError(1, "用户不存在");
            }
            return ok(Json.obj("user_id", o.id, "user_nick", o.nick, "user_sex", o.sex, "user_avatar", o.avatar,
                    "user_mobile", Views.encodeMobile(o.mobile)));
        });
        s.on("User/navInfo", r -> {
            ApiStore.User u = r.requireUser();
            int coupons = 0;
            for (ApiStore.Coupon c : r.getStore().coupons.values()) {
                if (c.ownerId == u.id && c.usedOnOrder == 0 && c.expire > ApiStore.now()) {
                    coupons++;
                }
            }
            return ok(Json.obj(
                    "discount", coupons,
                    "balance", u.balance,
                    "user_push_setting", u.pushSetting,
                    "user_order_notice", u.orderNotice,
                    "user_real_name_verify", u.realNameVerify,
                    "passenger_user_credit", u.passengerCredit,
                    "driver_user_credit", u.driverCredit,
                    "user_medal", new ArrayList<Object>(u.medals)));
        });
    }

    private static void setAvatar(ApiStore.User u, String avatar) {
        if (!avatar.equals(u.avatar)) {
            u.avatar = avatar;
            // A new avatar waits for review.
            u.avatarVerify = 1;
        }
    }

    private static void checkCode(ApiRequest r) {
        String mobile = r.required("user_mobile", "请输入手机号");
        if (!r.getStore().checkSmsCode(mobile, r.str("sms_code"))) {
            throw new ApiError(1, "验证码错误");
        }
    }

    /**
     * Keeps the file; the caller is a logged-in user or holds a valid SMS code (registration).
     */
    /** A user who logged in but must complete their info first: the app then sends only their id or mobile. */
    private static ApiStore.User completing(ApiStore.User u) {
        return u != null && u.needCompleteInfo && u.loggedIn ? u : null;
    }

    /** A user completing their info, named by their mobile or, as the app knows it then, their hidden mobile ("158****6666"). */
    private static ApiStore.User completingByMobile(ApiStore st, String mobile) {
        for (ApiStore.User u : st.users.values()) {
            if (completing(u) != null && (mobile.equals(u.mobile) || mobile.equals(Views.hiddenMobile(u.mobile)))) {
                return u;
            }
        }
        return null;
    }

    private static Object upload(ApiRequest r, boolean image) {
        ApiStore st = r.getStore();
        if (r.user == null && !(r.has("user_mobile") && (st.checkSmsCode(r.str("user_mobile"), r.str("sms_code"))
                || completingByMobile(st, r.str("user_mobile")) != null))) {
            throw new ApiError(4, "登录已失效，请重新登录");
        }
        ApiRequest.UploadedFile f = r.files.get("file");
        if (f == null || f.data.length == 0) {
            throw new ApiError(1, "上传文件为空");
        }
        String ext = f.fileName.lastIndexOf('.') >= 0 ? f.fileName.substring(f.fileName.lastIndexOf('.')) : (image ? ".jpg" : ".amr");
        String name = (image ? "img" : "audio") + st.newId() + "_" + r.i("file_type", 0) + ext;
        st.files.put(name, f.data);
        String url = r.server.getBaseUrl() + "upload/" + name;
        return ok(Json.obj("file_url", url, "file_path", "upload/" + name, "upload_file", name));
    }
}
