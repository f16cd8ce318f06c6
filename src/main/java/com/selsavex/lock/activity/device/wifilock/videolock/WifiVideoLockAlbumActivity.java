/*
 * Shows the photos and videos stored locally for one device, grouped by day, and lets the user
 * open them or delete a selection. onCreate reads the "wifiSn" extra and resolves a directory
 * through VideoUtils. A worker thread then lists that directory, sorts the files newest first and
 * splits them into one FileBean per formatted date, before the adapter is built on the UI thread.
 * A tap on an item either toggles its selection or opens a preview or playback screen, depending
 * on selectMode. When that screen returns RESULT_OK with a path, the item is dropped from the
 * shared fileBeans list. The delete icon switches into select mode, and a bottom dialog then
 * confirms deletion of the selected files.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.adapter.MyAlbumAdapter;
import com.selsavex.lock.adapter.MyAlbumItemAdapter;
import com.selsavex.lock.bean.FileBean;
import com.selsavex.lock.bean.FileItemBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import unnamed.Logger2;
import unnamed.NicknameValidator;
import unnamed.TimeFormatter;
import unnamed.VideoUtils;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.StyleRes;

public class WifiVideoLockAlbumActivity extends BaseAddToApplicationActivity {
    /**
     * One entry per day, filled once by loadFiles and later trimmed in place by removeItem and
     * deleteSelectedFiles; the adapter is built on this same list, so those changes show after
     * notifyDataSetChanged.
     */
    public List<FileBean> fileBeans = new ArrayList<>();
    public MyAlbumAdapter adapter;

    /**
     * True from the delete-icon tap that enters select mode until exitSelectMode; it decides
     * whether an item tap toggles selection or opens the file.
     */
    public boolean selectMode;

    public ImageView backIcon;
    public TextView cancelText;

    public Dialog deleteDialog;

    public RecyclerView recyclerView;

  public   View backView;

    public  View cancelView;

    public  View deleteView;

    /**
     * Overwritten in onCreate by the intent extra that picks the device directory to read.
     */
    public String wifiSn ="";

    /**
     * Binds the header and delete views; every click listener routes into onClick, which
     * dispatches by view id.
     */
    public final void initViews(View viewRoot)
    {
        backIcon = (ImageView) viewRoot.findViewById(ViewIds4.back);
        recyclerView = (RecyclerView) viewRoot.findViewById(ViewIds4.recycleview);
        cancelText = (TextView) viewRoot.findViewById(ViewIds4.tv_cancel);
        ImageView deleteIcon = (ImageView) viewRoot.findViewById(ViewIds4.iv_myalbum_delete);
        // backView and backIcon are looked up by the same id, so both refer to the same view.
        backView = viewRoot.findViewById(ViewIds4.back);
        cancelView = viewRoot.findViewById(ViewIds4.tv_cancel);
        deleteView = viewRoot.findViewById(ViewIds4.iv_myalbum_delete);

        backView.setOnClickListener(view -> onClick(view));

        cancelView.setOnClickListener(view -> onClick(view));

        deleteView.setOnClickListener(view -> onClick(view));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_video_album);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        // The path is resolved on the main thread, while listing and sorting run on a worker
        // thread so they don't block the UI.
        File file = VideoUtils.getVideoDirFor(wifiSn);
        String path = file.getPath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFiles(path);
            }
        }).start();
    }

    //加载本地相册数据
    public final void loadFiles(String dirPath) {
        // Each early return leaves fileBeans empty and skips setupAdapter, so adapter stays null
        // and setShowDelete does nothing.
        if (dirPath.isEmpty()) {
            return;
        }

        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            return;
        }

        if (dirFile.isFile()) {
            return;
        }

        File[] files = dirFile.listFiles();
        List<FileItemBean> fileItems = new ArrayList<>();


        //读取所有的文件
        for (int i = 0; i < files.length; i++) {
            //只读取文件
            if (files[i].isFile()) {
                //图片png mp4
                if (files[i].isHidden()) {
                    continue;
                }

                //文件类型 mp4，jpg，png
                String fileType = files[i].getName().substring((files[i].getName()).length() - 3, files[i].getName().length());
                if (fileType.equals("mp4")) {
                    FileItemBean fileItemBean = new FileItemBean(files[i].getName(), files[i].getPath(), files[i].toURI(), files[i].lastModified(), "mp4", 2);
                    fileItems.add(fileItemBean);
                } else if (fileType.equals("jpg")) {
                    FileItemBean fileItemBean = new FileItemBean(files[i].getName(), files[i].getPath(), files[i].toURI(), files[i].lastModified(), "jpg", 1);
                    fileItems.add(fileItemBean);
                } else if (fileType.equals("png")) {
                    FileItemBean fileItemBean = new FileItemBean(files[i].getName(), files[i].getPath(), files[i].toURI(), files[i].lastModified(), "png", 1);
                    fileItems.add(fileItemBean);
                }

            }
        }
        //对所有文件进行排序，按时间排序
        Collections.sort(fileItems, new Comparator<FileItemBean>() {

            @Override
            public int compare(FileItemBean o1, FileItemBean o2) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                Date date1 = new Date(o1.getLastModified());
                Date date2 = new Date(o2.getLastModified());
                return date2.compareTo(date1);
            }
        });
        for (FileItemBean f:fileItems) {
            Logger2.log(f.toString());
        }

        //对按照时间的文件进行再次分组，组数组FileBean，FileBean包含一个日期，以及多个文件
        int start = 0, end = 0;
        String date, nextDate = "";
        for (int i = 0; i < fileItems.size(); i++) {
            //分组
            date = TimeFormatter.formatDate(fileItems.get(i).getLastModified());
            end = i + 1;

            if (end < fileItems.size()){
                nextDate = TimeFormatter.formatDate(fileItems.get(end).getLastModified());
            }else {
                nextDate = "";
            }
            if (!(date.equals(nextDate))) {
                //保存分组
                FileBean fileBean = new FileBean(date, fileItems.subList(start, end));
                fileBeans.add(fileBean);
                start = end; //下一个分组的开始
            }
        }

        // The adapter and RecyclerView are set up on the UI thread, and only after grouping has
        // filled fileBeans.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupAdapter();
            }
        });
        for (FileBean f:fileBeans) {
            Logger2.log(f.toString());
        }
    }

    public final void setupAdapter() {
        // Creates the adapter over fileBeans and wires the item-tap handling that drives selection
        // and navigation.
        adapter = new MyAlbumAdapter(fileBeans, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(WifiVideoLockAlbumActivity.this));
        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(new MyAlbumAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(MyAlbumItemAdapter adapter, List<FileItemBean> fileItems, int position) {

                // In select mode, flip the item's flag and redraw only that row of the inner
                // adapter.
                if (selectMode) {
                    if (fileItems.get(position).isSelect()) {
                        fileItems.get(position).setSelect(false);
                    } else {
                        fileItems.get(position).setSelect(true);
                    }
                    adapter.notifyItemChanged(position);
                } else {
                    // Type 1 (jpg/png) opens the preview screen and type 2 (mp4) opens the
                    // playback screen; both pass the path and use the same request code, so
                    // onActivityResult handles either.
                    if (fileItems.get(position).getType() == 1)//图片类型的跳转到预览界面
                    {
                        // 查看预览
                        Intent intent = new Intent(WifiVideoLockAlbumActivity.this, WifiVideoLockPreViewActivity.class);
                        intent.putExtra("video_pic_path", fileItems.get(position).getPath());
                        // The display time comes from the digits in the file name, parsed as a
                        // long and formatted; if parsing fails (no digits, or too many for a
                        // long), the raw digit string is sent instead.
                        String time = NicknameValidator.extractDigits(fileItems.get(position).getName());
                        try {
                            time = TimeFormatter.formatDateTime(Long.parseLong(time));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        intent.putExtra("NAME", time);
                        startActivityForResult(intent, 10100);
                    } else if (fileItems.get(position).getType() == 2) {
                        String file = fileItems.get(position).getName();
                        Intent intent = new Intent(WifiVideoLockAlbumActivity.this, XmVideoPlaybackActivity.class);
                        String time = NicknameValidator.extractDigits(file);
                        try {
                            time = TimeFormatter.formatDateTime(Long.parseLong(time));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        intent.putExtra("NAME", time);
                        intent.putExtra("video_pic_path", fileItems.get(position).getPath());
                        startActivityForResult(intent, 10100);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request code 10100, and treats the returned path as an item
        // the child screen removed.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 10100) {
                    String path = data.getStringExtra("video_pic_path");
                    if (path.isEmpty()) {
                        return;
                    }
                    String date = "";
                    try {
                        date = data.getStringExtra("NAME");
                        // Keeps the part of NAME before the first space and turns '-' into '/' to
                        // match FileBean dates: "a-b-c d" becomes "a/b/c". A missing NAME throws,
                        // and the exception is swallowed.
                        date = date.split(" ")[0];
                        date = date.replace("-", "/");
                    } catch (Exception e) {
                    }
                    // The list is changed only when a date was recovered, but the adapter is
                    // refreshed in every case.
                    if (!date.isEmpty()) {
                        removeItem(path, date);
                    }
                    adapter.notifyDataSetChanged();

                }
                break;
        }
    }

    /**
     * First looks for the group whose date matches and removes the path from it, or removes the
     * whole group when it holds a single item. The break right after the change stops iteration
     * over a list that was just modified. If no group date matched, it falls back to scanning
     * every group for the path.
     */
    public final void removeItem(String path, String date) {

        try {
            boolean exit = false;
            for (FileBean fileBean : fileBeans) {
                // Clears the first flag on each group visited, as setShowDelete and
                // deleteSelectedFiles also do before a refresh.
                fileBean.setFirst(false);
                if (fileBean.getDate().equals(date)) {
                    for (FileItemBean fileItemBean : fileBean.getItem()) {
                        if (fileItemBean.getPath().equals(path)) {
                            if (fileBean.getItem().size() == 1) {
                                fileBeans.remove(fileBean);
                            } else {
                                fileBean.getItem().remove(fileItemBean);
                            }
                            break;
                        }
                    }

                    // Set once a date matches, even if no item in that group had the path, so the
                    // fallback scan runs only when no group date matched.
                    exit = true;
                    break;
                }
            }
            if (!exit) {
                // Holds the group index, the item index, and 1 in the third slot when that group
                // has a single item.
                int[] indexs = new int[3];
                for (int i = 0; i < fileBeans.size(); i++) {
                    fileBeans.get(i).setFirst(false);
                    for (int j = 0; j < fileBeans.get(i).getItem().size(); j++) {
                        if (path.equals(fileBeans.get(i).getItem().get(j).getPath())) {
                            indexs[0] = i;
                            indexs[1] = j;
                            if (fileBeans.get(i).getItem().size() == 1) {
                                indexs[2] = 1;
                            }
                            // This break ends only the inner loop, so later groups are still
                            // scanned and a later match would overwrite the indexes.
                            break;
                        }
                    }
                }

                if (indexs[2] == 1) {
                    fileBeans.remove(indexs[0]);
                } else {
                    fileBeans.get(indexs[0]).getItem().remove(indexs[1]);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * cancelText visibility marks the mode. When it is GONE, the delete icon enters select mode;
     * when it is VISIBLE, the icon asks for confirmation if anything is selected, or otherwise
     * leaves select mode with a toast.
     */
    public final void onClick(View view) {
        int i = view.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.tv_cancel) {
            exitSelectMode();
        } else if (i == ViewIds4.iv_myalbum_delete) {
            if (cancelText.getVisibility() == View.VISIBLE) {
                if (hasSelectedItems()) {
                    showDeleteDialog();
                } else {
                    exitSelectMode();
                    ToastUtils.showShort(getString(StringResourceIds3.wifi_video_lock_delete_show_toast) + "");
                }
            } else if (cancelText.getVisibility() == View.GONE) {
                selectMode = true;
                backIcon.setVisibility(View.GONE);
                cancelText.setVisibility(View.VISIBLE);
                setShowDelete(true);
            }
        }
    }

    /**
     * Sets showDelete on every item and refreshes; it does nothing until loading has created the
     * adapter.
     */
    public final void setShowDelete(boolean show) {
        if (adapter == null) {
            return;
        }
        try {
            for (FileBean item : fileBeans) {
                item.setFirst(false);
                for (FileItemBean i : item.getItem()) {
                    i.setShowDelete(show);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns at the first selected item, and false for an empty list.
     */
    public final boolean hasSelectedItems() {

        try {
            for (FileBean s : fileBeans) {
                int count = s.getItem().size();
                for (FileItemBean i : s.getItem()) {
                    if (i.isSelect()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Removes items and groups through iterators, so the lists can change during traversal. count
     * starts at the group size and drops once per removed item: a group of 3 with all 3 selected
     * reaches 0 and is removed.
     */
    public final void deleteSelectedFiles() {
        try {
            for (Iterator itsec = fileBeans.iterator(); itsec.hasNext(); ) {
                FileBean item = (FileBean) itsec.next();
                item.setFirst(false);
                int count = item.getItem().size();
                for (Iterator ith = item.getItem().iterator(); ith.hasNext(); ) {
                    FileItemBean i = (FileItemBean) ith.next();
                    // The entry leaves the list whether or not its file existed on disk.
                    if (i.isSelect()) {
                        File f = new File(i.getPath());
                        if (f.exists()) {
                            f.delete();
                        }
                        ith.remove();
                        count--;
                    }
                }

                if (count == 0) {
                    itsec.remove();
                }
            }
        } catch (Exception e) {

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Restores the header and hides the delete markers; the items' select flags are left as they
     * are.
     */
    public final void exitSelectMode() {
        cancelText.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        setShowDelete(false);
        selectMode = false;
    }

    /**
     * The Dialog object is kept between calls, but its content is inflated again and its listeners
     * rebound each time. It is shown as a full-width bottom sheet with no background dim.
     */
    public final void showDeleteDialog() {
        if (null == deleteDialog) {
            deleteDialog = new Dialog(this, StyleRes.MyDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(
                LayoutRes.dialog_bottom_two_button, null);
        TextView use = (TextView) contentView
                .findViewById(ViewIds4.tv_top);
        TextView delete = (TextView) contentView
                .findViewById(ViewIds4.tv_bottom);
        deleteDialog.setContentView(contentView);
        Window dialogWindow = deleteDialog.getWindow();
        dialogWindow.setWindowAnimations(StyleRes.Animation_Bottom_Rising);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setDimAmount(0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.width = width; // 宽度
        dialogWindow.setAttributes(lp);

        // tv_bottom leaves select mode without deleting anything.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitSelectMode();
                deleteDialog.dismiss();
            }
        });
        // tv_top deletes the selected files first, then leaves select mode, so the refresh
        // reflects the removals.
        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedFiles();
                exitSelectMode();
                deleteDialog.dismiss();
            }
        });
        // Avoids showing a dialog on an activity that is already finishing, whose window may no
        // longer accept it.
        if (!isFinishing()) {
            deleteDialog.show();
        }
    }

}
