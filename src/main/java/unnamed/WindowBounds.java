/*
 * Holds a window's bounds, optional restore bounds and screen index; the getters hand out copies
 * of the rectangles, so changing a returned rectangle leaves the stored one as it was.
 */
package unnamed;

import java.awt.Rectangle;

public class WindowBounds {
    public final Rectangle bounds;
    public Rectangle restoreBounds = null;
    public int screen = 0;
    
    public WindowBounds() {
	bounds = new Rectangle();
    }
    
    /**
     * The given rectangles are stored as passed, not copied, and screenCount is only checked to be
     * at least 1, never stored.
     */
    public WindowBounds(Rectangle bounds, Rectangle restoreBounds, int screenCount, int screen) {
	if(bounds == null)
	    throw new IllegalArgumentException("null bounds");
	if(screenCount < 1)
	    throw new IllegalArgumentException("invalid screenCount");
	this.bounds = bounds;
	this.restoreBounds = restoreBounds;
	this.screen = screen;
    }
    
    public Rectangle getBounds() {
	return new Rectangle(bounds);
    }
    
    public int getScreen() {
	return screen;
    }
    
    public Rectangle getRestoreBounds() {
	return restoreBounds == null ? null : new Rectangle(restoreBounds);
    }
}
