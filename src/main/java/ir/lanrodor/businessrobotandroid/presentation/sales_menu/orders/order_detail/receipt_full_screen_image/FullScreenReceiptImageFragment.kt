/*
 * Shows one receipt image at full size. It loads the image with Glide from the URL passed in the
 * navigation arguments once the view exists.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.receipt_full_screen_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.databinding.FragmentFullScreenReceiptImageBinding as VerificationEventCollector

class FullScreenReceiptImageFragment : BaseFragment() {
    private var _binding: VerificationEventCollector? = null
    private val binding get() = _binding!!
    /**
     * Parsed lazily from the fragment arguments on first use; a missing or null image_url makes
     * that first read throw IllegalArgumentException.
     */
    private val args: FullScreenReceiptImageFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VerificationEventCollector.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireContext()).load(args.imageUrl).into(binding.image)
    }

}
