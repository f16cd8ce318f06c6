/*
 * Builds a bottom-anchored menu dialog from a list of labelled click actions. Builder setters
 * record the title, items, cancel text and listener, and version string in a shared Controller,
 * plus three dialog flags of its own. create() reads all of that once to inflate the layout, add
 * one TextView per item with dividers, and wire the cancel button. Setters called after create()
 * do not affect a dialog already returned.
 */
package com.selsavex.lock.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuSelectMarketDialog extends Dialog {

    /**
     * The theme is chosen by Builder.create() from the shadow flag, so callers normally go through
     * the Builder rather than this constructor.
     */
    public BottomMenuSelectMarketDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Plain holder for the content collected by Builder and read by create(); it has no logic of
     * its own.
     */
    public static class Controller {
        private Context context;
        private String menuTitle;
        /**
         * Items keep insertion order, which decides both on-screen order and which rounded
         * background each one gets.
         */
        private final List<MenuItem2> menuList = new ArrayList<>();
        private View.OnClickListener cancelListener;
        private String cancelText;
        /**
         * Drives the optional info line: a null or empty value hides it.
         */
        private String versionStr;
    }
    /**
     * Unlike the Controller fields, these three flags live on the Builder and only affect window
     * behaviour and cancel-button visibility.
     */
    public static class Builder {
        private final Controller controller;
        private boolean canCancel = true;
        private boolean shadow = true;
        private boolean goneCancel = false;


        public Builder(Context context) {
            controller = new Controller();
            controller.context = context;
        }


        /**
         * The resource id is resolved to a string right away, using the Builder's context.
         */
        public Builder addMenuItemRes(int funNameRes, View.OnClickListener listener) {
            String funName = controller.context.getString(funNameRes);
            return addMenuItem(funName, listener);
        }

        /**
         * Duplicates are allowed and each becomes its own row; a null listener leaves that row
         * with no click handler.
         */
        public Builder addMenuItem(String funName, View.OnClickListener listener) {

            MenuItem2 menuItem = new MenuItem2(funName, listener);
            controller.menuList.add(menuItem);

            return this;
        }


        /**
         * Configures the window first, then builds the content view top to bottom in this order:
         * info line, title, items, cancel button.
         */
        public BottomMenuSelectMarketDialog create() {
            final BottomMenuSelectMarketDialog dialog = new BottomMenuSelectMarketDialog(controller.context,
                    shadow ? R.style.Theme_Light_NoTitle_Dialog :
                            R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            // A full-width, wrap-height window pinned to the bottom, with decor padding removed,
            // makes the menu span the screen edge to edge.
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            View contentView = LayoutInflater.from(controller.context).inflate(R.layout.dialog_bottom_menu_select_market, null);
            TextView tvInfo = contentView.findViewById(R.id.dialog_bottom_update_info);
            // The formatted text is only shown when the version is non-empty; otherwise the info
            // view is removed from the layout.
            String msg = String.format(controller.context.getString(R.string.update_toast), controller.versionStr);
            if (!TextUtils.isEmpty(controller.versionStr)) {
                tvInfo.setText(msg);
            }else {
                tvInfo.setVisibility(View.GONE);
            }
            TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
            if (goneCancel) {
                btnCancel.setVisibility(View.GONE);
            }
            ViewGroup layContainer = contentView.findViewById(R.id.lay_container);
            ViewGroup.LayoutParams paramsMatch = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams paramsDivider = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            float density = controller.context.getResources().getDisplayMetrics().density;
            // The density is rounded to whole pixels before multiplying, e.g. density 2.625 gives
            // (int)3.125 = 3, so the padding is 36 px.
            int padding = (int) (1.0f * density + 0.5f) * 12;
            View view;
            // The title and its divider are added only for a non-empty title, and this flag also
            // changes the first item's background.
            boolean hasTitle = !TextUtils.isEmpty(controller.menuTitle);
            if (hasTitle) {
                TextView menuTitle = new TextView(controller.context);
                menuTitle.setLayoutParams(paramsMatch);
                menuTitle.setGravity(Gravity.CENTER);
                menuTitle.setTextColor(0xff8f8f8f);
                menuTitle.setText(controller.menuTitle);
                menuTitle.setTextSize(16);
                menuTitle.setPadding(0, padding, 0, padding);
                menuTitle.setBackgroundResource(R.drawable.dialog_selector_top);
                layContainer.addView(menuTitle);

                view = new View(controller.context);
                view.setLayoutParams(paramsDivider);
                view.setBackgroundColor(0xffced2d6);
                layContainer.addView(view);
            }

            for (int i = 0; i < controller.menuList.size(); i++) {
                MenuItem2 item = controller.menuList.get(i);
                TextView textView = new TextView(controller.context);
                textView.setLayoutParams(paramsMatch);
                // rounded background chosen by the item's position in the list
                int resId = R.drawable.dialog_selector_center;
                // With several items the first gets the top shape unless a title sits above it,
                // the last gets the bottom shape, and the rest keep center. For 3 items with a
                // title this gives center, center, bottom. A single item always gets the singleton
                // shape, even under a title.
                if (controller.menuList.size() > 1) {
                    if (i == 0) {
                        if (!hasTitle) {
                            resId = R.drawable.dialog_selector_top;
                        }
                    } else if (i == controller.menuList.size() - 1)
                        resId = R.drawable.dialog_selector_bottom;
                } else if (controller.menuList.size() == 1)
                    resId = R.drawable.dialog_selector_singleton;
                textView.setBackgroundResource(resId);
                textView.setPadding(0, padding, 0, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setText(item.funName);
                textView.setTextColor(0xff007aff);
                textView.setTextSize(16);
                textView.setOnClickListener(item.listener);
                layContainer.addView(textView);
                // Dividers go between items only, so n items get n-1 dividers.
                if (i != controller.menuList.size() - 1) {
                    view = new View(controller.context);
                    view.setLayoutParams(paramsDivider);
                    view.setBackgroundColor(0xffced2d6);
                    layContainer.addView(view);
                }
            }

            if (!TextUtils.isEmpty(controller.cancelText)) {
                btnCancel.setText(controller.cancelText);
            }
            // A custom listener replaces the default dismiss, so it must dismiss the dialog itself
            // if that is wanted.
            if (controller.cancelListener != null) {
                btnCancel.setOnClickListener(controller.cancelListener);
            } else
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            dialog.setContentView(contentView);
            // One flag controls both outside-touch and back-key cancellation.
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }

        /**
         * Returns nothing, so it cannot be chained; it must be called on the Builder before
         * create().
         */
        public void hideCancel() {
            goneCancel = true;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }


        public Builder setCancelListener(View.OnClickListener listener) {
            controller.cancelListener = listener;
            return this;
        }

        /**
         * Resolved immediately, so the last setCancelText or setCancelTextRes call wins. A null or
         * empty result keeps the layout's default text.
         */
        public Builder setCancelTextRes(int cancelTextRes) {
            controller.cancelText = controller.context.getString(cancelTextRes);
            return this;
        }

        public Builder setCancelText(String cancelText) {
            controller.cancelText = cancelText;
            return this;
        }

        /**
         * Chooses between the shadow and no-shadow dialog themes at create() time.
         */
        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        /**
         * A null or empty title means no title row and no divider under it.
         */
        public Builder setMenuTitle(String menuTitle) {
            controller.menuTitle = menuTitle;
            return this;
        }
        /**
         * A null or empty value hides the info line in create().
         */
        public Builder setVersion(String version) {
            controller.versionStr = version;
            return this;
        }

    }

    /**
     * Pairs a row label with its click listener; create() copies both onto the row's TextView.
     */
    public static class MenuItem2 {
        public String funName;
        public View.OnClickListener listener;

        public MenuItem2(String funName, View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }
    }
}
