/*
 * Wraps an int code as a value type whose equality and hash depend only on that code. Five preset
 * constants cover codes 0 to 4, and getCountryCode turns codes 1 to 4 into two-letter strings.
 */
package unnamed;

import java.util.Arrays;

public final class CountryCode {
    public static final CountryCode UNKNOWN = new CountryCode(0);
    public static final CountryCode CN = new CountryCode(1);
    public static final CountryCode DE = new CountryCode(2);
    public static final CountryCode RU = new CountryCode(3);
    public static final CountryCode SG = new CountryCode(4);
    public final int code;

    /**
     * The constructor is public and accepts any int, so codes outside 0 to 4 can exist;
     * getCountryCode renders them as "UNKNOWN".
     */
    public CountryCode(int code) {
        this.code = code;
    }

    public String getCountryCode() {
        switch (this.code) {
            case 1: {
                return "CN";
            }
            case 2: {
                return "DE";
            }
            case 3: {
                return "RU";
            }
            case 4: {
                return "SG";
            }
        }
        // Code 0 and every value other than 1 to 4 fall through to here.
        return "UNKNOWN";
    }

    /**
     * Delegates to Arrays.hashCode over the varargs array. hashCode passes only the code, so code
     * 1 hashes to 31 * 1 + 1 = 32.
     */
    public final int hashValues(Object... values) {
        return Arrays.hashCode(values);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CountryCode.class != object.getClass()) {
            return false;
        }
        CountryCode countryCode = (CountryCode) object;
        return this.code == countryCode.code ? true : false;
    }

    @Override
    public int hashCode() {
        return hashValues(new Object[]{this.code});
    }
}
