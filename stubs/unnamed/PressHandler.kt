// Stand-in for the callbacks of a press gesture: told when the pointer goes down and when it is released.
package unnamed

interface PressHandler {
    fun onPress()

    fun onRelease()
}
