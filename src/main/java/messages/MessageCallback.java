package messages;

import android.os.Handler;
import android.os.Message;

/**
 * The message callback of an AdSessionHolder's handler (kind 5): a message whose obj is a Runnable
 * runs it under the holder's lock.
 */
public final class MessageCallback implements Handler.Callback {
    public final Object holder;
    public final int kind;

    public MessageCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.obj instanceof Runnable) {
            synchronized (((app.ads2.AdSessionHolder) holder).context) {
                ((Runnable) message.obj).run();
            }
            return true;
        }
        return false;
    }
}
