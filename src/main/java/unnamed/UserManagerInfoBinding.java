/*
 * Keeps an Android user-details screen in step with a UserManagerInfoViewModel and a set of list
 * adapters through one bit mask, mDirtyFlags. Setters, LiveData change callbacks and invalidateAll
 * only set bits and ask for a rebind. executeBindings later clears the mask in one step and reads
 * each LiveData whose bit, the view-model bit or the full-invalidation bit is set. It then pushes
 * text, visibility, adapters, items and the head image into the views. Clicks on three views and
 * the title bar are sent to the presenter, and a missing presenter makes those clicks do nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerInfoActivity;
import com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.TitleBarView;

import java.util.List;

/**
 * Bit layout of mDirtyFlags: bits 0 to 14 (0x1 to 0x4000) each equal 1 shifted by the LiveData
 * local field id, so id 9, headUrl, is 0x200. 0x8000 is cardBean, 0x10000 faceBean, 0x20000
 * presenter, 0x40000 wifiBean, 0x80000 palmBean, 0x100000 settingBean, 0x200000 viewModel and
 * 0x400000 duressBean. 0x800000 is the full-invalidation bit, and it appears in every mask tested
 * in executeBindings. A new observed value needs a fresh bit, and that bit must be added to each
 * mask that should react to it.
 */
public class UserManagerInfoBinding extends AbstractUserManagerInfoBinding implements ClickHandler.Listener {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a layout view id to a slot in the bindings array built by mapBindings, so a view with
     * no binding expression can still be found; here rlUserInfo lands in slot 20.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Cached title-bar listener, created on the first pass that has a presenter and reused after
     * that, so a presenter change only swaps the target inside the same object.
     */
    public UserManagerInfoBinding.PresenterClickListener presenterClickListener;
    // Bits of the bindings that still have to be evaluated; all bits are set at first.
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    /**
     * Each view field is cast from a fixed slot of the bindings array; slots 0 to 19 hold views
     * tagged in the layout, and slot 20 comes from sViewsWithIds.
     */
    public final RecyclerView fingerprintList;
    public final TextView fingercountText;
    public final RecyclerView pwdList;
    public final TextView pwdCountText;
    public final RecyclerView cardList;
    public final TextView cardCountText;
    public final RecyclerView palmList;
    public final RecyclerView duressList;
    public final TextView tipsText;
    public final Button actionButton;
    public final RelativeLayout headLayout;
    public final CircleImageView headImage;
    public final RelativeLayout rightLayout;
    public final TextView titleText;
    public final TextView roleText;
    public final TextView faceCountText;
    public final RecyclerView faceList;
    public final TextView duressCountText;
    // listeners
    public final View.OnClickListener mOnClickListener1;
    public final View.OnClickListener mOnClickListener2;
    public final View.OnClickListener mOnClickListener3;

    static {
        // Runs once per class load, before any instance maps its views, so the lookup table is
        // complete when the first constructor calls mapBindings.
        sViewsWithIds.put(com.zensatix.lock.R.id.rlUserInfo, 20);
    }

