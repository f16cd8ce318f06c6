/*
 * Keeps media records (name, time, type, path) in the "media" table of a SQLCipher database
 * reached through MediaDbHelper, with insert, update, delete and lookups by name. Every method
 * opens the database, does one operation and closes it again. Each one turns any exception into a
 * plain result (false, an empty list or null) instead of throwing. The two load methods wrap a
 * query in an Observable that, when subscribed, drops records whose file is gone from disk,
 * deleting their rows by name, and emits what remains.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.db.MediaItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class MediaRepository {
    /**
     * The repository handed out by getInstance, created on its first call and reused afterwards.
     */
    private static MediaRepository instance;

    //数据库帮助类
    private final MediaDbHelper mHelper;

    public MediaRepository(Context context) {
        mHelper = MediaDbHelper.getInstance(context);
    }

    /**
     * Only the first call's context is used; later calls return the existing repository and ignore
     * their argument.
     */
    public static MediaRepository getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRepository(context);
        }
        return instance;
    }

    /**
     * Nothing runs until subscription. The query, the file checks and any row deletions then run
     * where the subscriber schedules them, and one list is emitted in descending time order.
     */
    public Observable<ArrayList<MediaItem>> loadValidMedia() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<MediaItem>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaItem>> e) throws Exception {
                ArrayList<MediaItem> mediaItems = queryAllMedia();
                if (mediaItems != null) {//删除已经不存在的文件
                    for (int i = 0; i < mediaItems.size(); i++) {
                        if (!FileUtils.isFileExists(mediaItems.get(i).getPath())) {
                            // The row is deleted by name, so every row sharing that name goes, not
                            // only this record's.
                            deleteMedia(mediaItems.get(i).getName());
                            // Removing item i moves the next item into slot i, so i is stepped
                            // back to check it. With [a, b, c] and b missing at i = 1, the list
                            // becomes [a, c], i drops to 0, and the loop's i++ checks c at index
                            // 1.
                            mediaItems.remove(mediaItems.get(i));
                            i--;
                        }
                    }
                }
                e.onNext(mediaItems);
            }
        });
    }
    /**
     * The same cleanup as loadValidMedia, but only over records whose name contains deviceId.
     */
    public Observable<ArrayList<MediaItem>> loadFilteredMedia(final String deviceId) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<MediaItem>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaItem>> e) throws Exception {
                ArrayList<MediaItem> mediaItems = queryMediaContaining(deviceId);
                if (mediaItems != null) {
                    for (int i = 0; i < mediaItems.size(); i++) {
                        if (!FileUtils.isFileExists(mediaItems.get(i).getPath())) {
                            deleteMedia(mediaItems.get(i).getName());
                            mediaItems.remove(mediaItems.get(i));
                            i--;
                        }
                    }
                }
                e.onNext(mediaItems);
            }
        });
    }

    //插入一条数据
    public boolean insertMedia(String name, String time, int type, String path) {
        // Any exception, including a failure to open the database, leaves flag false.
        boolean flag = false;
        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getWritableDatabase("<DATABASE_PASSWORD>");

            ContentValues cv = new ContentValues();
            cv.put("name", name);
            cv.put("time", time);
            cv.put("type", type);
            cv.put("path", path);

            long result = db.insert("media", null, cv);
            db.close();

            if (result != -1) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    //删除媒体数据
    public boolean deleteMedia(String name) {
        boolean flag = false;
        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getWritableDatabase("<DATABASE_PASSWORD>");

            // delete returns the number of removed rows, so a name with no row gives false rather
            // than an error.
            int result = db.delete("media", "name=?", new String[]{name});
            db.close();

            if (result != 0) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    //更新媒体数据
    public boolean updateMedia(String name, String time, int type, String path) {
        boolean flag = false;
        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getWritableDatabase("<DATABASE_PASSWORD>");

            ContentValues cv = new ContentValues();
            cv.put("name", name);
            cv.put("time", time);
            cv.put("type", type);
            cv.put("path", path);

            // Rows are matched by name and the same name is written back, so this changes time,
            // type and path but cannot rename a record; no matching row gives false.
            int result = db.update("media", cv, "name=?", new String[]{name});
            db.close();

            if (result != 0) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Synchronized on the repository together with queryMediaContaining, so the two reads do not
     * overlap; the write methods are not synchronized.
     */
    public synchronized ArrayList<MediaItem> queryAllMedia() {
        ArrayList<MediaItem> list;
        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getReadableDatabase("<DATABASE_PASSWORD>");
            list = new ArrayList<>();

            // The column positions 0 to 3 read below follow this select list.
            Cursor cursor = db.rawQuery("select name,time,type,path from media order by time desc", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaItem item = new MediaItem();
                    item.setName(cursor.getString(0));
                    item.setTime(cursor.getString(1));
                    item.setType(cursor.getInt(2));
                    item.setPath(cursor.getString(3));

                    list.add(item);
                }
                cursor.close();
            }
            db.close();

        } catch (Exception e) {
            // A failure yields an empty list, so callers cannot tell an error from an empty table.
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Reads every row, then keeps those whose name contains keyword as a case-sensitive substring,
     * still in time order. An empty keyword keeps all rows. A null keyword, or a row with a null
     * name, throws inside the try and gives an empty list.
     */
    public synchronized ArrayList<MediaItem> queryMediaContaining(String keyword) {
        ArrayList<MediaItem> tempList;
        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getReadableDatabase("<DATABASE_PASSWORD>");
            ArrayList<MediaItem> list = new ArrayList<>();

            Cursor cursor = db.rawQuery("select name,time,type,path from media order by time desc", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaItem item = new MediaItem();
                    item.setName(cursor.getString(0));
                    item.setTime(cursor.getString(1));
                    item.setType(cursor.getInt(2));
                    item.setPath(cursor.getString(3));

                    list.add(item);
                }
                cursor.close();
            }
            db.close();
            tempList = new ArrayList<>();
            for (MediaItem item:list){
                if (item.getName().indexOf(keyword) != -1) {
                    tempList.add(item);
                }
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return tempList;
    }

    /**
     * Unlike the list queries, this is not synchronized. With no matching row it returns a
     * MediaItem with no fields set, and it returns null only on an exception. If several rows
     * share the name, only the first is read.
     */
    public MediaItem queryMedia(String name) {
        MediaItem item;
        try {
            MyApplication.getInstance();
            SQLiteDatabase db = mHelper.getReadableDatabase("<DATABASE_PASSWORD>");
            Cursor cursor = db.rawQuery("select time,type,path from media where name=?", new String[]{name});
            item = new MediaItem();
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    item.setName(name);
                    item.setTime(cursor.getString(0));
                    item.setType(cursor.getInt(1));
                    item.setPath(cursor.getString(2));
                }
                cursor.close();
            }
            db.close();

        } catch (Exception e) {
            return null;
        }
        return item;
    }
}
