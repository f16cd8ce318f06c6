/*
 * Builds two arrays of byte keys for KeySetSource: the chars from a no-argument FirstKeyChars, and
 * the chars from a SecondKeyChars built from the master secret, domain, application key, public IP
 * address and session, are each turned into one byte array by KeyBytes.fromChar, keeping char
 * order.
 */
package unnamed;

import java.net.InetAddress;

public class DualKeySet implements KeySetSource {

    public final byte[][] firstKeys;

    public final byte[][] secondKeys;

    public DualKeySet(byte[] masterSecret, byte[] domain, byte[] applicationKey,
            InetAddress publicIpAddress, KeySession session) {
        FirstKeyChars first = new FirstKeyChars();
        char[] firstChars = first.toChars();
        firstKeys = new byte[firstChars.length][];
        for (int i = 0; i < firstKeys.length; i++) {
            firstKeys[i] = KeyBytes.fromChar(firstChars[i]);
        }
        SecondKeyChars stp = new SecondKeyChars(masterSecret, domain, applicationKey, publicIpAddress, session);
        char[] secondChars = stp.toChars();
        secondKeys = new byte[secondChars.length][];
        for (int i = 0; i < secondKeys.length; i++) {
            secondKeys[i] = KeyBytes.fromChar(secondChars[i]);
        }
    }

    @Override
    public byte[][] getFirstKeys() {
        // Returns the field itself, so every caller shares, and can alter, the same arrays.
        return firstKeys;
    }

    @Override
    public byte[][] getSecondKeys() {
        return secondKeys;
    }

}
