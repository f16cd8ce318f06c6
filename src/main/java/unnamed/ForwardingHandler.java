/*
 * Handler on the given Looper that passes each message it handles, together with its owner, to
 * MessageProcessor.handleMessage.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class ForwardingHandler extends BaseHandler {
    public final MessageProcessor owner;

    public ForwardingHandler(MessageProcessor owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        MessageProcessor.handleMessage(owner, msg);
    }
}
