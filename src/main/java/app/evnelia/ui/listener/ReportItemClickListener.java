/*
 * Marks the tapped row as the selected report reason in the activity's ReportAdapter.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.ReportActivity;
import com.dratalio.evnelia.module.ui.adapter.ReportAdapter;

public class ReportItemClickListener implements OnItemClickListener {

    public final ReportActivity activity;

    public ReportItemClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter argument is ignored; the activity's own reportAdapter is updated instead.
        ReportAdapter adapter1 = activity.reportAdapter;
        adapter1.selectedReason = adapter1.getItem(position);
        // The full refresh redraws every row, so the previously selected row can update along with
        // the new one.
        adapter1.notifyDataSetChanged();
    }

}
