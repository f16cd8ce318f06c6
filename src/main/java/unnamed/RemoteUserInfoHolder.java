/*
 * Wraps a MediaSessionManager.RemoteUserInfo so that holders are equal when the wrapped objects
 * are equal; the hash comes from zs.b on the same object.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoHolder implements s10 {

	public final MediaSessionManager.RemoteUserInfo userInfo;

	public RemoteUserInfoHolder(String packageName, int pid, int uid) {
		// RemoteUserInfo exists only from API 28, so this constructor needs API 28 or newer.
		this.userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
	}

	public RemoteUserInfoHolder(MediaSessionManager.RemoteUserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RemoteUserInfoHolder)) {
			return false;
		}
		RemoteUserInfoHolder other = (RemoteUserInfoHolder) obj;
		return userInfo.equals(other.userInfo);
	}

	@Override
	public int hashCode() {
		return zs.b(userInfo);
	}
}
