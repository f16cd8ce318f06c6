/*
 * Lists the pictures and videos in the directory for a given wifiSn as a three-column grid with
 * full-width group headers, and supports multi-select deletion and single-item deletion. init
 * resolves the directory, builds the grid, wires the cancel and delete buttons, and starts the
 * file search through the view model once storage permission is granted. Selection mode is held in
 * two places that must change together: the view model's action-bar state and the adapter's
 * isShowCheckBox flag. Tapping an item opens the detail or playback screen for a result, and a
 * RESULT_OK carrying a path makes the view model delete that file.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.AlbumGroupItem;
import com.selsavex.lock.video.bean.AlbumItem;
import com.selsavex.lock.video.databinding.VideoAlbumListActivityBinding;
import com.selsavex.lock.video.databinding.VideoAlbumListItemBinding;
import com.selsavex.lock.video.viewmodel.VideoAlbumViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.List;

import unnamed.BR;
import unnamed.DataBindingConfig;
import unnamed.VideoUtils;

public class VideoAlbumListActivity extends BaseActivity {
    /**
     * Extra key shared with VideoAlbumDetailActivity, used both for the path sent to it and for
     * the path it returns.
     */
    public static final String ALBUM_FILE_PATH = "album_file_path";

    private VideoAlbumViewModel viewModel;
    private ListAdapter listAdapter;
    String filePath;
    private String wifiSn;

    /**
     * Request code used for both the detail and the playback screen, so onActivityResult handles
     * their results the same way.
     */
    private final int DELETE_ALBUM_FILE = 10100;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // viewModel is read here, so the layout only receives a non-null model if initViewModel
        // has already run.
        listAdapter = new ListAdapter(this, R.layout.video_album_list_item);
        return new DataBindingConfig(R.layout.video_album_list_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, listAdapter);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(VideoAlbumViewModel.class);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        this.wifiSn = getIntent().getStringExtra("wifiSn");
        // A missing extra becomes an empty string, so getVideoDirFor always receives a non-null
        // value.
        if(wifiSn == null){
            wifiSn = "";
        }
        this.filePath = VideoUtils.getVideoDirFor(wifiSn).getPath();

        initRecyclerView();

        //实况图片点击取消按钮
        getBind().albumCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //重置删除标志状态
                viewModel.setDeleteActionBar(false);
                //隐藏Item的选择框
                listAdapter.isShowCheckBox = false;
                //有文件被选中时，清除选中并刷新列表
                if (viewModel.hasSelectFile()) {
                    // Clears the view model's selection; the full refresh then rebinds every item
                    // with the checkbox flag now false.
                    viewModel.resetDeleteItem();
                    listAdapter.notifyDataSetChanged();
                }
            }
        });

        getBind().albumDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否勾选待删除文件
                if (viewModel.hasSelectFile()) {
                    // With at least one file ticked, the delete button asks for confirmation
                    // instead of changing mode.
                    openDeleteSelectDialog(VideoAlbumListActivity.this);
                } else {
                    if (viewModel.isActionBarShow()) {
                        // Selection mode is on but nothing is ticked, so only the hint toast is
                        // shown.
                        toastCenter(getString(R.string.video_delete_file_show_toast));
                    }
                }

                //开启选择状态，显示删除ActionBar
                if (!listAdapter.isShowCheckBox) {
                    // The adapter flag is raised only when the view model accepts the mode change,
                    // keeping the two states in step. The first tap therefore enters selection
                    // mode, and a later tap with ticked files opens the dialog.
                    if(viewModel.setDeleteActionBar(true)){
                        listAdapter.isShowCheckBox = true;
                    }
                }
                // Runs on every tap, whichever branch was taken above.
                viewModel.updateSelectedInfo();
            }
        });

        //读取手机SD存储权限
        PermissionTipsUtil.getInstance()
                .requestStorage()
                .setCallBack(new PermissionTipsUtil.PermissionCallback(){
                    @Override
                    public void onPermissionGranted() {
                        // searchFiles is called only here, so no search starts unless permission
                        // is granted.
                        viewModel.searchFiles(filePath);
                    }
                })
                .callPermission(VideoAlbumListActivity.this);
    }

    public static void start(Context context, String wifiSn) {
        Intent intent = new Intent(context, VideoAlbumListActivity.class);
        intent.putExtra("wifiSn", wifiSn);
        context.startActivity(intent);
    }

    private VideoAlbumListActivityBinding getBind() {
        return (VideoAlbumListActivityBinding) getBinding();
    }

    private void initRecyclerView() {
        // 分组标题占满一行
        GridLayoutManager lm = new GridLayoutManager(this, 3);
        // Headers take all 3 spans and other items take 1. For example, [header, pic, pic, pic,
        // pic] lays out as a header row, a row of three pictures, and a row holding one picture.
        // Positions outside the current list fall back to 1.
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<AlbumItem> items = listAdapter.getCurrentList();
                if (position<0 || position >= items.size()) {
                    return 1;
                } else {
                    AlbumItem it = items.get(position);
                    if (it instanceof AlbumGroupItem)
                        return 3;
                    else
                        return 1;
                }
            }
        });

        getBind().recyclerView.setLayoutManager(lm);

        // 5 dp converted to pixels; at density 2.0 this is 10 px.
        final int space = (int) (5 * getResources().getDisplayMetrics().density);
        getBind().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Full-width header rows get no offsets at all.
                if(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                    if(((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize() > 1)
                        return;
                }
                int pos = -1;
                if(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                    pos = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                }
                if(pos != -1) {
                    outRect.set(0, 0, 0, 0);

                    // Span indexes 0 and 1 get a right gap and index 2, the last column, does not,
                    // so gaps appear only between columns. Every cell gets a bottom gap.
                    if(pos < 2) {
                        outRect.right = space;
                    }
                    outRect.bottom = space;

                }
           }
        });

        listAdapter.setOnItemClickListener(new BaseDataBindingAdapter.ItemClickListener<AlbumItem>() {
            @Override
            public void onItemClick(int itemPosition, AlbumItem item, int childPosition) {
                // Group headers ignore taps.
                if(item instanceof AlbumGroupItem) {
                    //没有事件
                    return;
                }

                //如果出现选择项
                if (viewModel.isActionBarShow()){
                    //选中文件
                    viewModel.selectItem(item);
                    // 更新选择文件的数量和占用存储空间
                    viewModel.updateSelectedInfo();
                    //更新改变选择
                    listAdapter.notifyItemChanged(childPosition);
                }else {
                    // 非删除状态的畅通模式
                    if (item.isPicture()) {
                        // Pictures open in the detail screen, which can return the path for
                        // deletion.
                        Intent intent = new Intent(VideoAlbumListActivity.this, VideoAlbumDetailActivity.class);
                        intent.putExtra(ALBUM_FILE_PATH, item.getPath());
                        startActivityForResult(intent, DELETE_ALBUM_FILE);
                    } else if (item.isVideo()) {
                        // Videos open in the playback screen with wifiSn, the local path and the
                        // cover image, under the same request code.
                        Intent intent = new Intent(VideoAlbumListActivity.this, VideoPlaybackActivity.class);
                        intent.putExtra("wifiSn", wifiSn);
                        intent.putExtra("video_local_url", item.getPath());
                        intent.putExtra("video_preview_img_url", item.getCover());
                        startActivityForResult(intent, DELETE_ALBUM_FILE);
                    }
                }
            }
        });
    }

    /* 显示删除选择文件条目的提示对话框  */
    private static void openDeleteSelectDialog(VideoAlbumListActivity videoAlbumListActivity) {
        // Static helper that only forwards to the instance method.
        videoAlbumListActivity.showDeleteSelectFileItemDialog();
    }

    private void showDeleteSelectFileItemDialog() {
        new CommonAlertDialog.Builder().hideTitleView().setConfirmGray()
                .setContentWithColor(getString(R.string.video_del_file),CommonAlertDialog.RED)
                .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String date) {
                        // Removes every ticked item through the view model, then refreshes the
                        // selected count shown in the action bar.
                        viewModel.deleteSelectFileItem();
                        viewModel.updateSelectedInfo();
                        toastCenter(getResources().getString(R.string.delete_success));
                    }
                })
                .build()
                .show(VideoAlbumListActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for DELETE_ALBUM_FILE is ignored, and so is a null data
        // intent.
        if (resultCode == RESULT_OK && requestCode == DELETE_ALBUM_FILE) {
            if(data == null)
                return;
            // This local variable shadows the field; the directory path in the field is left
            // unchanged.
            String filePath = data.getStringExtra(VideoAlbumListActivity.ALBUM_FILE_PATH);
            viewModel.deleteFileItem(filePath);
        }
    }




    /**
     * Grid adapter whose isShowCheckBox flag is copied onto each item when it is bound.
     */
    public class ListAdapter extends SimpleDataBindAdapter<AlbumItem, VideoAlbumListItemBinding> {
        /**
         * Changes to this flag appear only on rows that are rebound, which is why the cancel
         * handler calls notifyDataSetChanged.
         */
        public boolean isShowCheckBox;
        public ListAdapter(Context context, @LayoutRes int layout) {
            super(context, layout);
        }




        @Override
        public boolean areContentsTheSame(@NonNull AlbumItem oldItem, @NonNull AlbumItem newItem) {
            // Whether an unchanged row is rebound depends entirely on AlbumItem.equals.
            return oldItem.equals(newItem);
        }

        @Override
        public int getItemViewType(int position) {
            List<AlbumItem> items = getCurrentList();
            if (position<0 || position >= items.size()) {
                return super.getItemViewType(position);
            } else {
                AlbumItem it = items.get(position);
                if (it instanceof AlbumGroupItem)
                    return 1;
                else
                    return super.getItemViewType(position);
            }
        }

        @Override
        public void onBindItem(VideoAlbumListItemBinding binding, AlbumItem item, RecyclerView.ViewHolder holder) {
            // The flag is set before the base binding runs, so the bound layout sees the current
            // selection mode.
            item.setShowCheckBox(this.isShowCheckBox);
            super.onBindItem(binding, item, holder);
        }
    }
}
