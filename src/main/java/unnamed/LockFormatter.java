/*
 * Formats a type as "lock(<name>)". The class is taken from getTypeAt(3) on the first call and
 * cached in targetClass, and the given resolver supplies its name.
 */
package unnamed;

public class LockFormatter extends AbstractTemplate implements StringFormatter {


    private Class targetClass;

    @Override
    public String format(TypeResolver typeResolver) {
        Class cls = this.targetClass;
        if (cls == null) {
            Class resolved = getTypeAt(3);
            cls = resolved;
            this.targetClass = resolved;
        }
        return new StringBuffer().append("lock(").append(typeResolver.typeName(cls)).append(")").toString();
    }

    protected LockFormatter() {
        super(0, null, null);
    }
}
