/*
 * GmsClient for the Play services client-telemetry service. It names the service interface and the
 * start action, requires the telemetry features, and builds its service arguments from a
 * RequestKey. asInterface turns the bound IBinder into a ClientTelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryClient2 extends GmsClient {

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public final RequestKey bundleProvider;

    @Override
	public final Feature[] getRequiredFeatures() {
		// The service must offer every Feature in TelemetryFeatures.features.
		return TelemetryFeatures.features;
	}

    @Override
	public final int getMinApkVersion() {
		return 203400000;
	}

	@Override
	public final Bundle getServiceArgs() {
		// Built from bundleProvider on each call, so the arguments follow its current contents.
		return bundleProvider.toBundle();
	}

    @Override
	public final IInterface asInterface(IBinder b) {
		// A null binder gives a null interface.
		if (b == null)
			return null;
		// If the binder belongs to the same process, queryLocalInterface returns its local object
		// and that object is used. Otherwise the binder is wrapped in a new proxy.
		IInterface iinterface = b.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		if (iinterface instanceof ClientTelemetryServiceProxy)
			return (ClientTelemetryServiceProxy)iinterface;
		else
			return new ClientTelemetryServiceProxy(b);
	}


    public TelemetryClient2(
        Context    context,
        Looper    looper,
        ClientSettings callbacks,
        RequestKey bundleProvider,
        ConnectionListener connectionListener,
        ConnectionFailedListener  connectionFailedListener)
    {
        super(context, looper, 270, callbacks, connectionListener, connectionFailedListener);
        // Stored for getServiceArgs, which reads it whenever the service arguments are needed.
        this.bundleProvider = bundleProvider;
    }

    @Override
	public final boolean usesClientTelemetry()
	{
		return true;
	}

}
