/*
 * Lets the user pick one server area from a list and hands the pick back to the calling screen.
 * The activity creates its view model in initViewModel and binds it with an adapter in
 * getDataBindingConfig. The click handler wired in init keeps a single selection, tracked by index
 * in the view model's lastSelect. The view model requests the area list from the server. A
 * non-empty reply is cached to a JSON file and its default entry is marked, while an empty reply,
 * failure or error falls back to that file. updateList can filter the list to the current HTTP
 * address before posting it, and going back always finishes with RESULT_OK and the selected area
 * under "data".
 */
package com.selsavex.lock.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.databinding.SelectAreaItemBinding;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUrlConfig;
import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ResultObserver;
import unnamed.GsonFactory;
import unnamed.ApiRequests2;

public class SelectAreaActivity extends BaseActivity {
    private SelectAreaViewModel viewModel;
    private AreaAdapter adapter;

    /**
     * Starts the picker for a result; changeEvn is read in initViewModel and, when true, makes
     * getCurrentSelectArea pass the chosen area to AreaBean.configChange before it is returned.
     */
    public static void forResult(Context from, ActivityResultLauncher<Intent> launcher, boolean changeEvn) {
        Intent intent = new Intent(from, SelectAreaActivity.class);
        intent.putExtra("changeEvn", changeEvn);
        launcher.launch(intent);
    }

