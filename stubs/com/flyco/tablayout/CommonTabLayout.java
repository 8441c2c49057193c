/*
 * Stand-in for FlycoTabLayout (not served here): a row of equal tabs, each an icon over an
 * optional title; the current tab shows its selected icon.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import e.g.a.a.a_2;
import e.g.a.a.b_2;

public class CommonTabLayout extends LinearLayout {

    public ArrayList<a_2> tabs = new ArrayList<>();
    public int currentTab;
    public b_2 listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<a_2> tabData) {
        tabs = tabData;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).b());
            title.setVisibility(tabs.get(i).b().isEmpty() ? GONE : VISIBLE);
            tab.addView(title);
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.a(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.b(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(b_2 listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabs();
    }

    public void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentTab);
            ((ImageView) ((LinearLayout) tab).getChildAt(0)).setImageResource(i == currentTab ? tabs.get(i).a() : tabs.get(i).c());
        }
    }
}
