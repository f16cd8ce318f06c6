/*
 * Declares a flexbox layout node in terms of Yoga's enums and YogaValue. Callers use style setters
 * and getters for size, flex, alignment, position type and per-edge spacing, and register measure
 * and baseline callbacks. No method here computes layout.
 */
package unnamed;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaValue;
import com.facebook.yoga.YogaWrap;

public interface LayoutNode2 {

  /**
   * Width has three setter forms: a plain number, setWidthPercent and setWidthAuto. getWidth
   * returns a YogaValue, which pairs a number with a unit, so one getter can report any of the
   * three forms.
   */
  void setWidth(float width);

  YogaDirection getStyleDirection();

  void setWidthPercent(float percent);

  void setWidthAuto();

  /**
   * Edge-indexed properties take a YogaEdge to pick the side. Position, margin and padding also
   * have percent setters, and margin has an auto setter.
   */
  void setPosition(YogaEdge edge, float position);

  YogaJustify getJustifyContent();

  YogaValue getMinWidth();

  YogaAlign getAlignSelf();

  float getFlexGrow();

  YogaValue getPosition(YogaEdge edge);

  void setHeight(float height);

  void setHeightPercent(float percent);

  float getFlexShrink();

  void setMargin(YogaEdge edge, float margin);

  YogaValue getMinHeight();

  /**
   * Border is read back as a plain float, unlike margin, padding and position, and it has no
   * percent setter.
   */
  float getBorder(YogaEdge edge);

  float getAspectRatio();

  void setMinWidth(float minWidth);

  void setPadding(YogaEdge edge, float padding);

  void setBorder(YogaEdge edge, float border);

  void setMinWidthPercent(float percent);

  void setMarginAuto(YogaEdge edge);

  YogaPositionType getPositionType();

  YogaValue getMargin(YogaEdge edge);

  YogaValue getMaxWidth();

  void setMinHeight(float minHeight);

  YogaValue getMaxHeight();

  void setAlignSelf(YogaAlign alignSelf);

  void setPositionPercent(YogaEdge edge, float percent);

  void setMinHeightPercent(float percent);

  void setMarginPercent(YogaEdge edge, float percent);

  void setMaxWidth(float maxWidth);

  void setMaxWidthPercent(float percent);

  YogaAlign getAlignContent();

  YogaAlign getAlignItems();

  YogaFlexDirection getFlexDirection();

  YogaValue getHeight();

  YogaValue getWidth();

  void setHeightAuto();

  void setPositionType(YogaPositionType positionType);

  void setMeasureFunction(MeasureFunction measureFunction);

  void setAlignItems(YogaAlign alignItems);

  void setFlexDirection(YogaFlexDirection flexDirection);

  void setJustifyContent(YogaJustify justifyContent);

  void setBaselineFunction(BaselineFunction baselineFunction);

  void setAlignContent(YogaAlign alignContent);

  void setMaxHeight(float maxHeight);

  YogaValue getFlexBasis();

  void setMaxHeightPercent(float percent);

  void setFlexBasis(float basis);

  void setAspectRatio(float aspectRatio);

  /**
   * setFlex is the shorthand beside setFlexGrow, setFlexShrink and setFlexBasis, and it has no
   * matching getter.
   */
  void setFlex(float flex);

  void setFlexGrow(float flexGrow);

  void setFlexShrink(float flexShrink);

  void setPaddingPercent(YogaEdge edge, float percent);

  void setFlexBasisPercent(float percent);

  YogaValue getPadding(YogaEdge edge);

  void setWrap(YogaWrap wrap);

  void setDirection(YogaDirection direction);

  void setFlexBasisAuto();

  /**
   * Says whether this node's baseline serves as the reference when its parent aligns children by
   * baseline.
   */
  void setIsReferenceBaseline(boolean isReferenceBaseline);
}
