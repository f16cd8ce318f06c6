/*
 * Reads lines that end only at "\r\n"; a lone '\r' or '\n' stays inside the line. For "a\nb\r\nc"
 * it returns "a\nb", then "c", then null.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public final class LenientLineReader extends BufferedReader {
    public LenientLineReader(Reader r) {
        super(r);
    }

    @Override
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder();

        synchronized (lock) {
            boolean prevCR = false;
            int data;
            while ((data = read()) != -1) {
                // The '\r' was already appended, so it is cut off here; a bare "\r\n" yields "".
                if (prevCR && data == '\n') {
                    // 丢掉最后的 \r，返回当前累积的字符串
                    return sb.substring(0, sb.length() - 1);
                }
                prevCR = (data == '\r');
                sb.append((char) data);
            }
        }

        String res = sb.toString();
        // At end of input, leftover text is returned without a terminator; nothing left means
        // null.
        return res.length() == 0 ? null : res;
    }
}
