/*
 * Keeps one ReflectionFactory, chosen once when the class loads, and forwards each Kotlin
 * reflection helper to it.
 */
package unnamed;

public class ReflectionKt  {
   public static final ReflectionFactory REFLECTION_FACTORY;

   public static final KClass[] EMPTY_KCLASS_ARRAY = new KClass[0];

   public static final KClass getKotlinClass(Class jClass) {
      return REFLECTION_FACTORY.a(jClass);
   }

   public static final KPackage getKotlinPackage(Class jClass) {
      return REFLECTION_FACTORY.b(jClass, "");
   }

   public static final KMutableProperty makeMutable(PropertyReference property) {
      // The property passed in is returned as is; whatever the factory call returns is not used.
      REFLECTION_FACTORY.c(property);
      return property;
   }

   public static final String renderType(TypeReference type) {
      return REFLECTION_FACTORY.d(type);
   }

   public static final String renderLambda(LambdaReference lambda) {
      return REFLECTION_FACTORY.e(lambda);
   }

   static {
      // Falls back to the basic factory when the full reflection implementation is unavailable.
      ReflectionFactory factory;
      try {
         // Loaded by name, so this class works whether or not that implementation is on the
         // classpath; any of the four caught exceptions leaves factory null. Other throwables from
         // loading or constructing it are not caught and fail class initialization.
         factory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException e) {
         factory = null;
      } catch (ClassNotFoundException e) {
         factory = null;
      } catch (InstantiationException e) {
         factory = null;
      } catch (IllegalAccessException e) {
         factory = null;
      }

      ReflectionFactory instance = factory;
      if (factory == null) {
         instance = new ReflectionFactory();
      }

      REFLECTION_FACTORY = instance;


   }
}
