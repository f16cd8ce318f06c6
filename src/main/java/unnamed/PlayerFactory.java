package unnamed;

import android.content.Context;

/** Gives KIoTPlayer its player core, created on first use and then kept. */
public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static PlayerControl create(Context context, PlayerControl current, int playerCore) {
        if (current != null) {
            return current;
        }
        return new KIoTPlayerImpl(context);
    }
}
