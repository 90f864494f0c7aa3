package circuits

/** One card of the interactive-circuits grid: the demo's name and its icon. */
data class CircuitItem(val name: String, val imageResourceID: Int)
