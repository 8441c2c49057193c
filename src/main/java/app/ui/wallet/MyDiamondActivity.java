/*
 * Screen listing items in a MyDiamondAdapter. The open method collects the nickname of every
 * adapter item and starts PayActivity with that list and the mode string "1".
 */
package app.ui.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dratalio.evnelia.zlocknine.module.ui.adapter.MyDiamondAdapter;

import app.model.rank.ProfileDetail;
import app.ui.base.BaseActivity;
import app.ui.binding.FragmentListBinding;

import java.util.ArrayList;

public class MyDiamondActivity extends BaseActivity<FragmentListBinding> {

    public MyDiamondAdapter adapter;

    public static void start(Context context) {
        e.a.c.a.a_2.Y(context, MyDiamondActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    public void back(View view) {
        finish();
    }

    public void open(View view) {
        // Does nothing until the adapter exists and a row is selected, that is, until
        // selectedPosition is zero or more.
        if (adapter != null && adapter.selectedPosition >= 0) {
            ProfileDetail item = adapter.getItem(adapter.selectedPosition);

            ArrayList<String> ids = new ArrayList<>();
            // All rows are collected in adapter order, not just the selected one.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ids.add(adapter.getItem(i).nickname);
            }
            PayActivity.start(this, ids, "1");
        }
    }
}
