/*
 * Declares no members beyond those of XP2PCallback.
 */
package unnamed;

import com.tencent.xnet.XP2PCallback;

public interface P2pCallback extends XP2PCallback {
}
