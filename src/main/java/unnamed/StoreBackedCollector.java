/*
 * Store provider that must be initialized with StoreInitParams, from whose collection it builds a
 * KeyValueStore. findAll then asks that store for the entries matching the given selector.
 */
package unnamed;

import java.util.Collection;

public class StoreBackedCollector extends StoreProvider {

    private KeyValueStore _store;

    @Override
    public void initialize(final InitParameters iParams) {
        // initialize must succeed before findAll is called, because _store is set only here; any
        // other parameter type throws IllegalArgumentException.
        if (iParams instanceof StoreInitParams) {
            _store = new KeyValueStore(((StoreInitParams) iParams).getCollection());
        } else {
            throw new IllegalArgumentException("Initialization parameters must be an instance of "
                    + StoreInitParams.class.getName()
                    + ".");
        }
    }

    @Override
    public Collection findAll(final StoreSelector pFactual) {
        return _store.getMatches(pFactual);
    }
}
