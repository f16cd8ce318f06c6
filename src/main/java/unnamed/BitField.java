package unnamed;

public class BitField {

	public int value;

	public BitField(int value) {
		super();
		this.value = value;
	}

	public BitField(byte[] data) {
		this.value = (int) HexUtil.bytesToNumber(data);
	}

	public String toBinaryString() {
		return Integer.toString(value, 2);
	}

	/**
	 * Gets the bit value at the given position from the LSB.
	 * 
	 * @param position bit position counted from the LSB
	 * @return 1 if the bit is set, otherwise 0
	 */
	public int getBit(int position) {
		// Arithmetic shift; Java uses only the low five bits of position, so 33 reads bit 1.
		int binVal = this.value >> position;
		return binVal & 1;
	}

	public int getValue() {
		return this.value;
	}

	public boolean isBitSet(int index) {
		return getBit(index) == 1;
	}

	/**
	 * The byte cast keeps only the low 8 bits, so 0x1FF becomes 0xFF.
	 */
	public byte[] toBytes() {
		// TODO: if target bits are > 8 this function needs to be revised
		return HexUtil.toByteArray((byte) this.value);
	}

	@Override
	public String toString() {
		return "{" + "value=" + this.value +  "binary=" + toBinaryString() + "}";
	}

}
