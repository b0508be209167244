// Stand-in for kotlinx.coroutines.sync.Mutex (MutexImpl) under the name StateCell: lock suspends
// until the lock is free, unlock frees it (checking the owner when one is given). The waiting and
// fairness are kotlinx's own Mutex; owner mirrors the current owner for OWNER_UPDATER.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class StateCell(locked: Boolean = false) {
    private val mutex = Mutex(locked)

    /** The current owner (NO_OWNER when locked without one), null when free. */
    @Volatile
    @JvmField
    var owner: Any? = if (locked) NO_OWNER else null

    val isLocked: Boolean
        get() = mutex.isLocked

    suspend fun lock(owner: Any? = null) {
        mutex.lock(owner)
        this.owner = owner ?: NO_OWNER
    }

    fun tryLock(owner: Any? = null): Boolean {
        val locked = mutex.tryLock(owner)
        if (locked) this.owner = owner ?: NO_OWNER
        return locked
    }

    fun unlock(owner: Any?) {
        this.owner = null
        mutex.unlock(owner)
    }

    /** Frees the lock whoever holds it (the owner was already cleared by the caller). */
    fun release(owner: Any?) {
        this.owner = null
        mutex.unlock(null)
    }

    override fun toString(): String = "Mutex@" + Integer.toHexString(hashCode()) + "[isLocked=" + isLocked + ",owner=" + owner + "]"

    companion object {
        @JvmField
        val NO_OWNER: Any = Any()

        @JvmField
        val OWNER_UPDATER: AtomicReferenceFieldUpdater<StateCell, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateCell::class.java, Any::class.java, "owner")
    }
}
