/*
 * Exposes one method that returns extra data as a JSON string.
 */
package unnamed;

public interface ExtraDataProvider {
   @Nullable3
   String getExtraDataAsJson();
}
