/*
 * Reruns the search fragment's filter with the full current text after every edit; the other two
 * callbacks do nothing.
 */
package app.home.rank;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchWatcher implements TextWatcher {
    public final AttentionSearchFragment fragment;

    public SearchWatcher(AttentionSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filter.filter is asynchronous, so results reach the adapter later through
        // publishResults.
        fragment.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
