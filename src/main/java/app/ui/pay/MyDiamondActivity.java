/*
 * Screen backed by a MyDiamondAdapter. open collects the nickname of every adapter row and starts
 * PayActivity with that list and type "1". start is the entry point other screens use to open it.
 */
package app.ui.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dratalio.evnelia.zlocktwo.module.ui.adapter.MyDiamondAdapter;
import app.base.BaseActivity;
import app.helper.AppHelper;
import app.ui.binding.FragmentListBinding;
import app.model.rank.ProfileDetail;

import java.util.ArrayList;

public class MyDiamondActivity extends BaseActivity<FragmentListBinding> {
    public static void start(Context context) {
        AppHelper.startActivityOf(context, MyDiamondActivity.class);
    }

    public MyDiamondAdapter adapter;

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    public void open(View view) {
        // Nothing happens until the adapter exists and a row is selected; a negative
        // selectedPosition means no selection.
        if (this.adapter == null || this.adapter.selectedPosition < 0) return;
        final ProfileDetail profileDetail = this.adapter.getItem(this.adapter.selectedPosition);
        final ArrayList<String> ids = new ArrayList<>();
        // Every row's nickname is collected, in adapter order, not just the selected row's, so
        // PayActivity receives the full list.
        for (int i = 0; i < this.adapter.getItemCount(); i += 1) {
            ids.add(this.adapter.getItem(i).nickname);
        }
        PayActivity.launch(this, ids, "1");
    }
}
