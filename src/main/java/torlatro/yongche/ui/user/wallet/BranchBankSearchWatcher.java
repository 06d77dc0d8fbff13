/*
 * Only afterTextChanged is overridden; each change to the search field, typed or set from code,
 * makes BranchBankListActivity_ reapply its filter through applyFilter.
 */
package torlatro.yongche.ui.user.wallet;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Filters the branch list after every edit to the search field.
 */
class BranchBankSearchWatcher extends SimpleTextWatcher {
    final BranchBankListActivity_ activity;

    BranchBankSearchWatcher(BranchBankListActivity_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.applyFilter();
    }
}
