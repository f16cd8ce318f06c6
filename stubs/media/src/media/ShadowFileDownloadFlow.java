// Stand-in for the process split of the FileDownloader library (the smart key's firmware image is downloaded with it),
// which cannot be had here. A Robolectric shadow (test side only, registered in robolectric.properties) of its message
// flow: on a phone its download service runs in a process of its own (:filedownloader), whose message flow hands each
// message over the service's binder to the app's flow; here the service runs in the app's one process and shares its
// flow, so the service's taking it over would hand each message back to itself without end. The flow keeps the app's
// receiver, which then takes the service's messages directly.
package media;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FDServiceSeparateHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(value = MessageSnapshotFlow.class, isInAndroidSdk = false)
public class ShadowFileDownloadFlow {
    @RealObject
    private MessageSnapshotFlow realFlow;

    @Implementation
    protected void setReceiver(MessageSnapshotFlow.MessageReceiver receiver) {
        if (!(receiver instanceof FDServiceSeparateHandler)) {
            reflector(FlowReflector.class, realFlow).setReceiver(receiver);
        }
    }

    @ForType(MessageSnapshotFlow.class)
    interface FlowReflector {
        @Direct
        void setReceiver(MessageSnapshotFlow.MessageReceiver receiver);
    }
}
