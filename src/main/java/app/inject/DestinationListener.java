/*
 * Reacts to navigation destination changes for one of two owners, picked by the type given at
 * construction: MainActivity or a sales-menu view binding. Each change works out drawer locking or
 * bar visibility from the new destination alone. No state is kept between calls.
 */
package app.inject;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dialog.BaseDialog;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.MainActivity;

import loading.LoadingDialog;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuBinding;

/**
 * Type 0 serves MainActivity: hides the loading dialog and locks the drawer everywhere except on the
 * auto reply screen. Any other type serves the sales menu: its bars are shown only on its main screens.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Selects the branch in onDestinationChanged. With 0, it must be a MainActivity; with any
     * other value, it must be a FragmentSalesMenuBinding, or the casts below fail.
     */
    public final int type;
    public final Object it;

    public DestinationListener(int type, Object it) {
        super();
        this.type = type;
        this.it = it;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        switch(this.type) {
            case 0: {
                // The loading dialog is hidden on every destination change, so any navigation ends
                // a loading display that is still showing; a null dialog is skipped.
                LoadingDialog loadingDialog = ((MainActivity)this.it).loadingDialog;
                Dialog dialog = (BaseDialog)loadingDialog.dialog;
                if (dialog != null) {
                    dialog.hide();
                }

                // In DrawerLayout's constants, lock mode 1 is locked-closed and 0 is unlocked. The
                // drawer can therefore be swiped open only on nav_ixronix. On every other
                // destination it is also closed before being locked.
                if (destination.getId() != R.id.nav_ixronix) {
                    ((MainActivity)this.it).closeDrawer();
                    DrawerLayout drawerLayout = (DrawerLayout)((MainActivity)this.it).binding.drawerLayout;
                    drawerLayout.setDrawerLockMode(1);
                } else {
                    DrawerLayout drawerLayout = (DrawerLayout)((MainActivity)this.it).binding.drawerLayout;
                    drawerLayout.setDrawerLockMode(0);
                }
                break;
            }
            default: {
                Integer currentId = null;
                FragmentSalesMenuBinding binding = (FragmentSalesMenuBinding)this.it;
                // Reads the controller's current destination rather than the destination argument.
                // When there is none, currentId stays null, every test below fails and both bars
                // are hidden.
                NavDestination currentDestination = controller.getCurrentDestination();
                if (currentDestination != null) {
                    currentId = currentDestination.getId();
                }

                int targetId = R.id.salesMenuHomeFragment;
                // Tests the five main screens in turn: home, settings, products, orders and
                // buyers. For example, the products screen matches on the third test and falls
                // through to showing both bars, while a screen outside the five misses every test
                // and returns after hiding them.
                if (currentId == null || currentId != targetId) {
                    targetId = R.id.settingsFragment;
                    if (currentId == null || currentId != targetId) {
                        targetId = R.id.productsFragment;
                        if (currentId == null || currentId != targetId) {
                            targetId = R.id.orderFragment;
                            if (currentId == null || currentId != targetId) {
                                targetId = R.id.buyersFragment;
                                if (currentId == null || currentId != targetId) {
                                    ((LinearLayout)binding.topLayout).setVisibility(View.GONE);
                                    ((BottomNavigationView)binding.bottomNavigation).setVisibility(View.GONE);
                                    return;
                                }
                            }
                        }
                    }
                }

                ((LinearLayout)binding.topLayout).setVisibility(View.VISIBLE);
                ((BottomNavigationView)binding.bottomNavigation).setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
