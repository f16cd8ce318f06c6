/*
 * Callback contract for a screen that lists gateway lock alarm events, with a separate call for
 * when there are none.
 */
package unnamed;

import com.selsavex.lock.utils.greenDao.bean.GatewayLockAlarmEventDao;

import java.util.List;

public interface GatewayAlarmEventsView extends ActionCallback2 {
    void showEmpty();

    void showAlarmEvents(List<GatewayLockAlarmEventDao> gatewayAlarmEventBeans);
}
