/*
 * Callbacks a Wifi list screen receives for loading, errors, signal level and retry.
 */
package unnamed;

public interface WifiListView extends ActionCallback2
{
	void showLoading();
	
	void hideLoading();

	void onScanError(Throwable throwable);
	
	void onNetworkError(Throwable throwable);

	void setSignalLevel(int level);
	
	void onRetry();
}
