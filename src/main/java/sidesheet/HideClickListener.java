/*
 * Binds a side sheet behavior and a fixed state into a ViewCommand: each perform call passes that
 * state to the behavior's w method and returns true.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import command.ViewCommand;

public final class HideClickListener implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public HideClickListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override // command.ViewCommand
    public final boolean perform(View view) {
        int ignored = SideSheetBehavior.x;
        this.behavior.w(this.state);
        return true;
    }
}
