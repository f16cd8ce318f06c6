/*
 * Holds two user lists behind a lazily created singleton: ThingsUserBean entries in thingsUserdata
 * and UserManagerBean.Data entries in data. The setters store the caller's list and the getters
 * return it, so all callers share the same list objects. Lookups scan for the first entry with a
 * matching user id and return null when the list is null, empty or has no match. getUsers,
 * saveUsers, updateUser and getUser forward to the things-user methods.
 */
package unnamed;

import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.bean.UserManagerBean;

import java.util.Iterator;
import java.util.List;

public class LockUserManager {


    private List<ThingsUserBean> thingsUserdata;
    private List<UserManagerBean.Data> data;


    private LockUserManager() {
    }

    public static LockUserManager getInstance() {
        return LockUserManager.InstanceHolder.getInstance();
    }

    public ThingsUserBean getThingsUserByUserId(int userId) {
        if (thingsUserdata == null || thingsUserdata.size() == 0) {
            return null;
        }
        for (ThingsUserBean thingsUserBean : thingsUserdata) {
            // Returns the first entry whose p_user_id matches, so any later duplicates are never
            // reached.
            if (thingsUserBean.getP_user_id() == userId) {
                return thingsUserBean;
            }
        }
        return null;
    }

    public List<ThingsUserBean> getThingsUserdata() {
        return thingsUserdata;
    }

    public UserManagerBean.Data getUserManagerDataByUserId(int userId){
        if(data == null || data.size() == 0){
            return null;
        }
        for (UserManagerBean.Data userManagerBean1 : data) {
            if(userManagerBean1.getUserId() == userId){
                return userManagerBean1;
            }
        }
        return null;
    }

    public List<UserManagerBean.Data> getData() {
        return data;
    }

    public void updateThingsUser(ThingsUserBean thingsUserBean) {
        if (thingsUserBean == null) {
            return;
        }
        // thingsUserdata must be set first, because calling this while it is null throws. An id
        // with no match changes nothing and is not added.
        Iterator<ThingsUserBean> iterator = thingsUserdata.iterator();
        while (iterator.hasNext()) {
            ThingsUserBean thingsUserBean1 = iterator.next();
            if (thingsUserBean1.getP_user_id() == thingsUserBean.getP_user_id()) {
                // The replacement goes to the end of the list, so the order changes. The break
                // right after removing stops the iterator before it runs on a changed list, which
                // would throw ConcurrentModificationException.
                thingsUserdata.remove(thingsUserBean1);
                thingsUserdata.add(thingsUserBean);
                break;
            }
        }
    }

    public void setThingsUserdata(List<ThingsUserBean> thingsUserdata) {
        this.thingsUserdata = thingsUserdata;
    }

    /** The names the things-model screens use for the list of users. */
    public List<ThingsUserBean> getUsers() {
        return getThingsUserdata();
    }

    public void saveUsers(List<ThingsUserBean> users) {
        setThingsUserdata(users);
    }

    public void updateUser(ThingsUserBean user) {
        updateThingsUser(user);
    }

    /**
     * userId is unboxed, so a null id throws NullPointerException.
     */
    public ThingsUserBean getUser(Integer userId) {
        return getThingsUserByUserId(userId);
    }

    public void setData(List<UserManagerBean.Data> data) {
        this.data = data;
    }

    /**
     * Holder idiom: INSTANCE is built once, when InstanceHolder is first used through getInstance,
     * and the JVM's class initialisation guards that step across threads.
     */
    public static class InstanceHolder {
        private static final LockUserManager INSTANCE = new LockUserManager();

        public static LockUserManager getInstance() {
            return LockUserManager.InstanceHolder.INSTANCE;
        }
    }
}
