/*
 * The contract for a node in a layout tree whose style values use Yoga enums and YogaValue. It
 * covers style setters, editing children by index, measuring hooks, readers for computed layout
 * and screen geometry, and dirty and update flags. The self-bounded type parameter T makes the
 * parent, sibling and child methods take and return the implementing node type. The methods that
 * take an UpdateQueue or a HierarchyOptimizer (onBeforeLayout, dispatchUpdates and collectUpdates)
 * link nodes to those collaborators. The interface itself does not fix an order of calls.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.NativeKind;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaDisplay;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaOverflow;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaValue;
import com.facebook.yoga.YogaWrap;

public interface LayoutNode3<T extends LayoutNode3> {

    boolean isDirty();

    YogaValue getWidth();

    void setWidth(float width);

    void reset();

    void removeAllChildren();

    int getNodeType();

    /**
     * position is a plain int, not a Yoga enum. The same int parameter appears on getPadding,
     * setPadding, getPaddingValue, setBorder, setPosition and the percent variants, so callers
     * must use one numbering for all of them.
     */
    void setMargin(int position, float margin);

    void setData(Object data);

    float getPadding(int position);

    boolean isMeasureDefined();

    void setPadding(int position, float padding);

    boolean isBaselineDefined();

    void setMeasureFunction(MeasureFunction measureFunction);

    int getLayoutPosition();

    void setHeight(float height);

    void setWrap(YogaWrap value);

    void setMinWidth(float minWidth);

    boolean isIncludeInLayout();

    void clearChildren();

    void setIsTopLevel(boolean isTopLevel);

    String getViewName();

    boolean isDirtyHierarchy();

    boolean isLayoutRequested();

    void setMaxHeight(float maxHeight);

    void setStyleIndex(int styleIndex);

    int getLineIndex();

    float getLayoutX();

    /**
     * Both removal methods take an index and return the affected child as T. The index is in the
     * same space as getChildAt, getChildCount and addChildAt.
     */
    T removeChildAt(int i);

    T detachChildAt(int i);

    void markLayoutSeen();

    float getLayoutY();

    /**
     * Percent setters are separate from point setters, for example setMinWidthPercent versus
     * setMinWidth. The unit is chosen by which method is called, not by the float value.
     */
    void setMaxWidthPercent(float maxWidthPercent);

    void calculateLayout();

    int indexOfChild(T node);

    /**
     * Separate index lookups exist for plain, native and layout children. An index from one lookup
     * is not promised to be valid in another, and addNativeChildAt pairs with indexOfNativeChild.
     */
    int indexOfNativeChild(T node);

    String getNodeName();

    void setNodeName(String nodeName);

    boolean isRootNode();

    void markDirty();

    int getScreenX();

    void dispatchUpdates(float x, float y, UpdateQueue updateQueue, HierarchyOptimizer optimizer);

    float getLayoutWidth();

    YogaValue getFlexBasisValue();

    boolean hasChild(T node);

    Iterable<? extends LayoutNode3> getChildren();

    NativeKind getNativeKind();

    void setMinWidthPercent(float minWidthPercent);

    boolean hasMeasuredSize(float width, float height);

    int getScreenY();

    @Nullable
    T getNextSibling();

    void clearDirty();

    void setDisplay(YogaDisplay yogaDisplay);

    void setBorder(int position, float border);

    void removeSelf();

    void collectUpdates(UpdateQueue updateQueue);

    void setAlignItems(YogaAlign alignItems);

    void setMinHeightPercent(float minHeightPercent);

    @Nullable
    T getPreviousSibling();

    void setMaxHeightPercent(float maxHeightPercent);

    void setFlexBasis(float flexBasis);

    void setPosition(int position, float value);

    void onBeforeLayout(HierarchyOptimizer optimizer);

    float getLayoutHeight();

    void dispose();

    int getLineHeight();

    MeasureFunction getMeasureFunction();

    void setPaddingPercent(int position, float percent);

    T getChildAt(int i);

    int getChildCount();

    /**
     * The result is a boxed Integer while setMeasureSpecs takes ints, so unboxing a null result
     * would throw NullPointerException.
     */
    Integer getHeightMeasureSpec();

    YogaDirection getLayoutDirection();

    @Nullable
    T getParent();

    Integer getWidthMeasureSpec();

    void markDirtyLayout();

    int getChildIndex();

    void setPositionType(YogaPositionType positionType);

    int indexOfLayoutChild(T node);

    void setNodeContext(NodeContext context);

    boolean hasPosition();

    void setAlignSelf(YogaAlign alignSelf);

    void setDimensions(float width, float height);

    void setFlexDirection(YogaFlexDirection flexDirection);

    void setMarginPercent(int position, float percent);

    void setJustifyContent(YogaJustify justifyContent);

    boolean hasMeasureFunc();

    void updateProperties(PropertyMap properties);

    void addChildAt(T node, int i);

    void setAlignContent(YogaAlign alignContent);

    void setParent(@Nullable T parent);

    void setFlexBasisPercent(float flexBasis);

    boolean hasNewLayout();

    YogaValue getPaddingValue(int position);

    void setLayoutDirtyListener(LayoutListener layoutListener);

    boolean isValid();

    void markUpdated();

    void setAspectRatio(float aspectRatio);

    void setBorderWidth(float width);

    void setColumnGap(float columnGap);

    void setFlex(float flex);

    void setFlexGrow(float flexGrow);

    void setFlexShrink(float flexShrink);

    void setGap(float gap);

    void setRowGap(float rowGap);

    void setShouldNotifyOnLayout(boolean shouldNotifyOnLayout);

    void setTop(float top);

    void setMeasureSpecs(int widthSpec, int heightSpec);

    void addNativeChildAt(T node, int i);

    void setOverflow(YogaOverflow overflow);

    void setLeft(float left);

    void markUpdateSeen();

    void setPositionPercent(int position, float percent);

    int getScreenWidth();

    void setDirection(YogaDirection value);

    void setLineHeight(int lineHeight);

    void setRight(float right);

    void setLineIndex(int lineIndex);

    float getFlexBasis();

    void setSpacing(int spacing, float pixels);

}
