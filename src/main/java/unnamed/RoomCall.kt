package unnamed

/** ActionDispatcher under the name the Kotlin code calls it (RoomCall(16, dao, entity): its Epub insert case). */
typealias RoomCall = ActionDispatcher
