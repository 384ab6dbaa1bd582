/*
 * Offers the single navigation action from the loading step to the subscribe step as argument-free
 * NavDirections; the private constructor keeps the class a static holder.
 */
package no.alvatix.grus.app.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import no.alvatix.grus.R;

public class StartLoadingFragmentDirections {
  private StartLoadingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStartLoadingFragmentToStartSubscribeFragment() {
    return new ActionOnlyNavDirections(R.id.action_startLoadingFragment_to_startSubscribeFragment);
  }
}
