/*
 * Suspends the calling coroutine for 1000 milliseconds without blocking its thread.
 */
package app.evsarel.ui

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke() {
        delay(1000)
    }
}
