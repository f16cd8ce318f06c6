/*
 * Maps Android layout resource ids to generated view-binding classes for the layouts of this
 * module, and answers the reverse and name lookups that the data binding library asks of a mapper.
 * A static table turns each resource id into a small local code, and getDataBinder switches on
 * that code. Before it builds the matching binding class it checks the root view's tag against the
 * exact tag string expected for that layout. getLayoutId goes the other way, from tag string back
 * to resource id, and convertBrIdToString names binding variable ids. All lookup data lives in
 * static tables filled once when the class loads, so instances hold no state.
 */
package com.selsavex.lock.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.databinding.DialogAiExperienceBindingImpl;
import com.selsavex.lock.video.databinding.DialogReplysBindingImpl;
import com.selsavex.lock.video.databinding.DialogScreenModeBindingImpl;
import com.selsavex.lock.video.databinding.DialogVoiceSelectBindingImpl;
import com.selsavex.lock.video.databinding.DialogWaitOpenBindingImpl;
import com.selsavex.lock.video.databinding.IpcDetectionZoneActivityBindingImpl;
import com.selsavex.lock.video.databinding.IpcLiveActivityBindingImpl;
import com.selsavex.lock.video.databinding.IpcLiveTabFragmentBindingImpl;
import com.selsavex.lock.video.databinding.IpcMobileDataTipsViewBindingImpl;
import com.selsavex.lock.video.databinding.IpcPlaybackTabFragmentBindingImpl;
import com.selsavex.lock.video.databinding.ItemReplyBindingImpl;
import com.selsavex.lock.video.databinding.ItemVideoActionBindingImpl;
import com.selsavex.lock.video.databinding.ItemVideoResolutionBindingImpl;
import com.selsavex.lock.video.databinding.ItemVoiceSelectBindingImpl;
import com.selsavex.lock.video.databinding.RecordPlaybackActivityBindingImpl;
import com.selsavex.lock.video.databinding.VideoAlbumDetailActivityBindingImpl;
import com.selsavex.lock.video.databinding.VideoAlbumListActivityBindingImpl;
import com.selsavex.lock.video.databinding.VideoAlbumListItemBindingImpl;
import com.selsavex.lock.video.databinding.VideoInDoorCallFragmentBindingImpl;
import com.selsavex.lock.video.databinding.VideoLiveContainerActivityBindingImpl;
import com.selsavex.lock.video.databinding.VideoLiveFragmentBindingImpl;
import com.selsavex.lock.video.databinding.VideoLivePlFragmentBindingImpl;
import com.selsavex.lock.video.databinding.VideoPlaybackActivityBindingImpl;
import com.selsavex.lock.video.databinding.VideoPlaybackFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances are interchangeable because every method reads only the static tables. Adding a layout
 * takes a code constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an
 * InnerLayoutIdLookup entry, and all four must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". They are used only as switch labels
   * inside this class.
   */
  private static final int LAYOUT_DIALOGAIEXPERIENCE = 1;

  private static final int LAYOUT_DIALOGREPLYS = 2;

  private static final int LAYOUT_DIALOGSCREENMODE = 3;

  private static final int LAYOUT_DIALOGVOICESELECT = 4;

  private static final int LAYOUT_DIALOGWAITOPEN = 5;

  private static final int LAYOUT_IPCDETECTIONZONEACTIVITY = 6;

  private static final int LAYOUT_IPCLIVEACTIVITY = 7;

  private static final int LAYOUT_IPCLIVETABFRAGMENT = 8;

  private static final int LAYOUT_IPCMOBILEDATATIPSVIEW = 9;

  private static final int LAYOUT_IPCPLAYBACKTABFRAGMENT = 10;

  private static final int LAYOUT_ITEMPLAYBACKEVENTTAG = 11;

  private static final int LAYOUT_ITEMREPLY = 12;

  private static final int LAYOUT_ITEMVIDEOACTION = 13;

  private static final int LAYOUT_ITEMVIDEORESOLUTION = 14;

  private static final int LAYOUT_ITEMVOICESELECT = 15;

  private static final int LAYOUT_RECORDPLAYBACKACTIVITY = 16;

  private static final int LAYOUT_VIDEOALBUMDETAILACTIVITY = 17;

  private static final int LAYOUT_VIDEOALBUMLISTACTIVITY = 18;

  private static final int LAYOUT_VIDEOALBUMLISTITEM = 19;

  private static final int LAYOUT_VIDEOINDOORCALLFRAGMENT = 20;

  private static final int LAYOUT_VIDEOLIVECONTAINERACTIVITY = 21;

  private static final int LAYOUT_VIDEOLIVEFRAGMENT = 22;

  private static final int LAYOUT_VIDEOLIVEPLFRAGMENT = 23;

  private static final int LAYOUT_VIDEOPLAYBACKACTIVITY = 24;

  private static final int LAYOUT_VIDEOPLAYBACKFRAGMENT = 25;

  /**
   * Translates resource ids, which are large and not contiguous, into the compact local codes used
   * by the switch. The capacity argument is only a sizing hint, and the map is written only in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled during class initialization, so the table is complete before any method can read it.
    // For example, R.layout.dialog_replys maps to 2, and getDataBinder later takes the
    // LAYOUT_DIALOGREPLYS branch for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_experience, LAYOUT_DIALOGAIEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_replys, LAYOUT_DIALOGREPLYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_mode, LAYOUT_DIALOGSCREENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_select, LAYOUT_DIALOGVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wait_open, LAYOUT_DIALOGWAITOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_detection_zone_activity, LAYOUT_IPCDETECTIONZONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_live_activity, LAYOUT_IPCLIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_live_tab_fragment, LAYOUT_IPCLIVETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_mobile_data_tips_view, LAYOUT_IPCMOBILEDATATIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipc_playback_tab_fragment, LAYOUT_IPCPLAYBACKTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_action, LAYOUT_ITEMVIDEOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_resolution, LAYOUT_ITEMVIDEORESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_select, LAYOUT_ITEMVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_playback_activity, LAYOUT_RECORDPLAYBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_album_detail_activity, LAYOUT_VIDEOALBUMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_album_list_activity, LAYOUT_VIDEOALBUMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_album_list_item, LAYOUT_VIDEOALBUMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_in_door_call_fragment, LAYOUT_VIDEOINDOORCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_container_activity, LAYOUT_VIDEOLIVECONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_fragment, LAYOUT_VIDEOLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_live_pl_fragment, LAYOUT_VIDEOLIVEPLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_activity, LAYOUT_VIDEOPLAYBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playback_fragment, LAYOUT_VIDEOPLAYBACKFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for layout ids this table does
   * not hold, and throws when a known layout's root view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table gives 0, so layouts from other modules skip
    // the tag check and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a view from an unrelated
      // layout is never rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class, so this
        // fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its tag literal against the view's tag, calling equals on the literal,
      // so a tag of any object type is simply a mismatch and not an error. A mismatch throws
      // IllegalArgumentException naming the layout and the tag that was received.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.dialog_ai_experience gives code 1. A root tag equal to
        // "layout/dialog_ai_experience_0" yields a new DialogAiExperienceBindingImpl, and any
        // other non-null tag throws.
        case  LAYOUT_DIALOGAIEXPERIENCE: {
          if("layout/dialog_ai_experience_0".equals(tag)) {
            return new DialogAiExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLYS: {
          if("layout/dialog_replys_0".equals(tag)) {
            return new DialogReplysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_replys is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENMODE: {
          if("layout/dialog_screen_mode_0".equals(tag)) {
            return new DialogScreenModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICESELECT: {
          if("layout/dialog_voice_select_0".equals(tag)) {
            return new DialogVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAITOPEN: {
          if("layout/dialog_wait_open_0".equals(tag)) {
            return new DialogWaitOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wait_open is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCDETECTIONZONEACTIVITY: {
          if("layout/ipc_detection_zone_activity_0".equals(tag)) {
            return new IpcDetectionZoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_detection_zone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCLIVEACTIVITY: {
          if("layout/ipc_live_activity_0".equals(tag)) {
            return new IpcLiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_live_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCLIVETABFRAGMENT: {
          if("layout/ipc_live_tab_fragment_0".equals(tag)) {
            return new IpcLiveTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_live_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCMOBILEDATATIPSVIEW: {
          if("layout/ipc_mobile_data_tips_view_0".equals(tag)) {
            return new IpcMobileDataTipsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_mobile_data_tips_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCPLAYBACKTABFRAGMENT: {
          if("layout/ipc_playback_tab_fragment_0".equals(tag)) {
            return new IpcPlaybackTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipc_playback_tab_fragment is invalid. Received: " + tag);
        }
        // Code 11 has no case here, because no resource id is mapped to it in the static block.
        case  LAYOUT_ITEMREPLY: {
          if("layout/item_reply_0".equals(tag)) {
            return new ItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOACTION: {
          if("layout/item_video_action_0".equals(tag)) {
            return new ItemVideoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORESOLUTION: {
          if("layout/item_video_resolution_0".equals(tag)) {
            return new ItemVideoResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICESELECT: {
          if("layout/item_voice_select_0".equals(tag)) {
            return new ItemVoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDPLAYBACKACTIVITY: {
          if("layout/record_playback_activity_0".equals(tag)) {
            return new RecordPlaybackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_playback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOALBUMDETAILACTIVITY: {
          if("layout/video_album_detail_activity_0".equals(tag)) {
            return new VideoAlbumDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_album_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOALBUMLISTACTIVITY: {
          if("layout/video_album_list_activity_0".equals(tag)) {
            return new VideoAlbumListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_album_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOALBUMLISTITEM: {
          if("layout/video_album_list_item_0".equals(tag)) {
            return new VideoAlbumListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_album_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINDOORCALLFRAGMENT: {
          if("layout/video_in_door_call_fragment_0".equals(tag)) {
            return new VideoInDoorCallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_in_door_call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVECONTAINERACTIVITY: {
          if("layout/video_live_container_activity_0".equals(tag)) {
            return new VideoLiveContainerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_container_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVEFRAGMENT: {
          if("layout/video_live_fragment_0".equals(tag)) {
            return new VideoLiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIVEPLFRAGMENT: {
          if("layout/video_live_pl_fragment_0".equals(tag)) {
            return new VideoLivePlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_live_pl_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKACTIVITY: {
          if("layout/video_playback_activity_0".equals(tag)) {
            return new VideoPlaybackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYBACKFRAGMENT: {
          if("layout/video_playback_fragment_0".equals(tag)) {
            return new VideoPlaybackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playback_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given id. The caller gets no exception for a
    // foreign layout.
    return null;
  }

  /**
   * The variant for layouts inflated as several root views. It shares the id lookup and tag check
   * with the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a known layout whose first view has a tag goes on to the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for ids not in the table and for known ids that pass the tag check.
    return null;
  }

  /**
   * Inverse of the tag check: it turns a tag string such as "layout/item_reply_0" into
   * R.layout.item_reply. A null or unknown tag gives 0, the same "not found" value the id lookup
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer, and the null test before unboxing keeps an unknown tag
    // from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding variable id from InnerBrLookup. SparseArray.get gives
   * null for an id outside the table, such as 47 or -1, and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts and variables this one does not cover. A new
   * list is built on every call, with one fresh mapper instance for each module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selsavex.iot.video.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.base.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.common.DataBinderMapperImpl());
    result.add(new com.selsavex.lock2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their property names, from 0 to 46 with no gaps. Id 0 is "_all"
   * and the rest follow in alphabetical order of name.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the 47 entries put in the static block below, and written only there during class
     * initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is named "_all" and is not an ordinary property.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "allTime");
      sKeys.put(3, "bgColor");
      sKeys.put(4, "cameraVersion");
      sKeys.put(5, "clickEvent");
      sKeys.put(6, "closeSelect");
      sKeys.put(7, "data");
      sKeys.put(8, "deviceModel");
      sKeys.put(9, "deviceName");
      sKeys.put(10, "deviceSerialNumber");
      sKeys.put(11, "doorDirection");
      sKeys.put(12, "faceRecognition");
      sKeys.put(13, "faceWanderingAlarm");
      sKeys.put(14, "isPlay");
      sKeys.put(15, "isShowCalling");
      sKeys.put(16, "isShowLoading");
      sKeys.put(17, "isSuccess");
      sKeys.put(18, "item");
      sKeys.put(19, "itemIcon");
      sKeys.put(20, "itemText");
      sKeys.put(21, "lockFirmwareNumber");
      sKeys.put(22, "lockLanguage");
      sKeys.put(23, "lockVolume");
      sKeys.put(24, "lockingModel");
      sKeys.put(25, "macVersion");
      sKeys.put(26, "nickname");
      sKeys.put(27, "nicknameLength");
      sKeys.put(28, "openPower");
      sKeys.put(29, "openSelect");
      sKeys.put(30, "password");
      sKeys.put(31, "playTime");
      sKeys.put(32, "recordViewModel");
      sKeys.put(33, "rssi");
      sKeys.put(34, "safeModel");
      sKeys.put(35, "screenTime");
      sKeys.put(36, "sensitivity");
      sKeys.put(37, "ssid");
      sKeys.put(38, "text");
      sKeys.put(39, "title");
      sKeys.put(40, "videoFunction");
      sKeys.put(41, "videoResolutionAdapter");
      sKeys.put(42, "viewMode");
      sKeys.put(43, "viewModel");
      sKeys.put(44, "vm");
      sKeys.put(45, "wanderingAlarm");
      sKeys.put(46, "wifiName");
    }
  }

  /**
   * Holds the tag-to-layout mapping that getLayoutId reads. Each key must be spelled exactly as
   * the tag literal tested in getDataBinder, or the two methods would disagree about which tag
   * belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Written only during class initialization and read afterwards. The capacity argument is just
     * a sizing hint for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Fully qualified R references resolve to this module's resource class, so these values
      // equal the keys used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_ai_experience_0", com.selsavex.lock.video.R.layout.dialog_ai_experience);
      sKeys.put("layout/dialog_replys_0", com.selsavex.lock.video.R.layout.dialog_replys);
      sKeys.put("layout/dialog_screen_mode_0", com.selsavex.lock.video.R.layout.dialog_screen_mode);
      sKeys.put("layout/dialog_voice_select_0", com.selsavex.lock.video.R.layout.dialog_voice_select);
      sKeys.put("layout/dialog_wait_open_0", com.selsavex.lock.video.R.layout.dialog_wait_open);
      sKeys.put("layout/ipc_detection_zone_activity_0", com.selsavex.lock.video.R.layout.ipc_detection_zone_activity);
      sKeys.put("layout/ipc_live_activity_0", com.selsavex.lock.video.R.layout.ipc_live_activity);
      sKeys.put("layout/ipc_live_tab_fragment_0", com.selsavex.lock.video.R.layout.ipc_live_tab_fragment);
      sKeys.put("layout/ipc_mobile_data_tips_view_0", com.selsavex.lock.video.R.layout.ipc_mobile_data_tips_view);
      sKeys.put("layout/ipc_playback_tab_fragment_0", com.selsavex.lock.video.R.layout.ipc_playback_tab_fragment);
      sKeys.put("layout/item_reply_0", com.selsavex.lock.video.R.layout.item_reply);
      sKeys.put("layout/item_video_action_0", com.selsavex.lock.video.R.layout.item_video_action);
      sKeys.put("layout/item_video_resolution_0", com.selsavex.lock.video.R.layout.item_video_resolution);
      sKeys.put("layout/item_voice_select_0", com.selsavex.lock.video.R.layout.item_voice_select);
      sKeys.put("layout/record_playback_activity_0", com.selsavex.lock.video.R.layout.record_playback_activity);
      sKeys.put("layout/video_album_detail_activity_0", com.selsavex.lock.video.R.layout.video_album_detail_activity);
      sKeys.put("layout/video_album_list_activity_0", com.selsavex.lock.video.R.layout.video_album_list_activity);
      sKeys.put("layout/video_album_list_item_0", com.selsavex.lock.video.R.layout.video_album_list_item);
      sKeys.put("layout/video_in_door_call_fragment_0", com.selsavex.lock.video.R.layout.video_in_door_call_fragment);
      sKeys.put("layout/video_live_container_activity_0", com.selsavex.lock.video.R.layout.video_live_container_activity);
      sKeys.put("layout/video_live_fragment_0", com.selsavex.lock.video.R.layout.video_live_fragment);
      sKeys.put("layout/video_live_pl_fragment_0", com.selsavex.lock.video.R.layout.video_live_pl_fragment);
      sKeys.put("layout/video_playback_activity_0", com.selsavex.lock.video.R.layout.video_playback_activity);
      sKeys.put("layout/video_playback_fragment_0", com.selsavex.lock.video.R.layout.video_playback_fragment);
    }
  }
}