    /**
     * Starts the picker with isSingleServer set, so updateList keeps only areas whose HTTP address
     * equals AppUrlConfig.getCurrentHttpAddr(); changeEvn stays false on this path.
     */
    public static void forResultInSingleServer(Context from, ActivityResultLauncher<Intent> launcher){
        Intent intent = new Intent(from, SelectAreaActivity.class);
        intent.putExtra("isSingleServer", true);
        launcher.launch(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        adapter = new AreaAdapter(this);
        return DataBindingConfig.create(R.layout.select_area_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.clickEvent, new BackListener());
    }

    /**
     * Bound as clickEvent; its back handler goes through onBackPressed so that the on-screen back
     * control also returns the current selection.
     */
    public class BackListener extends BaseClickProxy {

        @Override
        public void back(View view) {
            SelectAreaActivity.this.onBackPressed();
        }
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Keeps at most one row selected. Example: row 2 is selected and row 5 is tapped; row 2's
        // flag is cleared and redrawn, row 5 is set and redrawn, and lastSelect becomes 5. Tapping
        // the row that is already selected does nothing.
        adapter.setOnItemClickListener((viewId, area, position) -> {
            if(area.isSelected()){
                return;
            }
            // A value of -1 means no row is selected, so there is no previous row to clear.
            if(viewModel.getLastSelect() != -1){
                adapter.getCurrentList().get(viewModel.getLastSelect()).setSelected(false);
                adapter.notifyItemChanged(viewModel.getLastSelect());
            }

            area.setSelected(true);
            adapter.notifyItemChanged(position);
            viewModel.setLastSelect(position);
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new SelectAreaViewModel();
        viewModel.initData(getIntent().getBooleanExtra("changeEvn", false),
                getIntent().getBooleanExtra("isSingleServer", false));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("data", viewModel.getCurrentSelectArea());
        setResult(RESULT_OK, intent);
        finish();
    }

    public class AreaAdapter extends SimpleDataBindAdapter<AreaBean, SelectAreaItemBinding> {

        public AreaAdapter(Context context) {
            super(context, R.layout.select_area_item);
        }

        @Override
        public boolean areItemsTheSame(@NonNull AreaBean oldItem, @NonNull AreaBean newItem) {
            return super.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull AreaBean oldItem, @NonNull AreaBean newItem) {
            return TextUtils.equals(oldItem.getNationName(), newItem.getNationName());
        }
    }

    public static class SelectAreaViewModel extends BaseViewModel {
        private boolean changeEvn;
        private boolean dataForSingleServer;
        private AreaBean currentSelectArea;
        private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
        private final MutableLiveData<List<AreaBean>> areas = new MutableLiveData<>();

        /**
         * Index into the list last posted to areas, or -1 for none; it is set by setSelect,
         * updateList and the activity's click handler.
         */
        private int lastSelect = -1;

        public enum ViewState {
            LOADING,
            EMPTY,
            ERROR,
            CONTENT;
        }

        /**
         * Returns an empty list when the cache file cannot be opened or read, or when the parsed
         * JSON is null or has no data.
         */
        private List<AreaBean> getLocalNetConfigData(){
            String result = "";
            try (FileReader fileReader = new FileReader(getLocalNetConfigPath(MyApplication.getInstance()));
                 BufferedReader br = new BufferedReader(fileReader)) {

                StringBuilder local = new StringBuilder();
                // Lines are joined without separators; JSON allows no raw line breaks inside
                // strings, so the joined text parses the same.
                while ((result = br.readLine()) != null){
                    local.append(result);
                }
                Gson gson = GsonFactory.getGson();
                BaseResult<List<AreaBean>> listBaseResult =
                        gson.fromJson(local.toString(), new TypeToken<BaseResult<List<AreaBean>>>(){}.getType());
                if (listBaseResult == null || listBaseResult.getData() == null) {
                    return new ArrayList<>();
                }
                // Marks the entry matching the default area so the cached list opens with the same
                // selection as a fresh server list.
                setSelect(listBaseResult.getData());

                return listBaseResult.getData();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        /**
         * App-private file shared by the reader, the writer and initLocalNetConfig.
         */
        private String getLocalNetConfigPath(Context context){
            return context.getFilesDir() + "/local-server-list.json";
        }

        /**
         * Overwrites the cache file (append is false) on an IO thread without waiting, so the
         * caller continues before the write finishes.
         */
        private void refreshLocalData(String jsonData){
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                try(FileWriter fileWriter =
                            new FileWriter(getLocalNetConfigPath(MyApplication.getInstance()), false);) {
                    fileWriter.write(jsonData);
                    emitter.onNext("");
                }catch (IOException e){
                    emitter.onError(e);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }

        /**
         * Streams the asset through a 1 KB buffer; IO errors are printed and swallowed, and the
         * finally block closes whichever streams were opened.
         */
        private void copyFileFromAssets(Context mContext, String assetName, String targetPath){
            InputStream is = null;
            OutputStream os = null;
            try {
                is = mContext.getAssets().open(assetName);
                File targetFile = new File(targetPath);
                os = new FileOutputStream(targetFile.getPath());
                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = is.read(buffer)) > 0){
                    os.write(buffer, 0, len);
                }
                os.flush();
            }catch (IOException e){
                e.printStackTrace();
            }finally {
                try {
                    if(is != null){
                        is.close();
                    }
                    if(os != null){
                        os.close();
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }

        public LiveData<List<AreaBean>> getAreas() {
            return areas;
        }

        /**
         * Returns null when nothing is selected or the list is unset or empty. Example: with
         * lastSelect 1 and three areas, the second area is returned, after configChange when
         * changeEvn is set.
         */
        public AreaBean getCurrentSelectArea() {
            if (lastSelect <= -1 || areas.getValue() == null || areas.getValue().size() <= 0) return null;
            AreaBean selectArea = areas.getValue().get(lastSelect);
            if(changeEvn){
                AreaBean.configChange(selectArea);
            }
            return selectArea;
        }

        public int getLastSelect() {
            return lastSelect;
        }

        public void setLastSelect(int lastSelect) {
            this.lastSelect = lastSelect;
        }

        public LiveData<ViewState> getViewState() {
            return viewState;
        }

        /**
         * Posts LOADING and then requests the list; all three outcomes end by posting CONTENT,
         * even when both the server and the cache give an empty list.
         */
        public void initData(boolean changeEvn, boolean dataForSingleServer) {
            this.changeEvn = changeEvn;
            this.dataForSingleServer = dataForSingleServer;
            viewState.postValue(ViewState.LOADING);
            AreaBean.getDefault();
            ApiRequests2.getAreas()
                    .subscribe(new ResultObserver<BaseResult<List<AreaBean>>>() {
                        @Override
                        public void onSuccess(BaseResult<List<AreaBean>> serverListResult){
                            List<AreaBean> serverList = null;
                            // Only a non-empty server list replaces the cache; an empty one is
                            // served from the cached file instead.
                            if(serverListResult.getData() != null && !serverListResult.getData().isEmpty()){
                                refreshLocalData(GsonFactory.toJson(serverListResult));
                                serverList = serverListResult.getData();
                                setSelect(serverList);
                            }else{
                                serverList = getLocalNetConfigData();
                            }
                            updateList(serverList);
                            viewState.postValue(ViewState.CONTENT);
                        }

                        @Override
                        public void onFailed(BaseResult<List<AreaBean>> serverListBaseResult) {
                            List<AreaBean> serverList = getLocalNetConfigData();
                            updateList(serverList);
                            viewState.postValue(ViewState.CONTENT);
                        }

                        @Override
                        public void onError(Throwable throwable, String error) {
                            List<AreaBean> serverList = getLocalNetConfigData();
                            updateList(serverList);
                            viewState.postValue(ViewState.CONTENT);
                        }
                    });
        }

        /**
         * Picks the first entry whose id or zone id matches the default area and whose HTTP
         * address also equals the default's. Example: entry 0 matches on id but has another
         * address, and entry 3 matches on zone id and address, so entry 3 is flagged and
         * lastSelect becomes 3. With no match, no flag is set and lastSelect is left unchanged.
         */
        private void setSelect(List<AreaBean> serverList) {
            AreaBean defaultServer = AreaBean.getDefault();
            for (int i = 0; i < serverList.size(); i++) {
                if(TextUtils.equals(serverList.get(i).getId(), defaultServer.getId()) ||
                        TextUtils.equals(serverList.get(i).getZoneId(), defaultServer.getZoneId())){
                    if(TextUtils.equals(defaultServer.getAppHttpAddr(), serverList.get(i).getAppHttpAddr())){
                        serverList.get(i).setSelected(true);
                        lastSelect = i;
                        break;
                    }
                }
            }
        }

        /**
         * Seeds the cache from the bundled asset of the same name only when no file exists yet, so
         * a list already written by refreshLocalData is kept.
         */
        public void initLocalNetConfig(){
            Context context = MyApplication.getInstance();
            File localNetConfigFile = new File(getLocalNetConfigPath(context));
            if(!localNetConfigFile.exists()){
                copyFileFromAssets(context,
                        "local-server-list.json", localNetConfigFile.getPath());
            }
        }

        public void updateList(List<AreaBean> data){
            if(dataForSingleServer){
                List<AreaBean> singleServerArea = new ArrayList<>();
                String curHttpAddr = AppUrlConfig.getCurrentHttpAddr();
                // the selected index must refer to the filtered list
                lastSelect = -1;
                // Example: areas A (address X), B (address Y, selected) and C (address Y) with
                // current address Y give [B, C] and lastSelect 0, which is B's position in the
                // filtered list rather than its original index 1.
                for(AreaBean area : data){
                    if(TextUtils.equals(curHttpAddr, area.getAppHttpAddr())){
                        if(area.isSelected()){
                            lastSelect = singleServerArea.size();
                        }
                        singleServerArea.add(area);
                    }
                }
                areas.postValue(singleServerArea);
            }else{
                // The list is posted unfiltered, and lastSelect keeps the value setSelect gave it.
                areas.postValue(data);
            }
        }
    }
}
