/*
 * Turns data-binding layout ids and root-view tags into generated binding objects for three
 * layouts, and maps binding-variable ids to their names. getDataBinder first maps a resource
 * layout id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the expected "layout/..._0" string before building the binding. getLayoutId
 * goes the other way, from tag to resource id. collectDependencies lists three more mappers, from
 * the base adapters library and two other modules.
 */
package com.selsavex.iot.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.databinding.IpcAlarmStatusViewBindingImpl;
import com.selsavex.iot.video.databinding.IpcMenuItemBindingImpl;
import com.selsavex.iot.video.databinding.IpcPlaybackMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_IPCALARMSTATUSVIEW = 1;

  private static final int LAYOUT_IPCMENUITEM = 2;

  private static final int LAYOUT_IPCPLAYBACKMENUITEM = 3;

  private static final int LAYOUT_SELECTDATEDIALOG = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and a lookup
   * result of 0 means this mapper does not handle the layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_alarm_status_view, LAYOUT_IPCALARMSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_menu_item, LAYOUT_IPCMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_playback_menu_item, LAYOUT_IPCPLAYBACKMENUITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids fall through to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IPCALARMSTATUSVIEW: {
          // For example, R.layout.ipc_menu_item looks up as 2, and its view must carry the tag
          // "layout/ipc_menu_item_0" to get an IpcMenuItemBindingImpl. A tag that is not that
          // exact String, including a non-String object, reaches the throw.
          if ("layout/ipc_alarm_status_view_0".equals(tag)) {
            return new IpcAlarmStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_alarm_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCMENUITEM: {
          if ("layout/ipc_menu_item_0".equals(tag)) {
            return new IpcMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCPLAYBACKMENUITEM: {
          if ("layout/ipc_playback_menu_item_0".equals(tag)) {
            return new IpcPlaybackMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_playback_menu_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and every path through this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.base.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bgColor");
      sKeys.put(2, "item");
      sKeys.put(3, "itemIcon");
      sKeys.put(4, "itemText");
      sKeys.put(5, "title");
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These keys are the same tag strings that getDataBinder compares against.
      sKeys.put("layout/ipc_alarm_status_view_0", R.layout.ipc_alarm_status_view);
      sKeys.put("layout/ipc_menu_item_0", R.layout.ipc_menu_item);
      sKeys.put("layout/ipc_playback_menu_item_0", R.layout.ipc_playback_menu_item);
    }
  }
}
