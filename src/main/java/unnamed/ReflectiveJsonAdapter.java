/*
 * Gson type adapter that builds an object from a JSON object by looking up each member name in a
 * map of field bindings, and writes it back by walking the same bindings. It tolerates bad input.
 * A value that is not an object is skipped and null is returned. A member whose value cannot be
 * assigned is left at its constructed value, and reading goes on. Both cases are reported to the
 * listener from GsonProvider when one is set. The report for a non-object value uses the type and
 * field name stored by setContext.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class ReflectiveJsonAdapter<T> extends TypeAdapter<T> {

	public final Map<String, FieldBinding> boundFields;
	public final ObjectConstructor<T> constructor;

	/**
	 * Reported with a non-object value; both stay null until setContext is called.
	 */
	public TypeToken<?> currentType;
	public String currentFieldName;

	public ReflectiveJsonAdapter(ObjectConstructor<T> constructor, Map<String, FieldBinding> boundFields) {
		this.constructor = constructor;
		this.boundFields = boundFields;
	}

	public void setContext(TypeToken<?> currentType, String currentFieldName) {
		this.currentType = currentType;
		this.currentFieldName = currentFieldName;
	}

	@Override public T read(JsonReader in) throws IOException {
		JsonToken peek = in.peek();
		if (peek == JsonToken.NULL) {
			in.nextNull();
			return null;
		}

		if (peek != JsonToken.BEGIN_OBJECT) {
			in.skipValue();
			GsonErrorListener handler = GsonProvider.getDelegate();
			if (handler != null) handler.onUnexpectedToken(currentType, currentFieldName, peek);
			return null;
		}

		T instance = constructor.construct();

		in.beginObject();
		while (in.hasNext()) {
			String name = in.nextName();
			FieldBinding fieldBinding = boundFields.get(name);
			// Unknown names and bindings marked unreadable are skipped whole, so extra JSON
			// members never fail the read.
			if (fieldBinding == null || !fieldBinding.isReadable()) {
				in.skipValue();
				continue;
			}
			// The token is taken before readInto consumes the value, so the listener is told what
			// was actually found.
			JsonToken token = in.peek();
			try {
				fieldBinding.readInto(in, instance);
			} catch (IllegalStateException e) {
				throw new JsonSyntaxException(e);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			} catch (IllegalArgumentException e) {
				GsonErrorListener handler = GsonProvider.getDelegate();
				if (handler != null)
					handler.onUnexpectedToken(TypeToken.get(instance.getClass()), fieldBinding.getName(), token);
			}
		}
		in.endObject();
		return instance;
	}

	@Override public void write(JsonWriter out, T value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		for (FieldBinding boundField : boundFields.values()) {
			try {
				if (boundField.shouldWrite(value)) {
					out.name(boundField.getName());
					boundField.writeField(out, value);
				}
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		out.endObject();
	}
}
