/*
 * Fills all four ComponentHolder slots with their default listener, decoder, writer and reader
 * implementations.
 */
package unnamed;

public class DefaultHandlerRegistry extends ComponentHolder {
    public DefaultHandlerRegistry(){
        setListener(new DefaultListener());
        setDecoder(new LockController());
        setWriter(new DefaultWriter());
        setReader(new WifiProvisioner());
    }
}
