/*
 * Filters AppConfig items by nickname for the attention search screen, using Android's Filter,
 * which computes results off the UI thread and then publishes them on it. Callers set items and an
 * AttentionFilterListener before filtering; the matches are pushed into that listener's search
 * fragment adapter.
 */
package app.home.rank;

import android.widget.Filter;

import app.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class AttentionFilter extends Filter {
    /**
     * Marker type with no methods; publishResults needs the implementation to be an
     * AttentionFilterListener.
     */
    public interface FilterListener {
    }

    public List<AppConfig> items;
    public List<AppConfig> filteredItems;
    public FilterListener listener;

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // With no items set, results.values stays null, and publishResults hands that null to the
        // adapter.
        if (items == null) {
            return results;
        }

        filteredItems = new ArrayList<>();

        for (AppConfig item : items) {
            // Both sides are trimmed and lower-cased, so the constraint " An " matches nickname
            // "Anna"; an empty constraint matches every item.
            if (item.nickname.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                filteredItems.add(item);
            }
        }

        results.values = filteredItems;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (listener != null) {
            List<AppConfig> values = (List<AppConfig>) results.values;
            ((AttentionFilterListener) listener).fragment.adapter.setNewInstance(values);
        }
    }
}
