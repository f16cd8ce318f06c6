/*
 * Declares one setter per SVG shape property, each taking the target view of type T and the new
 * value. Lengths such as width, height, x, y, rx, ry, stroke width and the dash array arrive as
 * Dynamic, so an implementation must handle whatever form the value has. Rules, linecap, linejoin
 * and vector effect arrive as ints, fill and stroke as maps, and matrix and the prop list as
 * arrays. String, map and array values marked Nullable may be null and must be handled.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public interface SvgShapeSetter<T extends View> {
  void setClipPath(T view, @Nullable String clipPath);

  void setClipRule(T view, int clipRule);

  void setDisplay(T view, @Nullable String display);

  void setFill(T view, @Nullable ReadableMap fill);

  void setFillOpacity(T view, float fillOpacity);

  void setFillRule(T view, int fillRule);

  void setFilter(T view, @Nullable String filter);

  void setHeight(T view, Dynamic height);

  void setMarkerEnd(T view, @Nullable String markerEnd);

  void setMarkerMid(T view, @Nullable String markerMid);

  void setMarkerStart(T view, @Nullable String markerStart);

  void setMask(T view, @Nullable String mask);

  void setMatrix(T view, @Nullable ReadableArray matrix);

  void setName(T view, @Nullable String name);

  void setOpacity(T view, float opacity);

  void setPointerEvents(T view, @Nullable String pointerEvents);

  void setPropList(T view, @Nullable ReadableArray propList);

  void setResponsible(T view, boolean responsible);

  void setRx(T view, Dynamic rx);

  void setRy(T view, Dynamic ry);

  void setStroke(T view, @Nullable ReadableMap stroke);

  void setStrokeDasharray(T view, Dynamic strokeDasharray);

  void setStrokeDashoffset(T view, float strokeDashoffset);

  void setStrokeLinecap(T view, int strokeLinecap);

  void setStrokeLinejoin(T view, int strokeLinejoin);

  void setStrokeMiterlimit(T view, float strokeMiterlimit);

  void setStrokeOpacity(T view, float strokeOpacity);

  void setStrokeWidth(T view, Dynamic strokeWidth);

  void setVectorEffect(T view, int vectorEffect);

  void setWidth(T view, Dynamic width);

  void setX(T view, Dynamic x);

  void setY(T view, Dynamic y);
}
