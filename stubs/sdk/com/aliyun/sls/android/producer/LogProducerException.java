// Stand-in for the Aliyun SLS Android log producer SDK (not served): the exception its client and config may throw.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
