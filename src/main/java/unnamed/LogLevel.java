/*
 * Five log levels, declared from LevelDebug to LevelNone, so their ordinals rise in that order.
 */
package unnamed;

public enum LogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
