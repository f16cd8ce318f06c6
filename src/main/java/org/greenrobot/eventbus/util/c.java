/*
 * Wraps a Throwable as an event, with a flag telling a user interface whether to skip its error
 * message. A slot for an execution context is set and read through HasExecutionContext.
 */
package org.greenrobot.eventbus.util;

import unnamed.HasExecutionContext;

public class c implements HasExecutionContext {
    protected final Throwable throwable;
    protected final boolean suppressErrorUi;

    private Object executionContext;

    public c(Throwable throwable) {
        this.throwable = throwable;
        // The single-argument form leaves the error message enabled.
        this.suppressErrorUi = false;
    }

    public c(Throwable throwable, boolean suppressErrorUi) {
        this.throwable = throwable;
        this.suppressErrorUi = suppressErrorUi;
    }

    @Override
    public void setExecutionContext(Object executionContext) {
        this.executionContext = executionContext;
    }

    @Override
    public Object getExecutionContext() {
        return executionContext;
    }

    /**
     * Returns the throwable passed to the constructor.
     */
    public Throwable c() {
        return throwable;
    }

    /**
     * Whether a user interface should skip showing an error message for this event.
     */
    public boolean d() {
        return suppressErrorUi;
    }
}
