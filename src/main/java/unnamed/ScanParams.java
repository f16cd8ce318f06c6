/*
 * Groups the settings for decoding a scan as read-only accessors: frame geometry (framing
 * rectangle, preview width, scale factor, rotation), a map of hints, and on/off switches for
 * focus, inversion, effort, multiple results, full-area and rotated scanning.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Map;

/**
 * Settings used when decoding a scan.
 */
public class ScanParams {

  public Rect getFramingRect() {
    throw null;
  }

  public int getPreviewWidth() {
    throw null;
  }

  public float getScaleFactor() {
    throw null;
  }

  public int getRotation() {
    throw null;
  }

  public Map<iz2, Object> getHints() {
    throw null;
  }

  public boolean isAutoFocus() {
    throw null;
  }

  public boolean isInverted() {
    throw null;
  }

  public boolean isTryHarder() {
    throw null;
  }

  public boolean isMultiScan() {
    throw null;
  }

  public boolean isFullAreaScan() {
    throw null;
  }

  public boolean isRotatedScan() {
    throw null;
  }
}
