/*
 * Base for wheel pickers on BasePicker. It holds shared text, colour, divider and scrolling
 * settings, and builds a label TextView and a WheelView from whatever those fields hold at call
 * time. The setters therefore only affect views created afterwards.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPickerBase extends BasePicker<View> {

    /**
     * Passed to the wheel as its line spacing multiplier.
     */
    public float lineSpacing = 2.0f;
    /**
     * Stored as given by setTextPadding and handed to the wheel without conversion.
     */
    public int textPadding = -1;
    public int textSize = 16;
    public Typeface typeface = Typeface.DEFAULT;

    public int normalTextColor = 0xFFBBBBBB; // text color normal state
    public int selectedTextColor = 0xFF0288CE; // text color selected state
    public int labelTextColor = 0xFF0288CE;

    /**
     * Goes to WheelView.setOffset.
     */
    public int visibleItemCount = 3;
    /**
     * True by default, which stops the wheel from wrapping from the last item to the first.
     */
    public boolean cycleDisabled = true; // should wheel can rolling cycle

    public boolean useWeight = true;
    public boolean textSizeAutoFit = true;

    /**
     * The same DividerConfig object is passed to every wheel this picker creates.
     */
    public WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();

    public WheelPickerBase(Activity activity) {
        super(activity);
    }

    public TextView createLabelView() {
        TextView labelView = new TextView(activity);
        labelView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView.setTextColor(labelTextColor);
        // Labels use the wheel's textSize, so label and items change size together.
        labelView.setTextSize(textSize);
        return labelView;
    }

    public WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setLineSpaceMultiplier(lineSpacing);
        wheelView.setTextPadding(textPadding);
        wheelView.setTextSize(textSize);
        wheelView.setTypeface(typeface);

        // Item text uses normalTextColor, and the selected item uses selectedTextColor.
        wheelView.setTextColor(normalTextColor, selectedTextColor);
        wheelView.setDividerConfig(dividerConfig);
        wheelView.setOffset(visibleItemCount);
        wheelView.setCycleDisable(cycleDisabled);
        wheelView.setUseWeight(useWeight);
        wheelView.setTextSizeAutoFit(textSizeAutoFit);
        return wheelView;
    }

    /**
     * Set could the wheel cycle
     *
     * @param cycleDisable true disable cycle, false otherwise.
     */
    public void setCycleDisabled(boolean cycleDisable) {
        this.cycleDisabled = cycleDisable;
    }

    public void setTextPadding(int dpValue) {
        this.textPadding = dpValue;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

}
