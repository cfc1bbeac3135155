/*
 * Republishes each collected count to countLoadAppFlow as a new CountLoadApp, leaving the value
 * unchanged.
 */
package app.counter

import ir.lanrodor.core.model.CountLoadApp

typealias SaveCountAction=suspend (CountLoadApp) -> Unit

fun saveCountAction(holder: CountLoadStateHolder): SaveCountAction = { countLoadApp ->
    holder.countLoadAppFlow.emit(CountLoadApp(countLoadApp.count))
}
