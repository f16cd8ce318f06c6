/*
 * Narrows DataInput by redeclaring its methods without throws IOException, so implementations
 * cannot throw that checked exception and callers need no try block.
 */
package unnamed;

import java.io.DataInput;

@KotlinMetadata
@RetainForReflection
@KeepType
public interface ByteDataInput extends DataInput {
  @Override
  @MethodContract
  boolean readBoolean();
  @Override
  @MethodContract
  byte readByte();
  @Override
  @MethodContract
  char readChar();
  @Override
  @MethodContract
  double readDouble();
  @Override
  @MethodContract
  float readFloat();
  @Override
  void readFully(byte b[]);
  @Override
  void readFully(byte b[], int off, int len);
  @Override
  @MethodContract
  int readInt();
  /**
   * This is the only method marked nullable, matching DataInput.readLine returning null at end of
   * input.
   */
  @NullableValue
  @Override
  @MethodContract
  String readLine();
  @Override
  @MethodContract
  long readLong();
  @Override
  @MethodContract
  short readShort();
  @Override
  @MethodContract
  String readUTF();
  @Override
  @MethodContract
  int readUnsignedByte();
  @Override
  @MethodContract
  int readUnsignedShort();
  @Override
  int skipBytes(int n);
}
