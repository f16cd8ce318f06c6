/*
 * Wraps a Class<T> and answers the ECCurveParams<T> queries shown here (annotations, annotation
 * checks, name and text form) by forwarding each one to that class. equals and hashCode both
 * depend only on the wrapped class, so two wrappers of the same class count as equal and hash
 * alike, as map keys require.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class ReflectClass<T> implements ECCurveParams<T> {
    private MethodEntry[] methodsCache = null;
    private MethodEntry[] declaredMethodsCache = null;
    private ConstructorEntry[] constructorsCache = null;
    private ConstructorEntry[] declaredConstructorsCache = null;
    private FieldEntry[] fieldsCache = null;
    private FieldEntry[] declaredFieldsCache = null;
    private PublicMethodEntry[] publicMethodsCache = null;
    private PublicMethodEntry[] declaredPublicMethodsCache = null;
    private PublicConstructorEntry[] publicConstructorsCache = null;
    private PublicConstructorEntry[] declaredPublicConstructorsCache = null;
    private Class<T> wrappedClass;

    /**
     * The wrapped class is fixed at construction. If it is null, hashCode, getName, toString and
     * the annotation methods throw NullPointerException.
     */
    public ReflectClass(Class<T> wrappedClass) {
        this.wrappedClass = wrappedClass;
    }

    @Override
    public boolean equals(Object o) {
        // Null and any object that is not a ReflectClass fail this test and give false. The raw
        // cast accepts a wrapper of any type argument, so only the wrapped classes are compared.
        if (!(o instanceof ReflectClass)) {
            return false;
        }
        return ((ReflectClass) o).wrappedClass.equals(this.wrappedClass);
    }

    @Override
    public <A extends Annotation> A getAnnotation(Class<A> annotationType) {
        return this.wrappedClass.getAnnotation(annotationType);
    }

    @Override
    public Annotation[] getAnnotations() {
        return this.wrappedClass.getAnnotations();
    }

    @Override
    public Annotation[] getDeclaredAnnotations() {
        return this.wrappedClass.getDeclaredAnnotations();
    }

    @Override
    public String getName() {
        return this.wrappedClass.getName();
    }

    @Override
    public int hashCode() {
        return this.wrappedClass.hashCode();
    }

    @Override
    public boolean isAnnotationPresent(Class<? extends Annotation> annotationType) {
        return this.wrappedClass.isAnnotationPresent(annotationType);
    }

    @Override
    public String toString() {
        // Gives the same text as getName, so a wrapper prints as the name of its class.
        return getName();
    }
}
