/*
 * ListView adapter for image folders. Each row shows the folder name, the image count, the cover
 * image and a check mark on the selected folder. Rows are recycled through a FolderViewHolder kept
 * in the view's tag. Changes to the folder list or the selection go through setFolders and
 * setSelectedPosition, which refresh the list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatix.lock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 图片文件夹夹列表适配器
 */
public class FolderListAdapter extends BaseAdapter {

    public Activity activity;
    public List<ImageFolder> folders;
    public ImagePicker imageLoaderManager;
    public int imageSize;//每条item的高宽
    public LayoutInflater inflater;
    public int selectedPosition = 0;//默认选中效果

    public FolderListAdapter(Activity activity, List<ImageFolder> folders) {
        this.activity = activity;
        // A null or empty argument is replaced by a new empty list, so folders is never null.
        if (null != folders && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders = new ArrayList<>();
        }
        imageLoaderManager = ImagePicker.getInstance();
        // Screen width, used as both the width and height requested for each cover.
        imageSize = ScreenUtils.getScreenWidth(this.activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder = null;
        // A new view gets its holder through the holder's constructor, which stores itself as the
        // tag. A recycled view gets it back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
            holder = new FolderViewHolder(convertView);
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }

        ImageFolder folder = getItem(position);
        holder.name.setText(folder.name);
        // Every folder needs non-null images and cover, since both are read here without checks.
        holder.count.setText(activity.getString(R.string.ip_folder_image_count, folder.images.size()));
        imageLoaderManager.getImageLoader().displayImage(activity, folder.cover.path, holder.cover, imageSize, imageSize);

        if (selectedPosition == position) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setFolders(List<ImageFolder> folders) {
        if (null != folders && folders.size() > 0) {
            this.folders = folders;
        } else {
            // An empty or null argument empties the held list in place instead of replacing it.
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selected) {
        // Reselecting the current position skips notifyDataSetChanged.
        if (selectedPosition == selected) {
            return;
        } else {
            selectedPosition = selected;
        }
        notifyDataSetChanged();
    }

    public class FolderViewHolder {

        public ImageView cover;
        public TextView name;
        public TextView count;
        public ImageView check;

        public FolderViewHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.iv_cover);
            name = (TextView) view.findViewById(R.id.tv_folder_name);
            count = (TextView) view.findViewById(R.id.tv_image_count);
            check = (ImageView) view.findViewById(R.id.iv_folder_check);
            view.setTag(this);
        }
    }
}
