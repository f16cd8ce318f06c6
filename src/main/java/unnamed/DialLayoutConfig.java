/*
 * Fixed layout settings with a default size of 10, and a size of 156 for up to eight cards, else
 * 155.
 */
package unnamed;

public final class DialLayoutConfig extends LayoutConfig {

    public DialLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getDefaultSize() {
        return 10;
    }

    @Override
    public int getSizeFor(int cardCount) {
        // For example, eight cards give 156 and nine give 155.
        if (cardCount <= 8) {
            return 156;
        }
        return 155;
    }

}
