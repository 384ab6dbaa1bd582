/*
 * Builds the navigation actions that leave the email step: each static method wraps one action id
 * in an argument-free ActionOnlyNavDirections, ready for NavController.navigate, and the private
 * constructor keeps the class a static holder.
 */
package no.alvatix.grus.app.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import no.alvatix.grus.R;

public class StartEmailFragmentDirections {
  private StartEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStartEmailFragmentToStartPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_startEmailFragment_to_startPasswordFragment);
  }

  @NonNull
  public static NavDirections actionStartEmailFragmentToStartNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_startEmailFragment_to_startNameFragment);
  }
}
