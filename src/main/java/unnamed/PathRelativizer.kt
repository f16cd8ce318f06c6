/*
 * Computes the path from base to path after normalizing both. It rejects a base whose leading ".."
 * segments are not shared by path.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

object PathRelativizer {
  private val emptyPath = Paths.get("")
  private val parentPath = Paths.get("..")

  /**
   * 计算文件之间的相对路径
   */
  fun relativize(path: Path, base: Path): Path {
    val authoritativeAnchor = base.normalize()
    val authoritativeFile = path.normalize()

    val relativePath = authoritativeAnchor.relativize(authoritativeFile)

    // Example: base "../a" with path "b" throws, because the walk from base cannot name the
    // directory above it.
    for (i in 0 until minOf(authoritativeAnchor.nameCount, authoritativeFile.nameCount)) {
      if (authoritativeAnchor.getName(i) == parentPath) {
        if (authoritativeFile.getName(i) != parentPath) {
          throw IllegalArgumentException("Unable to compute relative path")
        }
      } else {
        break
      }
    }

    // With an empty base and a different path, the normalized path is returned as it is. Otherwise
    // a trailing separator is dropped from the relative result.
    return if (authoritativeFile == authoritativeAnchor || authoritativeAnchor != emptyPath) {
      val relativePathString = relativePath.toString()
      if (relativePathString.endsWith(relativePath.fileSystem.separator)) {
        val strippedRelativePathString = relativePathString.dropLast(relativePath.fileSystem.separator.length)
        relativePath.fileSystem.getPath(strippedRelativePathString)
      } else {
        relativePath
      }
    } else {
      authoritativeFile
    }
  }
}
