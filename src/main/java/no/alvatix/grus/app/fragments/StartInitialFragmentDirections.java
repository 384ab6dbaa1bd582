/*
 * Supplies the two navigation actions out of the initial start step, one toward loading and one
 * toward email entry, each an ActionOnlyNavDirections carrying only an action id and no arguments.
 */
package no.alvatix.grus.app.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import no.alvatix.grus.R;

public class StartInitialFragmentDirections {
  private StartInitialFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStartInitialFragmentToStartLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_startInitialFragment_to_startLoadingFragment);
  }

  @NonNull
  public static NavDirections actionStartInitialFragmentToStartEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_startInitialFragment_to_startEmailFragment);
  }
}
