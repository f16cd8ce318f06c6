/*
 * Contract returning a resolved name from an original resource name and a message.
 */
package unnamed;

public interface ResourceResolver {

    String resolveName(String originalResName, String msg);
}
