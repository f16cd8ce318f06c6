package com.selsavex.lock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsavex.lock.databinding.PackageCareActivityBindingImpl;
import com.selsavex.lock.databinding.PackageCareAreaActivityBindingImpl;
import com.selsavex.lock.databinding.PersonalizedVoiceActivityBindingImpl;
import com.selsavex.lock.databinding.PersonalizedVoiceInfoActivityBindingImpl;
import com.selsavex.lock.databinding.PirContainerActvityBindingImpl;
import com.selsavex.lock.databinding.PirDistanceFragmentBindingImpl;
import com.selsavex.lock.databinding.PirDurationFragmentBindingImpl;
import com.selsavex.lock.databinding.PirHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.PowerModeActivityBindingImpl;
import com.selsavex.lock.databinding.RecordAVoicemailActivityBindingImpl;
import com.selsavex.lock.databinding.ScreenContainerActvityBindingImpl;
import com.selsavex.lock.databinding.ScreenDurationFragmentBindingImpl;
import com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.ScreenLightLvFragmentBindingImpl;
import com.selsavex.lock.databinding.SecuritySettingActivityBindingImpl;
import com.selsavex.lock.databinding.SelectAreaActivityBindingImpl;
import com.selsavex.lock.databinding.SelectAreaItemBindingImpl;
import com.selsavex.lock.databinding.SmartKeyActivityBindingImpl;
import com.selsavex.lock.databinding.SmartKeyDeviceItemBindingImpl;
import com.selsavex.lock.databinding.SmartKeyInfoFragmentBindingImpl;
import com.selsavex.lock.databinding.SmartKeyListFragmentBindingImpl;
import com.selsavex.lock.databinding.SplashScreenActivityBindingImpl;
import com.selsavex.lock.databinding.SplashScreenMainFragmentBindingImpl;
import com.selsavex.lock.databinding.SplashScreenRecommendBgDetailFragmentBindingImpl;
import com.selsavex.lock.databinding.SplashScreenRecommendBgsFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPasswordShareFirstBindingImpl;
import com.selsavex.lock.databinding.TempPwdActivityBindingImpl;
import com.selsavex.lock.databinding.TempPwdFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceListFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceListItemBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodAddFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodItemBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodModifyFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodOpFailFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodOpSuccessFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodWeekFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodWeekItemBindingImpl;
import com.selsavex.lock.databinding.ThingsAddAdminUserActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsItemOrdinaryUserBindingImpl;
import com.selsavex.lock.databinding.ThingsItemUserPwdBindingImpl;
import com.selsavex.lock.databinding.ThingsTempPwdPeriodWeekItemBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddCardActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddFaceActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddFingerprintActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddPalmarVeinActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddPwdActivityBindingImpl;

