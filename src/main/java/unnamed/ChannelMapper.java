/*
 * Reorders or drops the channels of 16-bit PCM audio according to a channel map. setChannelMap
 * stores a pending map, and onConfigure checks it against the input format. onFlush makes it the
 * active map, and queueInput copies each frame's selected samples into the output buffer in map
 * order.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ChannelMapper extends BaseAudioProcessor {

  public int[] outputMap;
  public int[] activeMap;

  /**
   * Sets the channel map that the next configuration uses; null turns the mapping off.
   */
  public void setChannelMap(int[] outputChannels) {
    outputMap = outputChannels;
  }

  // Internal methods.

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat) throws AudioProcessingException {
    int[] outputMap = this.outputMap;
    if (outputMap == null) {
      return AudioFormat.NOT_SET;
    }
    // Only 16-bit PCM (encoding 2) is handled.
    if (inputAudioFormat.encoding != 2) {
      throw new AudioProcessingException(inputAudioFormat);
    }
    // For example, stereo input with map {1, 0} has matching counts, but index 0 maps to 1, so the
    // processor is active and swaps channels; map {0, 1} leaves it inactive.
    boolean active = inputAudioFormat.channelCount != outputMap.length;
    for (int i = 0; i < outputMap.length; i++) {
      int channelIndex = outputMap[i];
      if (channelIndex >= inputAudioFormat.channelCount) {
        throw new AudioProcessingException(inputAudioFormat);
      }
      active |= (channelIndex != i);
    }
    return active
        ? new AudioFormat(inputAudioFormat.sampleRate, outputMap.length, 2)
        : AudioFormat.NOT_SET;
  }

  @Override
  public void onFlush() {
    activeMap = outputMap;
  }

  @Override
  public void onReset() {
    activeMap = null;
    outputMap = null;
  }

  @Override
  public void queueInput(ByteBuffer buffer) {
    int[] activeMap = Preconditions2.checkNotNull(this.activeMap);
    int position = buffer.position();
    int limit = buffer.limit();

    int frameCount = (limit - position) / inputAudioFormat.bytesPerFrame;
    int outputSize = frameCount * outputAudioFormat.bytesPerFrame;
    ByteBuffer outputBuffer = replaceOutputBuffer(outputSize);
    while (position < limit) {
      for (int channelIndex : activeMap) {
        // These are absolute reads: channel c's sample sits 2*c bytes into the frame, and the
        // input position moves only at the end.
        outputBuffer.putShort(buffer.getShort(position + 2 * channelIndex));
      }
      position += inputAudioFormat.bytesPerFrame;
    }
    buffer.position(limit);
    outputBuffer.flip();
  }
}
