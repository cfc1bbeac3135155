/*
 * Shows the fixed layout fragment_fake and has no behaviour of its own: the view is inflated
 * without attaching to the container and returned, and onViewCreated only defers to the base
 * class.
 */
package ir.lanrodor.businessrobotandroid.presentation.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment

class FakeFragment(

) : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fake, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and the
        // elvis above throws if inflation returns null.
        return view as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
