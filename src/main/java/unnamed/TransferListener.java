/*
 * Declares callbacks for codec and sink errors, decoder initialisation and release, enable and
 * disable with their DecoderStats, input format changes, position advancing, enabled changes and
 * underruns. The nested EventDispatcher lets a producer report these events from any thread. Each
 * public method captures its arguments and posts a Runnable to the listener's Handler. When the
 * Handler runs it, the matching private dispatch method calls the listener. A dispatcher built
 * without a listener also has no handler, so every one of its methods then does nothing.
 */
package unnamed;

import android.os.Handler;

public interface TransferListener {

    public final class EventDispatcher {
        /**
         * null exactly when listener is null; every public method tests it first, so a dispatcher
         * without a listener drops every event.
         */
        public final Handler handler;

        public final TransferListener listener;

        /**
         * A Handler is required only when there is a listener; with no listener, the handler
         * passed in is ignored and null is stored.
         */
        public EventDispatcher(Handler handler, TransferListener transferListener) {
            Handler handler2;
            if (transferListener != null) {
                Assertions.checkNotNull(handler);
                handler2 = handler;
            } else {
                handler2 = null;
            }
            this.handler = handler2;
            this.listener = transferListener;
        }

        /**
         * Runs on the Handler's thread. listener is set here, because events are only posted when
         * a handler exists, and a handler only exists with a listener.
         */
        private void dispatchSinkError(Exception exc) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onSinkError(exc);
        }

        private void dispatchCodecError(Exception exc) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onCodecError(exc);
        }

        private void dispatchDecoderInitialized(String str, long j, long j2) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onDecoderInitialized(str, j, j2);
        }

        private void dispatchDecoderReleased(String str) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onDecoderReleased(str);
        }

        private void dispatchDisabled(DecoderStats stats) {
            // Called again on the Handler's thread, after the update already made in disabled, so
            // the stats are brought up to date just before the listener reads them.
            stats.ensureUpdated();
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onDisabled(stats);
        }

        private void dispatchEnabled(DecoderStats stats) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onEnabled(stats);
        }

        /**
         * The listener gets both the deprecated one-argument call and the two-argument call, in
         * that order, for every format change.
         */
        private void dispatchInputFormatChanged(Format format, DecoderReuseInfo reuseInfo) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onInputFormatChanged(format);
            TransferListener transferListener2 = this.listener;
            Util.castNonNull(transferListener2);
            transferListener2.onInputFormatChanged(format, reuseInfo);
        }

        private void dispatchPositionAdvancing(long j) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onPositionAdvancing(j);
        }

        private void dispatchEnabledChanged(boolean z) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onEnabledChanged(z);
        }

        private void dispatchUnderrun(int i, long j, long j2) {
            TransferListener transferListener = this.listener;
            Util.castNonNull(transferListener);
            transferListener.onUnderrun(i, j, j2);
        }

        /**
         * Runnables posted to one Handler run in the order they were posted, so events sent from
         * one thread reach the listener in that order.
         */
        public void positionAdvancing(final long j) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchPositionAdvancing(j);
                    }
                });
            }
        }

        public void enabledChanged(final boolean z) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchEnabledChanged(z);
                    }
                });
            }
        }

        public void underrun(final int i, final long j, final long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchUnderrun(i, j, j2);
                    }
                });
            }
        }

        public void sinkError(final Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchSinkError(exc);
                    }
                });
            }
        }

        public void codecError(final Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchCodecError(exc);
                    }
                });
            }
        }

        public void decoderInitialized(final String str, final long j, final long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchDecoderInitialized(str, j, j2);
                    }
                });
            }
        }

        public void decoderReleased(final String str) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchDecoderReleased(str);
                    }
                });
            }
        }

        public void disabled(final DecoderStats stats) {
            // This update runs on the caller's thread before posting, even when there is no
            // handler and the event is dropped.
            stats.ensureUpdated();
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // The Runnable holds the same DecoderStats object, not a copy, so the
                        // listener sees its state at the time the Runnable runs.
                        dispatchDisabled(stats);
                    }
                });
            }
        }

        public void enabled(final DecoderStats stats) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchEnabled(stats);
                    }
                });
            }
        }

        public void inputFormatChanged(final Format format, final DecoderReuseInfo reuseInfo) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        dispatchInputFormatChanged(format, reuseInfo);
                    }
                });
            }
        }
    }

    /**
     * EventDispatcher still calls this, right before the two-argument overload, so an
     * implementation that handles both sees each change twice.
     */
    @Deprecated
    void onInputFormatChanged(Format format);

    void onEnabledChanged(boolean z);

    void onCodecError(Exception exc);

    void onDisabled(DecoderStats stats);

    void onEnabled(DecoderStats stats);

    void onDecoderReleased(String str);

    void onDecoderInitialized(String str, long j, long j2);

    void onInputFormatChanged(Format format, DecoderReuseInfo reuseInfo);

    void onPositionAdvancing(long j);

    void onSinkError(Exception exc);

    void onUnderrun(int i, long j, long j2);
}