    /**
     * Builds the bindings array from the inflated root; the size 21 covers slots 0 to 20, the
     * highest index read by the other constructor.
     */
    public UserManagerInfoBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public UserManagerInfoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up matches the fifteen local field ids 0 to 14 handled in onFieldChange
        // and registered in executeBindings; slot 20 and slot 1 go to the superclass as its layout
        // and titleBar fields.
        super(bindingComponent, root, 15, (LinearLayout) bindings[20], (TitleBarView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after each cast removes the binding tag the layout placed on the view,
        // so the view's tag is left free for other use.
        this.rootLayout.setTag(null);
        this.fingerprintList = (RecyclerView) bindings[10];
        this.fingerprintList.setTag(null);
        this.fingercountText = (TextView) bindings[11];
        this.fingercountText.setTag(null);
        this.pwdList = (RecyclerView) bindings[12];
        this.pwdList.setTag(null);
        this.pwdCountText = (TextView) bindings[13];
        this.pwdCountText.setTag(null);
        this.cardList = (RecyclerView) bindings[14];
        this.cardList.setTag(null);
        this.cardCountText = (TextView) bindings[15];
        this.cardCountText.setTag(null);
        this.palmList = (RecyclerView) bindings[16];
        this.palmList.setTag(null);
        this.duressList = (RecyclerView) bindings[17];
        this.duressList.setTag(null);
        this.tipsText = (TextView) bindings[18];
        this.tipsText.setTag(null);
        this.actionButton = (Button) bindings[19];
        this.actionButton.setTag(null);
        this.headLayout = (RelativeLayout) bindings[2];
        this.headLayout.setTag(null);
        this.headImage = (CircleImageView) bindings[3];
        this.headImage.setTag(null);
        this.rightLayout = (RelativeLayout) bindings[4];
        this.rightLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.roleText = (TextView) bindings[6];
        this.roleText.setTag(null);
        this.faceCountText = (TextView) bindings[7];
        this.faceCountText.setTag(null);
        this.faceList = (RecyclerView) bindings[8];
        this.faceList.setTag(null);
        this.duressCountText = (TextView) bindings[9];
        this.duressCountText.setTag(null);
        // titleBar is a superclass field filled from slot 1, so its tag is cleared here with the
        // rest.
        this.titleBar.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        this.mOnClickListener1 = new ClickHandler(this, 1);
        // The ids 1, 2 and 3 given to these handlers are the sourceId values tested in
        // _internalCallbackOnClick, so head layout, right layout and action button clicks can be
        // told apart. The handlers are only attached to views during the first full binding pass.
        this.mOnClickListener2 = new ClickHandler(this, 2);
        this.mOnClickListener3 = new ClickHandler(this, 3);
        // Ends construction with only the full-invalidation bit set, which replaces the initial
        // all-ones value; the first executeBindings therefore runs every block that has 0x800000
        // in its mask.
        invalidateAll();
    }

    /**
     * Stores the click target and marks bit 0x20000. That bit makes the next pass rebuild the
     * title-bar listener, and click callbacks read the field directly, so they see the new
     * presenter at once.
     */
    public void setPresenter(UserManagerInfoActivity.UserInfoClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The lock guards only the mask, because executeBindings reads and clears it under the
            // same monitor, possibly from another thread.
            mDirtyFlags |= 0x20000L;
        }
        // Tells anyone watching this binding that the variable with id 16 changed; this is the
        // same id setVariable routes to this setter.
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }

