package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** Opens the app's current key-value store (SpFileNames.getCurrentName). */
public class StorageProvider {

    public static MMKV get(Context context) {
        return MMKV.mmkvWithID(SpFileNames.getCurrentName(context));
    }
}
