/*
 * Holds one route as a network string and an int mask, and moves it across Parcels.
 * establishTunnel passes network and mask directly to VpnService.Builder.addRoute.
 */
package net.valnerel.cmapi;

import android.os.Parcel;
import android.os.Parcelable;

class Route implements Parcelable {
    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel parcel) {
            return new Route(parcel);
        }

        @Override
        public Route[] newArray(int i) {
            return new Route[i];
        }
    };
    //发送路由。网段
    public String network;
    /**
     * The mask is passed to addRoute as a prefix length, for example 24 for a /24 network.
     */
    public int mask;

    public Route(Parcel parcel) {
        network = parcel.readString();
        mask = parcel.readInt();
    }

    public Route(String network, int mask) {
        this.network = network;
        this.mask = mask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Route{" +
                "net='" + network + '\'' +
                ", mask=" + mask +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is network then mask, matching the Parcel constructor.
        parcel.writeString(network);
        parcel.writeInt(mask);
    }
}
