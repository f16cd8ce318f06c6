package unnamed;

import android.view.View;

/**
 * The clicks of the live view's layout (video_live_fragment), handed to it as its clickEvent.
 */
public abstract class ClickEventBase extends BaseClickProxy {
    public abstract void onExtraClick(View view);

    public abstract void onAlbumClick(View view);

    public abstract void onAnswerClick(View view);

    public abstract void onRejectClick(View view);

    public abstract void onMuteClick(View view);

    public abstract void onOncePwdClick(View view);

    public abstract void onRecordClick(View view);

    public abstract void onScreenshotClick(View view);

    public abstract void onReplyClick(View view);

    public abstract void onScreenModeClick(View view);

    public abstract void onEntertainmentClick(View view);

    public abstract void onVoiceSelectClick(View view);

    public abstract void onTalkbackClick(View view);

    public abstract void onTempPwdClick(View view);

    public abstract void onRecoverScreenClick(View view);

    public abstract void onAdminUnlockClick(View view, boolean forceQuick);

    /** The PL live view's lock and unlock buttons; the other live views have none. */
    public void onUnlockClick(View view, boolean isUnlock) {
    }
}
