/*
 * Contract with one handle method taking an n51 context, h51 data and a c41 callback.
 */
package unnamed;

public interface TaskHandler {
    void handle(n51 context, h51 data, c41 callback);
}
