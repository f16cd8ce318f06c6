/*
 * Holds a Wi-Fi serial that either arrives as one string or is rebuilt from numbered byte chunks,
 * and lets both the bean and its chunks pass through Android Parcels. getWifiSn rebuilds the
 * string from the chunks only the first time it is needed, stores it in wifiSn and returns that
 * stored value on later calls. Each Parcel constructor reads the fields in exactly the order its
 * writeToParcel writes them.
 */
package com.selsavex.lock.activity.device.wifilock.wifilist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.Logger2;

public class WifiSnBean implements Parcelable {
    //wifiSn
    public String wifiSn;

    public int snType;

    public int version;
    //wifiSn的进行拆分
    public List<WifiSnBytesBean> snBytes;

    public WifiSnBean() {
    }

    public int getSnType() {
        return snType;
    }

    /**
     * Once wifiSn is set, snBytes is ignored. Otherwise the buffer size comes from the first
     * chunk's totalLength, and each chunk is copied to offset index*11. Example with totalLength
     * 25 and three chunks: chunks 0 and 1 copy 11 bytes to offsets 0 and 11, and chunk 2 copies 25
     * % 11 = 3 bytes to offset 22, which fills all 25 bytes. If a chunk is too short, is null or
     * points past the buffer, the exception is logged and "" is returned without being stored.
     */
    public String getWifiSn() {
        try {
            if (wifiSn == null) {
                if (snBytes != null) {
                    if (snBytes.size() > 0) {
                        //每组最多11字节，按组号拼接
                        byte[] betys = new byte[snBytes.get(0).getTotalLength()];
                        for (WifiSnBytesBean wifiSnBytesBean : snBytes) {
                            // The last chunk is found by its index, not by its place in the list,
                            // so indices must run 0..size-1 for exactly one chunk to take the
                            // remainder path.
                            if (wifiSnBytesBean.getIndex() == snBytes.size() - 1) {
                                // An exact multiple of 11 means the last chunk is full. Taking the
                                // remainder here would copy zero bytes.
                                if (wifiSnBytesBean.getTotalLength() % 11 == 0) {
                                    System.arraycopy(wifiSnBytesBean.getBytes(), 0, betys, wifiSnBytesBean.getIndex() * 11, 11);
                                } else {
                                    int len = wifiSnBytesBean.getTotalLength() % 11;
                                    System.arraycopy(wifiSnBytesBean.getBytes(), 0, betys, wifiSnBytesBean.getIndex() * 11, len);
                                }
                            } else {
                                System.arraycopy(wifiSnBytesBean.getBytes(), 0, betys, wifiSnBytesBean.getIndex() * 11, 11);
                            }
                        }
                        // The bytes are decoded with the platform default charset. Storing the
                        // result means later calls skip the rebuild.
                        setWifiSn(new String(betys));
                    }
                }
            }
        }catch (Exception e) {
            Logger2.error("getWifiSn Exception: " + e.getMessage());
            return "";
        }
        return wifiSn;
    }

    public List<WifiSnBytesBean> getSnBytes() {
        return snBytes;
    }

    public void setSnType(int snType) {
        this.snType = snType;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWifiSn(String wifiSn) {
        this.wifiSn = wifiSn;
    }

    public void setSnBytes(List<WifiSnBytesBean> snBytes) {
        this.snBytes = snBytes;
    }


    /**
     * One chunk of the serial: index is its group number and totalLength is the full serial length
     * that every chunk carries. The index/length constructor leaves bytes unset until setBytes is
     * called.
     */
    public static class WifiSnBytesBean implements Parcelable {
        public WifiSnBytesBean(int index, int totalLength) {
            this.index = index;
            this.totalLength = totalLength;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public int getIndex() {
            return index;
        }

        public int getTotalLength() {
            return totalLength;
        }
        //wifiSN数据
        public byte[] bytes;
        //第几组
        public int index;
        //总共长度
        public int totalLength;

        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order index, bytes, totalLength must match the Parcel constructor below.
            dest.writeInt(this.index);
            dest.writeByteArray(this.bytes);
            dest.writeInt(this.totalLength);
        }

        public WifiSnBytesBean(Parcel in) {
            this.index = in.readInt();
            this.bytes = in.createByteArray();
            this.totalLength = in.readInt();
        }

        public static final Creator<WifiSnBytesBean> CREATOR = new Creator<WifiSnBytesBean>() {
            @Override
            public WifiSnBytesBean createFromParcel(Parcel source) {
                return new WifiSnBytesBean(source);
            }

            @Override
            public WifiSnBytesBean[] newArray(int size) {
                return new WifiSnBytesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // wifiSn may be written as null. snBytes is written as a typed list, so the reader must
        // use WifiSnBytesBean.CREATOR.
        dest.writeInt(this.snType);
        dest.writeString(this.wifiSn);
        dest.writeInt(this.version);
        dest.writeTypedList(this.snBytes);
    }

    public WifiSnBean(Parcel in) {
        this.snType = in.readInt();
        this.wifiSn = in.readString();
        this.version = in.readInt();
        this.snBytes = in.createTypedArrayList(WifiSnBytesBean.CREATOR);
    }

    public static final Creator<WifiSnBean> CREATOR = new Creator<WifiSnBean>() {
        @Override
        public WifiSnBean createFromParcel(Parcel source) {
            return new WifiSnBean(source);
        }

        @Override
        public WifiSnBean[] newArray(int size) {
            return new WifiSnBean[size];
        }
    };
}
