/*
 * One click handler type serves three buttons of the selected-provinces screen, picked by mode.
 * Mode 0 navigates up. Mode 1, when the device is connected, launches ProvinceSelectionCoroutine
 * on the view model's scope and renders the same empty message holder; offline it shows a
 * no-internet dialog. Any other mode navigates to the province list with this screen's area type
 * and shop id. The fragment is captured at construction, so its view model and navigation
 * arguments are looked up at click time.
 */
package app.provinces2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavArgsLazy;
import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import messages.EmptyMessageHolder;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces.SelectedProvincesFragment;
import ir.lanrodor.core.enums.AuthorizedAreaType;

import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

public final class ProvinceClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectedProvincesFragment fragment;

    public ProvinceClickListener(SelectedProvincesFragment selectedProvincesFragment, int i) {
        this.mode = i;
        this.fragment = selectedProvincesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        SelectedProvincesFragment selectedProvincesFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SelectedProvincesFragment.INITIAL_SELECTION;
                Intrinsics.checkNotNullParameter(selectedProvincesFragment, "this$0");
                NavHostFragment.findNavController(selectedProvincesFragment).navigateUp();
                break;
            case 1:
                int i3 = SelectedProvincesFragment.INITIAL_SELECTION;
                Intrinsics.checkNotNullParameter(selectedProvincesFragment, "this$0");
                Context contextRequireContext = selectedProvincesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // Connectivity is checked before anything is launched, so an offline click never
                // starts the coroutine.
                if (ContextUtils.isConnected(contextRequireContext)) {
                    SelectedProvincesViewModel viewModel = selectedProvincesFragment.getViewModel();
                    EmptyMessageHolder messageHolder = EmptyMessageHolder.INSTANCE;
                    // getClass() forces a NullPointerException here if getViewModel returned null,
                    // before launch is reached.
                    viewModel.getClass();
                    // launch returns at once; renderProvinces below receives the same
                    // EmptyMessageHolder instance without waiting for the coroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProvinceSelectionCoroutine(viewModel, messageHolder, null));
                    selectedProvincesFragment.renderProvinces(messageHolder);
                } else {
                    FragmentActivity fragmentActivityRequireActivity = selectedProvincesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                    CommonUtils.showNoInternetDialogForFragment(fragmentActivityRequireActivity);
                    // This break leaves the switch directly; the outer break is reached only on
                    // the connected path.
                    break;
                }
                break;
            default:
                int i4 = SelectedProvincesFragment.INITIAL_SELECTION;
                Intrinsics.checkNotNullParameter(selectedProvincesFragment, "this$0");
                NavController navController2 = NavHostFragment.findNavController(selectedProvincesFragment);
                // viewModelLazy holds the NavArgsLazy for this screen's navigation arguments, cast
                // here to SelectedProvincesFragmentArgs.
                NavArgsLazy fragmentViewModelLazy = selectedProvincesFragment.viewModelLazy;
                SelectedProvincesFragmentArgs value = (SelectedProvincesFragmentArgs) fragmentViewModelLazy.getValue();
                AuthorizedAreaType authorizedAreaType = ((SelectedProvincesFragmentArgs) fragmentViewModelLazy.getValue()).authorizedAreaType;
                Intrinsics.checkNotNullParameter(authorizedAreaType, "authorizedAreaType");
                // Both values come from the same arguments, so the list opens for the area type
                // and shop this screen was given.
                navController2.navigate(new ProvincesNavDirections(authorizedAreaType, value.shopId));
                break;
        }
    }
}
