/*
 * An action run by calling execute with the CommandData it works on.
 */
package unnamed;

public interface Command {
    /**
     * 执行方法
     */
    void execute(CommandData data);
}
