/*
 * Holds one user's profile, account, rating, verification and location data, mostly as plain
 * fields with getters and setters. setNick strips a trailing honorific off the nickname and stores
 * it as a code. getHonorificTitle and getDisplayName turn that code back into text appended to the
 * nick. Gender, verification state and honorific are int codes that small helpers turn into flags
 * or text. Identity rests on userId alone: equals and hashCode ignore every other field.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class User implements Serializable {
    private int userId;
    private String mobile;
    private String nick;
    private String signature;
    /**
     * Codes 1 and 2 match Gender.MALE and Gender.FEMALE; isMale and isFemale test for them, and
     * any other value makes both false.
     */
    private int gender;
    private String avatar;
    private String avatarThumbnail;
    private int ranking;
    private int age;
    private int credit;
    private String token;
    /**
     * Stored as a double with no rounding applied here.
     */
    private double balance;
    private int discountCount;
    private int driverVerify;
    private String driverVerifyRefuseText;
    /**
     * Stars are floats and their counts are ints, each set separately, so no average is recomputed
     * here.
     */
    private float passengerStar;
    private int passengerStarCount;
    private int passengerOrderCount;
    private int driverOrderCount;
    private float driverStar;
    private int driverStarCount;
    private Car car;
    private Location homeGeo;
    private Location workGeo;
    /**
     * Kept as a plain string; no time range is parsed from it here.
     */
    private String userDisturbTime;
    private int realNameVerify;
    private String realName;
    private String idCard;
    private int points;
    private int inviteCount;
    private int serviceCount;
    /**
     * 1 and 2 are the only codes honorificOf turns into text; setNick changes this field only when
     * it strips a suffix.
     */
    private int honorific;

    /**
     * Stored as an int; toString prints it under the label isSetDefaultRoute.
     */
    private int defaultRouteSet;
    private boolean newUser;
    private boolean enabled;
    private int origin;
    private boolean nickReset;

    public static String formatCredit(boolean isDriver, int credit) {
        // The result is the same for either isDriver value; for example, credit 80 gives "信用值80"
        // in both cases.
        String creditStr = "信用值" + credit;
        if (isDriver) {
            return "信用值" + credit;
        }
        return creditStr;
    }

    /**
     * 将honorific编码为称谓字符串
     * "1"->"先生","2"->"女士", "0"->""
     */
    private String honorificOf(int honorific) {
        // Starts empty, so the switch needs cases only for the two known codes.
        String r = "";
        // A code with no matching case, 0 or any other value, leaves r as the empty string.
        switch (honorific) {
            case 1:
                r = "先生";
                break;
            case 2:
                r = "女士";
                break;
        }
        return r;
    }

    /**
     * 返回名字+称谓
     * 通常在显示姓名时，应使用此方法
     */
    public String getDisplayName() {
        // A null nick prints as the text null, and a zero honorific adds nothing. For example,
        // nick "abc" with honorific 2 gives "abc女士".
        return getNick() + getHonorificTitle();
    }


    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setNickReset(boolean nickReset) {
        this.nickReset = nickReset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getGender() {
        return gender;
    }

    public boolean isMale(){
        return gender == 1;
    }
    public boolean isFemale(){
        return gender == 2;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public String getRealNameVerifyText() {
        String verify;
        // Codes 1, 2 and 3 each map to their own text; every other value, including the default 0,
        // falls to "尚未认证".
        switch (realNameVerify) {
            case 1:
                verify = "审核中";
                break;
            case 2:
                verify = "未通过认证";
                break;
            case 3:
                verify = "认证通过";
                break;
            default:
                verify = "尚未认证";
                break;
        }
        return verify;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public int getCredit() {
        return credit;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public int getPassengerOrderCount() {
        return passengerOrderCount;
    }

    public int getRanking() {
        return ranking;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserId() {
        return userId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setPassengerStar(float passengerStar) {
        this.passengerStar = passengerStar;
    }

    /**
     * userId drives equals and hashCode, so changing it while the user is in a HashSet or is a
     * HashMap key makes that collection lose track of it.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public void setHomeGeo(Location homeGeo) {
        this.homeGeo = homeGeo;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDriverStar(float driverStar) {
        this.driverStar = driverStar;
    }

    public void setWorkGeo(Location workGeo) {
        this.workGeo = workGeo;
    }

    /**
     * Sets the code directly; a later setNick call whose nick ends in a known suffix overwrites
     * it.
     */
    public void setHonorific(int honorific) {
        this.honorific = honorific;
    }

    /**
     * 设置用户昵称，
     * 若参数末尾两个字符是：“先生”或“女士”，
     * 则将参数中的字符串在此函数中装换为称谓，赋值给honorific
     *
     * @param nick 昵称字符串
     */
    public void setNick(String nick) {
        int nickLen;
        String lastTwoChars;
        int honorificTemp;
        //  确定长度是否符合要求
        if (nick != null && nick.length() > 2) {
            nickLen = nick.length();
            // Takes the last two characters; for example, "abc先生" has length 5, so substring(3, 5)
            // is "先生".
            lastTwoChars = nick.substring(nickLen - 2, nickLen);
            if (lastTwoChars.equals("先生")) {
                honorificTemp = 1;
            } else if (lastTwoChars.equals("女士")) {
                honorificTemp = 2;
            } else {
                honorificTemp = 0;
            }
            //  如果至少为可识别的称谓之一，
            //  去掉nick末尾的2个字符，由新的nick代替
            //  并将honorificTemp装换为称谓类型
            if (honorificTemp != 0) {
                nick = nick.substring(0, nick.length() - 2);
                this.honorific = honorificTemp;
            }
        }
        // Runs for every input, so null and short strings are stored unchanged.
        this.nick = nick;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public String getNick() {
        return nick;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getHonorific() {
        return honorific;
    }

    /**
     * A raw int; unlike realNameVerify, it has no text helper in this class.
     */
    public void setDriverVerify(int driverVerify) {
        this.driverVerify = driverVerify;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        // Only userId is compared, so two objects with the same id but a different nick or token
        // are equal; this matches hashCode.
        if (userId != user.userId) return false;

        return true;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setPassengerStarCount(int passengerStarCount) {
        this.passengerStarCount = passengerStarCount;
    }

    public void setDriverVerifyRefuseText(String driverVerifyRefuseText) {
        this.driverVerifyRefuseText = driverVerifyRefuseText;
    }

    public int getAge() {
        return age;
    }

    public void setDriverStarCount(int driverStarCount) {
        this.driverStarCount = driverStarCount;
    }

    public void setUserDisturbTime(String userDisturbTime) {
        this.userDisturbTime = userDisturbTime;
    }

    public String getToken() {
        return token;
    }

    public void setDefaultRouteSet(int defaultRouteSet) {
        this.defaultRouteSet = defaultRouteSet;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getDriverVerify() {
        return driverVerify;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDriverVerifyRefuseText() {
        return driverVerifyRefuseText;
    }

    public void setRealNameVerify(int realNameVerify) {
        this.realNameVerify = realNameVerify;
    }


    public void setSignature(String signature) {
        this.signature = signature;
    }

    public double getBalance() {
        return balance;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public Car getCar() {
        return car;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public float getPassengerStar() {
        return passengerStar;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getPassengerStarCount() {
        return passengerStarCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public float getDriverStar() {
        return driverStar;
    }

    public void setPassengerOrderCount(int passengerOrderCount) {
        this.passengerOrderCount = passengerOrderCount;
    }

    public int getDriverStarCount() {
        return driverStarCount;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getDefaultRouteSet() {
        return defaultRouteSet;
    }
    public Location getHomeGeo() {
        return homeGeo;
    }
    public Location getWorkGeo() {
        return workGeo;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which stays consistent with equals comparing only userId.
        return userId;
    }

    @Override
    public String toString() {
        // homeGeo and workGeo are null-checked before toJsonString is called on them. car is
        // concatenated directly, so a null car prints as null.
        return "User{" +
                "userId=" + userId +
                ", mobile='" + mobile + '\'' +
                ", nick='" + nick + '\'' +
                ", gender=" + honorific +
                ", avatar='" + avatar + '\'' +
                ", avatarThumbnail='" + avatarThumbnail + '\'' +
                ", token='" + token + '\'' +
                ", balance=" + balance +
                ", discountCount=" + discountCount +
                ", driverVerify=" + driverVerify +
                ", driverVerifyRefuseText='" + driverVerifyRefuseText + '\'' +
                ", passengerStar=" + passengerStar +
                ", passengerStarCount=" + passengerStarCount +
                ", driverStar=" + driverStar +
                ", driverStarCount=" + driverStarCount +
                ", car=" + car +
                ", isSetDefaultRoute=" + defaultRouteSet +
                ", homeGeo=" + (homeGeo == null ? null : homeGeo.toJsonString()) +
                ", workGeo=" + (workGeo == null ? null : workGeo.toJsonString()) +
                ", userDisturbTime=" + userDisturbTime +
                ", realNameVerify=" + realNameVerify +
                ", realName=" + realName +
                ", idCard=" + idCard +
                ", credit=" + credit +
                '}';
    }

    public String getUserDisturbTime() {
        return userDisturbTime;
    }

    public int getPoints() {
        return points;
    }

    public int getRealNameVerify() {
        return realNameVerify;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getHonorificTitle() {
        // Delegates to honorificOf, so only codes 1 and 2 give non-empty text.
        return honorificOf(honorific);
    }

}
