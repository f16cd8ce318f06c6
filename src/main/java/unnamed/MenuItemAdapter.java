/*
 * List adapter over a menu's items that hides the currently expanded item. It lists non-action
 * items when expanded and visible items otherwise. checkedPosition holds the expanded item's index
 * in the non-action list, and getCount and getItem skip that slot. Rows are inflated from the
 * given layout and show a group divider where the group id changes from the previous row.
 * notifyDataSetChanged recomputes the hidden slot before refreshing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {
    public MenuBuilder menu;

    /**
     * -1 means nothing is hidden; otherwise it is the expanded item's index in getNonActionItems.
     */
    public int checkedPosition = -1;

    public final boolean expanded;

    public final LayoutInflater inflater;

    public final int itemLayoutRes;

    public boolean forceShowIcon;


    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean expanded, int itemLayoutRes) {
        this.expanded = expanded;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateCheckedPosition();
    }

    public void updateCheckedPosition() {
        final MenuItemImpl x = this.menu.getExpandedItem();
        if (x != null) {
            final ArrayList<MenuItemImpl> nonActionItems = this.menu.getNonActionItems();
            for (int size = nonActionItems.size(), i = 0; i < size; ++i) {
                // Matches by identity, not equals.
                if (nonActionItems.get(i) == x) {
                    checkedPosition = i;
                    return;
                }
            }
        }
        checkedPosition = -1;
    }

    public MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        final ArrayList<MenuItemImpl> items = expanded ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        // Example: with checkedPosition 2, positions 0 and 1 map to items 0 and 1, and position 2
        // maps to item 3, so item 2 is never returned.
        if (checkedPosition >= 0 && position >= checkedPosition) {
            position += 1;
        }
        return items.get(position);
    }

    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    public int getCount() {
        final ArrayList<MenuItemImpl> items = this.expanded ? menu.getNonActionItems() : this.menu.getVisibleItems();
        if (checkedPosition < 0) {
            return items.size();
        }
        // One row fewer, because the hidden item is skipped.
        return items.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        final int groupId = getItem(position).getGroupId();
        // Previous row; row 0 has none, so it is compared with its own group and never gets a
        // divider.
        final int groupId2 = position - 1;
        ((ListMenuItemView) convertView).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != (
                (groupId2 >= 0) ? getItem(groupId2).getGroupId() : groupId));
        final MenuView.ItemView itemView = (MenuView.ItemView) convertView;
        if (this.forceShowIcon) {
            ((ListMenuItemView)convertView).setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs before super, so the recomputed count and position mapping are already in place
        // when the list redraws.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
