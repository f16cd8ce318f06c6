package androidx.camera.video.internal

import androidx.camera.video.OutputOptions

/**
 * Manages the output of a recording session, as configured by the provided `OutputOptions`.
 */
interface OutputStorage {
    /** Returns the `OutputOptions` from which this `OutputStorage` instance is configured. */
    val outputOptions: OutputOptions

    /** Returns the available bytes of the `OutputStorage` instance. */
    val availableBytes: Long

    /**
     * Factory interface for creating `OutputStorage` instances.
     */
    fun interface Factory {
        /**
         * Creates an `OutputStorage` from `OutputOptions`.
         *
         * @param outputOptions The output options required to create `OutputStorage` instance.
         * @return An `OutputStorage` instance.
         */
        fun create(outputOptions: OutputOptions): OutputStorage
    }
}
