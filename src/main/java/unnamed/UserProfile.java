/*
 * Holds a user's name, level, enabled flag and a gender label. The factory methods fix that label
 * to "MALE", "WOMAN" or "DEFAULT", and getGenderCode maps it to a number.
 */
package unnamed;

import java.util.Objects;

public class UserProfile {
    public int level;
    public String name;
    public String gender;  // MALE, WOMAN, DEFAULT
    public boolean enabled;

    public static UserProfile createMale(String name, int level, boolean enabled) {
        return new UserProfile(name, level, enabled, "MALE");
    }

    public static UserProfile createWoman(String name, int level, boolean enabled) {
        return new UserProfile(name, level, enabled, "WOMAN");
    }

    public static UserProfile createDefault(String name, int level, boolean enabled) {
        return new UserProfile(name, level, enabled, "DEFAULT");
    }

    /**
     * Stores the arguments as given with no checks, so a gender outside the three labels is kept
     * and reads back as code 0.
     */
    public UserProfile(String name, int level, boolean enabled, String gender) {
        this.name = name;
        this.level = level;
        this.enabled = enabled;
        this.gender = gender;
    }


    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getGenderCode() {
        // Maps "MALE" to 2, "WOMAN" to 1, and anything else, including "DEFAULT" or null, to 0;
        // Objects.equals keeps a null gender from throwing.
        return Objects.equals("MALE", gender) ? 2 : Objects.equals("WOMAN", gender) ? 1 : 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
