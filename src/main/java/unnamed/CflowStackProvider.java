/*
 * Holds one shared CflowStack, chosen once by the static initializer, and gives each new instance
 * its own CflowState from that stack. The system property decides the choice: "yes" or "true"
 * picks the thread-local stack, any other value set picks the static stack, and when the property
 * is unset the class-file version decides.
 */
package unnamed;

/**
 * Chooses the cflow stack implementation from a system property.
 */
public class CflowStackProvider {
	public static CflowStack newThreadLocalStack() {
		return new ThreadLocalCflowStack();
	}
    
    /**
     * If reading the property throws a SecurityException, the default is returned, so initStack
     * still makes a choice under a restrictive security manager.
     */
    public static String getPropertyOrDefault(String property, String defaultValue) {
    	try {
    		return System.getProperty(property, defaultValue);
    	} catch (SecurityException se) {
    		return defaultValue;
    	}
    }
    
	public static CflowStack newStaticStack() {
		return new StaticCflowStack();
	}
    
	private CflowState state;
	private static CflowStack stack; // selected stack implementation
    
    public CflowStackProvider() {
    	// This depends on stack being set already; the static block runs initStack before any
    	// constructor can run.
    	state = stack.newState();
    }
    
    /**
     * Initialize stack factory from system property
     */
    public static void initStack() {
    	String mode = getPropertyOrDefault("aspectj.runtime.cflowstack.usethreadlocal", "unspecified");
    	if (mode.equals("unspecified")) {
    	    // The versions are compared as strings; for example "45.3" sorts before "46.0" and
    	    // selects the static stack.
    	    if (System.getProperty("java.class.version", "0.0").compareTo("46.0") < 0) {
    			stack = newStaticStack(); // JDK 1.1 & before
    	    } else {
    			stack = newThreadLocalStack(); // JDK 1.2 & after
    	    }
    	} else if (mode.equals("yes") || mode.equals("true")) {
		    stack = newThreadLocalStack();
		} else {
		    stack = newStaticStack();
		}
	} 
    
    static {
        initStack();
    }
}
