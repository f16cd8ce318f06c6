/*
 * Boots an application from a class object when run: it creates the instance through
 * ApplicationHost, registers it there, then passes args, calls initialize and calls start, in that
 * order. The mainClass and args fields must be set before run is called.
 */
package unnamed;

import java.util.logging.Level;

public final class ApplicationLauncher implements Runnable {
    Class mainClass;
    String[] args;

    @Override
    public void run() {
        try {
            ApplicationHost.setApplication(ApplicationHost.createApplication(mainClass));
            ApplicationHost.getApplication().setArguments(args);
            ApplicationHost.getApplication().initialize();
            ApplicationHost.getApplication().start();
        } catch (Exception exception) {
            ApplicationHost.getLogger().log(Level.SEVERE, String.format("Application %s failed to launch", mainClass), exception);
            // After logging at SEVERE, the failure is rethrown as an Error that keeps the original
            // exception as its cause, so a failed launch also ends the run.
            throw new Error(String.format("Application %s failed to launch", mainClass), exception);
        }
    }
}
