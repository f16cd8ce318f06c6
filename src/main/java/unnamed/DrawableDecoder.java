/*
 * Passes an already-decoded Drawable straight through as a resource, accepting every source and
 * ignoring the requested size and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(Drawable source, Options2 options) {
    return true;
  }

  @Override
  public Resource2<Drawable> decode(
      Drawable source,
      int width,
      int height,
      Options2 options) {
    return DrawableResource.wrap(source);
  }
}
