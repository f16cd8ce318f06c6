/*
 * Describes a labelled item by drawable resources for its normal and selected icons.
 */
package unnamed;

import androidx.annotation.DrawableRes;

public interface IconItem {

    @DrawableRes
    int getIconRes();

    @DrawableRes
    int getSelectedIconRes();

    String getLabel();
}
