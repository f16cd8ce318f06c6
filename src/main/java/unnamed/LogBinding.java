package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for a layout with a confirm button, two edit fields, a header binding and
 * images. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding. It keeps only some of the views: the three layouts, extraImage and titleText
 * are accepted but not stored.
 */
public abstract class LogBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText firstEdit;
    public final ImageView leftImage;
    /**
     * mainText and subText are plain fields with getters. Only setMainText is abstract, so subText
     * has no setter here.
     */
    public String mainText;
    public final HeaderViewBinding headerView;
    public final EditText secondEdit;
    public String subText;
    public final ImageView rightImage;

    public abstract void setMainText(String mainText);

    public LogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, EditText firstEdit, EditText secondEdit, HeaderViewBinding headerView, ImageView leftImage, ImageView rightImage, ImageView extraImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.headerView = headerView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public String getSubText() {
        return this.subText;
    }

    public String getMainText() {
        return this.mainText;
    }
}
