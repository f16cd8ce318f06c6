/*
 * Abstract base holding a fixed name and an optional callback Runnable that starts null.
 */
package unnamed;

public abstract class NamedTask {
    public final String name;
    public Runnable callback = null;

    public NamedTask(String name){
        this.name = name;
    }

    public final String getName(){
        return name;
    }
}
