/*
 * Lays out RecyclerView items as a wrapping flow of rows. onLayoutChildren measures every item in
 * order and places it left to right while it fits in contentWidth, then starts a new row; each
 * frame goes into rects and each closed row into rows. finishRow vertically centres the shorter
 * cells of a row, and layoutItems attaches and places every cell at its stored frame shifted up by
 * scrollOffset. scrollVerticallyBy keeps scrollOffset within 0 to totalHeight minus the usable
 * height and lays the items out again. All of these methods share the public mutable fields, which
 * onLayoutChildren rebuilds on each pass.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TagManager extends RecyclerView.LayoutManager {

    public final TagManager self = this;
    // 竖直方向的偏移
    public int scrollOffset = 0;
    // 可滚动的高度
    public int totalHeight = 0;
    // 行的数据源
    public Row currentRow = new Row();
    // 所有行的数据源
    public final List<Row> rows = new ArrayList();
    /**
     * Parent width and paddings, captured during onLayoutChildren.
     */
    public int width;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    /**
     * Width available to a row, which is the parent width minus left and right padding; it is the
     * limit at which a row wraps.
     */
    public int contentWidth;
    // 所有子View的位置
    public final SparseArray<Rect> rects = new SparseArray<>();

    public TagManager() {
        // Auto-measure lets a wrap_content RecyclerView size itself from the laid-out children.
        setAutoMeasureEnabled(true);
    }

    // 布局子布局
    public final void layoutItems(RecyclerView.State state) {
        // Nothing is placed during pre-layout or when there are no items.
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }
        int mZoneLeft = getPaddingLeft();
        int mZoneTop = getPaddingTop() + scrollOffset;
        int mZoneRight = getWidth() - getPaddingRight();
        int mZoneBottom = getHeight() - getPaddingBottom() + scrollOffset;
        Rect mZoneRect = new Rect(mZoneLeft, mZoneTop, mZoneRight, mZoneBottom);
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            float dy = row.top;
            List<Cell> cells = row.cells;
            for (int j = 0; j < cells.size(); j++) {
                View child = cells.get(j).view;
                // Every cell of every row is measured, attached and placed, with no clipping to
                // the visible area. Example: a frame top of 300 with scrollOffset 120 is laid at
                // 180.
                measureChildWithMargins(child, 0, 0);
                addView(child);
                Rect rect = cells.get(j).rect;
                layoutDecoratedWithMargins(child, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
            }
        }
    }

    // 验证 调整行的坐标
    public final void finishRow() {
        // currentRow.bottom holds the row height, not a coordinate. Example: row top 100, height
        // 60, cell height 40 gives a centred top of 100 + (60 - 40) / 2 = 110. A frame at top 100
        // is moved to 110, with its bottom at 110 plus the measured height. A cell as tall as the
        // row stays where it is.
        List<Cell> viewCellList = currentRow.cells;
        for (int j = 0; j < viewCellList.size(); j++) {
            Cell cell = viewCellList.get(j);
            View view = cell.view;
            int indexOfView = getPosition(view);
            float dy = rects.get(indexOfView).top;
            float dyOfView = dy;
            float startDy = currentRow.top;
            if (dyOfView < startDy + ((currentRow.bottom - viewCellList.get(j).height) / 2.0F)) {
                Rect rect = rects.get(indexOfView);
                if (rect == null)
                    rect = new Rect();
                int left = rects.get(indexOfView).left;
                int top = (int) (currentRow.top + ((currentRow.bottom - viewCellList.get(j).height) / 2.0F));
                int right = rects.get(indexOfView).right;
                int bottom = (int) (currentRow.top + ((currentRow.bottom - viewCellList.get(j).height) / 2.0F) + getDecoratedMeasuredHeight(view));
                rect.set(left, top, right, bottom);
                rects.put(indexOfView, rect);
                viewCellList.get(j).rect = rect;
                viewCellList.set(j, viewCellList.get(j));
            }
        }
        currentRow.cells = viewCellList;
        // Appends the row and starts a new one; callers reset lineWidth and lineHeight themselves.
        rows.add(currentRow);
        currentRow = new Row();
    }

    // 获得布局的空间
    public final int getUsableHeight() {
        // Height inside the vertical padding, used as the visible scroll window.
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    // 默认的布局
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both dimensions.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    // 初始化布局
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass discards all rows, frames and views and rebuilds them from item 0.
        totalHeight = 0;
        int offsetTop = paddingTop;
        int lineHeight = 0;
        int lineWidth = 0;
        currentRow = new Row();
        rows.clear();
        rects.clear();
        removeAllViews();
        // An empty adapter clears the views and resets the scroll position.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            // 重置滚动偏移
            scrollOffset = 0;
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        // 分离全部的view
        detachAndScrapAttachedViews(recycler);
        // The views were removed above, so the count is zero here and the metrics are read again.
        if (getChildCount() == 0) {
            width = getWidth();
            int height = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            contentWidth = width - paddingLeft - paddingRight;
        }
        for (int i = 0; i < getItemCount(); i++) {
            // 取得当前位置的view
            View child = recycler.getViewForPosition(i);
            // A GONE item takes no space. If it is the last item, the continue skips the
            // end-of-list check, so a non-empty row is closed here instead.
            if (View.GONE == child.getVisibility()) {
                if (i == getItemCount() - 1 && !currentRow.cells.isEmpty()) {
                    finishRow();
                    totalHeight += lineHeight;
                }
                continue;
            }
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // Example: with contentWidth 300, lineWidth 250 and a 60-wide item, 310 > 300, so the
            // item wraps. An item wider than contentWidth always wraps onto a row of its own, and
            // if it is first, an empty row is closed before it.
            if (lineWidth + width <= contentWidth) {
                // 当前行放得下
                int left = paddingLeft + lineWidth;
                Rect frame = rects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(left, offsetTop, left + width, offsetTop + height);
                rects.put(i, frame);
                lineWidth = lineWidth + width;
                lineHeight = Math.max(lineHeight, height);
                currentRow.cells.add(new Cell(height, child, frame));
                currentRow.top = offsetTop;
                // bottom stores the tallest height so far, which finishRow uses as the row height.
                currentRow.bottom = lineHeight;
            } else {
                // 换行
                finishRow();
                offsetTop += lineHeight;
                totalHeight += lineHeight;
                // The new row's first frame starts at paddingLeft; lineWidth is then reset to this
                // item's width.
                lineWidth = paddingLeft;
                lineHeight = height;
                Rect frame = rects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(lineWidth, offsetTop, lineWidth + width, offsetTop + height);
                rects.put(i, frame);
                this.currentRow.cells.add(new Cell(height, child, frame));
                this.currentRow.top = offsetTop;
                this.currentRow.bottom = lineHeight;
                lineWidth = width;
            }
            // The last item closes its row and adds that row's height to the total.
            if (i == getItemCount() - 1) {
                finishRow();
                totalHeight += lineHeight;
            }
        }
        // Raising totalHeight to at least the usable height keeps the maximum scroll (totalHeight
        // minus usable height) from going negative.
        totalHeight = Math.max(totalHeight, getUsableHeight());
        layoutItems(state);
    }

    /**
     * 计算真实滚过的dy值（已知dy的情况下）
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: totalHeight 1000 and usable height 600 give a maximum offset of 400. At offset
        // 350, dy=100 gives travel 50, while dy=-500 gives travel -350.
        int travel = dy;
        //如果滑动到最顶部
        if (scrollOffset + dy < 0) {
            travel = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getUsableHeight()) {//如果滑动到最底部
            travel = totalHeight - getUsableHeight() - scrollOffset;
        }
        scrollOffset += travel;
        // 平移布局内容
        offsetChildrenVertical(-travel);
        // 布局子View
        layoutItems(state);
        // Returning less than dy tells RecyclerView that the scroll hit an edge.
        return travel;
    }

    /**
     * 是否支持竖直滚动
     *
     * @return true
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * 行的数据源
     */
    public class Row {
        /**
         * Holds the row height, not its bottom coordinate.
         */
        public float bottom;
        public float top;
        public List<Cell> cells = new ArrayList();
    }

    /**
     * 行里子View的位置
     */
    public class Cell {
        public View view;
        /**
         * Decorated measured height taken when the item was placed.
         */
        public int height;
        /**
         * The same Rect object that rects holds for this item's position.
         */
        public Rect rect;

        public Cell(int ht, View vw, Rect rt) {
            this.height = ht;
            this.view = vw;
            this.rect = rt;
        }
    }

}
