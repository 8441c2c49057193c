package app.ui.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dratalio.evnelia.zlocktwo.module.ui.adapter.VipAdapter;
import app.base.BaseActivity;
import app.helper.AppHelper;
import app.ui.binding.FragmentHomeBinding;
import app.model.rank.ProfileDetail;

import java.util.ArrayList;

public class VipActivity extends BaseActivity<FragmentHomeBinding> {
    public static void start(Context context) {
        AppHelper.startActivityOf(context, VipActivity.class);
    }

    public VipAdapter adapter;

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    public void open(View view) {
        // Does nothing until an item is selected, since the position starts negative.
        if (this.adapter == null || this.adapter.selectedPosition < 0) return;
        final ProfileDetail selected = this.adapter.getItem(this.adapter.selectedPosition);
        final ArrayList<String> ids = new ArrayList<>();
        // Passes every item's nickname in list order, not just the selected one.
        for (int i = 0; i < this.adapter.getItemCount(); i += 1) {
            ids.add(this.adapter.getItem(i).nickname);
        }
        // Type "2" tells the payment screen which flow opened it.
        PayActivity.launch(this, ids, "2");
    }
}
