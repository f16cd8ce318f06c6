package unnamed

/** Where the ad code finds the app's ad state; set once at start. */
object AdListenerHub {
    var provider: AdStateProvider? = null
        private set

    fun init(provider: AdStateProvider) {
        this.provider = provider
    }
}
