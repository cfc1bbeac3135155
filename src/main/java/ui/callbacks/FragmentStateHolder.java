/*
 * Holds one fragment object, given at construction and never replaced, behind FragmentListener.
 */
package ui.callbacks;

import androidx.fragment.app.u0_2;
import androidx.fragment.app.v0_2;

public final class FragmentStateHolder implements FragmentListener {
  public final u0_2 fragment;

  public FragmentStateHolder(v0_2 fragment) {
    this.fragment = fragment;
  }
}