    /**
     * Replacing the view model sets bit 0x200000, which is part of every LiveData mask. The next
     * pass therefore re-reads and re-registers all fifteen LiveData fields from the new model, or
     * unregisters them when the model is null.
     */
    public void setViewModel(UserManagerInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set; no child bindings are checked, because
        // sIncludes is null.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning, not OR-ing, drops any partial bits; this is harmless because 0x800000 is
            // included in every mask tested during a pass.
            mDirtyFlags = 8388608L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under localFieldId changes. The id selects the
        // handler, and a true result leads the base class to request a rebind. Ids above 14 fall
        // to default and return false, so nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeTipsFlag((MutableLiveValue) object, fieldId);
            case 1:
                return onChangePwdList((MutableLiveValue) object, fieldId);
            case 2:
                return onChangeFingerprintList((MutableLiveValue) object, fieldId);
            case 3:
                return onChangeDuressList((MutableLiveValue) object, fieldId);
            case 4:
                return onChangeCardList((MutableLiveValue) object, fieldId);
            case 5:
                return onChangeFlagY((MutableLiveValue) object, fieldId);
            case 6:
                return onChangePalmList((MutableLiveValue) object, fieldId);
            case 7:
                return onChangeFlagV((MutableLiveValue) object, fieldId);
            case 8:
                return onChangeFlagW((MutableLiveValue) object, fieldId);
            case 9:
                return onChangeHeadUrl((MutableLiveValue) object, fieldId);
            case 10:
                return onChangeFlagX((MutableLiveValue) object, fieldId);
            case 11:
                return onChangeUserData((MutableLiveValue) object, fieldId);
            case 12:
                return onChangeFlagZ((MutableLiveValue) object, fieldId);
            case 13:
                return onChangeTitle((MutableLiveValue) object, fieldId);
            case 14:
                return onChangeFaceList((MutableLiveValue) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point for setting a variable by numeric id. A known id casts the object to
        // the setter's type and returns true, so an object of the wrong type throws
        // ClassCastException. Any unknown id returns false and changes nothing.
        if (4 == variableId) {
            setCardBean((CardBean) variable);
        } else if (5 == variableId) {
            setFaceBean((FaceBean) variable);
        } else if (16 == variableId) {
            setPresenter((UserManagerInfoActivity.UserInfoClickHandler) variable);
        } else if (2 == variableId) {
            setWifiBean((UserCardAdapter) variable);
        } else if (9 == variableId) {
            setPalmBean((PalmarVeinAdapter) variable);
        } else if (3 == variableId) {
            setSettingBean((DuressListAdapter) variable);
        } else if (53 == variableId) {
            setViewModel((UserManagerInfoViewModel) variable);
        } else {
            // The last case is checked by elimination: id 10 goes to setDuressBean, and every
            // other unmatched id returns false.
            if (10 != variableId) {
                return false;
            }
            setDuressBean((DuressBean2) variable);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId 1 comes from the head layout, 2 from the right layout and 3 from the action
        // button. Each branch copies presenter into a local once and checks it for null, so a
        // click before setPresenter, or after a null presenter, does nothing. Other ids are
        // ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    UserManagerInfoActivity.UserInfoClickHandler presenter = this.presenter;
                    if (presenter != null) {
                        presenter.onActionButtonClick();
                    }
                }
            } else {
                UserManagerInfoActivity.UserInfoClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.onRightLayoutClick();
                }
            }
        } else {
            UserManagerInfoActivity.UserInfoClickHandler presenter = this.presenter;
            if (presenter != null) {
                presenter.onHeadLayoutClick();
            }
        }
    }

    /**
     * Every onChange handler in this class follows the same rule: only fieldId 0, the signal that
     * the whole LiveData value changed, marks the field's bit and returns true. Any other fieldId
     * returns false, so no rebind is requested. This handler marks bit 0x1 for the tips flag.
     */
    public final boolean onChangeTipsFlag(MutableLiveValue<Boolean> tipsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePwdList(MutableLiveValue<List<UserManagerBean.PwdList>> pwdList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFingerprintList(MutableLiveValue<List<UserManagerBean.FingerprintList>> fingerprintList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDuressList(MutableLiveValue<List<UserManagerBean.DuressList>> duressList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCardList(MutableLiveValue<List<UserManagerBean.CardList>> cardList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * The palm list bit is 0x40 because it uses local id 6; the bit always follows the local id,
     * not the order of the methods in this class.
     */
    public final boolean onChangePalmList(MutableLiveValue<List<UserManagerBean.PalmarVeinList>> palmList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagY(MutableLiveValue<Boolean> flagY, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagV(MutableLiveValue<Boolean> flagV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagW(MutableLiveValue<Boolean> flagW, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagX(MutableLiveValue<Boolean> flagX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagZ(MutableLiveValue<Boolean> flagZ, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeadUrl(MutableLiveValue<String> headUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFaceList(MutableLiveValue<List<UserManagerBean.FaceList>> faceList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(MutableLiveValue<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUserData(MutableLiveValue<UserManagerBean.Data> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the mask and zeroing it in one locked step means a change that arrives during
            // this pass sets new bits. Those bits trigger another pass instead of being wiped when
            // this one finishes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so the whole pass works from one consistent set of
        // values even if a setter runs while it is in progress.
        CardBean cardBean = this.cardBean;
        FaceBean faceBean = this.faceBean;
        UserManagerInfoActivity.UserInfoClickHandler presenter = this.presenter;
        UserCardAdapter wifiBean = this.wifiBean;
        PalmarVeinAdapter palmBean = this.palmBean;
        DuressListAdapter settingBean = this.settingBean;
        UserManagerInfoViewModel viewModel = this.viewModel;
        DuressBean2 duressBean = this.duressBean;
        UserManagerInfoBinding.PresenterClickListener presenterListener;
        // Mask 0x820000 means the presenter bit or the full-invalidation bit. A listener is only
        // produced when a presenter exists; with a null presenter, presenterListener stays null
        // and the title bar is given a null listener below.
        if ((dirtyFlags & 0x820000L) != 0L && presenter != null) {
            UserManagerInfoBinding.PresenterClickListener listener = this.presenterClickListener;
            if (listener == null) {
                listener = new UserManagerInfoBinding.PresenterClickListener();
                this.presenterClickListener = listener;
            }
            presenterListener = listener.setValue(presenter);
        } else {
            presenterListener = null;
        }
        List faceListValue;
        boolean palmVisible;
        boolean actionButtonVisible;
        List cardListValue;
        List palmListValue;
        String headUrlValue;
        List duressListValue;
        String tipsTextValue;
        List pwdListValue;
        boolean fingerprintVisible;
        boolean cardVisible;
        boolean pwdVisible;
        String roleTextValue;
        String titleValue;
        List fingerprintListValue;
        boolean faceVisible;
        // 0xa07fff covers bits 0 to 14, the view-model bit and the full-invalidation bit. If none
        // of these is set, no LiveData is touched, and the else branch gives every derived value a
        // default that the later view blocks will not use, because their masks are also clear.
        if ((0xa07fffL & dirtyFlags) != 0L) {
            // Each LiveData block below tests its own bit together with 0xa00000, so the tips text
            // is recomputed when the tips flag fires, when the view model is replaced or on full
            // invalidation.
            long tipsDirty = dirtyFlags & 0xa00001L;
            if (tipsDirty != 0L) {
                LiveData tipsFlag;
                if (viewModel != null) {
                    tipsFlag = viewModel.tipsFlag;
                } else {
                    tipsFlag = null;
                }
                // Registering under local id 0 is what makes later changes to this LiveData come
                // back through onFieldChange as case 0. Passing null, when there is no view model,
                // drops any earlier registration for that id.
                updateLiveDataRegistration(0, tipsFlag);
                // safeUnbox turns a missing LiveData or a null value into false, so in those cases
                // the tips text takes the user_manager_tips_two branch.
                boolean tipsThree = ViewDataBinding.safeUnbox(tipsFlag != null ? (Boolean) tipsFlag.getValue() : null);
                if (tipsDirty != 0L) {
                    dirtyFlags |= tipsThree ? 134217728L : 67108864L;
                }
                Resources resources;
                int stringId;
                if (tipsThree) {
                    resources = tipsText.getResources();
                    stringId = com.zensatix.lock.R.string.user_manager_tips_three;
                } else {
                    resources = tipsText.getResources();
                    stringId = com.zensatix.lock.R.string.user_manager_tips_two;
                }
                tipsTextValue = resources.getString(stringId);
            } else {
                tipsTextValue = null;
            }
            // Lists are passed on as read, so a null view model, a null LiveData or a null value
            // all give a null list to setItems.
            if ((dirtyFlags & 0xa00002L) != 0L) {
                LiveData pwdListData;
                if (viewModel != null) {
                    pwdListData = viewModel.pwdList;
                } else {
                    pwdListData = null;
                }
                updateLiveDataRegistration(1, pwdListData);
                if (pwdListData != null) {
                    pwdListValue = (List) pwdListData.getValue();
                } else {
                    pwdListValue = null;
                }
            } else {
                pwdListValue = null;
            }
            if ((dirtyFlags & 0xa00004L) != 0L) {
                LiveData fingerprintListData;
                if (viewModel != null) {
                    fingerprintListData = viewModel.fingerprintList;
                } else {
                    fingerprintListData = null;
                }
                updateLiveDataRegistration(2, fingerprintListData);
                if (fingerprintListData != null) {
                    fingerprintListValue = (List) fingerprintListData.getValue();
                } else {
                    fingerprintListValue = null;
                }
            } else {
                fingerprintListValue = null;
            }
            if ((dirtyFlags & 0xa00008L) != 0L) {
                LiveData duressListData;
                if (viewModel != null) {
                    duressListData = viewModel.duressList;
                } else {
                    duressListData = null;
                }
                updateLiveDataRegistration(3, duressListData);
                if (duressListData != null) {
                    duressListValue = (List) duressListData.getValue();
                } else {
                    duressListValue = null;
                }
            } else {
                duressListValue = null;
            }
            if ((dirtyFlags & 0xa00010L) != 0L) {
                LiveData cardListData;
                if (viewModel != null) {
                    cardListData = viewModel.cardList;
                } else {
                    cardListData = null;
                }
                updateLiveDataRegistration(4, cardListData);
                if (cardListData != null) {
                    cardListValue = (List) cardListData.getValue();
                } else {
                    cardListValue = null;
                }
            } else {
                cardListValue = null;
            }
            // The boolean flags use the same path as the tips flag, so with no view model, or with
            // an unset value, the matching views get false from safeUnbox.
            if ((dirtyFlags & 0xa00020L) != 0L) {
                LiveData flagY;
                if (viewModel != null) {
                    flagY = viewModel.fingerprintVisible;
                } else {
                    flagY = null;
                }
                updateLiveDataRegistration(5, flagY);
                fingerprintVisible = ViewDataBinding.safeUnbox(flagY != null ? (Boolean) flagY.getValue() : null);
            } else {
                fingerprintVisible = false;
            }
            if ((dirtyFlags & 0xa00040L) != 0L) {
                LiveData palmListData;
                if (viewModel != null) {
                    palmListData = viewModel.palmarVeinList;
                } else {
                    palmListData = null;
                }
                updateLiveDataRegistration(6, palmListData);
                if (palmListData != null) {
                    palmListValue = (List) palmListData.getValue();
                } else {
                    palmListValue = null;
                }
            } else {
                palmListValue = null;
            }
            if ((dirtyFlags & 0xa00080L) != 0L) {
                LiveData flagV;
                if (viewModel != null) {
                    flagV = viewModel.faceVisible;
                } else {
                    flagV = null;
                }
                updateLiveDataRegistration(7, flagV);
                faceVisible = ViewDataBinding.safeUnbox(flagV != null ? (Boolean) flagV.getValue() : null);
            } else {
                faceVisible = false;
            }
            if ((dirtyFlags & 0xa00100L) != 0L) {
                LiveData flagW;
                if (viewModel != null) {
                    flagW = viewModel.cardVisible;
                } else {
                    flagW = null;
                }
                updateLiveDataRegistration(8, flagW);
                cardVisible = ViewDataBinding.safeUnbox(flagW != null ? (Boolean) flagW.getValue() : null);
            } else {
                cardVisible = false;
            }
            if ((dirtyFlags & 0xa00200L) != 0L) {
                LiveData headUrl;
                if (viewModel != null) {
                    headUrl = viewModel.headUrl;
                } else {
                    headUrl = null;
                }
                updateLiveDataRegistration(9, headUrl);
                if (headUrl != null) {
                    headUrlValue = (String) headUrl.getValue();
                } else {
                    headUrlValue = null;
                }
            } else {
                headUrlValue = null;
            }
            if ((dirtyFlags & 0xa00400L) != 0L) {
                LiveData flagX;
                if (viewModel != null) {
                    flagX = viewModel.pwdVisible;
                } else {
                    flagX = null;
                }
                updateLiveDataRegistration(10, flagX);
                pwdVisible = ViewDataBinding.safeUnbox(flagX != null ? (Boolean) flagX.getValue() : null);
            } else {
                pwdVisible = false;
            }
            // One LiveData, userData, drives both the action button's visibility and the role
            // text, so they share bit 0x800 and update together.
            long userDataDirty = dirtyFlags & 0xa00800L;
            if (userDataDirty != 0L) {
                LiveData userData;
                if (viewModel != null) {
                    userData = viewModel.userData;
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(11, userData);
                UserManagerBean.Data data;
                if (userData != null) {
                    data = (UserManagerBean.Data) userData.getValue();
                } else {
                    data = null;
                }
                // A null Data object counts as isAdmin 0. isAdmin 0 shows the action button with
                // the ordinary_user text. isAdmin 1 hides the button and shows the admin text. Any
                // other value, for example 2, hides the button and shows ordinary_user.
                int isAdmin;
                if (data != null) {
                    isAdmin = data.getIsAdmin();
                } else {
                    isAdmin = 0;
                }
                int admin = 1;
                if (isAdmin == 0) {
                    actionButtonVisible = true;
                } else {
                    actionButtonVisible = false;
                }
                if (isAdmin != 1) {
                    admin = 0;
                }
                if (userDataDirty != 0L) {
                    dirtyFlags |= admin != 0 ? 33554432L : 16777216L;
                }
                // The resource string is looked up through roleText's own Resources, so it follows
                // that view's current configuration and locale.
                roleTextValue = roleText.getResources()
                        .getString(admin != 0 ? com.zensatix.lock.R.string.admin : com.zensatix.lock.R.string.ordinary_user);
            } else {
                roleTextValue = null;
                actionButtonVisible = false;
            }
            if ((dirtyFlags & 0xa01000L) != 0L) {
                LiveData flagZ;
                if (viewModel != null) {
                    flagZ = viewModel.palmVisible;
                } else {
                    flagZ = null;
                }
                updateLiveDataRegistration(12, flagZ);
                palmVisible = ViewDataBinding.safeUnbox(flagZ != null ? (Boolean) flagZ.getValue() : null);
            } else {
                palmVisible = false;
            }
            if ((dirtyFlags & 0xa02000L) != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.userName;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(13, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xa04000L) != 0L) {
                LiveData faceListData;
                if (viewModel != null) {
                    faceListData = viewModel.faceList;
                } else {
                    faceListData = null;
                }
                updateLiveDataRegistration(14, faceListData);
                if (faceListData != null) {
                    faceListValue = (List) faceListData.getValue();
                } else {
                    faceListValue = null;
                }
            } else {
                faceListValue = null;
            }
        } else {
            // Defaults for a pass where no LiveData or view-model bit is set, such as one started
            // only by an adapter setter. Each view block below then skips these values, because
            // its mask shares no bit with the current flags.
            cardVisible = false;
            fingerprintListValue = null;
            cardListValue = null;
            palmVisible = false;
            palmListValue = null;
            pwdVisible = false;
            fingerprintVisible = false;
            pwdListValue = null;
            titleValue = null;
            headUrlValue = null;
            roleTextValue = null;
            tipsTextValue = null;
            duressListValue = null;
            faceListValue = null;
            actionButtonVisible = false;
            faceVisible = false;
        }
        // 0xc00000 is the duressBean bit plus the full-invalidation bit; it gates the adapter of
        // pwdList below.
        long duressBeanDirty = dirtyFlags & 0xc00000L;
        // Each visibility block applies one LiveData flag to a pair of views, a count text and a
        // list. It runs on that flag's bit, the view-model bit or the full-invalidation bit.
        if ((dirtyFlags & 0xa00020L) != 0L) {
            VisibilityBindings.setVisible(fingerprintList, fingerprintVisible);
            VisibilityBindings.setVisible(duressCountText, fingerprintVisible);
        }
        // Adapter blocks test only their own variable bit and 0x800000, so a change to list
        // contents never swaps adapters. Here faceBean, bit 0x10000, is the adapter given to
        // fingerprintList.
        if ((dirtyFlags & 0x810000L) != 0L) {
            RecyclerViewBindings.setAdapter(fingerprintList, faceBean);
        }
        // Runs only on full invalidation, which happens at construction and on later invalidateAll
        // calls. It gives each of the six lists a linear layout manager and a null decoration,
        // which these later passes reapply.
        if ((dirtyFlags & 0x800000L) != 0L) {
            RecyclerViewBindings.setDecoration(fingerprintList, null);
            LayoutManagerBindings.setLayoutManager(fingerprintList, LayoutManagers.linear());
            RecyclerViewBindings.setDecoration(pwdList, null);
            LayoutManagerBindings.setLayoutManager(pwdList, LayoutManagers.linear());
            RecyclerViewBindings.setDecoration(cardList, null);
            LayoutManagerBindings.setLayoutManager(cardList, LayoutManagers.linear());
            RecyclerViewBindings.setDecoration(palmList, null);
            LayoutManagerBindings.setLayoutManager(palmList, LayoutManagers.linear());
            RecyclerViewBindings.setDecoration(duressList, null);
            LayoutManagerBindings.setLayoutManager(duressList, LayoutManagers.linear());
            // Click handlers are attached only here, so views keep the same ClickHandler instances
            // for the life of the binding, and presenter changes take effect through the presenter
            // field instead.
            actionButton.setOnClickListener(this.mOnClickListener3);
            headLayout.setOnClickListener(mOnClickListener1);
            rightLayout.setOnClickListener(mOnClickListener2);
            RecyclerViewBindings.setDecoration(faceList, null);
            LayoutManagerBindings.setLayoutManager(faceList, LayoutManagers.linear());
        }
        // In each list's sequence, the adapter step comes before the items step. On a first pass,
        // every list is therefore given its adapter before its items.
        if ((dirtyFlags & 0xa00004L) != 0L) {
            RecyclerViewBindings.setItems(fingerprintList, fingerprintListValue);
        }
        if ((dirtyFlags & 0xa00400L) != 0L) {
            VisibilityBindings.setVisible(fingercountText, pwdVisible);
            VisibilityBindings.setVisible(pwdList, pwdVisible);
        }
        // pwdList takes duressBean as its adapter, so a setDuressBean call, through bit 0x400000,
        // replaces it without touching the other lists.
        if (duressBeanDirty != 0L) {
            RecyclerViewBindings.setAdapter(pwdList, duressBean);
        }
        if ((dirtyFlags & 0xa00002L) != 0L) {
            RecyclerViewBindings.setItems(pwdList, pwdListValue);
        }
        if ((dirtyFlags & 0xa00100L) != 0L) {
            VisibilityBindings.setVisible(pwdCountText, cardVisible);
            VisibilityBindings.setVisible(cardList, cardVisible);
        }
        // Writing the mask first and the flags second is the same test as the other blocks;
        // 0x840000 reacts to wifiBean, the adapter of cardList.
        if ((0x840000L & dirtyFlags) != 0L) {
            RecyclerViewBindings.setAdapter(cardList, wifiBean);
        }
        if ((dirtyFlags & 0xa00010L) != 0L) {
            RecyclerViewBindings.setItems(cardList, cardListValue);
        }
        if ((dirtyFlags & 0xa01000L) != 0L) {
            VisibilityBindings.setVisible(cardCountText, palmVisible);
            VisibilityBindings.setVisible(palmList, palmVisible);
        }
        if ((0x880000L & dirtyFlags) != 0L) {
            RecyclerViewBindings.setAdapter(palmList, palmBean);
        }
        if ((dirtyFlags & 0xa00040L) != 0L) {
            RecyclerViewBindings.setItems(palmList, palmListValue);
        }
        if ((0x900000L & dirtyFlags) != 0L) {
            RecyclerViewBindings.setAdapter(duressList, settingBean);
        }
        if ((dirtyFlags & 0xa00008L) != 0L) {
            RecyclerViewBindings.setItems(duressList, duressListValue);
        }
        if ((dirtyFlags & 0xa00001L) != 0L) {
            TextBindings.setText(tipsText, tipsTextValue);
        }
        // The action button and role text share the userData bit, so the two values computed
        // together in the LiveData section are always applied together.
        if ((dirtyFlags & 0xa00800L) != 0L) {
            VisibilityBindings.setVisible(actionButton, actionButtonVisible);
            TextBindings.setText(roleText, roleTextValue);
        }
        if ((dirtyFlags & 0xa00200L) != 0L) {
            // The head image gets the URL string, which is null when the view model or its headUrl
            // is missing, together with the icon_user_head drawable resource.
            ImageBindings.loadImage(headImage, headUrlValue, com.zensatix.lock.R.drawable.icon_user_head);
        }
        if ((dirtyFlags & 0xa02000L) != 0L) {
            TextBindings.setText(titleText, titleValue);
        }
        if ((dirtyFlags & 0xa00080L) != 0L) {
            VisibilityBindings.setVisible(faceCountText, faceVisible);
            VisibilityBindings.setVisible(faceList, faceVisible);
        }
        // faceList takes cardBean as its adapter, set on bit 0x8000 or full invalidation.
        if ((0x808000L & dirtyFlags) != 0L) {
            RecyclerViewBindings.setAdapter(faceList, cardBean);
        }
        if ((dirtyFlags & 0xa04000L) != 0L) {
            RecyclerViewBindings.setItems(faceList, faceListValue);
        }
        // Runs on the presenter bit or full invalidation, and hands the title bar either the
        // cached listener or null, depending on the presenter check made at the start of the pass.
        if ((dirtyFlags & 0x820000L) != 0L) {
            TitleBarBindings.setClickListener(this.titleBar, presenterListener);
        }
    }

    /**
     * Each adapter setter stores its value, marks its own bit, notifies watchers under its
     * variable id (2 here) and schedules a pass. Only the one matching adapter block then runs,
     * and no LiveData is re-read.
     */
    public void setWifiBean(UserCardAdapter wifiBean) {
        this.wifiBean = wifiBean;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSettingBean(DuressListAdapter settingBean) {
        this.settingBean = settingBean;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCardBean(CardBean cardBean) {
        this.cardBean = cardBean;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setFaceBean(FaceBean faceBean) {
        this.faceBean = faceBean;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setPalmBean(PalmarVeinAdapter palmBean) {
        this.palmBean = palmBean;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setDuressBean(DuressBean2 duressBean) {
        this.duressBean = duressBean;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Static holder that forwards title-bar clicks to a presenter. It is static, so it keeps no
     * reference to the binding, and the binding keeps and reuses one instance.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        public UserManagerInfoActivity.UserInfoClickHandler presenter;

        public UserManagerInfoBinding.PresenterClickListener setValue(UserManagerInfoActivity.UserInfoClickHandler presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter means the title bar is never given this listener
            // while it holds null, which onClick relies on because it calls the presenter without
            // a check.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view itself on, so the presenter can tell which part of the title
            // bar was pressed.
            this.presenter.onTitleBarClick(view);
        }
    }

}
