// Stand-in for the lzy imagepicker library (not served): the crop frame's shapes.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
