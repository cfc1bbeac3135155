/*
 * Builds the settings screen for menu replies by inflating its layout, keeping a view binding
 * until the view is destroyed and wiring it to a MenuViewModel obtained through Koin. Once the
 * view exists, it launches handlers on tableState and cartState in the view lifecycle scope, then
 * calls loadMenu and syncMenu, and attaches click listeners to the two menu buttons and the back
 * image.
 */
package ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.menu.handlers.MainMenuTextContinuation
import app.menu.handlers.PreviousMenuTextContinuation
import app.menu.handlers.SettingMenuClickListener
import app.menu2.MenuViewModel
import ir.lanrodor.businessrobotandroid.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentSettingMenuReplyBinding as AddProductBinding

class SettingMenuReplyFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * binding?.
     */
    private var binding: AddProductBinding? = null
    lateinit var menuViewModel: MenuViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_setting_menu_reply, container, false)
        binding = AddProductBinding.bind(view)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned here rather than in onCreateView, so this lateinit field must not be read
        // before onViewCreated runs.
        menuViewModel = getViewModel()

        // Observe the view model's state for as long as the view lives
        binding?.also { binding ->
            menuViewModel.tableState.onEach(MainMenuTextContinuation(binding, null) as suspend (Any?) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            menuViewModel.cartState.onEach(PreviousMenuTextContinuation(binding, null) as suspend (Any?) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        menuViewModel.loadMenu()
        menuViewModel.syncMenu()

        // Both buttons share one listener class, and the integer argument tells them apart: 1 for
        // the main menu button and 0 for the previous menu button.
        binding?.also { binding ->
            binding.btnMainMenu.setOnClickListener(
                SettingMenuClickListener(this, binding, 1)
            )
            binding.btnPreviousMenu.setOnClickListener(
                SettingMenuClickListener(this, binding, 0)
            )
            // navigateUp returns to the previous destination of the NavController that hosts this
            // fragment.
            binding.imgBack.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment instance can outlive its view.
        binding = null
    }

    companion object {
        const val NO_OPTIONS = 0
    }

}
