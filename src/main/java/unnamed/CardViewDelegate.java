/*
 * Declares what a backing implementation does to a RoundedCardView: get and set its background
 * color, corner radius, elevation and maximum elevation, report its minimum width and height, and
 * update its padding. initStatic takes no card at all.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Operations applied to a {@link RoundedCardView}.
 */
public interface CardViewDelegate {

    void setBackgroundColor(RoundedCardView cardView, ColorStateList color);

    ColorStateList getBackgroundColor(RoundedCardView cardView);

    void setRadius(RoundedCardView cardView, float radius);

    float getRadius(RoundedCardView cardView);

    void setElevation(RoundedCardView cardView, float elevation);

    float getElevation(RoundedCardView cardView);

    /**
     * Receives the context with starting values for all four settable properties at once.
     */
    void initialize(RoundedCardView cardView, Context context, ColorStateList backgroundColor,
                    float radius, float elevation, float maxElevation);

    void setMaxElevation(RoundedCardView cardView, float maxElevation);

    float getMaxElevation(RoundedCardView cardView);

    float getMinWidth(RoundedCardView cardView);

    float getMinHeight(RoundedCardView cardView);

    void updatePadding(RoundedCardView cardView);

    void updatePaddingSafely(RoundedCardView cardView);

    void initStatic();

    void refreshPadding(RoundedCardView cardView);
}
