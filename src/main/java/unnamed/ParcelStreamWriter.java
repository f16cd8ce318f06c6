/*
 * Reads and writes primitives, strings, byte arrays, CharSequences and Parcelables on an Android
 * Parcel, and frames keyed fields as a size, a key, then the value. writeKey reserves the size
 * slot, and closeSizeHeader backfills it once the value has been written. skipToKey walks those
 * headers forward within the start and end positions to find a key. createNested gives a child
 * over the same Parcel that shares the reflection caches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelStreamWriter extends ParcelWriter {

    public final Parcel mParcel;

    public final int mStartPosition;

    public final int mEndPosition;

    public final String mIndent;

    public final SparseIntArray mPositionMap = new SparseIntArray();

    /**
     * -1 means no header is open; otherwise it is the key whose size slot closeSizeHeader fills.
     */
    public int mPendingKey = -1;

    /**
     * Position of the next unread header during skipToKey.
     */
    public int mReadPosition = 0;

    /**
     * Key of the header most recently read by skipToKey; -1 until one is read.
     */
    public int mNextKey = -1;

    public ParcelStreamWriter(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ReflectionCache<String, Method>(),
                new ReflectionCache<String, Method>(), new ReflectionCache<String, Class>());
    }

    public ParcelStreamWriter(Parcel parcel, int startPosition, int endPosition, String indent,
                              ReflectionCache<String, Method> readMethodCache,
                              ReflectionCache<String, Method> writeMethodCache,
                              ReflectionCache<String, Class> classCache) {
        super(readMethodCache, writeMethodCache, classCache);
        this.mParcel = parcel;
        this.mStartPosition = startPosition;
        this.mEndPosition = endPosition;
        this.mReadPosition = startPosition;
        this.mIndent = indent;
    }

    @Override
    public byte[] readByteArray() {
        int len = mParcel.readInt();
        // The -1 prefix that writeByteArray writes for null reads back as null; a length of 0
        // gives an empty array.
        if (len < 0) {
            return null;
        }

        byte[] result = new byte[len];
        mParcel.readByteArray(result);
        return result;
    }

    @Override
    public void writeByteArray(byte[] byteArray) {
        if (byteArray != null) {
            mParcel.writeInt(byteArray.length);
            mParcel.writeByteArray(byteArray);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, mParcel, 0);
    }

    @Override
    public int readIntValue() {
        return mParcel.readInt();
    }

    @Override
    public void writeIntValue(int value) {
        mParcel.writeInt(value);
    }

    @Override
    public <T extends Parcelable> T readParcelableValue() {
        return mParcel.readParcelable(ParcelStreamWriter.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        mParcel.writeParcelable(parcelable, 0);
    }

    @Override
    public String readStringValue() {
        return mParcel.readString();
    }

    @Override
    public void writeStringValue(String value) {
        mParcel.writeString(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        mParcel.writeInt(value ? 1 : 0);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true.
        return mParcel.readInt() != 0;
    }

    @Override
    public void writeKey(int key) {
        closeSizeHeader();
        /*
         * Here we just allow a placeholder for the size, which will be filled in
         * when we close the header.
         */
        mPendingKey = key;
        // Example: writeKey(5) at position 100 stores 100, then writes 0 at 100 and 5 at 104. If
        // the value ends at 120, closeSizeHeader writes 20 at 100, so the size includes the 8-byte
        // header.
        mPositionMap.put(key, mParcel.dataPosition());
        writeIntValue(0);
        writeIntValue(key);
    }

    @Override
    public boolean skipToKey(int key) {
        while (mReadPosition < mEndPosition) {
            if (mNextKey == key) {
                return true;
            } else {
                // Keys compare as decimal strings, so 10 sorts before 9; fields must appear in
                // that order for a lookup to succeed.
                if (String.valueOf(mNextKey).compareTo(String.valueOf(key)) > 0) {
                    // We will never find this key, because the current
                    // key we are looking at is already greater in
                    // alphabetical order, which should mean that this
                    // exceeds this index.
                    return false;
                }
                mParcel.setDataPosition(mReadPosition);
                int nextValueSize = mParcel.readInt();
                mNextKey = mParcel.readInt();
                // The size counts the header too, so adding it lands exactly on the next header.
                mReadPosition += nextValueSize;
            }
        }
        return mNextKey == key;
    }

    @Override
    public ParcelWriter createNested() {
        // The child starts at the current data position. It ends at the parent's end until a
        // header has been read, and at mReadPosition after that.
        return new ParcelStreamWriter(mParcel, mParcel.dataPosition(), mReadPosition == mStartPosition
                ? mEndPosition : mReadPosition, mIndent + "  ", mReadMethodCache, mWriteMethodCache, mClassCache);
    }

    @Override
    public void closeSizeHeader() {
        if (mPendingKey >= 0) {
            int indexPosition = mPositionMap.get(mPendingKey);
            int valuePosition = mParcel.dataPosition();
            // Write a 32bit size:
            mParcel.setDataPosition(indexPosition);
            mParcel.writeInt(valuePosition - indexPosition);
            mParcel.setDataPosition(valuePosition);
        }
    }
}
