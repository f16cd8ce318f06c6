/*
 * Lets greenDAO store a Wander property as a JSON string column, with Gson serializing it on write
 * and parsing it back on read.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.publiclibrary.bean.Wander;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WanderConverter implements PropertyConverter<Wander,String> {
    @Override
    public Wander convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, Wander.class);
    }

    @Override
    public String convertToDatabaseValue(Wander entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
