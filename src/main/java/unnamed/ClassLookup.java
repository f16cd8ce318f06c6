/*
 * Caches Class objects and single-element parameter-type arrays for reflective lookups, resolved
 * through findClass while the class initialises.
 */
package unnamed;

public class ClassLookup {

    private static final Class[] EMPTY_CLASSES = new Class[0];

    static Class objectClass;

    static Class classClass;

    /**
     * The static fields start null, so the ternary calls findClass once and stores the result in
     * objectClass for reuse.
     */
    private static final Class[] objectParamTypes = {(objectClass != null) ? objectClass : (objectClass = findClass("java.lang.Object"))};

    private static final Class[] classParamTypes = {(classClass != null) ? classClass : (classClass = findClass("java.lang.Class"))};

    private static final Object[] classLookup_EMPTY_ARGS = new Object[0];

    

    
    /**
     * Rewraps ClassNotFoundException as the unchecked NoClassDefFoundError and keeps its message.
     */
    public static Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    
}