/**
 * Mapper from internal layout ids to generated binding classes. This part covers ids 151 to 200,
 * and each id accepts exactly one tag string and builds exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 151 to 200 to their binding implementations, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id outside 151 to 200 matches no case and falls through to the null return at the end.
    // An unknown id therefore yields null, while a known id with a bad tag throws.
    switch(internalId) {
      // Every case below has the same shape: compare the tag, construct the binding, or throw. No
      // case falls through into the next, because each block ends in a return or a throw.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. A null tag then reaches the throw, and the message reads
        // "Received: null".
        if ("layout/package_care_activity_0".equals(tag)) {
          // The binding is constructed only after the tag matched. So this class is never built
          // over a view whose tag names a different layout.
          return new PackageCareActivityBindingImpl(component, view);
        }
        // A wrong tag on a known id is a hard error rather than a null result. The received tag is
        // put in the message so the mismatching layout can be identified.
        throw new IllegalArgumentException("The tag for package_care_activity is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/package_care_area_activity_0".equals(tag)) {
          return new PackageCareAreaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_care_area_activity is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/personalized_voice_activity_0".equals(tag)) {
          return new PersonalizedVoiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalized_voice_activity is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/personalized_voice_info_activity_0".equals(tag)) {
          return new PersonalizedVoiceInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalized_voice_info_activity is invalid. Received: " + tag);
      }
      case 155: {
        // The tag and class name for this id are matched character for character, spelling
        // included. They must stay in step with the layout's file name, or every inflation of it
        // throws.
        if ("layout/pir_container_actvity_0".equals(tag)) {
          return new PirContainerActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_container_actvity is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/pir_distance_fragment_0".equals(tag)) {
          return new PirDistanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_distance_fragment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/pir_duration_fragment_0".equals(tag)) {
          return new PirDurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_duration_fragment is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/pir_home_fragment_0".equals(tag)) {
          return new PirHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_home_fragment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/power_mode_activity_0".equals(tag)) {
          return new PowerModeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_mode_activity is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/record_a_voicemail_activity_0".equals(tag)) {
          return new RecordAVoicemailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_a_voicemail_activity is invalid. Received: " + tag);
      }
      case 161: {
        // As with id 155, the tag literal here must match the layout name exactly as written.
        // Otherwise the comparison fails and the throw below is taken.
        if ("layout/screen_container_actvity_0".equals(tag)) {
          return new ScreenContainerActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_container_actvity is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/screen_duration_fragment_0".equals(tag)) {
          return new ScreenDurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_duration_fragment is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/screen_home_fragment_0".equals(tag)) {
          return new ScreenHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_home_fragment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/screen_light_lv_fragment_0".equals(tag)) {
          return new ScreenLightLvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_light_lv_fragment is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/security_setting_activity_0".equals(tag)) {
          return new SecuritySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for security_setting_activity is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/select_area_activity_0".equals(tag)) {
          return new SelectAreaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_area_activity is invalid. Received: " + tag);
      }
      case 167: {
        // The match is exact and case-sensitive. The "layout/" prefix and "_0" suffix must both be
        // present, so a bare layout name would not match.
        if ("layout/select_area_item_0".equals(tag)) {
          return new SelectAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_area_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/smart_key_activity_0".equals(tag)) {
          return new SmartKeyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_activity is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/smart_key_device_item_0".equals(tag)) {
          return new SmartKeyDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_device_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/smart_key_info_fragment_0".equals(tag)) {
          return new SmartKeyInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_info_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/smart_key_list_fragment_0".equals(tag)) {
          return new SmartKeyListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_list_fragment is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/splash_screen_activity_0".equals(tag)) {
          return new SplashScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_activity is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/splash_screen_main_fragment_0".equals(tag)) {
          return new SplashScreenMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_main_fragment is invalid. Received: " + tag);
      }
      case 174: {
        // The long tag must equal the view's tag in full. A prefix match or a trimmed value is not
        // enough, because equals compares the whole string.
        if ("layout/splash_screen_recommend_bg_detail_fragment_0".equals(tag)) {
          return new SplashScreenRecommendBgDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_recommend_bg_detail_fragment is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/splash_screen_recommend_bgs_fragment_0".equals(tag)) {
          return new SplashScreenRecommendBgsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_recommend_bgs_fragment is invalid. Received: " + tag);
      }
      case 176: {
        // This id accepts only the temp_password_share_first tag. Similar names in the temp_pwd
        // group that follows do not match here.
        if ("layout/temp_password_share_first_0".equals(tag)) {
          return new TempPasswordShareFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_password_share_first is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/temp_pwd_activity_0".equals(tag)) {
          return new TempPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_activity is invalid. Received: " + tag);
      }
      case 178: {
        // Ids 177 to 190 cover the temp_pwd layouts. Each one still needs its own exact tag,
        // because neighbouring ids never share a tag or a binding class.
        if ("layout/temp_pwd_fragment_0".equals(tag)) {
          return new TempPwdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/temp_pwd_once_fragment_0".equals(tag)) {
          return new TempPwdOnceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_fragment is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/temp_pwd_once_list_fragment_0".equals(tag)) {
          return new TempPwdOnceListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_list_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/temp_pwd_once_list_item_0".equals(tag)) {
          return new TempPwdOnceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_list_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/temp_pwd_once_share_fragment_0".equals(tag)) {
          return new TempPwdOnceShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_share_fragment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/temp_pwd_period_add_fragment_0".equals(tag)) {
          return new TempPwdPeriodAddFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_add_fragment is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/temp_pwd_period_fragment_0".equals(tag)) {
          return new TempPwdPeriodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_fragment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/temp_pwd_period_item_0".equals(tag)) {
          return new TempPwdPeriodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/temp_pwd_period_modify_fragment_0".equals(tag)) {
          return new TempPwdPeriodModifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_modify_fragment is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/temp_pwd_period_op_fail_fragment_0".equals(tag)) {
          return new TempPwdPeriodOpFailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_op_fail_fragment is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/temp_pwd_period_op_success_fragment_0".equals(tag)) {
          return new TempPwdPeriodOpSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_op_success_fragment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/temp_pwd_period_week_fragment_0".equals(tag)) {
          return new TempPwdPeriodWeekFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_week_fragment is invalid. Received: " + tag);
      }
      case 190: {
        // The week item tag is distinct from the things_temp_pwd_period_week_item tag at id 194.
        // The two must not be swapped, or each id would throw on the other's view.
        if ("layout/temp_pwd_period_week_item_0".equals(tag)) {
          return new TempPwdPeriodWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_week_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/things_add_admin_user_activity_0".equals(tag)) {
          return new ThingsAddAdminUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_add_admin_user_activity is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/things_item_ordinary_user_0".equals(tag)) {
          return new ThingsItemOrdinaryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_item_ordinary_user is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/things_item_user_pwd_0".equals(tag)) {
          return new ThingsItemUserPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_item_user_pwd is invalid. Received: " + tag);
      }
      case 194: {
        // This tag differs from the one at id 190 only by its "things_" prefix. A view carrying
        // the id 190 tag fails here and throws.
        if ("layout/things_temp_pwd_period_week_item_0".equals(tag)) {
          return new ThingsTempPwdPeriodWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_temp_pwd_period_week_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/things_user_manager_activity_0".equals(tag)) {
          return new ThingsUserManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_activity is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/things_user_manager_add_card_activity_0".equals(tag)) {
          return new ThingsUserManagerAddCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_card_activity is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/things_user_manager_add_face_activity_0".equals(tag)) {
          return new ThingsUserManagerAddFaceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_face_activity is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/things_user_manager_add_fingerprint_activity_0".equals(tag)) {
          return new ThingsUserManagerAddFingerprintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_fingerprint_activity is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/things_user_manager_add_palmar_vein_activity_0".equals(tag)) {
          return new ThingsUserManagerAddPalmarVeinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_palmar_vein_activity is invalid. Received: " + tag);
      }
      case 200: {
        // Id 200 is the top of the range this method serves. A layout given a higher id gets no
        // case here and ends in the null return below.
        if ("layout/things_user_manager_add_pwd_activity_0".equals(tag)) {
          return new ThingsUserManagerAddPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_pwd_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200. Every id inside the range either returns a binding
    // or throws, so null here always means an unknown id, never a bad tag.
    return null;
  }

}
