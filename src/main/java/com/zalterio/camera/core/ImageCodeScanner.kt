package com.zalterio.camera.core

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.zalterio.camera.core.types.CodeType
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.s60
import unnamed.ss5
import unnamed.x60
import unnamed.y60

class ImageCodeScanner(private val context: Context) {
    companion object {
        private const val TAG = "ImageCodeScanner"

        // 定义扫码结果的状态码
        const val STATUS_SUCCESS = 0        // 成功
        /**
         * Values written to the status field by scanImage.
         */
        const val STATUS_NO_CODE_FOUND = 1  // 未找到二维码
        const val STATUS_FILE_NOT_FOUND = 2 // 文件不存在
        const val STATUS_INVALID_IMAGE = 3  // 无效图片
        const val STATUS_SCAN_FAILED = 4    // 扫描失败
    }

    /**
     * 创建扫码结果
     */
    fun createResultMap(status: Int, message: String): WritableMap {
        // Failure maps keep the same keys as a success map, with codes as an empty array.
        return Arguments.createMap().apply {
            putInt("status", status)
            putString("message", message)
            putArray("codes", Arguments.createArray())
        }
    }

    // 创建条码扫描器
    fun createBarcodeScanner(): BarcodeScanner {
        // A new scanner is built on each call, and scanImage closes it after one scan.
        val optionsBuilder = x60.a()
        optionsBuilder.c(0)
        val options = optionsBuilder.a()
        return y60.b(options)
    }

    /**
     * 从文件路径加载 ss5 图片对象
     * @param imagePath 图片路径
     * @return ss5 对象，加载失败返回 null
     */
    fun loadImage(imagePath: String): ss5? {
        return try {
            // 处理不同类型的路径
            val path = when {
                imagePath.startsWith("file://") -> imagePath.substring(7)
                imagePath.startsWith("content://") -> {
                    val uri = Uri.parse(imagePath)
                    // This return leaves loadImage at once with the ss5 built from the URI and
                    // skips the file check and bitmap decoding; an exception here still reaches
                    // the catch blocks.
                    return ss5.d(context, uri)
                }

                else -> imagePath
            }

            val file = File(path)
            if (!file.exists()) {
                // This is rethrown below, so scanImage reports STATUS_FILE_NOT_FOUND rather than
                // an invalid image.
                throw FileNotFoundException("File does not exist: $path")
            }

            // 使用普通的 BitmapFactory 进行解码
            val bitmap = BitmapFactory.decodeFile(path)
                ?: throw IllegalArgumentException("Failed to decode bitmap from: $path")
            return ss5.a(bitmap, 0)
        } catch (e: FileNotFoundException) {
            throw e // 直接抛出 FileNotFoundException
        } catch (e: Exception) {
            // Any other failure, including a bitmap that BitmapFactory cannot decode, is logged
            // and becomes null, which scanImage reports as STATUS_INVALID_IMAGE.
            Log.e(TAG, "Failed to load image from path: $imagePath", e)
            null
        }
    }

    /**
     * 扫描图片中的二维码
     * @param imagePath 图片路径
     * @return WritableMap 对象，包含扫描结果和状态信息
     */
    suspend fun scanImage(imagePath: String): WritableMap {
        return try {
            // 加载图片
            val image = loadImage(imagePath) ?: return createResultMap(
                STATUS_INVALID_IMAGE,
                "Failed to load image"
            )

            val scanner = createBarcodeScanner()
            val barcodes = try {
                // The finally block closes the scanner even when processing throws; that exception
                // then reaches the outer catch as STATUS_SCAN_FAILED.
                scanWithScanner(scanner, image)
            } finally {
                scanner.close()
            }

            if (barcodes.isEmpty()) {
                return createResultMap(STATUS_NO_CODE_FOUND, "No code found")
            }

            // 将扫描结果转换为可传递到 JS 层的数据结构
            val codesArray = Arguments.createArray()
            // Each code becomes a map with value, which is an empty string when code.l() is null,
            // and type; frame is added only when code.a() is non-null.
            barcodes.forEach { code: s60 ->
                val codeMap = Arguments.createMap().apply {
                    // 扫描到的内容
                    putString("value", code.l() ?: "")
                    // 码的类型，如 QR_CODE、CODE_128 等
                    putString("type", CodeType.fromBarcodeType(code.h()).unionValue)
                    // 获取码的位置信息
                    code.a()?.let { bounds ->
                        val frameMap = Arguments.createMap().apply {
                            // A rect from left 10, top 20 to right 110, bottom 70 gives x 10, y
                            // 20, width 100 and height 50.
                            putInt("x", bounds.left)
                            putInt("y", bounds.top)
                            putInt("width", bounds.width())
                            putInt("height", bounds.height())
                        }
                        putMap("frame", frameMap)
                    }
                }
                codesArray.pushMap(codeMap)
            }

            return Arguments.createMap().apply {
                putInt("status", STATUS_SUCCESS)
                putString("message", "Success")
                putArray("codes", codesArray)
            }
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "File not found: $imagePath", e)
            createResultMap(STATUS_FILE_NOT_FOUND, "File not found")
        } catch (e: Exception) {
            Log.e(TAG, "Scan failed", e)
            // The exception's message is appended to the text, so the JS side sees the cause.
            createResultMap(STATUS_SCAN_FAILED, "Scan failed: ${e.message}")
        }
    }

    // 使用 kotlin 协程监听扫描任务的成功或失败回调，返回识别结果
    suspend fun scanWithScanner(scanner: BarcodeScanner, inputImage: ss5): List<s60> {
        // Suspends until the task's success or failure listener fires, then resumes with the
        // barcode list or throws the task's exception to scanImage.
        return suspendCancellableCoroutine { cont ->
            val task = scanner.process(inputImage)
            task.addOnSuccessListener { list ->
                cont.resume(list)
            }.addOnFailureListener {
                cont.resumeWithException(it)
            }
        }
    }
}
