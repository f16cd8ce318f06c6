/*
 * Supplies a config value and an integer id. DefaultConfigHolder returns, with id 0, one DataValue
 * built from a fresh Builder per instance.
 */
package unnamed;

public interface ConfigHolder {
    DataValue getConfig();

    int getId();

    final class DefaultConfigHolder implements ConfigHolder {
        public final DataValue config = new DataValue.Builder().build();

        @Override
        public DataValue getConfig() {
            return this.config;
        }

        @Override
        public int getId() {
            return 0;
        }
    }


}
