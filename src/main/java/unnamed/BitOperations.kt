@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * The 0xFF mask drops sign extension; the Int count then includes 24 extra high zeros. Example:
 * 0x10 gives 27 - 24 = 3, and zero gives 8.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Byte.countLeadingZeroBits(): kotlin.Int = (toInt() and 0xFF).countLeadingZeroBits() - 24

/**
 * Returns the number of leading zero bits in the binary representation of this [Short] number,
 * or 16 if  the value is zero.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Short.countLeadingZeroBits(): kotlin.Int = (toInt() and 0xFFFF).countLeadingZeroBits() - 16

/** Returns the number of bits set to 1 in the binary representation of this [Byte] number. */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Byte.countOneBits(): kotlin.Int = (toInt() and 0xFF).countOneBits()

/** Returns the number of bits set to 1 in the binary representation of this [Short] number. */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Short.countOneBits(): kotlin.Int = (toInt() and 0xFFFF).countOneBits()

/**
 * Returns the number of trailing zero bits in the binary representation of this [Byte] number,
 * or 8 if the value is zero.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Byte.countTrailingZeroBits(): kotlin.Int = (toInt() or 0x100).countTrailingZeroBits()

/**
 * Returns the number of trailing zero bits in the binary representation of this [Short] number,
 * or 16 if the value is zero.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Short.countTrailingZeroBits(): kotlin.Int = (toInt() or 0x10000).countTrailingZeroBits()

/**
 * Rotates the binary representation of this [Byte] number left by the specified [bitCount] bits.
 * Rotation of the left by a negative bit count is equivalent to rotation to the right by the inverted count.
 * The returned value has the same bit size and sign as this number.
 *
 * Note that [bitCount] can be in the range `-Byte.SIZE_BITS..Byte.SIZE_BITS`, outside of which this function
 * gives the same result as if the [bitCount] were normalized to fit this range by taking it `mod Byte.SIZE_BITS`.
 * In particular, rotating by the number of bits equal to the bit size of the type gives
 * the same number as rotating by zero bits.
 */
@kotlin.SinceKotlin(version = "1.6") @kotlin.WasExperimental(kotlin.ExperimentalStdlibApi::class) public fun Byte.rotateLeft(bitCount: kotlin.Int): kotlin.Byte {
    // The mask keeps a negative byte's sign bits out of the ushr.
    val number = this.toInt() and 0xFF
    // For negative counts too, and 7 is bitCount mod 8: -1 becomes 7, so left by -1 equals right
    // by 1.
    val shift = bitCount and 7
    // Subtraction binds tighter than ushr, or and shl, which group left to right. Example: 0x81
    // gives 0x01 or 0x102 = 0x103, and toByte keeps 0x03.
    return (number ushr 8 - shift or (number shl shift)).toByte()
}

/**
 * Rotates the binary representation of this [Short] number left by the specified [bitCount] bits.
 * Rotation of the left by a negative bit count is equivalent to rotation to the right by the inverted count.
 * The returned value has the same bit size and sign as this number.
 *
 * Note that [bitCount] can be in the range `-Short.SIZE_BITS..Short.SIZE_BITS`, outside of which this function
 * gives the same result as if the [bitCount] were normalized to fit this range by taking it `mod Short.SIZE_BITS`.
 * In particular, rotating by the number of bits equal to the bit size of the type gives
 * the same number as rotating by zero bits.
 */
@kotlin.SinceKotlin(version = "1.6") @kotlin.WasExperimental(kotlin.ExperimentalStdlibApi::class) public fun Short.rotateLeft(bitCount: kotlin.Int): kotlin.Short {
    val number = toInt() and 0xFFFF
    // 16 - 1 is evaluated first, so the shift is bitCount and 15.
    val shift = bitCount and 16 - 1
    // Example: 0x8000 rotated left by 1 gives 0x0001. With shift 0, ushr 16 yields 0 and the value
    // is unchanged.
    return (number ushr 16 - shift or (number shl shift)).toShort()
}

/**
 * Rotates the binary representation of this [Byte] number right by the specified [bitCount] bits.
 * Rotation of the right by a negative bit count is equivalent to rotation to the left by the inverted count.
 * The returned value has the same bit size and sign as this number.
 *
 * Note that [bitCount] can be in the range `-Byte.SIZE_BITS..Byte.SIZE_BITS`, outside of which this function
 * gives the same result as if the [bitCount] were normalized to fit this range by taking it `mod Byte.SIZE_BITS`.
 * In particular, rotating by the number of bits equal to the bit size of the type gives
 * the same number as rotating by zero bits.
 */
@kotlin.SinceKotlin(version = "1.6") @kotlin.WasExperimental(kotlin.ExperimentalStdlibApi::class) public fun Byte.rotateRight(bitCount: kotlin.Int): kotlin.Byte {
    // After masking the value is non-negative, so shr below shifts in zeros like ushr.
    val number = this.toInt() and 0xFF
    val takeLowBits = bitCount and 7
    // Example: 0x01 rotated right by 1 gives 0 or 0x80, which is -128 as a Byte. With shift 0, the
    // shl 8 bits fall outside the byte.
    return (number shr takeLowBits or (number shl 8 - takeLowBits)).toByte()
}

/**
 * Rotates the binary representation of this [Short] number right by the specified [bitCount] bits.
 * Rotation of the right by a negative bit count is equivalent to rotation to the left by the inverted count.
 * The returned value has the same bit size and sign as this number.
 *
 * Note that [bitCount] can be in the range `-Short.SIZE_BITS..Short.SIZE_BITS`, outside of which this function
 * gives the same result as if the [bitCount] were normalized to fit this range by taking it `mod Short.SIZE_BITS`.
 * In particular, rotating by the number of bits equal to the bit size of the type gives
 * the same number as rotating by zero bits.
 */
@kotlin.SinceKotlin(version = "1.6") @kotlin.WasExperimental(kotlin.ExperimentalStdlibApi::class) public fun Short.rotateRight(bitCount: kotlin.Int): kotlin.Short {
    val number = toInt() and 0xFFFF
    // 16 - 1 is evaluated before and, giving bitCount mod 16.
    val takeLowBits = bitCount and 16 - 1
    // toShort keeps only the low 16 bits, discarding what shl pushed above them.
    return (number shr takeLowBits or (number shl 16 - takeLowBits)).toShort()
}

/**
 * Returns a value where the highest one bit of this [Byte] number is copied, while other bits are all cleared to zero.
 * If this number is zero, returns zero.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Byte.takeHighestOneBit(): kotlin.Byte = (toInt() and 0xFF).takeHighestOneBit().toByte()

/**
 * Returns a value where the highest one bit of this [Short] number is copied, while other bits are all cleared to zero.
 * If this number is zero, returns zero.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Short.takeHighestOneBit(): kotlin.Short = (toInt() and 0xFFFF).takeHighestOneBit().toShort()

/**
 * Returns a value where the lowest one bit of this [Byte] number is copied, while other bits are all cleared to zero.
 * If this number is zero, the result is zero too.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Byte.takeLowestOneBit(): kotlin.Byte = toInt().takeLowestOneBit().toByte()

/**
 * Returns a value where the lowest one bit of this [Short] number is copied, while other bits are all cleared to zero.
 * If this number is zero, the result is zero too.
 */
@kotlin.SinceKotlin(version = "1.4") @kotlin.internal.InlineOnly public inline fun Short.takeLowestOneBit(): kotlin.Short = toInt().takeLowestOneBit().toShort()
