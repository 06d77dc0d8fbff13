/*
 * Failure path for suggestions, also called directly with code -1 by SuggestionResultListener.
 * Unless the input changed and a new request went out, it clears searching and the list and shows
 * the empty view.
 */
package torlatro.yongche.ui.location;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class SuggestionErrorCallback extends ApiErrorHandler {
    final ChooseLocationActivity activity;

    SuggestionErrorCallback(ChooseLocationActivity chooseLocationActivity, Context context) {
        super(context);
        this.activity = chooseLocationActivity;
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        if (!this.activity.onQueryChanged()) {
            this.activity.searching = false;
            this.activity.suggestionAdapter.clear();
            this.activity.emptyView.setVisibility(0);
        }
    }
}
