/*
 * Parcelable creator that rebuilds a UserDetailSession through its Parcel constructor; newArray
 * returns an array of nulls.
 */
package torlatro.yongche.session;

import android.os.Parcel;
import android.os.Parcelable;

final class UserDetailSessionCreator implements Parcelable.Creator<UserDetailSession> {

    @Override
    public UserDetailSession createFromParcel(Parcel parcel) {
        return new UserDetailSession(parcel);
    }

    @Override
    public UserDetailSession[] newArray(int size) {
        return new UserDetailSession[size];
    }
}
