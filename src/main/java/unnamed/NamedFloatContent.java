package unnamed;

/**
 * Model holding a name and an animatable float amount.
 */
public class NamedFloatContent implements Handler2 {

    public final String name;
    public final KeyframeSource<Float, Float> amount;

    /**
     * Both fields are stored as given, and the getters return these same references.
     */
    public NamedFloatContent(String name, KeyframeSource<Float, Float> amount) {
        this.name = name;
        this.amount = amount;
    }

    /**
     * Creates the content for this model.
     *
     * @param drawable  the drawable the content is being created for
     * @param baseLayer the layer the content resides in
     * @return a {@link RoundedCornersModifier} backed by this model
     */
    @Override
    public cc0 handle(lb0 drawable, ff0 baseLayer) {
        // A fresh modifier is built on every call and receives this model itself.
        return new RoundedCornersModifier(drawable, baseLayer, this);
    }

    public KeyframeSource<Float, Float> getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
