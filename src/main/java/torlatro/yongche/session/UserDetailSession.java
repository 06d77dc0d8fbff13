/*
 * Carries a user's id, nickname, phone, avatar URL, an item list and a User across Android
 * Parcels. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel stores values by position with no keys.
 */
package torlatro.yongche.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.f.bank.PriceItem;
import torlatro.yongche.model.User;

public class UserDetailSession implements Parcelable {

	int id;

	String nickname;

	String phone;

	String avatarUrl;
	List items;

	User request;

	public User getRequest() {
		return request;
	}

	public int getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPhone() {
		return phone;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public List getItems() {
		return items;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public void setRequest(User request) {
		this.request = request;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The User goes through Java serialization, so it must be Serializable.
		dest.writeSerializable(request);
		dest.writeInt(id);
		dest.writeString(nickname);
		dest.writeString(phone);
		dest.writeString(avatarUrl);
		// A marker byte records whether items exists, so the reader can restore null instead of an
		// empty list.
		if(items == null){
			dest.writeByte((byte)0);
		}else{
			dest.writeByte((byte)1);
			dest.writeList(items);
		}
	}

	/**
	 * Android looks up the public static CREATOR field to rebuild parcelled instances. status is
	 * never written to the parcel, so a rebuilt object has status 0.
	 */
	public static Creator CREATOR = new UserDetailSessionCreator();
	int status = 0;

	public UserDetailSession(Parcel source) {
		// 反序列化： 从Parcel中读取数据，返回相应数据类型的对象
		request = (User) source.readSerializable();
		id = source.readInt();
		nickname = source.readString();
		phone = source.readString();
		avatarUrl = source.readString();
		if(source.readByte() ==(byte) 1){
			items = new ArrayList();
			// PriceItem's class loader resolves the element classes that writeList recorded.
			source.readList(items, PriceItem.class.getClassLoader());
		}else{
			items = null;
		}
	}

	public UserDetailSession() {
	}

}
