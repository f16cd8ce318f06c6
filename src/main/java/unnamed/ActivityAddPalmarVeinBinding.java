/*
 * Holds final references to one screen's views, passed in once through the constructor. It also
 * has mutable slots for an enable flag, a name, a code, a view model and a click handler, and all
 * of them start as null. The base class is the androidx data-binding ViewDataBinding. The three
 * setters are abstract, so a concrete subclass decides how each value reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity;
import com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ActivityAddPalmarVeinBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final ConstraintLayout rootLayout;

    public final Button cancelButton;

    public final FrameLayout frameLayout;

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final EditText etName;

    public final Button recordButton;

    public final RadioGroup radioGroup;

    public final SeekBar progressBar;

    public final TitleBarView titleBar;

    public final TextView tvTitle;

    public final TextView messageText;

    public final TextView tvChange;

    public final VideoPlayerIJK videoPlayerIjk;

    /**
     * Boxed Boolean rather than a primitive, so it can hold null and starts as null until
     * setVeinEnable or a direct assignment sets it.
     */
    public Boolean mVeinEnable;

    /**
     * mVeinName and mVeinCode are paired with the abstract setVeinName and setVeinCode declared
     * below.
     */
    public String mVeinName;

    public String mVeinCode;

    /**
     * viewModel and clickHandler have no setter declared in this class and are assigned only from
     * outside.
     */
    public AddPalmarVeinViewModel viewModel;

    public AddPalmarVeinActivity.ActionHandler clickHandler;

    public ActivityAddPalmarVeinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, ConstraintLayout rootLayout, Button cancelButton,
        FrameLayout frameLayout, ImageView imageView2, ImageView imageView6, ImageView imageView7,
        ImageView imageView3, EditText etName, Button recordButton, RadioGroup radioGroup,
        RadioButton rbLeft, RadioButton rbRight, SeekBar progressBar, TitleBarView titleBar,
        TextView tvTitle, TextView messageText, TextView tvChange,
        VideoPlayerIJK videoPlayerIjk) {
        // The first three arguments go unchanged to ViewDataBinding; the view arguments after them
        // are matched to fields by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.frameLayout = frameLayout;
        // Field names do not follow parameter names here: imageOne takes imageView2, imageThree
        // takes imageView7 and imageFour takes imageView3, so check each pairing before reordering
        // arguments.
        this.imageOne = imageView2;
        this.imageThree = imageView7;
        this.imageFour = imageView3;
        this.etName = etName;
        this.recordButton = recordButton;
        this.radioGroup = radioGroup;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.messageText = messageText;
        this.tvChange = tvChange;
        this.videoPlayerIjk = videoPlayerIjk;
    }

    public abstract void setVeinEnable(Boolean VeinEnable);

    public abstract void setVeinName(String VeinName);

    public abstract void setVeinCode(String veinCode);
}
