package unnamed;

/**
 *      Packet  ：
 *
 *      /--------/------------/-----/---------/---------------/
 *      [00]    0x00
 *      [01]    VALUE  ： char 的 高位
 *      [02]    0x01
 *      [03]    VALUE  ： INDEX
 *      [04]    0x00
 *      [05]    VALUE  ： char 的 低位
 *          ( index 不可大於0x7F )
 *
 *
 */

public class CharIndexKey {

    //  編碼： Char 的 High Low
    public final byte charHigh ;
    /**
     * Each byte holds one half of the 16-bit char; toBytes merges it with the matching hash half.
     */
    public final byte charLow ;

    //  編碼： hash
    public final byte hashHigh ;
    /**
     * Each byte holds one half of a 16-bit hash of the encoded char and the index.
     */
    public final byte hashLow ;

    //  編碼： index
    public final byte index ;


    /**
     * Only indices above 0x7F are rejected, so the index fits one byte without its top bit.
     */
    public CharIndexKey( char mChar , int mIndex ) {

        //  step 1 . check index size
        if( mIndex > 0x7F ) throw new RuntimeException("index > INDEX_MAX");

        //  step 2 . char 的 high low
        final byte[] charHL = WifiSsidCodec.splitChar( mChar );
            charHigh = charHL[0] ;
            charLow = charHL[1] ;

        //  step 3 . hash 的 high low
        final HashAccumulator hashAccumulator  = new HashAccumulator();
        // The hash covers both the char and its index, so the same char at two positions gives
        // different keys.
        hashAccumulator.update( WifiSsidCodec.encodeChar( mChar ) );
        hashAccumulator.update( mIndex );
            // Only the low 16 bits of the hash value are kept before splitting.
            final char hashChar = (char)hashAccumulator.getValue();
        final byte[] hashHL = WifiSsidCodec.splitChar( hashChar );
            hashHigh = hashHL[0] ;
            hashLow = hashHL[1] ;

        //  step 4 . index
        index = (byte)mIndex;

    }



    /**
     * Six bytes in the order of the packet layout above: marker 0x00, high halves, marker 0x01,
     * index, marker 0x00, low halves.
     */
    public byte[] toBytes() {
        return new byte[]{
            (byte)0x00 , WifiSsidCodec.combine( hashHigh , charHigh ) ,
            (byte)0x01 , index  ,
            (byte)0x00 , WifiSsidCodec.combine( hashLow , charLow ) ,
        };
    }

    /**
     * Prints each packet byte as "0x" and two hex digits followed by a space, including after the
     * last byte.
     */
    @Override
    public String toString() {

        final StringBuilder stringBuilder = new StringBuilder();

        final byte[] keyPacket = toBytes() ;
        for(int i=0;i<keyPacket.length;i++) {
            final String hex = WifiSsidCodec.toHex( keyPacket[i] );
            stringBuilder.append("0x");
            // A 0 is added when toHex gives a single digit, so every byte prints two digits.
            if( hex.length() == 1 ) stringBuilder.append("0");
            stringBuilder.append(hex);
            stringBuilder.append(" ");
        }

        return stringBuilder.toString();
    }
}
