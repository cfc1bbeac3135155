package app.inject

import android.content.ComponentCallbacks
import app.push.ActionHandler
import autoreply.AutoReplyManager
import app.di.ComponentScopes

class ComponentResolver<T>(private val owner: ComponentCallbacks, private val type: Int) :
    () -> T {
    /**
     * Looks up the owner's scope on every call: type 0 or 1 yields ActionHandler, any other
     * AutoReplyManager.
     */
    override fun invoke(): T {
        return when (type) {
            0 -> ComponentScopes.scopeOf(owner).get(null, ActionHandler::class, null)
            1 -> ComponentScopes.scopeOf(owner).get(null, ActionHandler::class, null)
            else -> ComponentScopes.scopeOf(owner).get(null, AutoReplyManager::class, null)
        } as T
    }
}
