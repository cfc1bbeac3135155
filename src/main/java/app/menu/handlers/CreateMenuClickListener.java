/*
 * Handles the two buttons of the menu-creation screen, chosen by the type given at construction:
 * type 0 goes back, and any other value validates and submits the new menu. To submit, onClick
 * reads the title field, the saved item titles, the view model and the two parent ids from the
 * fragment. It builds a MenuDto plus one MenuItemDto per non-empty title and starts a
 * MenuSyncLauncher coroutine in the MenuViewModel. Only one such coroutine is kept: an earlier job
 * stored in the view model is cancelled before the new one is stored. The fragment's navController
 * and menuViewModel must be set before a click reaches them.
 */
package app.menu.handlers;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.menu2.MenuSyncLauncher;
import app.menu2.MenuViewModel;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding;

import kotlin.collections.CollectionsKt;

import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto;
import ir.lanrodor.core.model.MenuType;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment;

import java.util.ArrayList;
import java.util.List;

public final class CreateMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means back and anything else means submit. It is fixed for
     * the life of the listener.
     */
    public final int type;
    /**
     * The fragment whose views, ids and view model the click reads.
     */
    public final CreateMenuAndSubMenuFragment fragment;

    public CreateMenuClickListener(CreateMenuAndSubMenuFragment createMenuAndSubMenuFragment, int i) {
        this.type = i;
        this.fragment = createMenuAndSubMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateMenuAndSubMenuFragment createMenuAndSubMenuFragment = this.fragment;
        switch (this.type) {
            case 0:
                NavController navController = createMenuAndSubMenuFragment.navController;
                if (navController != null) {
                    navController.popBackStack();
                    return;
                } else {
                    // An unset navController raises UninitializedPropertyAccessException. The
                    // throw null that follows only ends the branch, since the call above always
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            default:
                FragmentCreateMenuAndSubMenuBinding addQuestionAnswerBinding = createMenuAndSubMenuFragment.binding;
                // When the binding is null, the click does nothing.
                if (addQuestionAnswerBinding != null) {
                    EditText editText = addQuestionAnswerBinding.edtMainTitle;
                    CharSequence text = editText.getText();
                    // Only a zero-length title is rejected, so a title made only of spaces passes
                    // this check.
                    if (text.length() == 0) {
                        // Scroll down to the title field and show the empty-title error
                        View view2 = addQuestionAnswerBinding.scrollView;
                        View view3 = addQuestionAnswerBinding.rvMainMenu;
                        View view4 = addQuestionAnswerBinding.rvShow;
                        NestedScrollView nestedScrollView = (NestedScrollView) view2;
                        // scrollY is set to the sum of the two list heights, which moves the view
                        // past both lists. For example, heights 300 and 500 give scrollY 800.
                        nestedScrollView.setScrollY(((RecyclerView) view4).getHeight() + ((RecyclerView) view3).getHeight());
                        ConstraintLayout constraintLayout = addQuestionAnswerBinding.layoutEditText;
                        View view5 = addQuestionAnswerBinding.emptyError;
                        constraintLayout.setBackground(createMenuAndSubMenuFragment.errorBackground);
                        view5.setVisibility(View.VISIBLE);
                    } else {
                        Context requireContext = createMenuAndSubMenuFragment.requireContext();
                        // With no network, nothing is sent and a no-internet dialog is shown
                        // instead.
                        if (ContextUtils.isNetworkAvailable(requireContext)) {
                            ArrayList arrayList = new ArrayList();
                            // getSavedMenuItems may return null. In that case the menu is sent
                            // with an empty item list.
                            List<String> list = createMenuAndSubMenuFragment.getSavedMenuItems();
                            if (list != null) {
                                // Result of mapping over the titles; only the non-empty items are kept
                                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                for (String str : list) {
                                    if (str.length() > 0) {
                                        // Each kept title becomes a MenuItemDto with zero ids and
                                        // the GENERAL_ITEM type. For example, titles "A", "" and
                                        // "B" give two items, A then B, in input order.
                                        arrayList.add(new MenuItemDto(0L, str, 0L, false, 1, MenuType.GENERAL_ITEM));
                                    }
                                    arrayList2.add(Unit.INSTANCE);
                                }
                            }
                            MenuViewModel menuViewModel = createMenuAndSubMenuFragment.menuViewModel;
                            if (menuViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                                throw null;
                            }
                            // The menu gets id 0 and takes the current title text. Its last two
                            // fields are left null.
                            MenuDto menuDto = new MenuDto(0L, editText.getText().toString(), null, null);
                            long j = createMenuAndSubMenuFragment.parentId;
                            long j2 = createMenuAndSubMenuFragment.parentItemId;
                            Job newJob = menuViewModel.getNewJob();
                            // Cancelling the previous job first means a quick second tap replaces
                            // the pending submission instead of running alongside it.
                            if (newJob != null) {
                                newJob.cancel(null);
                            }
                            // The coroutine is launched in the view model's own scope with no
                            // extra context and default start. It is therefore scheduled at once
                            // and tied to the view model rather than to the fragment.
                            menuViewModel.setNewJob(BuildersKt.launch(menuViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuSyncLauncher(menuViewModel, arrayList, j, j2, menuDto, null)));
                        } else {
                            FragmentActivity activity = createMenuAndSubMenuFragment.requireActivity();
                            CommonUtils.showNoInternetDialogForFragment(activity);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
