/*
 * Holds the signed-in account as one Serializable object. It keeps the token and phone, profile
 * text such as nickname, avatar, city, gender and birthday, and flags for verified, notification,
 * online and vip state. It also links User, Order, Schedule and ShareInfo2 objects. Every member
 * is a plain getter or setter with no checks, so nulls pass straight through.
 */
package torlatro.yongche.session;

import java.io.Serializable;

import torlatro.yongche.model.Order;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;

/**
 * Java serialization writes every non-null field, so any User, Order, Schedule or ShareInfo2
 * stored here must itself be serializable, or writeObject throws NotSerializableException.
 */
public class AccountInfo implements Serializable {

	private String token;
	private String phone;
	private User request;
	/**
	 * verified and notifyEnabled start true and vip starts false, so a fresh instance reports a
	 * verified account with notifications on until a setter changes them.
	 */
	private boolean verified=true;
	private boolean notifyEnabled = true;
	/**
	 * nickname and signature start with the same non-empty placeholder text, which the getters
	 * return until setNickname or setSignature replace it.
	 */
	private String nickname = "你妹";
	private String signature="你妹";
	private String userName;
	private String avatar;
	private String city;
	private String gender;
	private String birthday;
	/**
	 * online starts false and changes only through setOnline.
	 */
	private boolean online;
	private boolean vip=false;
	private Order driver;
	private Schedule passenger;
	private ShareInfo2 location;

	
	public Order getDriver() {
		return driver;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setDriver(Order driver) {
		this.driver = driver;
	}

	public void setPassenger(Schedule passenger) {
		this.passenger = passenger;
	}

	public void setLocation(ShareInfo2 location) {
		this.location = location;
	}

	public void setRequest(User request) {
		this.request = request;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public User getRequest() {
		return request;
	}

	public void setToken(String token) {
		this.token = token;
	}
	public void setVip(boolean vip){
		this.vip = vip;
	}

	public void setSignature(String signature) {
		this.signature=signature;
	}

	public void setNotifyEnabled(boolean notifyEnabled) {
		this.notifyEnabled=notifyEnabled;
	}

	public boolean isOnline(){
		return online;
	}
	
	public String getPhone() {
		return phone;
	}


	public void setNickname(String nickname) {
		this.nickname=nickname;
	}


	public void setVerified(boolean verified) {
		this.verified=verified;
	}


	public String getToken() {
		return token;
	}


	public void setUserName(String userName) {
		this.userName=userName;
	}


	public ShareInfo2 getLocation() {
		return location;
	}


	public void setAvatar(String avatar) {
		this.avatar=avatar;
	}


	public void setCity(String city) {
		this.city=city;
	}


	public boolean isVerified() {
		return verified;
	}


	public void setGender(String gender) {
		this.gender=gender;
	}


	public boolean isNotifyEnabled() {
		return notifyEnabled;
	}


	public void setBirthday(String birthday) {
		this.birthday=birthday;
	}


	public boolean isVip() {
		return vip;
	}


	public String getSignature() {
		return signature;
	}


	public String getNickname() {
		return nickname;
	}


	public String getUserName() {
		return userName;
	}


	public String getAvatar() {
		return avatar;
	}


	public String getCity() {
		return city;
	}


	public String getGender() {
		return gender;
	}



	public String getBirthday() {
		return birthday;
	}



}
