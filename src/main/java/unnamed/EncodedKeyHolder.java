/*
 * Holds an elliptic-curve point as its byte encoding and decodes it into a normalized point only
 * when first asked. Built from bytes plus a curve, the point stays null until getParsedKey decodes
 * it. Built from a point, the encoding is produced at once and no curve is kept. Callers of
 * getEncoded receive a copy of the bytes.
 */
package unnamed;

public class EncodedKeyHolder
        extends n1 {

    private final EncodedKeyData encoding;

    private ECPoint2 point;
    private Curve curve;

    public EncodedKeyHolder(Curve curve, EncodedKeyData encoding) {
        this(curve, encoding.getOctets());
    }

    public EncodedKeyHolder(Curve curve, byte[] encoding) {
        this.curve = curve;
        this.encoding = new DerEncodedHolder(ByteUtils4.copy(encoding));
    }

    public EncodedKeyHolder(ECPoint2 point, boolean compact) {
        this.point = point.normalize();
        this.encoding = new DerEncodedHolder(point.getEncoded(compact));
    }

    /**
     * Synchronized so that concurrent first calls decode only once; every later call returns the
     * cached point.
     */
    public synchronized ECPoint2 getParsedKey() {
        if (point == null) {
            point = curve.decodePoint(encoding.getOctets()).normalize();
        }

        return point;
    }

    public byte[] getEncoded() {
        return ByteUtils4.copy(encoding.getOctets());
    }

    /**
     * @return true if the first octet of the encoding is 2 or 3, false otherwise.
     */
    public boolean hasIntegerPrefix() {
        byte[] octets = encoding.getOctets();
        if (octets != null && octets.length > 0) {
            byte tag = octets[0];

            return tag == 2 || tag == 3;
        } else {
            return false;
        }
    }

    @Override
    public t1 t() {
        return encoding;
    }
}
