/*
 * Keeps records of media files (name, time, type, path) in the encrypted SQLCipher table "media"
 * and reads them back. Each method opens the database through the shared helper with a passphrase,
 * runs one statement and closes it. Errors come back as false, an empty list or null instead of
 * being thrown. The two load observables call the synchronized list queries, call deleteMedia for
 * each item whose path no longer exists on disk, and then emit what is left.
 */
package com.selsavex.lock.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.selsavex.lock.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import unnamed.FileUtils;

public class MediaFileDBDao {
    private final MediaDbHelper mHelper;

    public MediaFileDBDao(Context context) {
        mHelper = MediaDbHelper.getInstance(context);
    }

    /**
     * Created on the first getInstance call; the context passed to any later call is ignored.
     */
    private static  MediaFileDBDao instance;
    public  static  MediaFileDBDao getInstance(Context context){
        if(instance==null){
            instance=new MediaFileDBDao(context);
        }
        return instance;
    }
    /**
     * Nothing runs until subscription, and the query and deletes run on whatever scheduler the
     * subscriber chooses. The subscriber gets one onNext carrying the rows newest first, minus
     * those whose files are gone.
     */
    public Observable<ArrayList<MediaItem>> loadAllMedia(){
        return Observable.create(new ObservableOnSubscribe<ArrayList<MediaItem>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaItem>> emitter) throws Exception {
                ArrayList<MediaItem> mediaItems = queryAllMedia();

                    if(mediaItems!=null) {
                        for (int i = 0; i < mediaItems.size(); i++) {
                            if (FileUtils.fileExists(mediaItems.get(i).getPath())) {
                                //放到内存中并做展示
                            } else {
                                // Deletion is by name, so every row sharing that name is removed
                                // from the table, not only this one.
                                MediaFileDBDao.this.deleteMedia(mediaItems.get(i).getName());
                                mediaItems.remove(mediaItems.get(i));
                                // Stepping back keeps the next item from being skipped. For
                                // [a,b,c] with b missing at i=1, the list becomes [a,c] and i goes
                                // to 0. The loop then raises i to 1, so c is checked.
                                i--;
                            }
                        }
                    }
                emitter.onNext(mediaItems);
            }
        });
    }

    public Observable<ArrayList<MediaItem>> loadMediaForDevice(String deviceID){
        return Observable.create(new ObservableOnSubscribe<ArrayList<MediaItem>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaItem>> emitter) throws Exception {
                // Uses the same pruning loop as loadAllMedia, applied only to rows whose name
                // contains deviceID.
                ArrayList<MediaItem> mediaItems = queryMediaContaining(deviceID);
                if(mediaItems!=null) {
                    for (int i = 0; i < mediaItems.size(); i++) {
                        if (FileUtils.fileExists(mediaItems.get(i).getPath())) {
                            //放到内存中并做展示
                        } else {
                            MediaFileDBDao.this.deleteMedia(mediaItems.get(i).getName());
                            mediaItems.remove(mediaItems.get(i));
                            i--;
                        }
                    }
                }
                emitter.onNext(mediaItems);
            }
        });
    }

    public boolean insertMedia(String name, String time, int type, String path) {
        boolean retValue = false;

        try {
            MyApplication.getInstance();
            // Any exception while opening or inserting, such as a passphrase the database rejects,
            // lands in the catch and yields false.
            SQLiteDatabase db = mHelper.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("time", time);
            values.put("type", type);
            values.put("path", path);

            // SQLiteDatabase.insert returns -1 when the row could not be written, for example on a
            // constraint violation.
            long rowId = db.insert("media", null, values);
            db.close();

            if(rowId != -1) {
                retValue = true;
            } else {
                retValue = false;
            }
        } catch(Exception e) {
            retValue = false;
        }

        return retValue;
    }

    public boolean deleteMedia(String name) {
        boolean retValue = false;

        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

            // Returns true if at least one row with this exact name was removed. A name with no
            // rows gives false.
            int affectedRowCount = db.delete("media", "name=?", new String[]{name});
            db.close();

            if(affectedRowCount != 0) {
                retValue = true;
            } else {
                retValue = false;
            }
        } catch(Exception e) {
            retValue = false;
        }

        return retValue;
    }

    /**
     * Synchronized on the instance, so the two list queries never overlap each other. The insert,
     * delete and update methods do not take this lock.
     */
    public synchronized ArrayList<MediaItem> queryAllMedia() {
        ArrayList<MediaItem> retValue = new ArrayList<MediaItem>();

        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");

            // The ordering compares the stored time strings, so it matches chronology only if
            // those strings sort that way.
            Cursor cursor = db.rawQuery("select name,time,type,path from media order by time desc", null);
            if(cursor != null) {
                while(cursor.moveToNext()) {
                    MediaItem mi = new MediaItem();

                    mi.setName(cursor.getString(0));
                    mi.setTime(cursor.getString(1));
                    mi.setType(cursor.getInt(2));
                    mi.setPath(cursor.getString(3));

                    retValue.add(mi);
                }

                cursor.close();
            } else {
                retValue = new ArrayList<MediaItem>();
            }
            db.close();
        } catch(Exception e) {
            // A failure part-way through discards any rows already read, and the caller receives
            // an empty list, not null.
            retValue = new ArrayList<MediaItem>();
        }
        return retValue;
    }

    public synchronized ArrayList<MediaItem> queryMediaContaining(String deviceID) {
        ArrayList<MediaItem> retValue = new ArrayList<MediaItem>();

        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");

            // All rows are read and filtered in Java rather than in SQL, so the sort order of
            // queryAllMedia carries over.
            Cursor cursor = db.rawQuery("select name,time,type,path from media order by time desc", null);
            if(cursor != null) {
                while (cursor.moveToNext()) {
                    MediaItem mi = new MediaItem();

                    mi.setName(cursor.getString(0));
                    mi.setTime(cursor.getString(1));
                    mi.setType(cursor.getInt(2));
                    mi.setPath(cursor.getString(3));

                    retValue.add(mi);
                }

                cursor.close();
            } else {
                retValue = new ArrayList<MediaItem>();
            }
            db.close();

            ArrayList<MediaItem> retValue1 = new ArrayList<MediaItem>();
            for(MediaItem m : retValue) {
                // This is a plain substring test: deviceID "ab" matches the name "x_ab_1". An
                // empty deviceID matches every name. A row with a null name throws, and the catch
                // then returns an empty list.
                if(m.getName().indexOf(deviceID) != -1) {
                    retValue1.add(m);
                }
            }
            retValue=retValue1;
        } catch(Exception e) {
            retValue = new ArrayList<MediaItem>();
        }

        return retValue;
    }

    public MediaItem queryMediaByName(String name) {
        MediaItem retValue = null;

        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");

            Cursor cursor = db.rawQuery("select time,type,path from media where name=?", new String[] {name});
            // When no row has this name, the caller still gets a MediaItem on which no setter was
            // called. Null comes back only after an exception.
            MediaItem mi = new MediaItem();
            if(cursor != null) {
                if (cursor.moveToNext()) {
                    mi.setName(name);
                    mi.setTime(cursor.getString(0));
                    mi.setType(cursor.getInt(1));
                    mi.setPath(cursor.getString(2));
                }

                cursor.close();
            }
            retValue=mi;
            db.close();
        } catch(Exception e) {
            retValue=null;
        }

        return retValue;
    }

    public boolean updateMedia(String name, String time, int type, String path) {
        boolean retValue = false;

        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("time", time);
            values.put("type", type);
            values.put("path", path);

            // The row is found by name, so the name value written is the same one. This method
            // updates time, type and path, and it cannot rename a row. It returns true when at
            // least one row matched.
            int affectedRowCount = db.update("media", values, "name=?", new String[]{name});
            db.close();

            if(affectedRowCount != 0) {
                retValue = true;
            } else {
                retValue = false;
            }
        } catch(Exception e) {
            retValue = false;
        }

        return retValue;
    }
}
