/*
 * Holds a member's parameter and exception types; when either array was given as null, its getter
 * fills it from resolveClasses on first use and returns the stored array from then on.
 */
package unnamed;

/**
 * Member info whose parameter and exception types are resolved lazily when not given.
 */
public abstract class AbstractMethodInfo extends MemberInfo implements Owner {

    public Class[] parameterTypes;

    public Class[] exceptionTypes;

    public AbstractMethodInfo(int mod, String name, Class returnType,
            Class[] parameters, String[] signature, Class[] exceptions) {
        super(mod, name, returnType);
        parameterTypes = parameters;
        exceptionTypes = exceptions;
    }

    /**
     * If resolveClasses returns null, the field stays null, so the next call resolves again.
     */
    public Class[] getExceptionTypes() {
        if (exceptionTypes == null) {
            exceptionTypes = resolveClasses(5);
        }
        return exceptionTypes;
    }

    public Class[] getParameterTypes() {
        if (parameterTypes == null) {
            parameterTypes = resolveClasses(3);
        }
        return parameterTypes;
    }
}
