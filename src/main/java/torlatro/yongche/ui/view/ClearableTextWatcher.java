/*
 * While the ClearableEditText has focus, each text change shows its clear icon for non-empty text
 * and hides it for empty text; changes made without focus leave the icon as it is.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.util.SimpleTextWatcher;

class ClearableTextWatcher extends SimpleTextWatcher {

    final ClearableEditText editText;

    ClearableTextWatcher(ClearableEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.isFocused()) {
            editText.setClearIconVisible(!lib.common.text.StringUtil.isEmpty(s.toString()));
        }
    }
}
