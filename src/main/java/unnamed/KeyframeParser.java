/*
 * Reads the "k" entry of an animated-property JSON object into a list of keyframes, then links
 * each keyframe's end to the next one's start. The value of "k" may be a bare value, an array that
 * starts with a number (read as one keyframe) or an array of keyframe objects. A string in place
 * of the object is treated as an expression: it adds a warning and returns an empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
  public static JsonReader2.JsonReaderOptions K = JsonReader2.JsonReaderOptions.of("k");

  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader2 reader, ParseContext ParseContext, float scale, ValueAdapter<T> valueAdapter,boolean relu)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    //这个分支貌似用于解析表达式，这里是不支持的
    if (reader.peek() == JsonReader2.JsonToken2.STRING) {
      // The string is not consumed, so the caller's reader is still positioned on it.
      ParseContext.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }
    reader.beginObject();

    while (reader.hasNext()) {
      // selectName returns 0 only for "k", and every other property is skipped whole.
      if (reader.selectName(K) != 0) {
        //全部跳过，不再查看
        reader.skipValue();
        continue;
      }

      if (reader.peek() == JsonReader2.JsonToken2.BEGIN_ARRAY) {
        reader.beginArray();
        // When the array starts with a number, the whole array is one value and is read as a
        // single keyframe with the flag false. Arrays of objects yield one keyframe per element,
        // read with the flag true.
        if (reader.peek() == JsonReader2.JsonToken2.NUMBER) {
          //单一数字走这里
          keyframes.add(KeyframeReader.read(reader, ParseContext, scale, valueAdapter, false, relu));
        }
        else {
          //这段貌似是解析数组的
          while (reader.hasNext()) {
            Keyframe<T> Keyframe = KeyframeReader.read(reader, ParseContext, scale, valueAdapter, true, relu);
            //List中子元素的个数为关键帧个数
            keyframes.add(Keyframe);
          }
        }
        reader.endArray();
      } else {
        keyframes.add(KeyframeReader.read(reader, ParseContext, scale, valueAdapter, false, relu));
      }
    }

    reader.endObject();
    fixEndpoints(keyframes);

    return keyframes;
  }

  /**
   * Applies to each keyframe the start frame and start value of the next one as its end.
   * 使keyframes中全部首尾相接
   */
  public static <T> void fixEndpoints(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    //每个keyFrame的首尾坐标都放到其前一个keyFrame对应的属性中
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> current = keyframes.get(i);
      Keyframe<T> next = keyframes.get(i + 1);
      // With keyframes at frames 0, 10 and 20, the first ends at 10 and the second at 20, while
      // the last keeps its own endFrame.
      current.endFrame = next.startFrame;

      // Only a missing endValue is filled in, and DerivedKeyframe instances then refresh their
      // derived data from it.
      if (current.endValue == null && next.startValue != null) {
        current.endValue = next.startValue;
        if (current instanceof DerivedKeyframe) {
          ((DerivedKeyframe) current).refresh();
        }
      }
    }
    // Reads the last element; an empty list has nothing to fix.
    if (size == 0) {
      return;
    }
    Keyframe<T> lastKeyframe = keyframes.get(size - 1);
    // A trailing keyframe without a start or end value is dropped only when at least one other
    // keyframe remains.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
