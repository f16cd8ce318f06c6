/*
 * Serializes an annotation instance as a JSON object that maps each annotation member name to its
 * value. It acts only when the object's class implements exactly one interface and that interface
 * is an annotation; any other object produces no output. It reaches the JDK-internal
 * sun.reflect.annotation.AnnotationType reflectively to list the annotation's members. The
 * resolved class and methods are cached in static fields shared by all calls. Any failure in that
 * lookup sets a shared flag, so later calls throw at once instead of retrying.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class AnnotationSerializer implements ObjectSerializer {
    public final static AnnotationSerializer INSTANCE = new AnnotationSerializer();

    /**
     * Cached reflective handles and the failure flag. They are volatile so that a value set by one
     * thread is seen by the others; concurrent first calls may each resolve them.
     */
    public volatile static Class annotationType;
    public volatile static Method getInstanceMethod;
    public volatile static Method membersMethod;
    /**
     * Once set to true, it stays true, and every later annotation write throws.
     */
    public volatile static boolean annotationTypeUnavailable;

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonSerializer serializer
            , Object object
            , Object parent
            , Type type
            , int states) throws IOException {

        Class[] interfaces = object.getClass().getInterfaces();
        // Annotation instances are proxies that implement just their annotation interface, which
        // is what this test relies on.
        if (interfaces.length == 1
                && interfaces[0].isAnnotation()) {

            //annotation
            Class annotationInterface = interfaces[0];

            if (annotationType == null && !annotationTypeUnavailable) {
                try {
                    annotationType = Class.forName("sun.reflect.annotation.AnnotationType");
                } catch (Throwable e) {
                    annotationTypeUnavailable = true;
                    throw new JsonSerializationException(
                            "not support Type Annotation.", e);
                }
            }

            // This is reached when an earlier call failed: annotationType is still null and the
            // flag blocks a retry.
            if (annotationType == null) {
                throw new JsonSerializationException(
                        "not support Type Annotation.");
            }

            if (getInstanceMethod == null && !annotationTypeUnavailable) {
                try {
                    getInstanceMethod = annotationType.getMethod("getInstance", new Class[]{Class.class});
                } catch (Throwable e) {
                    annotationTypeUnavailable = true;
                    throw new JsonSerializationException(
                            "not support Type Annotation.", e);
                }
            }

            if (membersMethod == null && !annotationTypeUnavailable) {
                try {
                    membersMethod = annotationType.getMethod("members");
                } catch (Throwable e) {
                    annotationTypeUnavailable = true;
                    throw new JsonSerializationException(
                            "not support Type Annotation.", e);
                }
            }
            // This catches the case where annotationType resolved but a later lookup failed on
            // this call or on an earlier one.
            if (getInstanceMethod == null || annotationTypeUnavailable) {
                throw new JsonSerializationException(
                        "not support Type Annotation.");
            }

            Object annotationTypeInstance;
            try {
                // getInstance is static, hence the null receiver. It returns the metadata for this
                // annotation interface.
                annotationTypeInstance = getInstanceMethod.invoke(null, new Object[]{annotationInterface});
            } catch (Throwable e) {
                annotationTypeUnavailable = true;
                throw new JsonSerializationException(
                        "not support Type Annotation.", e);
            }

            Map<String, Method> members;
            try {
                // members() maps each member name to its accessor Method. For example, for @Foo(x
                // = 1) the map holds "x" mapped to the x() method.
                members = (Map) membersMethod.invoke(annotationTypeInstance);
            } catch (Throwable e) {
                annotationTypeUnavailable = true;
                throw new JsonSerializationException(
                        "not support Type Annotation.", e);
            }

            {
                // Sized to the member count, since each member adds exactly one entry.
                JsonObject map = new JsonObject(members.size());
                // a member whose invocation fails stops the write with an exception
                Object memberValue = null;
                for (Map.Entry<String, Method> entry : members.entrySet()) {

                    try {
                        // Calls the accessor on the proxy, which returns the value given in the
                        // annotation or its default.
                        memberValue = entry.getValue().invoke(object);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new JsonSerializationException(
                                "write annotation member error, member " + entry.getKey(), e);
                    }

                    // Each member that was read gets an entry with its own value.
                    map.put(entry.getKey(), JsonUtils.wrap(memberValue));
                }
                // The whole object is written only after every member has been read, so a failure
                // part-way writes nothing.
                serializer.writeMap(map);
            }
        }

    }
}
