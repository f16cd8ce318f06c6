package unnamed;

/**
 * 3重键 长度24
 */
public class DesEdeKey
        extends DesKey {
    /**
     * Length in bytes of a three-key DESede key, made of three 8-byte blocks.
     */
    public final static int DES_EDE_KEY_LENGTH = 24;

    /**
     * 构造函数
     *
     * @param key 键
     */
    public DesEdeKey(byte[] key) {
        // After super(key), every 8-byte block of the whole array is checked for weakness.
        super(key);

        // 判断弱密钥
        if (isWeakKeyRange(key, 0, key.length))
            throw new IllegalArgumentException("attempt to create weak DESede key");
    }

    public static boolean isWeakKey(byte[] key, int offset) {
        // For offset 0 and a 24-byte key, the blocks at 0, 8 and 16 are checked.
        return isWeakKeyRange(key, offset, key.length);
    }

    /**
     * 判断key的前后两个8字节是否不同，不同表示正确
     *
     * @param key    key
     * @param offset 偏移量
     * @return boolean
     */
    public static boolean hasKeyHalfMismatch(byte[] key, int offset) {
        boolean odd = false;
        // Needs at least offset+16 bytes. Returns true if any byte differs between the first and
        // second 8-byte block.
        for (int index = offset; index != offset + 8; index++) {
            if (key[index] != key[index + 8]) {
                odd = true;
            }
        }
        return odd;
    }

    /**
     * 判断密钥前中后每8字节的值都不相同才是正确的
     *
     * @param key    key
     * @param offset 偏移量
     * @return boolean
     */
    public static boolean isThreeKeyVariant(byte[] key, int offset) {
        boolean odd1 = false;
        boolean odd2 = false;
        boolean odd3 = false;

        // Needs offset+24 bytes. Returns true only when each pair of the three blocks differs in
        // at least one byte.
        for (int index = offset; index != offset + 8; index++) {
            odd1 |= (key[index] != key[index + 8]);
            odd2 |= (key[index] != key[index + 16]);
            odd3 |= (key[index + 8] != key[index + 16]);
        }

        boolean odd = false;
        odd = (odd1 && odd2 && odd3);
        return odd;
    }

    /**
     * 按长度是否为16选择双键或3重键的判断方式
     *
     * @param key    key
     * @param offset 偏移量
     * @return boolean
     */
    public static boolean isKeyVariant(byte[] key, int offset) {
        // The check is chosen by the length of the whole array, not by the length after offset.
        if (key.length == 16) {
            return hasKeyHalfMismatch(key, offset);
        } else {
            return isThreeKeyVariant(key, offset);
        }
    }

    /**
     * 判断密钥中是否有任一8字节块是弱密钥
     *
     * @param key   key
     * @param start 开始
     * @param end   结束
     * @return boolean
     */
    public static boolean isWeakKeyRange(byte[] key,
                                         int start,
                                         int end) {
        // end is an index, not a count. Blocks start at start, start+8 and so on while the start
        // is below end.
        while (start < end) {
            if (DesKey.isWeakKey(key, start))
                return true;
            start += 8;
        }
        return false;
    }
}
