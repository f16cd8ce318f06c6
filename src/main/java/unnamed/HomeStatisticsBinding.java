/*
 * Binds the home statistics layout to LiveData fields of a notification view model and a home view
 * model, plus an adapter, a chart adapter and a click-handler variable. Setters and LiveData
 * change handlers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and reads only the values whose bits are set. It also derives
 * extra branch bits from the home list size and from alarm support, then pushes results into views
 * through binding adapters. Each observed LiveData has a fixed local field id from 0 to 15, which
 * onFieldChange maps to its dirty bit. The included empty-view binding is invalidated, checked and
 * executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.OpenCountDay;
import com.selsavex.lock.bean.TodayStatisticsBean;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;
import com.selsavex.lock.widget.CurveChart;

import java.util.List;

/**
 * Receives clicks through _internalCallbackOnClick from the three OnClickCallback instances built
 * in the constructor.
 */
public class HomeStatisticsBinding extends StatisticsBindingBase implements OnClickCallback.Listener {

   /**
    * Twenty-one binding slots: indices 0 to 19 are views found by mapBindings, and index 20 holds
    * the included empty-view binding.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
   public static final SparseIntArray sViewsWithIds;
   public final CurveChart alarmChart;
   public final TextView alarmChartTitle;
   public final TextView emptyHintText;
   public final RecyclerView emptyRecyclerView;
   public final CurveChart llBottom;
   public final TextView llTop;
   public final LinearLayout rootLayout;
   public final NestedScrollView alarmRecyclerView;
   public final TextView compareText;
   public final LinearLayout contentScrollView;
   public final TextView dateText;
   public final LinearLayout notificationLayout;
   public final TextView openCountText;
   public final RecyclerView openLayout;
   public final TextView seeAllText;
   public final TextView todayCountText;
   public final TextView todayValueText;
   public final TextView unlockLabelText;
   public final CurveChart weekChart;
   /**
    * Click listeners created with callback ids 1, 2 and 3, which _internalCallbackOnClick switches
    * on.
    */
   public final View.OnClickListener mCallback45;
   public final View.OnClickListener mCallback46;
   public final View.OnClickListener mCallback47;
   /**
    * Binding of the included empty-view layout; executeBindings shows it when the home list is
    * empty or the view model asks for it.
    */
   public final NotificationEmptyViewBinding notificationEmptyView;
   // Bit set of the bindings that still have to be evaluated.
   public long mDirtyFlags = -1L;

   static {
      // Registers the notification_home_empty_view include inside the root (slot 0), so that
      // mapBindings puts its binding at slot 20, which the constructor reads back.
      sIncludes.setIncludes(0, new String[]{"notification_home_empty_view"}, new int[]{20}, new int[]{com.zensatix.lock.R.layout.notification_home_empty_view});
      // No view is looked up by id alone; every referenced view is reached through the binding
      // slots.
      sViewsWithIds = null;
   }

