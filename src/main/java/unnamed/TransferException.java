/*
 * An IOException that records how many bytes were transferred before the failure and attaches the
 * underlying IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {

    private static final long serialVersionUID = -2602899129433221532L;
    private final long totalBytesTransferred;

    /**
     * @param message 错误信息
     * @param totalBytesTransferred 已传输的总字节数
     * @param e 原因
     */
    public TransferException(String message, long totalBytesTransferred, IOException e) {
        super(message);
        initCause(e);
        this.totalBytesTransferred = totalBytesTransferred;
    }
}
