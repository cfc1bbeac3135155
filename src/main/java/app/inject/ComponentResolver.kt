/*
 * Lazily resolves a dependency from the owner's Koin scope, picked by an integer code: codes 0 and
 * 1 both give ActionHandler and any other code gives AutoReplyManager. The result is cast to T
 * unchecked, so the code must match T.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.inject

import android.content.ComponentCallbacks
import app.push.ActionHandler
import autoreply.AutoReplyManager
import org.koin.android.ext.android.getKoinScope

class ComponentResolver<T>(private val owner: ComponentCallbacks, private val type: Int) :
    () -> T {
    override fun invoke(): T {
        return when (type) {
            0 -> owner.getKoinScope().get<ActionHandler>(ActionHandler::class, null, null)
            1 -> owner.getKoinScope().get<ActionHandler>(ActionHandler::class, null, null)
            else -> owner.getKoinScope().get<AutoReplyManager>(AutoReplyManager::class, null, null)
        } as T
    }
}
