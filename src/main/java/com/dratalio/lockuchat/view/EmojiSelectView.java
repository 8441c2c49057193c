/*
 * Builds an emoji keyboard out of the code points from FIRST to LAST. They are cut into pages of
 * PAGE emoji, and each page gets a trailing -1 cell that is drawn as a delete key. A ViewPager2
 * shows the pages. Each page binds its own RecyclerView grid with an EmojiShowAdapter. A tap on a
 * cell goes to an EmojiItemClickListener, which is given the pager adapter and, through its
 * selectView field, this view.
 */
package com.dratalio.lockuchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.emoji.EmojiItemClickListener;
import app.emoji.EmojiListener;
import app.res.LayoutIds;
import app.res.ViewIds;
import chat.ui.binding.EmojiPagerBinding;

/**
 * The emoji panel: pages of emoji, each page ending in a delete key (-1); a tap types the emoji
 * through the listener.
 */
public class EmojiSelectView extends LinearLayout {

    /** The emoji offered: the smileys block. */
    public static final int FIRST = 0x1F600;
    /**
     * Inclusive upper bound, so the range holds 0x50 = 80 code points.
     */
    public static final int LAST = 0x1F64F;
    /**
     * With the delete cell, 23 emoji fill 24 cells, which is three full rows of the 8-column grid.
     */
    public static final int PAGE = 23;

    /**
     * Public so the host can attach a listener after construction. Nothing in this class assigns
     * it.
     */
    public EmojiListener emojiListener;
    public final EmojiPagerBinding binding;

    public EmojiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children sit directly under this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.view_emoji_select, this, true);
        binding = new EmojiPagerBinding(this, findViewById(ViewIds.rv_emoji_tabs), findViewById(ViewIds.vp_emoji));
        List<List<Integer>> pages = new ArrayList<>();
        // Pages start at 0x1F600, 0x1F617, 0x1F62E and 0x1F645. The first three get 23 emoji each
        // and the last gets 11, which accounts for all 80.
        for (int start = FIRST; start <= LAST; start += PAGE) {
            List<Integer> page = new ArrayList<>();
            // Math.min keeps the last page from running past LAST. For the page starting at
            // 0x1F645 the bound is 0x1F650, so it stops after 0x1F64F.
            for (int code = start; code < Math.min(start + PAGE, LAST + 1); code++) {
                page.add(code);
            }
            // The -1 is added after the emoji, so the delete key is always the last cell of a
            // page, and a short page gets one too.
            page.add(-1);
            pages.add(page);
        }
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(this);
        pagerAdapter.setNewInstance(pages);
        binding.pager.setAdapter(pagerAdapter);
    }

    /** The pages, each a grid of emoji. */
    public static class EmojiPagerAdapter extends BaseQuickAdapter<List<Integer>, BaseViewHolder> {
        public final EmojiSelectView selectView;

        public EmojiPagerAdapter(EmojiSelectView selectView) {
            super(LayoutIds.item_emoji_page);
            this.selectView = selectView;
        }

        @Override
        public void convert(BaseViewHolder holder, List<Integer> item) {
            // The page item layout's root must itself be a RecyclerView, or this cast fails.
            RecyclerView grid = (RecyclerView) holder.itemView;
            // A fresh adapter and click listener are made on every bind, so a rebound page
            // replaces its grid's adapter rather than reusing it.
            EmojiShowAdapter showAdapter = new EmojiShowAdapter();
            // Copying the list keeps the grid's data apart from the pager's page list.
            showAdapter.setNewInstance(new ArrayList<>(item));
            showAdapter.setOnItemClickListener(new EmojiItemClickListener(this, showAdapter));
            grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 8));
            grid.setAdapter(showAdapter);
        }
    }

    /** One page: an emoji a cell, or the delete key. */
    public static class EmojiShowAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public EmojiShowAdapter() {
            super(LayoutIds.item_emoji);
        }

        @Override
        public void convert(BaseViewHolder holder, Integer item) {
            // Character.toChars turns a code point above 0xFFFF into a surrogate pair, so 0x1F600
            // becomes a two-char String. -1 is matched before that call, so it never reaches
            // toChars.
            holder.setText(ViewIds.tv_emoji, item == -1 ? "⌫" : new String(Character.toChars(item)));
        }
    }
}
