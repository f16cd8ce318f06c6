/*
 * Wraps an input stream so it is consumed exactly once. It is either copied into an output stream
 * by write, which then closes it, or handed out by getInputStream or getContent.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.cms.CMSException;

public class ProcessableInputStream implements ContentWriter, ContentSource {
    private boolean used = false;
    private InputStream input;

    public ProcessableInputStream(InputStream inputStream) {
        this.input = inputStream;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException, CMSException {
        markUsed();
        StreamUtils.copy(this.input, outputStream);
        this.input.close();
    }

    /**
     * This is synchronized so two threads cannot both pass the check, and a second use through any
     * of the three paths throws IllegalStateException.
     */
    public final synchronized void markUsed() {
        if (this.used) {
            throw new IllegalStateException("CMSProcessableInputStream can only be used once");
        }
        this.used = true;
    }

    @Override
    public Object getContent() {
        return getInputStream();
    }

    @Override
    public InputStream getInputStream() {
        markUsed();
        return this.input;
    }
}
