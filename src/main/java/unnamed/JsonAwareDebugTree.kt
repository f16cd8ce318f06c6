/*
 * Extends Timber's debug tree so that tags show the file and line, and messages holding a JSON
 * object print indented.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * 自定义 Timber.Tree 实现，用来处理 Json 字符串
 */
open class JsonAwareDebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String? {
        val lineNumber = element.lineNumber
        val fileName = element.fileName

        // Strips the file's base name from the class tag; a null fileName makes this throw.
        val tag = super.createStackElementTag(element)
            ?.replaceFirst(fileName!!.substringBefore('.'), "")
        return String.format("(%s:%d) %s.%s()", fileName, lineNumber, tag, element.methodName)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val msg = message.trim()
        val result = if (msg.startsWith("{") && msg.endsWith("}")) {
            try {
                // Parses the untrimmed message and indents each level by three spaces; invalid
                // JSON falls back to the trimmed text.
                JSONObject(message).toString(3)
            } catch (e: JSONException) {
                msg
            }
        } else {
            msg
        }
        super.log(priority, tag, result, t)
    }
}
