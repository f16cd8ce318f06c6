/*
 * Runs launchable tasks on a shared thread pool through a singleton that is created lazily. The
 * first getInstance loads InstanceHolder, whose class setup creates the launcher and registers a
 * StartupTask with AppInitializer. execute wraps each task in a LaunchTask and submits it to a
 * pool from ThreadPools.newExecutor, built with 3 and an unbounded LinkedBlockingQueue.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskLauncher {

    public static TaskLauncher getInstance() {
        return InstanceHolder.getInstance();
    }

    public final TaskExecutor executor;

    /**
     * 添加到执行队列
     *
     * @param pTask 任务
     */
    public synchronized void execute(final DownloadStatus.LaunchableTask pTask) {
        // synchronized makes submissions from several threads go one at a time on this instance;
        // the task itself runs later on a pool thread.
        executor.execute(pTask);
    }

    /**
     * 静态内部类持有单例对象，第一次默认装载的时候只是加载了这个类，不能保证单例正确性，
     * 当getInstance方法被调用的时候，这个静态内部类才会被装载，同时创建INSTANCE对象。
     */
    public static class InstanceHolder {

        /**
         * Built during holder class setup, which the JVM runs once and thread-safely, so every
         * getInstance call returns this object.
         */
        public static final TaskLauncher INSTANCE = new TaskLauncher();

        static {
            //开放到任务启动器中进行初始化
            AppInitializer.getInstance().addTask(new StartupTask());
        }

        public static TaskLauncher getInstance() {
            return INSTANCE;
        }
    }
    public TaskLauncher() {
        executor = new TaskExecutor();
    }
    public static class TaskExecutor {
        //线程池
        public ThreadPoolExecutor threadPool;
        //LinkedBlockingQueue 是一个基于链表的阻塞队列，这个队列同样遵循 FIFO（先进先出）特性
        public LinkedBlockingQueue<Runnable> queue;
        public TaskExecutor() {
            super();
            init();
        }
        //线程池 调度任务
        public void execute(final DownloadStatus.LaunchableTask pTask) {
            //将任务放入线程池中
            threadPool.execute(new LaunchTask(pTask));
        }
        public final void init() {
            int maxTasks = 3;
             queue = new LinkedBlockingQueue<>();
            threadPool = ThreadPools.newExecutor(maxTasks,queue,"LauncherTask");
        }
    }

    /**
     * 任务
     */
    public static class LaunchTask implements Runnable {
        //要执行的任务
        public final DownloadStatus.LaunchableTask task;
        /**
         * Read only when the wrapper reaches a pool thread; if it is true by then, start is
         * skipped.
         */
        public boolean cancelled;
        public LaunchTask(final DownloadStatus.LaunchableTask pTask) {
            super();
            task = pTask;
            cancelled = false;
        }
        @Override
        public boolean equals(Object o) {
            // Besides identity, a wrapper also counts as equal to the very task object it wraps,
            // compared by reference.
            if (super.equals(o)) return true;
            else return (o == task);
        }
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            task.start();
        }
    }
}
