/*
 * Carries an int type, an index and an optional BaseViewModel2 handler, plus a SparseArray of
 * values keyed by int id.
 */
package unnamed;

import android.util.SparseArray;

public class BindingAdapter {

    public final SparseArray<Object> values = new SparseArray<>();

    public final BaseViewModel2 handler;
    public final int type;
    public final int position;

    /**
     * The Integer arguments are unboxed into int fields, so a null type or position throws
     * NullPointerException.
     */
    public BindingAdapter(Integer type, Integer position, BaseViewModel2 handler) {
        this.type = type;
        this.position = position;
        this.handler = handler;
    }

    public static BindingAdapter create(final Integer type, final Integer position, final BaseViewModel2 handler) {
        return new BindingAdapter(type, position, handler);
    }

    /**
     * Value-carrying form: index is fixed at 0 and handler at null, with one entry seeded through
     * put.
     */
    public BindingAdapter(Integer type, Integer fid, Object value) {
        this.type = type;
        position = 0;
        handler = null;
        put(fid, value);
    }

    /**
     * Keeps the first value stored for each id, so put(1, "a").put(1, "b") leaves "a". Because
     * SparseArray.get also returns null for a stored null, a key holding null can still be
     * overwritten. Returns this for chaining.
     */
    public BindingAdapter put(Integer fid, Object value) {
        if (this.values.get(fid) == null) {
            this.values.put(fid, value);
        }

        return this;
    }

    public SparseArray<Object> getValues() {
        return this.values;
    }

    public int getCode() {
        return this.type;
    }

    public BaseViewModel2 getHandler() {
        return this.handler;
    }

    public int getIndex() {
        return this.position;
    }
}
