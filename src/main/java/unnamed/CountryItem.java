/*
 * Holds one country's display data, plus a copy of its dialling number with the separators
 * removed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class CountryItem {
    public Drawable contactPhoto;
    public String countryName;
    public String countryNumber;
    public String simpleCountryNumber;
    public String countrySortKey;

    public CountryItem(String countryName, String countryNumber, String countrySortKey) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.countrySortKey = countrySortKey;
        if (countryNumber != null) {
            // Strips every hyphen and whitespace character, so "+1 234-5" becomes "+12345"; a null
            // number leaves simpleCountryNumber null.
            this.simpleCountryNumber = countryNumber.replaceAll("\\-|\\s", "");
        }
    }
}
