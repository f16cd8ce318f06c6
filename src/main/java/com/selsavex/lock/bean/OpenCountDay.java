/*
 * Pairs an open count with a compareDay value. Both are set in the constructor and can be replaced
 * later through setters.
 */
package com.selsavex.lock.bean;

public class OpenCountDay {

    private int openCount;
    private int compareDay;

    /**
     * There is no no-argument constructor, so both values must be supplied at creation.
     */
    public OpenCountDay(int openCount, int compareDay) {
        this.openCount = openCount;
        this.compareDay = compareDay;
    }

    public int getCompareDay() {
        return compareDay;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setCompareDay(int compareDay) {
        this.compareDay = compareDay;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }
}
