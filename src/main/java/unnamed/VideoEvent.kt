package unnamed

/** An event a video view model sends once to its screen: a loading indicator or a toast. */
open class VideoEvent {
    data class Loading(val show: Boolean, val text: String = "") : VideoEvent()

    data class Toast(val message: String) : VideoEvent()
}
