/*
 * Parcelable.Creator the framework uses to turn a parcel back into a ReceiveOrderRequest. The
 * parcel must have been written in the order that constructor reads it.
 */
package torlatro.yongche.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ReceiveOrderRequest through its Parcel constructor. newArray returns an array of nulls.
 */
final class ReceiveOrderRequestCreator implements Parcelable.Creator<ReceiveOrderRequest> {

    @Override
    public ReceiveOrderRequest createFromParcel(Parcel parcel) {
        return new ReceiveOrderRequest(parcel);
    }

    @Override
    public ReceiveOrderRequest[] newArray(int size) {
        return new ReceiveOrderRequest[size];
    }
}
