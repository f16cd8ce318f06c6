/*
 * Mutable holder for a reader, a writer, a decoder and a heartbeat listener. The accessor names
 * cross over: getReader and setDecoder use the decoder field, while getDecoder and setReader use
 * the reader field.
 */
package unnamed;

public class ComponentHolder {

    public Reader2 reader;

    public DeviceDataObserver writer;

    public Decoder decoder;

    public Heartbeat.HeartbeatListener listener;

    public Decoder getReader() {
        return this.decoder;
    }

    public Heartbeat.HeartbeatListener getListener() {
        return this.listener;
    }

    public DeviceDataObserver getWriter() {
        return this.writer;
    }

    public Reader2 getDecoder() {
        return this.reader;
    }

    public void setDecoder(Decoder reader) {
        this.decoder = reader;
    }

    public void setListener(Heartbeat.HeartbeatListener listener) {
        this.listener = listener;
    }

    public void setWriter(DeviceDataObserver writer) {
        this.writer = writer;
    }

    public void setReader(Reader2 reader) {
        this.reader = reader;
    }
}
