package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * configure only stores pending formats. They become inputAudioFormat and outputAudioFormat at the
 * next flush.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {

    public boolean inputEnded;

    public ByteBuffer buffer;

    public BaseAudioProcessor() {
        buffer = EMPTY_BUFFER;
        outputBuffer = EMPTY_BUFFER;
        inputAudioFormat = AudioFormat.NOT_SET;
        outputAudioFormat = AudioFormat.NOT_SET;
        pendingInputAudioFormat = AudioFormat.NOT_SET;
        pendingOutputAudioFormat = AudioFormat.NOT_SET;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        // The output is handed over once. Further calls return EMPTY_BUFFER until new output is
        // written.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        // Ended only after end of stream is queued and the last output has been taken through
        // getOutput.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    public ByteBuffer outputBuffer;

    /**
     * The audio format of input to the audio processor. This may be {@link AudioFormat#NOT_SET} if
     * the input format is not yet known.
     */
    public AudioFormat inputAudioFormat;

    /**
     * The audio format of output from the audio processor. This may be {@link AudioFormat#NOT_SET}
     * if the input format is not yet known.
     */
    public AudioFormat outputAudioFormat;

    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    /**
     * Called when the end-of-stream is queued to the audio processor.
     */
    public void onQueueEndOfStream() {
        // Do nothing.
    }

    /** Returns whether {@link #getOutput()} will return output. */
    public final boolean hasPendingOutput() {
        return outputBuffer.hasRemaining();
    }

    @Override
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        // This is the point where formats from configure take effect.
        inputAudioFormat = pendingInputAudioFormat;
        outputAudioFormat = pendingOutputAudioFormat;
        onFlush();
    }

    /** Returns whether a configured output format is set. */
    @Override
    public boolean isActive() {
        return pendingOutputAudioFormat != AudioFormat.NOT_SET;
    }

    /**
     * Called when {@link #flush()} is called.
     */
    public void onFlush() {
        // Do nothing.
    }

    public final ByteBuffer replaceOutputBuffer(int outputSize) {
        // The buffer grows but never shrinks. With capacity 4096, a request for 1024 clears and
        // reuses the buffer, while a request for 8192 allocates a new direct 8192-byte buffer in
        // native order.
        if (buffer.capacity() < outputSize) {
            buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) buffer).clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    @Override
    public final void reset() {
        // flush runs first so the output and end flag are cleared before the formats go back to
        // NOT_SET.
        flush();
        buffer = EMPTY_BUFFER;
        inputAudioFormat = AudioFormat.NOT_SET;
        outputAudioFormat = AudioFormat.NOT_SET;
        pendingInputAudioFormat = AudioFormat.NOT_SET;
        pendingOutputAudioFormat = AudioFormat.NOT_SET;
        onReset();
    }

    public void onReset() {
        // Do nothing.
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        this.pendingInputAudioFormat = inputAudioFormat;
        pendingOutputAudioFormat = onConfigure(inputAudioFormat);
        // The processor is active only if onConfigure returned something other than NOT_SET. The
        // new format applies after the next flush.
        return isActive() ? pendingOutputAudioFormat : AudioFormat.NOT_SET;
    }

    public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat)
            throws UnhandledAudioFormatException;
}
