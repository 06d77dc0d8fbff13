/*
 * Receives the filtered suggestion list and shows it, or shows the empty view when nothing
 * matched.
 */
package torlatro.yongche.ui.location;

import com.android.volley.Response;

import java.util.ArrayList;

import torlatro.yongche.model.Location;

class SuggestionCallback implements Response.Listener {
    final ChooseLocationActivity activity;

    SuggestionCallback(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        showResults((ArrayList) obj);
    }

    public void showResults(ArrayList<Location> response) {
        // A changed input has already started a new request, so this outdated list is dropped and
        // searching stays set.
        if (!this.activity.onQueryChanged()) {
            this.activity.searching = false;
            this.activity.suggestionAdapter.clear();
            if (!this.activity.isFinishing()) {
                if (response.isEmpty()) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                    this.activity.emptyView.setVisibility(0);
                    return;
                }
                this.activity.emptyView.setVisibility(8);
                this.activity.suggestionAdapter.addAll(response);
            }
        }
    }
}
