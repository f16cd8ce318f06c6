/*
 * Holds a serial number that arrives split into numbered byte pieces, and rebuilds it on first
 * request, caching the result in sn. Each WifiSnBytesBean carries its index, its bytes and the
 * total length from before splitting. getSn places each piece at offset index times 27 in a buffer
 * of that length and decodes the buffer to a string. Both classes can travel through a Parcel,
 * with the piece list nested inside the outer bean.
 */
package com.selsavex.lock.utils.wifiutils.wifilist;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import unnamed.ByteUtils;
import unnamed.Logger2;

public  class WifiSnBean implements Parcelable {
    public int index;
    public String sn;
    //未重新分包前的总字节长度
    public int snLenTotal;
    /**
     * getSn treats a piece's index as both its 27-byte slot and, when it equals size-1, the mark
     * of the last piece, so indexes should run from 0 to size-1 without gaps.
     */
    public List<WifiSnBytesBean> mWifiSnBytesBeans;


    public List<WifiSnBytesBean> getBytesBeans() {
        return mWifiSnBytesBeans;
    }



    public int getIndex() {
        return index;
    }

    // Reassembles the serial number from packets of 27 bytes each
    public String getSn() {
        try {
            // Reassembles only while sn is unset; once set, later calls return the cached string
            // and ignore any change to the pieces.
            if (sn == null){
                if (mWifiSnBytesBeans!=null&&!mWifiSnBytesBeans.isEmpty()){
                    // The buffer length comes from the first piece's total, not from this object's
                    // snLenTotal field.
                    int snLenTotal = mWifiSnBytesBeans.get(0).getSnLenTotal();
                    byte[] tem = new byte[snLenTotal];
                    for (WifiSnBytesBean wifi : mWifiSnBytesBeans) {
                        Log.e("getWifiSn "," wifi.getIndex() "+wifi.getIndex()+" mWifiSnBytesBeans.size() - 1 "+(mWifiSnBytesBeans.size() - 1));
                        // Only the piece whose index equals size-1 may be short. For example, a
                        // total of 60 copies pieces 0 and 1 whole at offsets 0 and 27, and piece 2
                        // copies 60 % 27 = 6 bytes at offset 54.
                        if (wifi.getIndex() == mWifiSnBytesBeans.size() - 1){
                            Log.e("getWifiSn "," wifi.getSnLenTotal() "+wifi.getSnLenTotal());

                            // A total that is a multiple of 27 means a full last packet;
                            // otherwise the last packet holds only the remainder.
                            if (wifi.getSnLenTotal() % 27 == 0){
                                Log.e("getWifiSn ",ByteUtils.bytesToString(wifi.getBytes())+" "+ByteUtils.bytesToString(tem)+" "+snLenTotal+"  wifi.getIndex() "+wifi.getIndex()+"  27 ");
                                System.arraycopy(wifi.getBytes(), 0, tem, wifi.getIndex() * 27, 27);

                            }else {

                                int i = wifi.getSnLenTotal() % 27;
                                Log.e("getWifiSn ",ByteUtils.bytesToString(wifi.getBytes())+" "+ByteUtils.bytesToString(tem)+" "+snLenTotal+"  wifi.getIndex() "+wifi.getIndex()+"  remainLen "+i);

                                System.arraycopy(wifi.getBytes(), 0, tem, wifi.getIndex() * 27, i);

                            }
                        }else {
                            Log.e("getWifiSn ",ByteUtils.bytesToString(wifi.getBytes())+" "+ByteUtils.bytesToString(tem)+" "+snLenTotal+"  wifi.getIndex() "+wifi.getIndex()+"  27 else");
                            // Every other piece must hold at least 27 bytes and fit inside the
                            // buffer, or arraycopy throws and the catch returns an empty string.
                            System.arraycopy(wifi.getBytes(), 0, tem, wifi.getIndex() * 27, 27);
                        }
                    }
                    // Decoded with the platform default charset.
                    setSn(new String(tem));
                }
            }
        }catch (Exception e){
            Logger2.log("getWifiSn Exception: "+e.getMessage());
            // sn stays null here, so a later call retries the reassembly.
            return "";
        }
        return sn;
    }

    public static final Parcelable.Creator<WifiSnBean> CREATOR = new Parcelable.Creator<WifiSnBean>() {
        public WifiSnBean createFromParcel(Parcel in) {
            return new WifiSnBean(in);
        }
        public WifiSnBean[] newArray(int size) {
            return new WifiSnBean[size];
        }
    };


    public void setIndex(int index) {
        this.index = index;
    }


    public void setSnLenTotal(int snLenTotal) {
        this.snLenTotal = snLenTotal;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setBytesBeans(List<WifiSnBytesBean> bytesBeans) {
        this.mWifiSnBytesBeans = bytesBeans;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor, which reads index, sn, snLenTotal and
        // then the piece list.
        dest.writeInt(this.index);
        dest.writeString(this.sn);
        dest.writeInt(this.snLenTotal);
        dest.writeTypedList(this.mWifiSnBytesBeans);
    }

    public WifiSnBean(){}
    public WifiSnBean(Parcel in) {
        this.index=in.readInt();
        this.sn=in.readString();
        this.snLenTotal = in.readInt();
        this.mWifiSnBytesBeans = in.createTypedArrayList(WifiSnBytesBean.CREATOR);
    }

    public static class WifiSnBytesBean implements Parcelable {
        public byte[] bytes;

        public byte[] getBytes() {
            return bytes;
        }

        public int index;
        public int snLenTotal;//未重新分包前的总字节长度

        public int getIndex() {
            return index;
        }

        public int getSnLenTotal() {
            return snLenTotal;
        }

        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * bytes stays null until setBytes is called, and getSn needs it set on every piece.
         */
        public WifiSnBytesBean(int index, int snLenTotal) {
            super();
            this.index = index;
            this.snLenTotal = snLenTotal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order index, bytes, snLenTotal must match the Parcel constructor below.
            dest.writeInt(this.index);
            dest.writeByteArray(this.bytes);
            dest.writeInt(this.snLenTotal);
        }

        public WifiSnBytesBean(Parcel in) {
            this.index=in.readInt();
            this.bytes = in.createByteArray();
            this.snLenTotal=in.readInt();
        }

        public static final Parcelable.Creator<WifiSnBytesBean> CREATOR = new Parcelable.Creator<WifiSnBytesBean>() {
            public WifiSnBytesBean createFromParcel(Parcel in) {
                return new WifiSnBytesBean(in);
            }

            public WifiSnBytesBean[] newArray(int size) {
                return new WifiSnBytesBean[size];
            }
        };
    }
}