   public HomeStatisticsBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated tree once and returns the 21-slot array that the other
      // constructor unpacks.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   public HomeStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 16 is the count of observed LiveData slots, matching the field ids 0 to 15 dispatched in
      // onFieldChange. Slot 1 is the only view index from 0 to 19 that this constructor does not
      // assign itself; it is handed to the base class instead.
      super(bindingComponent, root, 16, (TextView)bindings[1]);
      this.rootLayout = (LinearLayout)bindings[0];
      // Each setTag(null) clears the lookup tag that mapBindings used to find that view.
      this.rootLayout.setTag(null);
      this.notificationEmptyView = (NotificationEmptyViewBinding)bindings[20];
      this.setContainedBinding(this.notificationEmptyView);
      this.emptyHintText = (TextView)bindings[10];
      this.emptyHintText.setTag(null);
      this.todayCountText = (TextView)bindings[11];
      this.todayCountText.setTag(null);
      this.todayValueText = (TextView)bindings[12];
      this.todayValueText.setTag(null);
      this.emptyRecyclerView = (RecyclerView)bindings[13];
      this.emptyRecyclerView.setTag(null);
      this.seeAllText = (TextView)bindings[14];
      this.seeAllText.setTag(null);
      this.unlockLabelText = (TextView)bindings[15];
      this.unlockLabelText.setTag(null);
      this.weekChart = (CurveChart)bindings[16];
      this.weekChart.setTag(null);
      this.llTop = (TextView)bindings[17];
      this.llTop.setTag(null);
      this.llBottom = (CurveChart)bindings[18];
      this.llBottom.setTag(null);
      this.alarmChart = (CurveChart)bindings[19];
      this.alarmChart.setTag(null);
      this.alarmChartTitle = (TextView)bindings[2];
      this.alarmChartTitle.setTag(null);
      this.alarmRecyclerView = (NestedScrollView)bindings[3];
      this.alarmRecyclerView.setTag(null);
      this.compareText = (TextView)bindings[4];
      this.compareText.setTag(null);
      this.contentScrollView = (LinearLayout)bindings[5];
      this.contentScrollView.setTag(null);
      this.dateText = (TextView)bindings[6];
      this.dateText.setTag(null);
      this.notificationLayout = (LinearLayout)bindings[7];
      this.notificationLayout.setTag(null);
      this.openCountText = (TextView)bindings[8];
      this.openCountText.setTag(null);
      this.openLayout = (RecyclerView)bindings[9];
      this.openLayout.setTag(null);
      this.titleText.setTag(null);
      this.setRootTag(root);
      // executeBindings attaches these to titleText, contentScrollView and seeAllText.
      this.mCallback45 = new OnClickCallback(this, 1);
      this.mCallback46 = new OnClickCallback(this, 2);
      this.mCallback47 = new OnClickCallback(this, 3);
      // Replaces the initial -1 mask with the single full-refresh bit and schedules the first
      // evaluation.
      this.invalidateAll();
   }

   /**
    * Field 12, registered for alarmRecords, sets bit 0x1000. That bit refreshes openLayout items
    * and, through the alarm mask, the empty-hint and list visibility. Like every handler here, it
    * ignores property ids other than 0 and returns false for them, so no rebind is requested.
    */
   public final boolean onChangeModelAlarmRecords(ObservableLiveData<List<AlarmRecordBean>> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4096L;
            return true;
         }
      }
   }

   /**
    * Field 9, registered for unlockChartValues, sets bit 0x200, which redraws weekChart.
    */
   public final boolean onChangeModelChartValues(ObservableLiveData<int[]> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 512L;
            return true;
         }
      }
   }

   /**
    * Field 1, registered for warningChartValues, sets bit 0x2, which redraws llBottom.
    */
   public final boolean onChangeModelCountArray(ObservableLiveData<int[]> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   /**
    * Field 2, registered for unlockChartMax, sets bit 0x4, which redraws weekChart.
    */
   public final boolean onChangeModelDayCount(ObservableLiveData<Integer> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * Field 5, registered for showEmptyView, sets bit 0x20. This reruns the home-list stage, which
    * recomputes empty-view and scroll-content visibility.
    */
   public final boolean onChangeModelFlag(ObservableLiveData<Boolean> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   /**
    * Field 6, registered for homeShowList, sets bit 0x40, which recomputes home visibility and
    * which title view shows.
    */
   public final boolean onChangeModelHomeShowList(ObservableLiveData<List<HomeShowBean>> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
   }

   /**
    * Field 3, registered for chartLabels, sets bit 0x8, which redraws all three charts because
    * each one takes the labels.
    */
   public final boolean onChangeModelLabels(ObservableLiveData<String[]> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   /**
    * Field 14, registered for alarmSupported, sets bit 0x4000. That bit updates llTop, llBottom
    * and openCountText and re-derives the alarm list and hint visibility.
    */
   public final boolean onChangeModelLoaded(ObservableLiveData<Boolean> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16384L;
            return true;
         }
      }
   }

   /**
    * Field 13, registered for notifications, sets bit 0x2000, which replaces emptyRecyclerView
    * items and recomputes seeAllText visibility.
    */
   public final boolean onChangeModelNotifications(ObservableLiveData<List<NotificationViewModel.NotificationItem>> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8192L;
            return true;
         }
      }
   }

   /**
    * Field 15, registered for openCountDay, sets bit 0x8000, which rewrites compareText and
    * dateText.
    */
   public final boolean onChangeModelOpenCountDay(ObservableLiveData<OpenCountDay> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32768L;
            return true;
         }
      }
   }

   /**
    * Field 10, registered for alarmChartMax, sets bit 0x400, which redraws alarmChart.
    */
   public final boolean onChangeModelSomeCount(ObservableLiveData<Integer> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1024L;
            return true;
         }
      }
   }

   /**
    * Field 11, registered for alarmChartValues, sets bit 0x800, which redraws alarmChart.
    */
   public final boolean onChangeModelThirdArray(ObservableLiveData<int[]> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2048L;
            return true;
         }
      }
   }

   /**
    * Field 7, registered for title, sets bit 0x80, which rewrites both title views.
    */
   public final boolean onChangeModelTitle(ObservableLiveData<String> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
   }

   /**
    * Field 4, registered for todayStatistics, sets bit 0x10, which rewrites todayValueText.
    */
   public final boolean onChangeModelTodayStatistics(ObservableLiveData<TodayStatisticsBean> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   /**
    * Field 0, registered for warningChartMax, sets bit 0x1, which redraws llBottom.
    */
   public final boolean onChangeModelTotalCount(ObservableLiveData<Integer> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   /**
    * Field 8, registered for showNotifications, sets bit 0x100, which toggles notificationLayout.
    */
   public final boolean onChangeModelVisible(ObservableLiveData<Boolean> field, int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshots the pending bits and clears them under the lock. A change that arrives while
      // views are being updated then sets fresh bits and triggers another pass instead of being
      // lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Reads the bound variables once, so the whole pass works from the same references.
      AdapterDataModel adapterData = this.mAdapterData;
      ChartDataModel chartData = this.mChartData;
      HomeViewModel homeViewModel = this.mHomeViewModel;
      NotificationViewModel notificationViewModel = this.mNotificationViewModel;
      // 0x380060 covers full refresh, either view model, the home list (0x40) and showEmptyView
      // (0x20).
      long homeListDirty = dirtyFlags & 0x380060L;
      boolean hasHomeItems;
      boolean noHomeItems;
      boolean titleVisible;
      boolean singleTitleVisible;
      if(homeListDirty != 0L) {
         LiveData homeShowLiveData;
         if(homeViewModel != null) {
            homeShowLiveData = homeViewModel.homeShowList;
         } else {
            homeShowLiveData = null;
         }
         // Observes homeShowList under field 6, replacing any earlier registration for that field.
         this.updateLiveDataRegistration(6, homeShowLiveData);
         List homeShowItems;
         if(homeShowLiveData != null) {
            homeShowItems = (List)homeShowLiveData.getValue();
         } else {
            homeShowItems = null;
         }
         int homeShowCount;
         // A missing view model, LiveData or list all count as zero items.
         if(homeShowItems != null) {
            homeShowCount = homeShowItems.size();
         } else {
            homeShowCount = 0;
         }
         hasHomeItems = homeShowCount != 0;
         noHomeItems = homeShowCount == 0;
         // Adds a derived branch bit: 0x800000 when items exist and 0x400000 when they do not.
         // 0x800000 later gates whether contentVisible can be true.
         if(homeListDirty != 0L) {
            if(hasHomeItems) {
               dirtyFlags |= 0x800000L;
            } else {
               dirtyFlags |= 0x400000L;
            }
         }
         if((dirtyFlags & 0x380060L) != 0L) {
            // 0x4000000 marks a non-empty list and 0x8000000 an empty one. Only 0x4000000 is in
            // the later mask that reads showEmptyView.
            dirtyFlags |= noHomeItems ? 0x8000000L : 0x4000000L;
         }
         if((dirtyFlags & 0x280040L) != 0L) {
            // Example: 1 item shows alarmChartTitle only, 3 items show titleText only, and 0 items
            // hide both.
            titleVisible = homeShowCount > 1;
            singleTitleVisible = homeShowCount == 1;
         } else {
            titleVisible = false;
            singleTitleVisible = false;
         }
      } else {
         titleVisible = false;
         singleTitleVisible = false;
         hasHomeItems = false;
         noHomeItems = false;
      }
      int[] unlockValues;
      String todayCount;
      boolean notificationsVisible;
      String openCount;
      boolean alarmSupported;
      int unlockMax;
      boolean seeAllVisible;
      String compareDay;
      String[] chartLabels;
      List notifications;
      int[] alarmValues;
      int alarmMax;
      LiveData alarmRecordsLiveData;
      int warningMax;
      List alarmRecords;
      int[] warningValues;
      String title;
      // 0x30ff9f holds every notification field bit except showEmptyView (0x20) and homeShowList
      // (0x40), plus full refresh and notificationViewModel. Each sub-block below rereads its
      // group only when its own bits are set.
      if((dirtyFlags & 0x30ff9fL) != 0L) {
         // Bits 0x1, 0x2 and 0x8 feed the llBottom chart, which also needs chartLabels.
         if((dirtyFlags & 0x30000bL) != 0L) {
            LiveData warningMaxLiveData;
            LiveData warningValuesLiveData;
            if(notificationViewModel != null) {
               warningMaxLiveData = notificationViewModel.warningChartMax;
               warningValuesLiveData = notificationViewModel.warningChartValues;
            } else {
               warningMaxLiveData = null;
               warningValuesLiveData = null;
            }
            // Field ids 0 and 1 match the handlers that set bits 0x1 and 0x2, so a later change to
            // either LiveData marks only this group dirty.
            this.updateLiveDataRegistration(0, warningMaxLiveData);
            this.updateLiveDataRegistration(1, warningValuesLiveData);
            Integer warningMaxValue = warningMaxLiveData != null ? (Integer)warningMaxLiveData.getValue() : null;
            if(warningValuesLiveData != null) {
               warningValues = (int[])warningValuesLiveData.getValue();
            } else {
               warningValues = null;
            }
            // safeUnbox turns a null Integer into 0, so an unset maximum is drawn as 0.
            warningMax = ViewDataBinding.safeUnbox(warningMaxValue);
         } else {
            warningMax = 0;
            warningValues = null;
         }
         // Bits 0x4, 0x8 and 0x200 feed weekChart.
         if((dirtyFlags & 0x30020cL) != 0L) {
            LiveData unlockMaxLiveData;
            LiveData unlockValuesLiveData;
            if(notificationViewModel != null) {
               unlockMaxLiveData = notificationViewModel.unlockChartMax;
               unlockValuesLiveData = notificationViewModel.unlockChartValues;
            } else {
               unlockValuesLiveData = null;
               unlockMaxLiveData = null;
            }
            this.updateLiveDataRegistration(2, unlockMaxLiveData);
            this.updateLiveDataRegistration(9, unlockValuesLiveData);
            Integer unlockMaxValue = unlockMaxLiveData != null ? (Integer)unlockMaxLiveData.getValue() : null;
            if(unlockValuesLiveData != null) {
               unlockValues = (int[])unlockValuesLiveData.getValue();
            } else {
               unlockValues = null;
            }
            unlockMax = ViewDataBinding.safeUnbox(unlockMaxValue);
         } else {
            unlockMax = 0;
            unlockValues = null;
         }
         // 0x300e0f is the union of the three chart masks. The labels are reloaded whenever any
         // chart is dirty because every chart call passes them.
         if((dirtyFlags & 0x300e0fL) != 0L) {
            LiveData chartLabelsLiveData;
            if(notificationViewModel != null) {
               chartLabelsLiveData = notificationViewModel.chartLabels;
            } else {
               chartLabelsLiveData = null;
            }
            this.updateLiveDataRegistration(3, chartLabelsLiveData);
            if(chartLabelsLiveData != null) {
               chartLabels = (String[])chartLabelsLiveData.getValue();
            } else {
               chartLabels = null;
            }
         } else {
            chartLabels = null;
         }
         if((dirtyFlags & 0x300010L) != 0L) {
            LiveData todayStatisticsLiveData;
            if(notificationViewModel != null) {
               todayStatisticsLiveData = notificationViewModel.todayStatistics;
            } else {
               todayStatisticsLiveData = null;
            }
            this.updateLiveDataRegistration(4, todayStatisticsLiveData);
            TodayStatisticsBean bean;
            if(todayStatisticsLiveData != null) {
               bean = (TodayStatisticsBean)todayStatisticsLiveData.getValue();
            } else {
               bean = null;
            }
            // A null bean gives "0"; an all-count of 12 gives "12".
            todayCount = "" + (bean != null ? bean.getAllCount() : 0);
         } else {
            todayCount = null;
         }
         if((dirtyFlags & 0x300080L) != 0L) {
            LiveData titleLiveData;
            if(notificationViewModel != null) {
               titleLiveData = notificationViewModel.title;
            } else {
               titleLiveData = null;
            }
            this.updateLiveDataRegistration(7, titleLiveData);
            if(titleLiveData != null) {
               title = (String)titleLiveData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         if((dirtyFlags & 0x300100L) != 0L) {
            LiveData notificationsVisibleLiveData;
            if(notificationViewModel != null) {
               notificationsVisibleLiveData = notificationViewModel.showNotifications;
            } else {
               notificationsVisibleLiveData = null;
            }
            this.updateLiveDataRegistration(8, notificationsVisibleLiveData);
            // A null or unset Boolean unboxes to false, which hides notificationLayout.
            notificationsVisible = ViewDataBinding.safeUnbox(notificationsVisibleLiveData != null ? (Boolean)notificationsVisibleLiveData.getValue() : null);
         } else {
            notificationsVisible = false;
         }
         if((dirtyFlags & 0x300c08L) != 0L) {
            LiveData alarmMaxLiveData;
            LiveData alarmValuesLiveData;
            if(notificationViewModel != null) {
               alarmMaxLiveData = notificationViewModel.alarmChartMax;
               alarmValuesLiveData = notificationViewModel.alarmChartValues;
            } else {
               alarmValuesLiveData = null;
               alarmMaxLiveData = null;
            }
            this.updateLiveDataRegistration(10, alarmMaxLiveData);
            this.updateLiveDataRegistration(11, alarmValuesLiveData);
            Integer alarmMaxValue = alarmMaxLiveData != null ? (Integer)alarmMaxLiveData.getValue() : null;
            if(alarmValuesLiveData != null) {
               alarmValues = (int[])alarmValuesLiveData.getValue();
            } else {
               alarmValues = null;
            }
            alarmMax = ViewDataBinding.safeUnbox(alarmMaxValue);
         } else {
            alarmValues = null;
            alarmMax = 0;
         }
         // alarmRecordsLiveData is declared outside this block because the alarm-support stage
         // below may reread it.
         if((dirtyFlags & 0x301000L) != 0L) {
            if(notificationViewModel != null) {
               alarmRecordsLiveData = notificationViewModel.alarmRecords;
            } else {
               alarmRecordsLiveData = null;
            }
            this.updateLiveDataRegistration(12, alarmRecordsLiveData);
            if(alarmRecordsLiveData != null) {
               alarmRecords = (List)alarmRecordsLiveData.getValue();
            } else {
               alarmRecords = null;
            }
         } else {
            alarmRecords = null;
            alarmRecordsLiveData = null;
         }
         if((dirtyFlags & 0x302000L) != 0L) {
            LiveData notificationsLiveData;
            if(notificationViewModel != null) {
               notificationsLiveData = notificationViewModel.notifications;
            } else {
               notificationsLiveData = null;
            }
            this.updateLiveDataRegistration(13, notificationsLiveData);
            if(notificationsLiveData != null) {
               notifications = (List)notificationsLiveData.getValue();
            } else {
               notifications = null;
            }
            int notificationCount;
            if(notifications != null) {
               notificationCount = notifications.size();
            } else {
               notificationCount = 0;
            }
            // More than six notifications shows seeAllText: 7 gives true, while 6 or an absent
            // list gives false.
            seeAllVisible = notificationCount > 6;
         } else {
            seeAllVisible = false;
            notifications = null;
         }
         // Alarm visibility depends on support (0x4000) and also on the records (0x1000), so
         // either bit reruns this read.
         long alarmSupportDirty = dirtyFlags & 0x305000L;
         if(alarmSupportDirty != 0L) {
            LiveData alarmSupportedLiveData;
            if(notificationViewModel != null) {
               alarmSupportedLiveData = notificationViewModel.alarmSupported;
            } else {
               alarmSupportedLiveData = null;
            }
            this.updateLiveDataRegistration(14, alarmSupportedLiveData);
            alarmSupported = ViewDataBinding.safeUnbox(alarmSupportedLiveData != null ? (Boolean)alarmSupportedLiveData.getValue() : null);
            if(alarmSupportDirty != 0L) {
               if(alarmSupported) {
                  // Sets the supported pair 0x2000000/0x20000000 or the unsupported pair
                  // 0x1000000/0x10000000. Only the supported pair leads to counting alarm records
                  // below.
                  dirtyFlags = dirtyFlags | 0x2000000L | 0x20000000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L;
               }
            }
         } else {
            alarmSupported = false;
         }
         if((dirtyFlags & 0x308000L) != 0L) {
            LiveData openCountDayLiveData;
            if(notificationViewModel != null) {
               openCountDayLiveData = notificationViewModel.openCountDay;
            } else {
               openCountDayLiveData = null;
            }
            this.updateLiveDataRegistration(15, openCountDayLiveData);
            OpenCountDay day;
            if(openCountDayLiveData != null) {
               day = (OpenCountDay)openCountDayLiveData.getValue();
            } else {
               day = null;
            }
            int openCountValue;
            int compareDayValue;
            if(day != null) {
               openCountValue = day.getOpenCount();
               compareDayValue = day.getCompareDay();
            } else {
               compareDayValue = 0;
               openCountValue = 0;
            }
            // A null OpenCountDay yields "0" for both strings. openCount goes to dateText and
            // compareDay to compareText.
            openCount = "" + openCountValue;
            compareDay = "" + compareDayValue;
         } else {
            openCount = null;
            compareDay = null;
         }
      } else {
         // These defaults are never pushed to views, because every later update that uses them is
         // guarded by a mask inside 0x30ff9f.
         unlockMax = 0;
         unlockValues = null;
         warningMax = 0;
         warningValues = null;
         todayCount = null;
         seeAllVisible = false;
         notifications = null;
         alarmSupported = false;
         alarmValues = null;
         chartLabels = null;
         alarmMax = 0;
         notificationsVisible = false;
         openCount = null;
         compareDay = null;
         title = null;
         alarmRecordsLiveData = null;
         alarmRecords = null;
      }
      boolean showEmptyView;
      boolean noAlarmRecords;
      boolean hasAlarmRecords;
      boolean contentVisible;
      // This stage runs only on derived bits: 0x800000 or 0x4000000 for a non-empty home list, and
      // 0x2000000 or 0x20000000 for supported alarms.
      if((dirtyFlags & 0x26800000L) != 0L) {
         if((dirtyFlags & 0x4800000L) != 0L) {
            LiveData showEmptyLiveData;
            if(notificationViewModel != null) {
               showEmptyLiveData = notificationViewModel.showEmptyView;
            } else {
               showEmptyLiveData = null;
            }
            this.updateLiveDataRegistration(5, showEmptyLiveData);
            // showEmptyView is read only while the home list has items; with an empty list the
            // empty view is forced on below.
            showEmptyView = ViewDataBinding.safeUnbox(showEmptyLiveData != null ? (Boolean)showEmptyLiveData.getValue() : null);
            if((dirtyFlags & 0x800000L) != 0L) {
               // The scroll content can be shown only if the home list has items and the view
               // model does not ask for the empty view.
               contentVisible = !showEmptyView;
            } else {
               contentVisible = false;
            }
         } else {
            showEmptyView = false;
            contentVisible = false;
         }
         if((dirtyFlags & 0x22000000L) != 0L) {
            // The earlier read ran only if 0x1000 or a view-model bit was dirty. When only alarm
            // support changed, the records would otherwise still be null here, so they are reread.
            if(notificationViewModel != null) {
               alarmRecordsLiveData = notificationViewModel.alarmRecords;
            }
            this.updateLiveDataRegistration(12, alarmRecordsLiveData);
            if(alarmRecordsLiveData != null) {
               alarmRecords = (List)alarmRecordsLiveData.getValue();
            }
            int alarmCount;
            if(alarmRecords != null) {
               alarmCount = alarmRecords.size();
            } else {
               alarmCount = 0;
            }
            // hasAlarmRecords needs the supported bit and a nonzero count; noAlarmRecords needs
            // the supported bit and a zero count.
            hasAlarmRecords = (dirtyFlags & 0x2000000L) != 0L && alarmCount != 0;
            if((dirtyFlags & 0x20000000L) != 0L) {
               noAlarmRecords = alarmCount == 0;
            } else {
               noAlarmRecords = false;
            }
         } else {
            hasAlarmRecords = false;
            noAlarmRecords = false;
         }
      } else {
         showEmptyView = false;
         hasAlarmRecords = false;
         contentVisible = false;
         noAlarmRecords = false;
      }
      long homeVisibilityDirty = dirtyFlags & 0x380060L;
      // Example: with 0 items the empty view shows and the scroll content hides, whatever
      // showEmptyView says. With 3 items and showEmptyView false, the scroll content shows and the
      // empty view hides.
      if(homeVisibilityDirty != 0L) {
         if(!hasHomeItems) {
            contentVisible = false;
         }
         if(noHomeItems) {
            showEmptyView = true;
         }
      } else {
         showEmptyView = false;
         contentVisible = false;
      }
      long alarmVisibilityDirty = dirtyFlags & 0x305000L;
      boolean emptyHintVisible;
      boolean alarmListVisible;
      if(alarmVisibilityDirty != 0L) {
         // Example: supported with 0 records shows emptyHintText and hides openLayout; supported
         // with 4 records does the reverse; unsupported hides both.
         emptyHintVisible = alarmSupported && noAlarmRecords;
         alarmListVisible = alarmSupported && hasAlarmRecords;
      } else {
         emptyHintVisible = false;
         alarmListVisible = false;
      }
      if(homeVisibilityDirty != 0L) {
         VisibilityAdapters.setVisible(this.notificationEmptyView.getRoot(), showEmptyView);
         VisibilityAdapters.setVisible(this.alarmRecyclerView, contentVisible);
      }
      if(alarmVisibilityDirty != 0L) {
         VisibilityAdapters.setVisible(this.emptyHintText, emptyHintVisible);
         VisibilityAdapters.setVisible(this.openLayout, alarmListVisible);
      }
      // Bit 0x200000 is set only by invalidateAll. This setup of stroke widths, layout managers,
      // item animators, the divider and click listeners therefore runs on the first pass and on
      // each full refresh.
      if((0x200000L & dirtyFlags) != 0L) {
         TextStyleAdapters.setStrokeWidth(this.todayCountText, 0.7F);
         LayoutManagerAdapters.setLayoutManager(this.emptyRecyclerView, LayoutManagers.grid(2));
         RecyclerViewAdapters.setItemAnimator(this.emptyRecyclerView, null);
         this.seeAllText.setOnClickListener(this.mCallback47);
         TextStyleAdapters.setStrokeWidth(this.unlockLabelText, 0.7F);
         TextStyleAdapters.setStrokeWidth(this.alarmChartTitle, 0.7F);
         this.contentScrollView.setOnClickListener(this.mCallback46);
         TextStyleAdapters.setStrokeWidth(this.openCountText, 0.7F);
         RecyclerViewAdapters.setItemDecoration(this.openLayout, ItemDecorations.divider());
         LayoutManagerAdapters.setLayoutManager(this.openLayout, LayoutManagers.linear(0, false));
         RecyclerViewAdapters.setItemAnimator(this.openLayout, null);
         TextStyleAdapters.setStrokeWidth(this.titleText, 0.7F);
         this.titleText.setOnClickListener(this.mCallback45);
      }
      if((dirtyFlags & 0x300010L) != 0L) {
         TextViewBindingAdapter.setText(this.todayValueText, todayCount);
      }
      if((0x210000L & dirtyFlags) != 0L) {
         // adapterData is the adapter for emptyRecyclerView; 0x210000 means full refresh or
         // setAdapterData.
         RecyclerViewAdapters.setAdapter(this.emptyRecyclerView, adapterData);
      }
      if((dirtyFlags & 0x302000L) != 0L) {
         // The notification list fills emptyRecyclerView; seeAllText visibility uses the count
         // computed from the same list.
         RecyclerViewAdapters.setItems(this.emptyRecyclerView, notifications);
         VisibilityAdapters.setVisible(this.seeAllText, seeAllVisible);
      }
      if((dirtyFlags & 0x30020cL) != 0L) {
         // Each chart gets its own maximum and values, the shared chartLabels and a fixed color
         // string; weekChart takes the unlock series.
         CurveChart.setChartData(this.weekChart, unlockMax, unlockValues, chartLabels, "#3AB35F");
      }
      if((0x304000L & dirtyFlags) != 0L) {
         // llTop, llBottom and openCountText follow alarm support alone, on full refresh, a new
         // notificationViewModel or bit 0x4000.
         VisibilityAdapters.setVisible(this.llTop, alarmSupported);
         VisibilityAdapters.setVisible(this.llBottom, alarmSupported);
         VisibilityAdapters.setVisible(this.openCountText, alarmSupported);
      }
      if((dirtyFlags & 0x30000bL) != 0L) {
         // llBottom takes the warning series.
         CurveChart.setChartData(this.llBottom, warningMax, warningValues, chartLabels, "#F88833");
      }
      if((dirtyFlags & 0x300c08L) != 0L) {
         // alarmChart takes the alarm series.
         CurveChart.setChartData(this.alarmChart, alarmMax, alarmValues, chartLabels, "#EA3B3B");
      }
      if((0x280040L & dirtyFlags) != 0L) {
         VisibilityAdapters.setVisible(this.alarmChartTitle, singleTitleVisible);
         VisibilityAdapters.setVisible(this.titleText, titleVisible);
      }
      if((dirtyFlags & 0x300080L) != 0L) {
         // Both title views get the same text; the home list size decides which one is visible.
         TextViewBindingAdapter.setText(this.alarmChartTitle, title);
         TextViewBindingAdapter.setText(this.titleText, title);
      }
      if((0x308000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.compareText, compareDay);
         TextViewBindingAdapter.setText(this.dateText, openCount);
      }
      if((dirtyFlags & 0x300100L) != 0L) {
         VisibilityAdapters.setVisible(this.notificationLayout, notificationsVisible);
      }
      if((0x240000L & dirtyFlags) != 0L) {
         // chartData is the adapter for openLayout; 0x240000 means full refresh or setChartData.
         RecyclerViewAdapters.setAdapter(this.openLayout, chartData);
      }
      if((dirtyFlags & 0x301000L) != 0L) {
         // Alarm records become the openLayout items.
         RecyclerViewAdapters.setItems(this.openLayout, alarmRecords);
      }
      // The included empty-view binding is evaluated at the end of every pass.
      ViewDataBinding.executeBindingsOn(this.notificationEmptyView);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.notificationEmptyView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2097152L;
      }

      this.notificationEmptyView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeModelTotalCount((ObservableLiveData)object, fieldId);
      case 1:
         return this.onChangeModelCountArray((ObservableLiveData)object, fieldId);
      case 2:
         return this.onChangeModelDayCount((ObservableLiveData)object, fieldId);
      case 3:
         return this.onChangeModelLabels((ObservableLiveData)object, fieldId);
      case 4:
         return this.onChangeModelTodayStatistics((ObservableLiveData)object, fieldId);
      case 5:
         return this.onChangeModelFlag((ObservableLiveData)object, fieldId);
      case 6:
         return this.onChangeModelHomeShowList((ObservableLiveData)object, fieldId);
      case 7:
         return this.onChangeModelTitle((ObservableLiveData)object, fieldId);
      case 8:
         return this.onChangeModelVisible((ObservableLiveData)object, fieldId);
      case 9:
         return this.onChangeModelChartValues((ObservableLiveData)object, fieldId);
      case 10:
         return this.onChangeModelSomeCount((ObservableLiveData)object, fieldId);
      case 11:
         return this.onChangeModelThirdArray((ObservableLiveData)object, fieldId);
      case 12:
         return this.onChangeModelAlarmRecords((ObservableLiveData)object, fieldId);
      case 13:
         return this.onChangeModelNotifications((ObservableLiveData)object, fieldId);
      case 14:
         return this.onChangeModelLoaded((ObservableLiveData)object, fieldId);
      case 15:
         return this.onChangeModelOpenCountDay((ObservableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void _internalCallbackOnClick(int callbackId, View view) {
      if(callbackId == 1) {
         ClickHandlers.ClickHandler handler = this.mClickHandler;
         if(handler != null) {
            handler.onTitleClick();
         }
      } else if(callbackId == 2) {
         ClickHandlers.ClickHandler handler = this.mClickHandler;
         if(handler != null) {
            handler.onStatisticsClick();
         }
      } else if(callbackId == 3) {
         ClickHandlers.ClickHandler handler = this.mClickHandler;
         if(handler != null) {
            handler.onSeeAllClick(view);
         }
      }
   }

   /**
    * Stores the adapter and sets bit 0x10000, used by the emptyRecyclerView adapter update. It
    * then notifies property id 12, the id setVariable maps here, and asks for a rebind.
    */
   public void setAdapterData(AdapterDataModel adapterData) {
      this.mAdapterData = adapterData;
      synchronized(this) {
         this.mDirtyFlags |= 65536L;
      }

      this.notifyPropertyChanged(12);
      super.requestRebind();
   }

   /**
    * Bit 0x40000 drives only the openLayout adapter update; the property id is 1.
    */
   public void setChartData(ChartDataModel chartData) {
      this.mChartData = chartData;
      synchronized(this) {
         this.mDirtyFlags |= 262144L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   /**
    * _internalCallbackOnClick reads the handler at click time, so a new handler applies from the
    * next click.
    */
   public void setClickHandler(ClickHandlers.ClickHandler clickHandler) {
      this.mClickHandler = clickHandler;
      synchronized(this) {
         this.mDirtyFlags |= 131072L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }

   /**
    * Bit 0x80000 is in the home-list mask, so a new HomeViewModel re-registers homeShowList and
    * recomputes home visibility and title visibility.
    */
   public void setHomeViewModel(HomeViewModel homeViewModel) {
      this.mHomeViewModel = homeViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 524288L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the owner on to the included binding, so its LiveData follows the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.notificationEmptyView.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Bit 0x100000 is in every notification mask and in the home-list mask. A new
    * NotificationViewModel therefore re-registers its fifteen observed LiveData and refreshes
    * every dependent view.
    */
   public void setNotificationViewModel(NotificationViewModel notificationViewModel) {
      this.mNotificationViewModel = notificationViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1048576L;
      }

      this.notifyPropertyChanged(53);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if(12 == variableId) {
         this.setAdapterData((AdapterDataModel)value);
      } else if(16 == variableId) {
         this.setClickHandler((ClickHandlers.ClickHandler)value);
      } else {
         if(1 == variableId) {
            this.setChartData((ChartDataModel)value);
         } else {
            if(25 == variableId) {
               this.setHomeViewModel((HomeViewModel)value);
               return handled;
            }

            if(53 == variableId) {
               this.setNotificationViewModel((NotificationViewModel)value);
               return handled;
            }

            handled = false;
         }
      }

      return handled;
   }
}
