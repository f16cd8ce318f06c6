/*
 * Binds a card-editing screen: the view model's card LiveData fills the nickname and create-time
 * text views, the callback drives the title-bar back action, and clicks on the delete button and
 * the row are routed back to the callback. State changes set bits in mDirtyFlags under a lock: 0x1
 * card value changed, 0x2 callback replaced, 0x4 view model replaced, 0x8 full invalidation.
 * executeBindings takes and clears those bits, then redoes only the parts whose mask they hit.
 * Clicks pass through ClickHandler instances with source ids 2 and 1 into
 * _internalCallbackOnClick.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class ActivityModifyCardBinding extends ActivityModifyCardBindingBase implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id tv_userName is placed in slot 6 of the bindings array that mapBindings
        // builds.
        sViewsWithIds.put(R.id.tv_userName, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout rootRelativeLayout;
    @NonNull
    public final TextView nickNameTextView;
    @NonNull
    public final TextView createTimeTextView;
    // variables
    @Nullable
    public CardClickHandler mCardListener;
    // listeners
    public final android.view.View.OnClickListener deleteClickListener;
    public final android.view.View.OnClickListener editNicknameClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityModifyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, so the bindings array holds indexes 0 to 6 that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityModifyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single LiveData slot, id 0, that executeBindings registers through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (TitleBarView) bindings[1]
                , (TextView) bindings[6]
        );
        // Clears the placeholder tags that mapBindings used to find these views.
        this.deleteButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[2];
        this.rootRelativeLayout.setTag(null);
        this.nickNameTextView = (TextView) bindings[3];
        this.nickNameTextView.setTag(null);
        this.createTimeTextView = (TextView) bindings[4];
        this.createTimeTextView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new ClickHandler(this, 2);
        editNicknameClickListener = new ClickHandler(this, 1);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks used in executeBindings, 0xa and 0xd, and is the only bit
            // behind the 0x8 check, so a full invalidation refreshes every view and attaches the
            // click listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the card LiveData registered in executeBindings.
                return onCardChanged((ObservedLiveData<com.selsavex.lock.bean.UserManagerBean.CardList>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onCardChanged(ObservedLiveData<com.selsavex.lock.bean.UserManagerBean.CardList> card, int fieldId) {
        // Only field id 0, meaning the LiveData value itself changed, marks the card bindings
        // dirty; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 53 are the same ids this class passes to notifyPropertyChanged for the callback
        // and the view model; any other id returns false.
        if (16 == variableId) {
            setCallback((ModifyCardActivity.CardActionHandler) variable);
        } else if (53 == variableId) {
            setViewModel((ModifyCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable ModifyCardActivity.CardActionHandler Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x2 selects the title-bar back listener in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ModifyCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 selects the card text bindings, because a new view model may hold a
            // different card LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyCardActivity.CardActionHandler callback = mCallback;
        java.lang.String cardNickName = null;
        ModifyCardViewModel viewModel = mViewModel;
        long cardCreateTime = 0L;
        CardClickHandler cardListenerAndroidViewViewOnClickListener = null;
        LiveData<UserManagerBean.CardList> card = null;

        // 0xa is 0x2 or 0x8: the callback changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            // read callback != null
            boolean callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {


                // One CardClickHandler is created lazily and reused on later binds; with no
                // callback the listener stays null, so the title bar receives null.
                if ((mCardListener) == (null)) {

                    mCardListener = new CardClickHandler();
                }
                CardClickHandler cardListenerAndroidViewViewOnClickListenerTmp = mCardListener.setValue(callback);
                cardListenerAndroidViewViewOnClickListener = cardListenerAndroidViewViewOnClickListenerTmp;
            }
        }
        // 0xd is 0x1, 0x4 or 0x8: the card value changed, the view model was replaced, or a full
        // rebind. For example, a new view model sets 0x4, and 0x4 AND 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.card
                card = viewModel.card;
            }
            // Called even when card is null, so the observation is kept in step with the current
            // view model's card.
            updateLiveDataRegistration(0, card);


            UserManagerBean.CardList cardListData = null;
            if (card != null) {
                // read viewModel.card.getValue()
                cardListData = card.getValue();
            }


            // With no card value the nickname stays null and the create time stays 0.
            if (cardListData != null) {
                // read viewModel.card.getValue().createTime
                cardCreateTime = cardListData.getCreateTime();
                // read viewModel.card.getValue().nickName
                cardNickName = cardListData.getNickName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation reaches this branch, so the click listeners are attached
            // once rather than on every data change.
            this.deleteButton.setOnClickListener(deleteClickListener);
            this.rootRelativeLayout.setOnClickListener(editNicknameClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nickNameTextView, cardNickName);
            ViewUtils.setTimestamp(this.createTimeTextView, cardCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewUtils.setTitleBackListener(this.titleBar, cardListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CardClickHandler implements android.view.View.OnClickListener {
        public com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.CardActionHandler cardListener;

        public CardClickHandler setValue(com.selsavex.lock.ui.device.wifilock.usermanager.ModifyCardActivity.CardActionHandler cardListener) {
            this.cardListener = cardListener;
            // Returns null when no handler is given, so the view ends up with no click listener
            // instead of one that would call a null handler.
            return ((cardListener) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue received a non-null handler.
            this.cardListener.onTitleBackClicked(arg0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ModifyCardActivity.CardActionHandler callback = mCallback;

        switch (sourceId) {
            // The delete button's handler; id 1 below belongs to the row that edits the nickname.
            case 2: {
                //         callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onDeleteClicked();
                }
                break;
            }
            case 1: {
                //         callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onEditNicknameClicked();
                }
                break;
            }
        }
    }

}
