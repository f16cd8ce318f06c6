/*
 * OutputStream that passes every written byte to a Mac instead of storing it, so stream-based
 * writers can feed the Mac.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public class MacOutputStream
    extends OutputStream
{
    private Mac mac;
    
    @Override
    public void write(int b) throws IOException
    {
        // Only the low eight bits of b are used.
        mac.update((byte) b);
    }
    
    @Override
    public void write(byte[] b) throws IOException
    {
        mac.update(b);
    }
    
    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        mac.update(b, off, len);
    }
    
    public MacOutputStream(
        Mac   mac)
    {
        this.mac = mac;
    }
}
