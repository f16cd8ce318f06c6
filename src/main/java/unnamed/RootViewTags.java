/*
 * Hands out root view tags 1, 11, 21 and so on, stepping by ten under the class lock.
 */
package unnamed;

public class RootViewTags {

    private static final int ROOT_VIEW_TAG_INCREMENT = 10;

    private static int sNextRootViewTag = 1;

    public static synchronized int nextRootViewTag() {
        int t = sNextRootViewTag;
        sNextRootViewTag += ROOT_VIEW_TAG_INCREMENT;
        return t;
    }
}
