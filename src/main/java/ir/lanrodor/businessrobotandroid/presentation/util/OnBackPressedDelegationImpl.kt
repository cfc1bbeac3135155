package ir.lanrodor.businessrobotandroid.presentation.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.m0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.g_2

/**
 * Only g and a do work; the other lifecycle callbacks are intentionally empty.
 */
class OnBackPressedDelegationImpl : g_2 {

    var activity : FragmentActivity? = null

    var backPressedListener : Function0<Unit>? = null

     val onBackPressedCallback = m0_2(6, this)

    override fun c(owner: c0_2) {

    }

    override fun g(owner: c0_2) {

        // Cancels every entry held in the callback's b collection.
        for(x in onBackPressedCallback.b){
            x.cancel()
        }

    }

    override fun b(owner: c0_2) {

    }

    override fun a(owner: c0_2) {

        // Nothing is registered while activity is still null.
        activity?.a()?.b(onBackPressedCallback)
    }

    override fun e(owner: c0_2) {

    }

    override fun f(owner: c0_2) {

    }
}
