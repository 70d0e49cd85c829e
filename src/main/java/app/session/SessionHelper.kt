package app.session

/**
 * Which floating session (voice call, video call, voice room) is shown, by name; null once it is closed.
 */
object SessionHelper {
    var active: String? = null
        private set

    fun markActive(name: String) {
        active = name
    }

    fun markInactive(name: String) {
        if (active == name) active = null
    }
}
