package unnamed

private const val IS_CLOSED_MASK = 1 shl 31

/** Runs [block] over and over and never returns. */
internal inline fun runForever(block: () -> Unit): Nothing {
    // The Nothing return type lets a call stand where any value is expected.
    while (true) { block() }
}
