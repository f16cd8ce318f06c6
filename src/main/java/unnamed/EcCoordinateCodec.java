/*
 * Converts an elliptic-curve point between BigInteger coordinates and a fixed-width encoding of x
 * followed by y. Each coordinate takes getByteLength(modulus) bytes, big-endian and unsigned. Both
 * directions pass every coordinate through validateRange, so only values in [0, modulus) are
 * accepted or produced.
 */
package unnamed;

import java.math.BigInteger;

public class EcCoordinateCodec
    implements EcPointDecoder2
{
    public static final EcCoordinateCodec INSTANCE = new EcCoordinateCodec();

    @Override
    public BigInteger[] decodeCoordinates(BigInteger modulus, byte[] encoded)
    {
        int encodedLength = BigIntegerGenerator.getByteLength(modulus);
        // With a 32-byte coordinate length, the input must be exactly 64 bytes, split as x in
        // bytes 0 to 31 and y in bytes 32 to 63.
        if (encoded.length != (encodedLength * 2)) 
        {
            throw new IllegalArgumentException("Encoding has incorrect length");
        }

        BigInteger x = decodeCoordinate(modulus, encoded, 0, encodedLength);
        BigInteger y = decodeCoordinate(modulus, encoded, encodedLength, encodedLength);
        return new BigInteger[] {x, y};
    }

    @Override
    public byte[] encodeCoordinates(BigInteger modulus, BigInteger x, BigInteger y)
    {
        int encodedLength = BigIntegerGenerator.getByteLength(modulus);
        byte[] encoded = new byte[encodedLength * 2];

        encodeCoordinate(modulus, x, encoded, 0, encodedLength);
        encodeCoordinate(modulus, y, encoded, encodedLength, encodedLength);

        return encoded;
    }

    public BigInteger validateRange(BigInteger modulus, BigInteger cand)
    {
        if ((cand.signum() < 0) || (cand.compareTo(modulus) >= 0))
        {
            throw new IllegalArgumentException("Value out of range");
        }
        return cand;
    }

    public BigInteger decodeCoordinate(BigInteger modulus, byte[] encoded, int offset, int length)
    {
        byte[] bs = ByteUtils4.copyOfRange(encoded, offset, offset + length);
        // Signum 1 reads the bytes as unsigned, so a leading 0xFF byte still gives a positive
        // value.
        BigInteger cand = new BigInteger(1, bs);
        return validateRange(modulus, cand);
    }

    public final void encodeCoordinate(BigInteger modulus, BigInteger cand, byte[] encodeBuf, int offset, int encodedLength)
    {
        validateRange(modulus, cand);

        byte[] bs = cand.toByteArray();
        // toByteArray returns the minimal two's-complement form, so shorter values are left-padded
        // with zeros to the fixed width.
        if (bs.length <= encodedLength)
        {
            int bsOffset = 0, bsLength = bs.length;
            int pos = offset + encodedLength - bsLength;
            ByteUtils4.fill(encodeBuf, offset, pos, (byte)0);
            System.arraycopy(bs, bsOffset, encodeBuf, pos, bsLength);
        }
        else
        {
            // Keeps the low encodedLength bytes. For example, a 33-byte toByteArray result for a
            // 32-byte slot loses its leading sign byte.
            int bsOffset = bs.length - encodedLength, bsLength = encodedLength;
            System.arraycopy(bs, bsOffset, encodeBuf, offset, bsLength);
        }
    }
}
