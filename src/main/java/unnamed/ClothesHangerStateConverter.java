/*
 * Lets greenDAO store a ClothesHangerMachineHangerStateBean column as Gson JSON text, serializing
 * the bean on write and parsing the string back into the bean on read, with a new Gson instance
 * created for each call.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.publiclibrary.bean.ClothesHangerMachineHangerStateBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ClothesHangerStateConverter implements PropertyConverter<ClothesHangerMachineHangerStateBean, String> {
    @Override
    public String convertToDatabaseValue(ClothesHangerMachineHangerStateBean message) {
        Gson gson = new Gson();
        return gson.toJson(message);
    }

    @Override
    public ClothesHangerMachineHangerStateBean convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        return gson.fromJson(databaseValue,ClothesHangerMachineHangerStateBean.class);
    }
}
