/*
 * Abstract data-binding base for a layout. It holds enabled, title and count values plus final
 * references to some of its views. Subclasses supply the three setters, and getTitle reads the
 * field directly. The constructor passes the first three arguments to ViewDataBinding and keeps
 * eight of the rest. The two image views, the linear layout and the two text views it receives are
 * not stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingLayout extends ViewDataBinding {

   /**
    * Returns the field as it stands, so whether setTitle changes what it returns depends on the
    * subclass.
    */
   public String getTitle() {
       return this.title;
   }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    public abstract void setCount(int count);

    /**
     * A boxed Boolean, so it can be null until it is set.
     */
    public Boolean enabled;


    public String title;
    
    public int count;




    public final Button button;

    public final Button button_confirm;
    public final ConstraintLayout include_drag;
    public final ConstraintLayout include_top;

    public ViewBindingLayout(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button button_confirm,  ConstraintLayout include_drag, ConstraintLayout include_top,

                                ToolbarBinding fragment_main_toolbar, EditText editText, ImageView imageView, LinearLayout linearLayout, ImageView imageView2,

                                RecyclerView fragment_qrcode_list_recyclerview, Button button2, TextView textView, TextView textView2) {


        super(_bindingComponent, _root, _localFieldCount);







        this.button = button;
        this.button_confirm = button_confirm;
        this.include_drag = include_drag;
        this.include_top = include_top;


        // Stored under names that differ from their parameters: fragment_main_toolbar becomes
        // toolbarBinding and the recycler view becomes listView.
        this.toolbarBinding = fragment_main_toolbar;
        this.listView = fragment_qrcode_list_recyclerview;

        // editText and button2 are kept as inputField and actionButton, while the first button
        // parameter fills the button field.
        this.inputField = editText;
        this.actionButton = button2;
    }

    /**
     * These finals are declared after the constructor but are still assigned there, once each.
     */
    public final ToolbarBinding toolbarBinding;

    public final RecyclerView listView;

    public final EditText inputField;
    public final Button actionButton;



}
