/*
 * List item for a sectioned adapter that is either a titled header or a wrapped
 * OperationLockRecord, depending on which constructor builds it.
 */
package com.selsavex.lock.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.selsavex.lock.publiclibrary.ble.bean.OperationLockRecord;

public class OperationSection extends SectionEntity<OperationLockRecord> {
    /**
     * Own copy of the header flag. The record constructor never sets it, so isHeader returns false
     * for those items.
     */
    private boolean isHeader;
    public OperationSection(boolean isHeader, String header) {
        super(isHeader, header);
        this.isHeader = isHeader;
    }

    public OperationSection(OperationLockRecord t) {
        super(t);
    }
    public boolean isHeader() {
        return isHeader;
    }
}
