/*
 * Store that accepts named objects and reports a Type for a tag.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueStore extends BaseStore {

    void put(String name, Object obj);

    Type getType(String tag);

}
