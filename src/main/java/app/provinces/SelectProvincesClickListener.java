/*
 * Click handler for the province selection screen. Type 0 navigates up. Any other type turns each
 * province in the view model's selectedProvinces into a SelectedProvinceBody with its shop id and
 * province id, then launches ListUpdateCoroutine with those bodies in the view model's scope. The
 * fragment is checked for null on both paths before it is used.
 */
package app.provinces;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_provinces.SelectProvincesFragment;
import ir.lanrodor.core.model.remote.sales_menu.province.Province;
import ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectProvincesClickListener implements View.OnClickListener {
    /**
     * 0 means go back, and every other value, such as 1 or -1, means send the selection.
     */
    public final int type;
    public final SelectProvincesFragment fragment;

    public SelectProvincesClickListener(SelectProvincesFragment selectProvincesFragment, int type) {
        this.type = type;
        this.fragment = selectProvincesFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SelectProvincesFragment selectProvincesFragment = this.fragment;
        switch (type) {
            case 0: {
                int initialValue = SelectProvincesFragment.initialValue;
                Intrinsics.checkNotNullParameter(selectProvincesFragment, "this$0");
                // Leaves the screen without sending the selection.
                NavHostFragment.findNavController(selectProvincesFragment).navigateUp();
                return;
            }
            default: {
                int initialValue = SelectProvincesFragment.initialValue;
                Intrinsics.checkNotNullParameter(selectProvincesFragment, "this$0");
                ArrayList selectedProvinces = selectProvincesFragment.getViewModel().selectedProvinces;
                // The capacity hint is the number of selected provinces, so 4 selected provinces
                // reserve 4 slots.
                ArrayList bodies = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedProvinces, 10));
                Iterator it = selectedProvinces.iterator();
                while (it.hasNext()) {
                    Province province = (Province) it.next();
                    bodies.add(new SelectedProvinceBody(province.getShopId(), province.getProvinceId()));
                }
                ProvincesViewModel viewModel = selectProvincesFragment.getViewModel();
                viewModel.getClass();
                // The save runs in the view model's scope, so it keeps going if the fragment's
                // view goes away and stops only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListUpdateCoroutine(viewModel, bodies, null));
                return;
            }
        }
    }
}
