/*
 * Describes a gradient fill shape: its gradient type, path fill type, color keyframes, opacity,
 * stroke and alpha animatables, name and hidden flag. handle turns it into a GradientFillContent
 * for drawing. Each field is final and is set once in the constructor. getOpacity returns the
 * gradient type.
 */
package unnamed;

import android.graphics.Path;

public class ShapeFill implements Handler2 {
  public final GradientType gradientType;
  public final Path.FillType fillType;
  public final PointKeyframeAnimator color;
  public final OpacityData paint;

  public final PointAnimatable stroke;
  public final PointAnimatable alpha;
  public final String name;
  public final boolean hidden;


  /**
   * Takes name first, but blurEffect and hiddenAnimation are not stored in any field.
   */
  public ShapeFill(String name, GradientType gradientType, Path.FillType fillType, PointKeyframeAnimator color,
                   OpacityData paint, PointAnimatable stroke, PointAnimatable alpha,
      AnimatableValue blurEffect, AnimatableValue hiddenAnimation, boolean hidden) {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.color = color;
    this.paint = paint;
    this.stroke = stroke;
    this.alpha = alpha;
    this.name = name;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  @Override
  public Content handle(LottieDrawable drawable, BaseLayer layer) {
    // Passes this shape to the content, which reads its values through the getters.
    return new GradientFillContent(drawable, layer, this);
  }

  public OpacityData getPaint() {
    return paint;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public PointAnimatable getStroke() {
    return stroke;
  }

  public PointAnimatable getAlpha() {
    return alpha;
  }

  public PointKeyframeAnimator getColor() {
    return color;
  }

  public GradientType getOpacity() {
    return gradientType;
  }

  public boolean isHidden() {
    return hidden;
  }
}
