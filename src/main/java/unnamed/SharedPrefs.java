/*
 * Reads and writes single values in the private "share_data2" preferences file, choosing the typed
 * SharedPreferences accessor from the runtime class of the value or default given. A write goes
 * through an Editor that is committed and then passed to EditorCompat, which calls apply when
 * reflection finds it and commit otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefs {

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("share_data2", Context.MODE_PRIVATE);

        // The default's class picks the getter: a default of 0 reads with getInt, and "" reads
        // with getString. A null default or any other type returns null without reading.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String)defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer)defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean)defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float)defaultValue);
        } else {
            return defaultValue instanceof Long ? sp.getLong(key, (Long)defaultValue) : null;
        }
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences("share_data2", Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String)object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer)object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean)object);
        } else if (object instanceof Float) {
           editor.putFloat(key, (Float)object);
        } else if (object instanceof Long) {
           editor.putLong(key, (Long)object);
        } else {
            // Any other type is stored as its toString text. A null object also reaches this
            // branch and throws NullPointerException.
            editor.putString(key, object.toString());
        }

        editor.commit();
        SharedPrefs.EditorCompat.applyOrCommit(editor);
    }

    public static class EditorCompat {
        /**
         * Looked up once when EditorCompat is initialized, and null when the Editor class has no
         * apply method.
         */
        public static final Method applyMethod = EditorCompat.findApplyMethod();

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }

            // Reached when apply is missing or its reflective call fails, since those three
            // exceptions are swallowed.
            editor.commit();
        }
    }
}
