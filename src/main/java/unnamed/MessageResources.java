/*
 * Holds three integer identifier constants; one is assigned in the static initializer instead of
 * inline.
 */
package unnamed;

public final class MessageResources {

   public static final int dsv_ex_msg_adapter_wrong_recycler = 2131822265;
   public static final int dsv_ex_msg_dont_set_lm;
   public static final int status_bar_notification_info_overflow = 2131825357;


   static {
      dsv_ex_msg_dont_set_lm = 2131822266;
   }
}
