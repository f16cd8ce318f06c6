/*
 * Maps each export format to its file extension. For example, JSON gives ".json" from toString and
 * ".temp.json" from getTempName.
 */
package unnamed;

/**
 * Supported file extensions.
 */
public enum ExportFormat {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  ExportFormat(String extension) {
    this.extension = extension;
  }

  public String getTempName() {
    return ".temp" + extension;
  }

  @Override
  public String toString() {
    return extension;
  }
}
