/*
 * Reports a job's result code to a Messenger in a message that names the job by its tag.
 */
package jobs;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final public class MessengerCallback implements RemoteCallback
{
    public final Messenger messenger;
    public final String tag;
    
    public MessengerCallback(final Messenger messenger, final String tag) {
        this.messenger = messenger;
        this.tag = tag;
    }
    
    @Override
    public final void send(final int n) {
        try {
            final Messenger messenger = this.messenger;
            final Message obtain = Message.obtain();
            // Result 1 for tag "sync" becomes what=3, arg1=1 and data {tag: "sync"}.
            obtain.what = 3;
            obtain.arg1 = n;
            final Bundle data = new Bundle();
            data.putString("tag", this.tag);
            obtain.setData(data);
            messenger.send(obtain);
        }
        catch (RemoteException detailMessage) {
            // A failed send surfaces as an unchecked RuntimeException that wraps the
            // RemoteException.
            throw new RuntimeException(detailMessage);
        }
    }
}
