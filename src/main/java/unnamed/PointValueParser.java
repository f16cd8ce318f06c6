/*
 * Stateless ValueParser that reads one PointF by passing the reader and scale to
 * JsonPointParser.readPoint; INSTANCE is a shared instance.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointValueParser implements ValueParser<PointF> {
  public static final PointValueParser INSTANCE = new PointValueParser();

    @Override
    public PointF parse(JsonReader2 reader, float scale) throws IOException {
        return JsonPointParser.readPoint(reader, scale);
    }
}
