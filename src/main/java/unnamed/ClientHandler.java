/*
 * Handles connection messages for a ConnectionApi on its looper. arg1 carries the generation the
 * message was sent for, and arg2 carries a result or cause code. Codes 1, 2 and 7 wrap a
 * CallbackTask: the task is delivered when the client can take it, and otherwise it is cancelled
 * and unregistered. Codes 3, 4 and 5 report a connection failure, where 4 may retry once first.
 * Code 6 suspends the connection.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientHandler extends LooperHandler {

	public final ConnectionApi client;

	public ClientHandler(ConnectionApi client, Looper looper)
	{
		super(looper);
		this.client = client;
	}

	@Override
	public final void handleMessage(Message message)
	{
		// A message from an older generation is stale. If it carries a task, the task is cancelled
		// and unregistered, and the message is then dropped.
		if ( client.generation.get() != message.arg1) {
			if(isTaskMessage(message))
				handleTaskMessage(message);
			return;
		}
		// Codes 1, 5 and 7, and code 4 when the client does not handle connect failures itself, go
		// to handleTaskMessage if they arrive while the client is not connecting.
		if ( (message.what == 1 || message.what == 7 ||
			( message.what == 4 && !client.handlesConnectFailure())
				|| message.what == 5) && !client.isConnecting()) {
			handleTaskMessage(message);
			return;
		}
		if (message.what == 4) {
			// The failure code from arg2 is saved first, so both the retry check and the report
			// below can use it.
			ConnectionApi.setLastConnectionResult(client, new ConnectionResult(message.arg2));
			// Retries at most once: the first time, the client moves to state 3 and nothing is
			// reported. After a retry has happened, the failure is reported.
			if ( ConnectionApi.shouldRetry(client) && !ConnectionApi.hasRetried(client)) {
				ConnectionApi.setState(client, 3, null);
				return;
			}
			ConnectionApi connectionapi = client;
			ConnectionResult connectionresult;
			// If no result was saved, a ConnectionResult with code 8 is reported instead.
			if (ConnectionApi.getLastConnectionResult(connectionapi) != null)
				connectionresult = ConnectionApi.getLastConnectionResult(connectionapi);
			else
				connectionresult = new ConnectionResult(8);
			client.progressCallbacks.reportResult(connectionresult);
			client.onConnectionFailed(connectionresult);
			return;
		}
		if (message.what == 5) {
			ConnectionApi connectionapi1 = client;
			ConnectionResult connectionresult1;
			if (ConnectionApi.getLastConnectionResult(connectionapi1) != null)
				connectionresult1 = ConnectionApi.getLastConnectionResult(connectionapi1);
			else
				connectionresult1 = new ConnectionResult(8);
			client.progressCallbacks.reportResult(connectionresult1);
			client.onConnectionFailed(connectionresult1);
			return;
		}
		// Code 3 builds its result from arg2 and, when obj is a PendingIntent, attaches it. Any
		// other obj is ignored.
		if (message.what == 3) {
			PendingIntent pendingintent = null;
			Object obj = message.obj;
			if (obj instanceof PendingIntent)
				pendingintent = (PendingIntent)obj;
			ConnectionResult connectionresult2 = new ConnectionResult(message.arg2, pendingintent);
			client.progressCallbacks.reportResult(connectionresult2);
			client.onConnectionFailed(connectionresult2);
			return;
		}
		// The state is set to 5 before the callbacks run. Afterwards it goes from 5 to 1 through
		// replaceState.
		if(message.what == 6) {
			ConnectionApi.setState(client, 5, null);
			if (ConnectionApi.getConnectionCallbacks(client) != null) {
				ConnectionApi.getConnectionCallbacks(client).onConnectionSuspended(message.arg2);
			}
			client.onSuspended(message.arg2);
			ConnectionApi.replaceState(client, 5, 1, null);
			return;
		}
		// A code-2 task that arrives after the connection has dropped is cancelled instead of
		// delivered.
		if (message.what == 2 && !client.isConnected()) {
			handleTaskMessage(message);
			return;
		}
		// Any remaining task message reaches this point only when the client is in a state to take
		// it, so its callback is delivered.
		if(isTaskMessage(message))
		{
			
			((CallbackTask)message.obj).deliverCallback();
			return;
		}
		int what = message.what;
		Exception exception = new Exception();
		// For an unknown code, Log.wtf is given a new Exception so that the log holds the stack at
		// this point.
		Log.wtf("GmsClient", (new StringBuilder(45)).append("Don't know how to handle message: ").append(what).toString(), exception);
	}

	/**
	 * Codes 1, 2 and 7 are treated as messages whose obj is a CallbackTask.
	 */
	public static final boolean isTaskMessage(Message message)
	{
		return message.what == 2 || message.what == 1 || message.what == 7;
	}

	public static final void handleTaskMessage(Message message)
	{
		// The task is cancelled before it is unregistered.
		CallbackTask task = (CallbackTask)message.obj;
		task.cancel();
		task.unregister();
	}
}
