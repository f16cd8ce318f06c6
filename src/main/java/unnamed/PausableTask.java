/*
 * Contract for a task that can be paused, resumed and finally released.
 */
package unnamed;

// 可暂停/恢复的任务接口
public interface PausableTask {
    void pause();

    void resume();

    void release();
}
