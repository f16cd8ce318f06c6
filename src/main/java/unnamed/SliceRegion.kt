package unnamed

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region

/**
 * One area of the radar area picker: its hit region and outline, its place (location = ring * 4 +
 * slice, and its ring), its own colour and the paint that draws it, and whether it is selected.
 */
class SliceRegion(
    private val region: Region,
    private var selected: Boolean,
    private val location: Int,
    private val ring: Int,
    private val path: Path,
    private val defaultColor: Int,
    private val paint: Paint
) {
    fun region(): Region = region

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun location(): Int = location

    fun ring(): Int = ring

    fun path(): Path = path

    fun defaultColor(): Int = defaultColor

    fun paint(): Paint = paint
}
