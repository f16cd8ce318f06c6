package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/*******************************************************************************
 * Filter that turns every bare nl into a cr nl pair. A cr, and a cr nl
 * pair, pass through unchanged.
 ******************************************************************************/
public final class NewlineConvertingInputStream
    extends FilterInputStream
{
    /**
     * Records whether the last byte returned was a cr, or a cr was just inserted and its nl is
     * still owed.
     */
    private static final int __NOTHING_SPECIAL = 0;
    private static final int __LAST_WAS_CR = 1;
    private static final int __LAST_WAS_NL = 2;
    private int __status = __NOTHING_SPECIAL;

    /***********************************************************************
     * Creates a new conversion stream on top of the given input stream.
     **********************************************************************/
    public NewlineConvertingInputStream
        (InputStream in)
    {
        super(in);
    }


    /***********************************************************************
     * Counts the pending nl that still has to follow an inserted cr.
     **********************************************************************/
    public int available()
        throws IOException
    {
        return in.available() + (__status == __LAST_WAS_NL ? 1 : 0);
    }


    /***********************************************************************
     * Supports no mark() and no reset().
     **********************************************************************/
    public boolean markSupported()
    { return false; }


    /***********************************************************************
     * Returns the next byte; a bare nl is delivered as cr followed by nl.
     ********************************************************************** */
    public int read()
        throws IOException
    {
        // a cr was inserted before a bare nl; now deliver that nl
        if (__status == __LAST_WAS_NL)
        {
            __status = __NOTHING_SPECIAL;
            return '\n';
        }
        int c = in.read();
        switch (c)
        {
            case '\r':
                // A following nl then passes through unchanged, so an existing cr nl pair stays as
                // is.
                __status = __LAST_WAS_CR;
                return c;
            case '\n':
                // nl without a preceding cr: insert a cr first
                if (__status != __LAST_WAS_CR)
                {
                    __status = __LAST_WAS_NL;
                    // 13 is cr; the nl goes out on the next call.
                    return 13;
                }
        }
        __status = __NOTHING_SPECIAL;
        return c;
    }


    /***********************************************************************
     * Reads a block by calling read() repeatedly.
     **********************************************************************/
    public int read
        (byte[] b)
        throws IOException
    { return read(b, 0, b.length); }


    /***********************************************************************
     * Reads a block by calling read() repeatedly.
     **********************************************************************/
    public int read
        (byte[] b, int off, int len)
        throws IOException
    {
        // Reading at most available() bytes limits blocking after the first byte, but at least one
        // byte is always read, which may block until input or eof.
        if (len < 1)
            return 0;
        int available = available();
        if (len > available)
            len = available;
        if (len < 1)
            len = 1;
        // An inserted cr counts toward len. For example, "a\n" with len 2 returns "a\r", and the
        // nl comes on the next call.
        int mv = read();
        // eof reached before anything was transferred
        if (mv == -1)
            return -1;
        for(int i=off;;)
        {
            b[i++] = (byte) mv;
            // Eof after some bytes returns the count so far; the next call then returns -1.
            if (--len > 0 && (mv = read()) != -1)
                continue;
            return i-off;
        }
    }
}
