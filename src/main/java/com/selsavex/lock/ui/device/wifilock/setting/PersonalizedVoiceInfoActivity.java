/*
 * Shows one personalized voice entry of a Wi-Fi lock, reloads its voice spec from the server on
 * every resume, and lets the user switch between the default and the custom voice, record a custom
 * voice and play either set of clips. The activity reads esn and the PersonalizedVoice entry from
 * the intent, and the nested view model holds the screen state as LiveData: the entry, the loaded
 * VoiceSpecBean, which file is active, and a result that is toasted. Switching goes through a
 * things-model action when the current lock's getIsThingModel() is -1, otherwise through the
 * setDefaultVoice request. Playback shares one MediaPlayer field that each play call releases and
 * replaces.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.dialog.VoiceRecordDialogFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import java.io.IOException;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

/**
 * Description :个性化语音内容
 */
public class PersonalizedVoiceInfoActivity extends BaseActivity {

    /**
     * The one player shared by both play methods and their completion callbacks; each new playback
     * releases it before creating another, and onDestroy releases it and sets it to null.
     */
    private MediaPlayer mPlayer;
    /**
     * Device identifier from the "esn" intent extra; sent with each spec request and passed on to
     * the recording screens.
     */
    private String esn;
    ClickEvent clickEvent;
    PersonalizedVoiceInfoViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The click proxy is created here and stored in clickEvent as it is bound to the layout as
        // the clickEvent variable, so the layout and the activity hold the same instance.
        return DataBindingConfig.create(R.layout.personalized_voice_info_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle bundle) {
        esn = getIntent().getStringExtra("esn");
        // onResume reads the voice id from personalizedVoiceData, so this value has to be set
        // before the first resume.
        PersonalizedVoiceBean personalizedVoiceBean = (PersonalizedVoiceBean) getIntent().getSerializableExtra("PersonalizedVoice");
        viewModel.personalizedVoiceData.setValue(personalizedVoiceBean);

        // Each result posted to setVoiceResult, whether a set success, a server failure or a
        // locally built error, is shown as a toast of its message.
        viewModel.setVoiceResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                toast(baseResult.getMsg());
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PersonalizedVoiceInfoViewModel.class);
    }

    /**
     * Click handlers bound from the layout; as an inner class it reads the activity's viewModel,
     * esn and mPlayer directly.
     */
    public class ClickEvent extends BaseClickProxy {

        public void selectDefineVoice() {
            // Selecting the custom voice does nothing until the spec is loaded and at least one
            // custom file exists.
            if (viewModel.voiceSpecBean.getValue() != null && viewModel.voiceSpecBean.getValue().getDefineFile().size() > 0) {
                // The current lock comes from the application-scoped ShareViewModel; isDefault 0
                // requests the custom voice on whichever path is taken.
                ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
                WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                if (wifiLockInfo.getIsThingModel() == -1) {
                    viewModel.setVoiceSpecForThingsModel(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac(), 0);
                } else {
                    viewModel.setVoiceSpec(esn, viewModel.personalizedVoiceData.getValue().getVoiceId(), 0);
                }

            }
        }

        /**
         * Same routing as selectDefineVoice with isDefault 1, without checking the spec first; on
         * the things-model path setVoiceSpecForThingsModel still returns early while no spec is
         * loaded.
         */
        public void selectDefaultVoice() {
            ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
            WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
            if (wifiLockInfo.getIsThingModel() == -1) {
                viewModel.setVoiceSpecForThingsModel(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac(), 1);
            } else {
                viewModel.setVoiceSpec(esn, viewModel.personalizedVoiceData.getValue().getVoiceId(), 1);

            }
        }

        public void recordVoice() {
            if (viewModel.voiceSpecBean.getValue() == null) {
                return;
            }
            // With a custom file present the user confirms re-recording first and then
            // CustomVoiceActivity opens with the spec and esn, while cancel does nothing; with
            // none, the record dialog opens directly with the same data under the tag
            // "voiceRecord".
            if (viewModel.voiceSpecBean.getValue().getDefineFile().size() > 0) {
                showMsgDialog(getString(R.string.re_record_title), getString(R.string.re_record_tips_content), getString(R.string.cancel),
                        getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String inputContent) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("voiceSpec", viewModel.voiceSpecBean.getValue());
                        bundle.putString("esn", esn);
                        startActivity(CustomVoiceActivity.class, bundle);
                    }

                    @Override
                    public void onCancelClick(View view) {
                    }

                });
            } else {

                VoiceRecordDialogFragment dialogFragment = VoiceRecordDialogFragment.newInstance();
                dialogFragment.setVoiceSpecBean(viewModel.voiceSpecBean.getValue());
                dialogFragment.setEsn(esn);
                dialogFragment.show(getSupportFragmentManager(), "voiceRecord");
            }

        }

        /**
         * Plays the default clips in order: index 0 first, then, on completion, index 1 if there
         * are at least two entries; entries past index 1 are not played. With one entry the
         * completion handler only creates a new idle player.
         */
        public void playDefaultVoice() {
            // Any previous player is released. The field is then pointed at a new player.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            try {
                // If no spec is loaded or defaultFile is empty, the new player is left with no
                // source and nothing plays; an IOException from setDataSource is printed and
                // playback does not start.
                if (viewModel.voiceSpecBean.getValue() != null && viewModel.voiceSpecBean.getValue().getDefaultFile().size() > 0) {
                    mPlayer.setDataSource(viewModel.voiceSpecBean.getValue().getDefaultFile().get(0).getUrl());
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mPlayer != null) {
                                mPlayer.release();
                            }
                            // The finished player is replaced by a fresh one for the second clip.
                            // The source is prepared asynchronously and started once ready.
                            mPlayer = new MediaPlayer();
                            try {
                                if (viewModel.voiceSpecBean.getValue().getDefaultFile().size() > 1) {
                                    mPlayer.setDataSource(viewModel.voiceSpecBean.getValue().getDefaultFile().get(1).getUrl());
                                    prepareAndStart(mPlayer);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    prepareAndStart(mPlayer);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        /**
         * Same two-clip chaining as playDefaultVoice, over defineFile.
         */
        public void playDefineVoice() {
            // With no loaded spec or no recorded custom file there is nothing to play, so the
            // current player is left alone.
            if (viewModel.voiceSpecBean.getValue() == null || viewModel.voiceSpecBean.getValue().getDefineFile().size() == 0) {
                return;

            }
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            try {
                if (viewModel.voiceSpecBean.getValue() != null && viewModel.voiceSpecBean.getValue().getDefineFile().size() > 0) {
                    mPlayer.setDataSource(viewModel.voiceSpecBean.getValue().getDefineFile().get(0).getUrl());
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (mPlayer != null) {
                                mPlayer.release();
                            }
                            mPlayer = new MediaPlayer();
                            try {
                                // The spec is checked again here because a later getListVoiceSpec
                                // may have replaced voiceSpecBean by the time the first clip ends.
                                if (viewModel.voiceSpecBean.getValue() != null && viewModel.voiceSpecBean.getValue().getDefineFile().size() > 1) {
                                    mPlayer.setDataSource(viewModel.voiceSpecBean.getValue().getDefineFile().get(1).getUrl());
                                    prepareAndStart(mPlayer);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    prepareAndStart(mPlayer);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Start is deferred to the prepared callback and preparation is asynchronous, so loading a
     * remote URL does not block the calling thread; callers set the data source before calling
     * this, as prepareAsync needs one.
     */
    private void prepareAndStart(MediaPlayer player) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        player.prepareAsync();
    }

    @Override
    public void onDestroy() {
        // Releasing and clearing the player here stops any clip still playing when the screen is
        // destroyed.
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onResume() {
        // The spec is reloaded on every resume, so coming back from CustomVoiceActivity shows new
        // recordings and the current nowFile.
        super.onResume();
        //获取当前形态对哪个对应的音频
        viewModel.getListVoiceSpec(esn, viewModel.personalizedVoiceData.getValue().getVoiceId());
    }

    /**
     * Holds the screen state and issues the three requests; their outcomes land in voiceSpecBean,
     * selectDefaultFile and setVoiceResult.
     */
    public static class PersonalizedVoiceInfoViewModel extends BaseViewModel {
        /**
         * true 当前是默认录音文件
         * faslse 当前是自定义录音文件
         */
        public MutableLiveData<Boolean> selectDefaultFile = new MutableLiveData<>(true);
        public MutableLiveData<PersonalizedVoiceBean> personalizedVoiceData = new MutableLiveData<>();
        /**
         * Null until the first successful getListVoiceSpec, and the click handlers treat null as
         * not yet loaded.
         */
        public MutableLiveData<VoiceSpecBean> voiceSpecBean = new MutableLiveData<>();
        /**
         * Carries load failures and errors and every set result; a successful load is not posted
         * here, so it raises no toast.
         */
        public MutableLiveData<BaseResult> setVoiceResult = new MutableLiveData<>();

        /**
         * The two nowFile values mapped to selectDefaultFile; a nowFile matching neither leaves
         * selectDefaultFile unchanged. The annotation type serves only as a holder for the
         * constants.
         */
        public @interface VoiceFileKind {

            String defaultVoice = "defaultFile";
            String defineVoice = "defineFile";
        }

        public void getListVoiceSpec(String esn, int voiceId) {
            // A failure posts the server's result as is, while an error builds a result with code
            // -1 and the error message.
            ApiRequests.getVoiceSpec(esn, voiceId).subscribe(new ResultObserver<BaseResult<VoiceSpecBean>>() {
                @Override
                public void onFailed(BaseResult<VoiceSpecBean> needToHandle) {
                    setVoiceResult.postValue(needToHandle);
                }

                @Override
                public void onError(Throwable e, String message) {
                    BaseResult<VoiceSpecBean> result = new BaseResult<>();
                    result.setCode(-1);
                    result.setMsg(message);
                    setVoiceResult.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult<VoiceSpecBean> result) {
                    // setValue rather than postValue makes the next line's getValue already return
                    // the new spec; LiveData requires setValue to run on the main thread.
                    voiceSpecBean.setValue(result.getData());
                    if (TextUtils.equals(voiceSpecBean.getValue().getNowFile(),PersonalizedVoiceInfoViewModel.VoiceFileKind.defaultVoice)) {
                        selectDefaultFile.postValue(true);
                    } else if (TextUtils.equals(voiceSpecBean.getValue().getNowFile(),PersonalizedVoiceInfoViewModel.VoiceFileKind.defineVoice)) {
                        selectDefaultFile.postValue(false);
                    }
                }
            });
        }


        /**
         * isDefault 1 marks the default file active and 0 the custom one; any other value still
         * posts the result but leaves selectDefaultFile as it was. Only onSuccess and onFailed are
         * overridden here.
         */
        public void setVoiceSpec(String esn, int voiceId, int isDefault) {
            ApiRequests.setDefaultVoice(esn, voiceId, isDefault).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (isDefault == 1) {
                        selectDefaultFile.postValue(true);
                    } else if (isDefault == 0) {
                        selectDefaultFile.postValue(false);
                    }
                    setVoiceResult.postValue(result);
                }

                @Override
                public void onFailed(BaseResult result) {
                    setVoiceResult.postValue(result);
                }
            });
        }

        public void setVoiceSpecForThingsModel(String wifiSN, String bleMac, int isDefault) {

            // The spec number comes from the loaded VoiceSpecBean, not from personalizedVoiceData,
            // so nothing is sent until getListVoiceSpec has succeeded.
            if (voiceSpecBean.getValue() == null) {
                return;
            }
            // The spec number sent is the voiceId of the loaded spec.
            int spec_num = voiceSpecBean.getValue().getVoiceId();
            String spec_url;
            String spec_md5;
            // Choosing the default sends the literal "default" as both URL and MD5 instead of a
            // file entry.
            if (isDefault == 1) {
                spec_url = "default";
                spec_md5 = "default";
            } else {
                // The custom branch reads the second entry of defineFile, or the only one when a
                // single custom file exists. The URL and MD5 of that entry are sent as the new spec.
                int define = Math.min(1, voiceSpecBean.getValue().getDefineFile().size() - 1);
                spec_url = voiceSpecBean.getValue().getDefineFile().get(define).getUrl();
                spec_md5 = voiceSpecBean.getValue().getDefineFile().get(define).getMd5();
            }
            // Sends action "a_voice_spec" of service "lock_personalized_voice_service" over HTTP
            // to the lock named by wifiSN and bleMac, carrying spec number, URL and MD5 as three
            // properties.
            ApiManager.getInstance().getRequestSender().executeAction(new WifiLockCallback() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (isDefault == 1) {
                        selectDefaultFile.postValue(true);
                    } else if (isDefault == 0) {
                        selectDefaultFile.postValue(false);
                    }
                    setVoiceResult.postValue(result);
                }

                @Override
                public void onError(int errorCode, Exception exception) {
                    super.onError(errorCode, exception);
                    // After the base handling, the callback's failResult is posted so the failure
                    // also reaches the toast.
                    setVoiceResult.postValue(failResult);
                }
            }, wifiSN, bleMac, RequestChannel.HTTP, "lock_personalized_voice_service",
                    "a_voice_spec"
                    , new PropertyValue("p_spec_num", "lock_personalized_voice_service", spec_num)
                    , new PropertyValue("p_spec_url", "lock_personalized_voice_service", spec_url)
                    , new PropertyValue("p_spec_md5", "lock_personalized_voice_service", spec_md5)
            );

        }


    }

}
