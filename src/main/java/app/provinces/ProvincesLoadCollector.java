/*
 * A coroutine step that collects the province list Result and fills the selection screen. On a
 * SuccessResult whose meta gets a non-null answer from DialogHelper.checkMeta, it copies the
 * provinces into the fragment's view model, appends the ones already marked selected to
 * this.viewModel.selectedProvinces, and submits the list to the fragment's adapter. An ErrorResult
 * shows an error dialog. Any other Result, a null answer from checkMeta, or missing data changes
 * nothing. The fragment's adapter must be set before a success arrives.
 */
package app.provinces;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_provinces.SelectProvincesFragment;
import ir.lanrodor.core.model.remote.sales_menu.province.Province;
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData;

import java.util.ArrayList;
import java.util.List;

import v4.DialogHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.result.ErrorResult;
import util.result.Result;
import util.result.SuccessResult;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CommonUtils;

public final class ProvincesLoadCollector extends SuspendLambda implements Function2 {
    public final SelectProvincesFragment fragment;
    public Object state;
    /**
     * This is the model whose selectedProvinces list gets appended to. The stored list goes to the
     * fragment's own getViewModel(), which is read separately.
     */
    public final ProvincesViewModel viewModel;

    public ProvincesLoadCollector(SelectProvincesFragment selectProvincesFragment, ProvincesViewModel provincesViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectProvincesFragment;
        this.viewModel = provincesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProvincesLoadCollector provincesLoadCollector = new ProvincesLoadCollector(this.fragment, this.viewModel, continuation);
        provincesLoadCollector.state = obj;
        return provincesLoadCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProvincesLoadCollector) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        Result result = (Result) this.state;
        boolean z = result instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        SelectProvincesFragment selectProvincesFragment = this.fragment;
        if (z) {
            ProvinceData metaData = (ProvinceData) result.data;
            // Only a non-null answer lets the list load. The value of the answer is never tested.
            Boolean checkMeta = DialogHelper.checkMeta(selectProvincesFragment, metaData != null ? metaData.getMeta() : null);
            if (checkMeta != null) {
                checkMeta.booleanValue();
                ProvinceData provinceData = (ProvinceData) result.data;
                if (provinceData != null) {
                    List<Province> data = provinceData.getData();
                    if (data != null) {
                        // toMutableList always builds a new ArrayList, so the cast holds and later
                        // edits do not reach the Result's own list.
                        ArrayList provinces = (ArrayList) CollectionsKt.toMutableList(data);
                        int initialValue = SelectProvincesFragment.initialValue;
                        ProvincesViewModel viewModel = selectProvincesFragment.getViewModel();
                        viewModel.getClass();
                        viewModel.provinces = provinces;
                        ArrayList selectedProvinces = this.viewModel.selectedProvinces;
                        ArrayList selected = new ArrayList();
                        for (Object item : provinces) {
                            if (((Province) item).isSelected()) {
                                selected.add(item);
                            }
                        }
                        // addAll appends without clearing first, so two successes that each carry
                        // 3 selected provinces leave 6 entries.
                        selectedProvinces.addAll(selected);
                        ListAdapter listAdapter = selectProvincesFragment.adapter;
                        if (listAdapter == null) {
                            // If the adapter was never assigned,
                            // UninitializedPropertyAccessException is thrown and the list is not
                            // shown.
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The view model's list is submitted and not the local copy. If the
                        // adapter is a ProvinceAdapter, its overriding submitList also resets the
                        // base list that filtering uses.
                        listAdapter.submitList(selectProvincesFragment.getViewModel().provinces);
                        return unit;
                    }
                }
            }
            return unit;
        }
        // The error branch is reached only when the result is not a success, so a success with no
        // data never shows a dialog.
        if (result instanceof ErrorResult) {
            DialogHelper.showErrorDialog(selectProvincesFragment, null, ((ErrorResult) result).message, 1);
        }
        return unit;
    }
}
