package unnamed;

import java.nio.charset.Charset;

public class CharsetUtil {

  /**
   * A null name yields the platform default charset; an unknown name throws as Charset.forName
   * does.
   */
  public static Charset forName(String charsetName) {
    //allows convenient null charset name for default
    return (charsetName == null)? Charset.defaultCharset() : Charset.forName(charsetName);
  }
}
