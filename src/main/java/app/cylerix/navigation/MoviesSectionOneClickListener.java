/*
 * Click handler for the first movie section. It serializes the view model's current toDaysMovies
 * value to JSON with the shared Gson instance and navigates to the movie list with section type 1.
 */
package app.cylerix.navigation;

import android.view.View;

import app.json.GsonAmounts;
import com.weltatra.view.features.cylerix.CylerixFragment;

import com.google.gson.Gson;

public final class MoviesSectionOneClickListener implements View.OnClickListener {
   public final CylerixFragment fragment;

   public MoviesSectionOneClickListener(CylerixFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Gson gson = GsonAmounts.gson;
      CylerixFragment cylerixFragment = this.fragment;
      int zero = CylerixFragment.ZERO;
      // If the LiveData holds no value, Gson writes the string "null", and that string is passed
      // on as the movies argument.
      String moviesJson = gson.toJson(cylerixFragment.getViewModel().toDaysMovies.getValue());
      ActionCylerixFragmentToMoviesListFragment direction = new ActionCylerixFragmentToMoviesListFragment(1, moviesJson);
      app.util.CoroutineUtils.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment),
              direction);

   }
}
