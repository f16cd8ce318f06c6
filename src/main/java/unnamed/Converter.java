/*
 * Abstract component that converts a RequestInput into a ConvertedResult.
 */
package unnamed;

@ComponentModule
public abstract class Converter {

    @MethodMarker
    public abstract ConvertedResult convert(RequestInput requestInput);
}
