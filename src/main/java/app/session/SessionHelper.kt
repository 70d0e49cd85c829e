package app.session

/**
 * Which floating session (voice call, video call, voice room) was last shown or closed, by name.
 */
object SessionHelper {
    var active: String? = null
        private set

    fun markActive(name: String) {
        active = name
    }
}
