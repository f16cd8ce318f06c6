/*
 * Setters for props of a React Native view type T: position and size props arrive as untyped
 * Dynamic values, while result and in1 take nullable strings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Dynamic;

public interface ViewPropertySetter2<T extends View> {

    void setDx(T view, Dynamic dynamic);


    void setDy(T view, Dynamic dynamic);


    void setWidth(T view, Dynamic dynamic);


    void setHeight(T view, Dynamic dynamic);

    void setX(T view, Dynamic dynamic);


    void setY(T view, Dynamic dynamic);


    void setResult(T view, @Nullable String value);


    void setIn1(T view, @Nullable String value);
}
