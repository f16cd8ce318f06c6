/*
 * Builds a list of the supported features, PrimaryFeature first and then SecondaryFeature, adding
 * each only when its isSupported check passes; the list is empty when neither passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FeatureRegistry {

    public static List<Feature> createSupportedItems() {
        List<Feature> list = new ArrayList<>();
        if (PrimaryFeature.isSupported()) {
            list.add(new PrimaryFeature());
        }
        if (SecondaryFeature.isSupported()) {
            list.add(new SecondaryFeature());
        }
        return list;
    }

}
