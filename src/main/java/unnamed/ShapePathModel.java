/*
 * Immutable description of one named, indexed shape path within a layer, with a hidden flag.
 * createContent turns it into ShapeContent for the given drawable and layer, passing this model so
 * that content can read the path.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapePathModel implements ContentModel {
  private final String name;
  private final int index;
  private final ShapePath shapePath;
  private final boolean hidden;

  public ShapePathModel(String name, int index, ShapePath shapePath, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public ShapePath getShapePath() {
    return shapePath;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public String toString() {
    // index appears only here; it has no getter.
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
