package com.selsavex.lock.publiclibrary.ble;

import unnamed.ErrorCodeException;

/** A command the lock answered with a failure status (the status byte of its reply). */
public class BleProtocolFailedException extends ErrorCodeException {

    public BleProtocolFailedException(int errorCode) {
        super(errorCode);
    }

    @Override
    public String getMessage() {
        return String.format("Lock refused the command (status 0x%02X)", getErrorCode());
    }
}
