/*
 * Contract for nodes that report an int height and a digest string.
 */
package unnamed;

public interface LayoutNode {
    int getHeight();

    String getTreeDigest();
}
