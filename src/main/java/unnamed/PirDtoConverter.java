/*
 * Converts the PIR settings object to a JSON string for database storage and back again, with a
 * new Gson instance on each call.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.bean.LockSetBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PirDtoConverter implements PropertyConverter<LockSetBean.PirDTO, String> {
    @Override
    public LockSetBean.PirDTO convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, LockSetBean.PirDTO.class);
    }

    @Override
    public String convertToDatabaseValue(LockSetBean.PirDTO entityProperty) {
        return new Gson().toJson(entityProperty);
    }

}
