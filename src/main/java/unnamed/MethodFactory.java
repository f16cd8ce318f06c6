/*
 * Builds reflective method descriptors for one owner class. The constructor captures a method
 * name, the owner class and its class loader. newHandle issues Invocation.Descriptor objects
 * numbered by a running index, each with a DefaultAccessor. createMember turns colon-separated
 * type-name strings into Class arrays through loadClass and wraps them in a ConstructorMember.
 * Static helpers wrap an Invocation with no arguments or with one.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

final public class MethodFactory {
	public String name;
	public Class ownerClass;
	public int index;
	public ClassLoader classLoader;
	/**
	 * Maps primitive keywords to their Class objects; it is filled once in the static block below.
	 */
	public static Hashtable primitiveTypes = new Hashtable();
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
	 * same message.
	 */
	public static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
	/**
	 * A shared empty array, so every zero-argument invoker reuses one instance.
	 */
	public static Object[] noArgs;
	public static Class cachedNotFoundClass;
    
	static {
		primitiveTypes.put("void", Void.TYPE);
		primitiveTypes.put("boolean", Boolean.TYPE);
		primitiveTypes.put("byte", Byte.TYPE);
		primitiveTypes.put("char", Character.TYPE);
		primitiveTypes.put("short", Short.TYPE);
		primitiveTypes.put("int", Integer.TYPE);
		primitiveTypes.put("long", Long.TYPE);
		primitiveTypes.put("float", Float.TYPE);
		primitiveTypes.put("double", Double.TYPE);
		noArgs = new Object[0];
	}
	/**
	 * "*" gives null and a primitive keyword gives its Class: "int" becomes int.class. Other names
	 * go to Class.forName, which initializes the class when no loader is given and does not
	 * initialize it when a loader is given. An unknown name returns the ClassNotFoundException
	 * Class itself instead of throwing, cached in cachedNotFoundClass.
	 */
	public static Class loadClass(String str, ClassLoader classLoader) {
		if (str.equals("*")) {
			return null;
		}
		Class primitiveType = (Class) primitiveTypes.get(str);
		if (primitiveType != null) {
			return primitiveType;
		}
		try {
			if (classLoader == null) {
				return Class.forName(str);
			}
			return Class.forName(str, false, classLoader);
		} catch (ClassNotFoundException e) {
			if (cachedNotFoundClass == null)
            	cachedNotFoundClass = classForName("java.lang.ClassNotFoundException");
			return cachedNotFoundClass;

		}
	}

	public static ValueSource newInvoker(ValueSource.Marker marker, Object obj,
			Object obj2) {
		return new Invocation(marker, obj, obj2, noArgs);
	}

	public static ValueSource newInvokerWithArg(ValueSource.Marker marker,
			Object obj, Object obj2, Object obj3) {
		return new Invocation(marker, obj, obj2, new Object[] { obj3 });
	}

	/**
	 * Each call consumes the next index, so handles from one factory are numbered 0, 1, 2 and so
	 * on.
	 */
	public ValueSource.Marker newHandle(String type, Owner owner, int flags) {
		return new Invocation.Descriptor(index++, type, owner,
				createAccessor(flags, -1));
	}

	public MethodFactory(String methodName, Class c) {
		this.name = methodName;
		this.ownerClass = c;
		this.index = 0;
		// A class loaded by the bootstrap loader yields null here, and loadClass then falls back
		// to plain Class.forName.
		this.classLoader = c.getClassLoader();
	}

	public Context2 createAccessor(int flags, int index) {
		return new DefaultAccessor(ownerClass, name, flags);
	}

	public MethodMember createMember(String flags, String name, String ownerType,
			String paramTypes, String paramNames, String excetions, String returnType) {
		// flags is read as hex, so "19" becomes 25; a non-hex string throws NumberFormatException.
		int flgs = Integer.parseInt(flags, 16);
		Class owner = loadClass(ownerType, classLoader);
		
		// StringTokenizer skips empty tokens, so "" yields no types and "a::b" yields two.
		StringTokenizer tokenizer = new StringTokenizer(paramTypes, ":");
		int typeCount = tokenizer.countTokens();
		Class[] arrType = new Class[typeCount];
		for(int idx = 0; idx < typeCount; ++idx) {
			arrType[idx] = loadClass(tokenizer.nextToken(), classLoader);
		}
		
		tokenizer = new StringTokenizer(paramNames, ":");
		int nameCount = tokenizer.countTokens();
		String[] arrNames = new String[nameCount];
		for(int idx = 0; idx < nameCount; ++idx) {
			arrNames[idx] = tokenizer.nextToken();
		}
		
		tokenizer = new StringTokenizer(excetions, ":");
		int exceptionsCount = tokenizer.countTokens();
		Class[] arrExceptions = new Class[exceptionsCount];
		for(int idx = 0; idx < exceptionsCount; ++idx) {
			arrExceptions[idx] = loadClass(tokenizer.nextToken(), classLoader);
		}
		
		// The return type also goes through loadClass, so "void" resolves to Void.TYPE.
		Class resultType = loadClass(returnType, classLoader);
		return new ConstructorMember(flgs, name, owner, arrType, arrNames, arrExceptions, resultType);
	}
}
