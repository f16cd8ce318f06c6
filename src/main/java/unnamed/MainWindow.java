/*
 * Swing component that creates the main JFrame on the first getMainFrame call and returns the same
 * frame on later calls. The title always comes from the Application.title resource, and the icon
 * is set only when Application.icon is present.
 */
package unnamed;

import java.awt.Image;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class MainWindow extends ApplicationComponent {
    public JFrame mainFrame = null;

    public MainWindow(
            ApplicationContext context
    ) {
        super(context);
    }

    static {
        Logger.getLogger(MainWindow.class.getName());
    }

    public JFrame getMainFrame() {
        if (mainFrame == null) {
            ResourceManager rm = getWindow().getResources();
            String windowTitle = rm.getString("Application.title");

            mainFrame = new JFrame(windowTitle);
            mainFrame.setName("mainFrame");

            // The icon key is optional and checked first, whereas the title key is read without a
            // check.
            if (rm.hasKey("Application.icon")) {
                Image appIconImg = rm.getIcon("Application.icon").getImage();
                mainFrame.setIconImage(appIconImg);
            }
        }

        return mainFrame;
    }
}
