/*
 * Builds a date-grouped list of the media files in one directory and supports selecting and
 * deleting them. searchFiles reads the directory off the main thread, sorts the files newest first
 * and puts an AlbumGroupItem header before each new day. The result replaces the contents of
 * fileList, and that same list instance is what albumList posts each time. selectItem toggles
 * items into selectFileList. The delete methods remove files from disk, together with the cover of
 * a video, then drop headers left with no items through deleteGroupItem and post the list again.
 * showDeleteActionBar and selectedCount hold the action bar and selection label state.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.AlbumGroupItem;
import com.selsavex.lock.video.bean.AlbumItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ResultTransformers;
import unnamed.VideoUtils;

public class VideoAlbumViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> showDeleteActionBar = new MutableLiveData<>();
    /**
     * Holds headers and items mixed in display order; it is posted by reference, so observers
     * receive this same mutable list.
     */
    private List<AlbumItem> fileList = new ArrayList<>();
    private List<AlbumItem> selectFileList = new ArrayList<>();
    public MutableLiveData<List<AlbumItem>> albumList = new MutableLiveData<>();
    public MutableLiveData<String> selectedCount = new MutableLiveData<>();

    /**
     * Removes any header that is followed directly by another header, and a header at the end. For
     * example, [G1, G2, a, G3] loses G1 and G3 and becomes [G2, a].
     */
    private void deleteGroupItem(){
        List<AlbumItem> tempList = new ArrayList<>();
        AlbumItem last = null;
        for(AlbumItem albumItem : fileList){
            if(!albumItem.isGroup()){
                // A real item resets last, so the header just before it is kept.
                last = null;
                continue;
            }
            if(last != null){
                tempList.add(last);
            }
            last = albumItem;
        }
        fileList.removeAll(tempList);
        // A header still pending after the loop has no item after it.
        if(last != null){
            fileList.remove(last);
        }
    }

    /**
     * Returns true when the two times fall on different days, which is when searchFiles inserts a
     * header.
     */
    public boolean canShowDate(long time,long lastTime){
        return !VideoUtils.isSameDay(time,lastTime);
    }

    public void deleteFileItem(String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        // Any exception is swallowed, and in that case the list is not posted again.
        try{
            Iterator<AlbumItem> it = fileList.iterator();
            while(it.hasNext()){
                AlbumItem item = it.next();
                // Every entry whose path matches is removed, not only the first one.
                if(Objects.equals(path,item.getPath())){
                    VideoUtils.deleteFile(item.getPath());
                    if(item.isVideo()){
                        VideoUtils.deleteFile(VideoUtils.getCoverPath(item.getPath()));
                    }
                    it.remove();
                }
            }
            deleteGroupItem();
            albumList.postValue(fileList);
        } catch (Exception ignored){}
    }

    public void deleteSelectFileItem() {
        try{
            Iterator<AlbumItem> it = selectFileList.iterator();
            while(it.hasNext()) {
                AlbumItem item = it.next();
                // Only items still marked selected are deleted; it.remove keeps selectFileList in
                // step with fileList.
                if (item.isSelect()) {
                    VideoUtils.deleteFile(item.getPath());
                    if(item.isVideo()){
                        VideoUtils.deleteFile(VideoUtils.getCoverPath(item.getPath()));
                    }
                    it.remove();
                    fileList.remove(item);
                }
            }
            deleteGroupItem();
            albumList.postValue(fileList);
        } catch (Exception ignored){}
    }

    public Context getAppContext() {
        return LanguageUtil.mContext;
    }

    public LiveData<Boolean> getShowDeleteActionBar() {
        return this.showDeleteActionBar;
    }

    public String getString(@StringRes int strRes){
        return getAppContext().getResources().getString(strRes);
    }

    public boolean hasSelectFile() {
        return selectFileList.size() > 0;
    }

    public boolean isActionBarShow(){
        // A null value counts as hidden.
        return Boolean.TRUE == showDeleteActionBar.getValue();
    }

    /**
     * Unmarks each selected item and empties the selection without posting albumList again.
     */
    public void resetDeleteItem() {
        try{
            for (AlbumItem item : selectFileList) {
                item.setShowCheckBox(false);
                item.setSelect(false);
            }
            selectFileList.clear();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void searchFiles(String filePath){
        addDisposable(Observable.<List<AlbumItem>>create(emitter -> {
            // An empty path, a missing directory, a plain file or an unreadable listing all emit
            // null, and the subscriber then posts the current fileList unchanged.
            if(TextUtils.isEmpty(filePath)){
                emitter.onNext(null);
                emitter.onComplete();
                return;
            }
            AlbumItem albumItem;
            File rootPath = new File(filePath);
            if(!rootPath.exists() || rootPath.isFile()){
                emitter.onNext(null);
                emitter.onComplete();
                return;
            }
            File[] fileArrays = rootPath.listFiles();
            if(fileArrays == null){
                emitter.onNext(null);
                emitter.onComplete();
                return;
            }
            List<File> files = Arrays.asList(fileArrays);
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // Arguments are compared in reversed order, so the newest modification time
                    // comes first.
                    return Long.compare(o2.lastModified(),o1.lastModified());
                }
            });
            List<AlbumItem> albumList = new ArrayList<>();
            File lastFile = null;
            for(File file : files){
                // Directories, hidden files and empty files are skipped.
                if(file.isFile() && !file.isHidden() && file.length() > 0){
                    albumItem = new AlbumItem(file);
                    if(albumItem.isVideo()){
                        // Videos under 50 bytes are skipped as well, before their duration is
                        // read.
                        if(file.length() < 50){
                            continue;
                        }
                        albumItem.setDuration(VideoUtils.extractVideoInfo(albumItem.getPath()).duration);
                        String coverPath = VideoUtils.getCoverPath(albumItem.getPath());
                        if(VideoUtils.isNonEmptyFile(coverPath)){
                            albumItem.setCover(coverPath);
                        } else {
                            albumItem.setCover(null);
                            // When no cover exists, the cover is null, and names for which
                            // hasTxPrefix returns true get a 90-degree rotation.
                            if(VideoUtils.hasTxPrefix(albumItem.getName())){
                                albumItem.setRotate(90);
                            }
                        }
                    }
                    // A header goes before the first kept file and before each kept file whose day
                    // differs from the previous one. For example, two files from one day followed
                    // by one from the day before give [H, f1, f2, H, f3].
                    if(lastFile == null || canShowDate(file.lastModified(),lastFile.lastModified())){
                        albumList.add(new AlbumGroupItem(file));
                    }
                    lastFile = file;
                    albumList.add(albumItem);
                }
            }
            emitter.onNext(albumList);
            emitter.onComplete();
        }).compose(ResultTransformers.applySchedulers()).subscribe(new Consumer<List<AlbumItem>>() {
            @Override
            public void accept(List<AlbumItem> files) throws Exception {
                // A null result keeps the previous contents; otherwise the list is replaced in
                // place.
                if(files == null){
                    albumList.postValue(fileList);
                    return;
                }
                fileList.clear();
                fileList.addAll(files);
                albumList.postValue(fileList);
            }
        }));
    }

    public void selectItem(AlbumItem item) {
        // Toggles the selection and mirrors it in selectFileList, so calling this twice on the
        // same item leaves it unselected.
        item.setSelect(!item.isSelect());
        if (item.isSelect()) {
            selectFileList.add(item);
        } else {
            selectFileList.remove(item);
        }
    }

    public boolean setDeleteActionBar(boolean show) {
        // With an empty list the bar is forced hidden whatever show asks for, and false tells the
        // caller so.
        if (fileList.size() > 0) {
            showDeleteActionBar.postValue(show);
            return true;
        } else {
            showDeleteActionBar.postValue(false);
            return false;
        }
    }

    /**
     * Counts only items that are still selected. If both videos and pictures are among them, the
     * term string follows the count. With only pictures it is the pictures string, and otherwise
     * the videos string, which also covers items that are neither. For example, 2 videos and 1
     * picture give the chosen text, "3" and the term string.
     */
    public void updateSelectedInfo(){
        boolean hasVideo = false;
        boolean hasPicture = false;
        int selectCount = 0;
        for(AlbumItem item : selectFileList){
            if(!item.isSelect()){
                continue;
            }
            selectCount++;
            if(item.isVideo()){
                hasVideo = true;
            }
            if(item.isPicture()){
                hasPicture = true;
            }
        }
        // With nothing selected, the plain select prompt is posted instead.
        if(selectCount == 0){
            selectedCount.postValue(getString(R.string.video_album_select));
            return;
        }
        String txt = (hasVideo == hasPicture || hasVideo)
                ? getAppContext().getResources().getString(R.string.videos)
                : getAppContext().getResources().getString(R.string.pictures);
        selectedCount.postValue(getString(R.string.chosen) + selectCount +
                (hasVideo && hasPicture ? getAppContext().getString(R.string.term) : txt));
    }
}
