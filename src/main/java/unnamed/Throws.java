/*
 * Rethrows any exception, checked or not, without declaring it. The unchecked generic cast lets a
 * checked exception pass as a RuntimeException.
 */
package unnamed;

public class Throws {

    public static void sneakyThrow(Exception e) {
        Throws.<RuntimeException>throwUnchecked(e);
        // never reached
        throw null;
    }


    @SuppressWarnings("unchecked")
    public static <E extends Throwable> void throwUnchecked(Throwable toThrow) throws E {
        throw (E) toThrow;
    }
}
