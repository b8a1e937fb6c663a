/*
 * Sets the spacing between RecyclerView items and can also paint it, choosing a scheme from the
 * layout manager on first use: linear, grid or staggered grid, each either vertical or horizontal.
 * getItemOffsets reads the item's layout position and the adapter's total count, then passes them
 * to one setXxx method, which fills the offset Rect. onDraw then fills the gaps around each
 * visible child with the Paint or Drawable supplied by a secondary constructor. Both callbacks
 * share mode and spanCount, which checkMode detects once, so the layout manager must already be
 * attached and is not looked at again. With the primary constructor, space is reserved but nothing
 * is drawn.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.io.IOException
import kotlin.math.roundToInt

/**
 * 这里通过判断recyclerView 使用什么 layoutManager，来确定divider 应该怎么画。
 */
class SmartItemDecoration(private val context: Context, private var divider: Int = 10) : RecyclerView.ItemDecoration() {

    /**
     * Scratch Rect reused for every child during drawing; it receives the child's decorated
     * bounds, including margins.
     */
    private val bound = Rect()
    /**
     * Cached layout mode, where -1 means not yet detected; checkMode replaces it on the first
     * getItemOffsets or onDraw call.
     */
    private var mode = -1
    /**
     * Number of spans in a grid or staggered layout; it stays 1 for linear layouts, which never
     * use the span helpers.
     */
    private var spanCount = 1

    private var MODE_LINEARLAYOUT_VERTICAL = 0
    private val MODE_LINEARLAYOUT_HORIZONTAL = 1
    private val MODE_GRIDLAYOUT_VERTICAL = 2
    private val MODE_GRIDLAYOUT_HORIZONTAL = 3
    private val MODE_STAGGEREDGRIDLAYOUT_VERTICAL = 4
    private val MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL = 5

    private var color = 0
    private var paint: Paint? = null
    private var drawable: Drawable? = null


    /**
     * Solid-colour variant that fills the gaps with an anti-aliased FILL Paint. The primary
     * constructor and its init run first, so divider is already in pixels when this body runs.
     */
    constructor(context: Context, divider: Int, color: Int) : this(context, divider) {
        this.color = color
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = color
        paint!!.style = Paint.Style.FILL
    }

    /**
     * Drawable variant; in onDraw the drawable is stretched over each gap rectangle.
     */
    constructor(context: Context, divider: Int, drawable: Drawable) : this(context, divider) {
        this.drawable = drawable
    }

    /**
     * Every constructor delegates to the primary one, so this runs once per instance and the dp
     * value is converted to pixels exactly once.
     */
    init {
        divider = dpToPx(divider)
    }

    private fun checkMode(parent: RecyclerView) {
        // Only the first call detects the mode; later calls keep the cached value even if the
        // layout manager changes.
        if (mode == -1) mode = getMode(parent)
        if (mode == -1) throw Exception("There is not any mode match it!")
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    private fun dpToPx(dpValue: Int): Int {
        val scale = context.applicationContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Fills the strips above and below each visible child, between its margin-inclusive decorated
     * bounds and its own top and bottom edges. The right edge follows translationX, so the strips
     * move with items that are shifted sideways.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bound)
                val right = bound.right + child.translationX.roundToInt()
                val left = bound.left
                if (drawable != null) {
                    drawable?.setBounds(left, bound.top, right, child.top)
                    drawable?.draw(canvas)
                    drawable?.setBounds(left, child.bottom, right, bound.bottom)
                    drawable?.draw(canvas)

                }

                if (paint != null) {
                    canvas.drawRect(left.toFloat(), bound.top.toFloat(), right.toFloat(), child.top.toFloat(), paint!!)
                    canvas.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), bound.bottom.toFloat(), paint!!)
                }
            }
        }
        canvas.restore()
    }

    /**
     * Fills the strips to the left and right of each visible child, between its decorated bounds
     * and its own side edges. Each strip runs from the bound's top down to the child's bottom
     * shifted by translationY.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bound)
                val bottom = child.bottom + child.translationY.roundToInt()
                val top = bound.top
                if (drawable != null) {

                    drawable?.setBounds(bound.left, top, child.left, bottom)
                    drawable?.draw(canvas)
                    drawable?.setBounds(child.right, top, bound.right, bottom)
                    drawable?.draw(canvas)
                }

                if (paint != null) {
                    canvas.drawRect(bound.left.toFloat(), top.toFloat(), child.left.toFloat(), bottom.toFloat(), paint!!)
                    canvas.drawRect(child.right.toFloat(), top.toFloat(), bound.right.toFloat(), bottom.toFloat(), paint!!)
                }

            }
        }
        canvas.restore()
    }

    /**
     * Span index under row-major numbering: with spanCount 3, position 7 is span 1.
     */
    private fun getColumn(position: Int): Int {
        return position % spanCount
    }

    // 获取最后一行第一项的位置
    private fun getLastNum(childCount: Int, spnCount: Int): Int {
        // Example with spanCount 3: 9 items give 6, so the last row is 6..8, and 10 items give 9,
        // so the last row holds only item 9.
        val hasArrivedTheEnd = childCount % spnCount == 0
        return if (hasArrivedTheEnd) childCount - spnCount else childCount - childCount % spnCount
    }

    /**
     * Splits one divider across the spans so that each span gives up the same total width and
     * every inner gap still equals divider. With divider 30 and 3 spans, left/right are 0/20,
     * 10/10 and 20/0, so neighbours add up to 20 + 10 = 30.
     */
    private fun getLeftDivider(position: Int): Int {
        return divider * position / spanCount
    }

    private fun getMode(parent: RecyclerView): Int {
        // The !! means this throws if no layout manager has been set.
        val layoutManager = parent.layoutManager!!
        // GridLayoutManager must be tested before LinearLayoutManager because it extends it; in
        // the opposite order, grids would be handled as plain lists.
        return if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
            if (layoutManager.orientation == RecyclerView.VERTICAL) MODE_GRIDLAYOUT_VERTICAL else MODE_GRIDLAYOUT_HORIZONTAL
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
            if (layoutManager.orientation == RecyclerView.VERTICAL) MODE_STAGGEREDGRIDLAYOUT_VERTICAL else MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL
        } else if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == RecyclerView.VERTICAL) MODE_LINEARLAYOUT_VERTICAL else MODE_LINEARLAYOUT_HORIZONTAL
        } else -1
    }

    private fun getRaw(position: Int): Int {
        return position / spanCount
    }

    private fun getRightDivider(position: Int): Int {
        // Mirror of getLeftDivider: span c gets divider * (spanCount - 1 - c) / spanCount on its
        // far side, with integer division truncating.
        return divider * (spanCount - position - 1) / spanCount
    }

    //获取每行的第一个所在项
    private fun isFirstColumn(itemPosition: Int): Boolean {
        return if (mode == MODE_GRIDLAYOUT_VERTICAL || mode == MODE_STAGGEREDGRIDLAYOUT_VERTICAL) {
            // 设置垂直每行的第一个,就是左边
            itemPosition % spanCount == 0
        } else if (mode == MODE_GRIDLAYOUT_HORIZONTAL || mode == MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL) {
            // 水平的每行第一个，就是上面
            itemPosition < spanCount
        } else false
    }

    //获取每个列的第一个,这个是水平的
    private fun isFirstRaw(itemPosition: Int): Boolean {
        return if (mode == MODE_GRIDLAYOUT_VERTICAL || mode == MODE_STAGGEREDGRIDLAYOUT_VERTICAL) {
            // 垂直的每列第一个，就是第一行
            itemPosition < spanCount
        } else if (mode == MODE_GRIDLAYOUT_HORIZONTAL || mode == MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL) {
            // 水平的每列第一个，就是左边
            itemPosition % spanCount == 0
        } else false
    }

    // 获取每行的结尾，垂直就是右边
    private fun isLastColumn(itemPosition: Int, childCount: Int): Boolean {
        // In a horizontal grid, the end of the cross axis is reached by any item at or beyond the
        // first index of the last span group, as computed by getLastNum.
        return if (mode == MODE_GRIDLAYOUT_VERTICAL || mode == MODE_STAGGEREDGRIDLAYOUT_VERTICAL) {
            // 如果是最后一个，则不需要绘制右边 垂直右侧
            (itemPosition + 1) % spanCount == 0
        } else if (mode == MODE_GRIDLAYOUT_HORIZONTAL || mode == MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL) {
            //水平底部
            itemPosition >= getLastNum(childCount, spanCount)
        } else false
    }

    // 获取列的结尾
    private fun isLastRaw(itemPosition: Int, childCount: Int): Boolean {
        // Counterpart of isLastColumn with the two orientations swapped: the last row of a
        // vertical grid, or the bottom cell of every column in a horizontal grid.
        return if (mode == MODE_GRIDLAYOUT_VERTICAL || mode == MODE_STAGGEREDGRIDLAYOUT_VERTICAL) {
            //垂直底部
            itemPosition >= getLastNum(childCount, spanCount)
        } else if (mode == MODE_GRIDLAYOUT_HORIZONTAL || mode == MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL) {
            //水平右侧
            (itemPosition + 1) % spanCount == 0
        } else false
    }

    /**
     * Here getColumn gives the cell's place within its vertical column, so the split divider goes
     * to top and bottom. The right offset is divider except for items in the last group.
     */
    private fun setGridLayoutHorizontal(outRect: Rect, childCount: Int, itemPosition: Int) {
        val isLast = isLastColumn(itemPosition, childCount)
        val column = getColumn(itemPosition)
        val top = getLeftDivider(column)
        val bottom = getRightDivider(column)
        // Both branches call Rect.set(left, top, right, bottom); outRect[a, b, c] = d is Kotlin's
        // indexed-set syntax for that same call.
        if (isLast) outRect.set(0, top, 0, bottom)
        else outRect[0, top, divider] = bottom
    }

    /**
     * Left and right come from the span split; the bottom is divider except for items in the final
     * row.
     */
    private fun setGridLayoutVertical(outRect: Rect, childCount: Int, itemPosition: Int) {
        //如果是最后一行，则不需要底部间隔
        val isLast = isLastRaw(itemPosition, childCount)
        val column = getColumn(itemPosition)
        val left = getLeftDivider(column)
        val right = getRightDivider(column)
        if (isLast) outRect.set(left, 0, right, 0)
        else outRect[left, 0, right] = divider
    }

    /**
     * Right gap after each item except the last adapter position: with 5 items, positions 0..3 get
     * divider and position 4 gets 0.
     */
    private fun setLinearLayoutHorizontal(outRect: Rect, childCount: Int, itemPosition: Int) {
        outRect[0, 0, if (itemPosition == childCount - 1) 0 else divider] = 0
    }

    /**
     * Bottom gap only, left out for the last adapter position so there is no trailing space.
     */
    private fun setLinearLayoutVertical(outRect: Rect, childCount: Int, itemPosition: Int) {
        outRect[0, 0, 0] = if (itemPosition == childCount - 1) 0 else divider
    }

    /**
     * 水平交错的grid，判断最后一列
     * @param outRect
     * @param childCount
     * @param itemPosition
     */
    private fun setStaggeredGridLayoutHorizontal(outRect: Rect, childCount: Int, itemPosition: Int) {
        // Every item gets a bottom gap; only items before the last group also get a right gap.
        val isLast = isLastColumn(itemPosition, childCount)
        if (isLast) {
            // 如果是最后一个，则不需要绘制右边 水平右侧
            outRect[0, 0, 0] = divider
        } else {
            outRect[0, 0, divider] = divider
        }
    }

    /**
     * 垂直方向交错的grid，判断最后一行
     * @param outRect
     * @param childCount
     * @param itemPosition
     */
    private fun setStaggeredGridLayoutVertical(outRect: Rect, childCount: Int, itemPosition: Int) {
        // Every item keeps its right gap, including the last span; only the bottom gap is dropped
        // in the last row.
        val isLast = isLastRaw(itemPosition, childCount)
        if (isLast) {
            outRect[0, 0, divider] = 0
        } else {
            outRect[0, 0, divider] = divider
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position from the latest layout pass, read from the view's LayoutParams.
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Total adapter items, not the children on screen, so the "last" checks refer to the real
        // end of the data; a missing adapter throws here.
        val childCount = parent.adapter?.itemCount!!
        // A 0 dp divider rounds to 0 px and is rejected on every call, so a positive width is
        // required.
        if (divider <= 0) throw Exception("divider <= 0,error")
        // Must run before the dispatch because it also sets spanCount, which the grid helpers
        // read.
        checkMode(parent)
        if (mode == MODE_LINEARLAYOUT_VERTICAL) setLinearLayoutVertical(outRect, childCount, itemPosition)
        else if (mode == MODE_LINEARLAYOUT_HORIZONTAL) setLinearLayoutHorizontal(outRect, childCount, itemPosition)
        else if (mode == MODE_GRIDLAYOUT_VERTICAL) setGridLayoutVertical(outRect, childCount, itemPosition)
        else if (mode == MODE_GRIDLAYOUT_HORIZONTAL) setGridLayoutHorizontal(outRect, childCount, itemPosition)
        else if (mode == MODE_STAGGEREDGRIDLAYOUT_VERTICAL) setStaggeredGridLayoutVertical(outRect, childCount, itemPosition)
        else if (mode == MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL) setStaggeredGridLayoutHorizontal(outRect, childCount, itemPosition)
    }

    /**
     * Vertical lists reserve bottom space, so they get the horizontal strips; horizontal lists
     * reserve right space, so they get the vertical strips; grids get both.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        checkMode(parent)

        if (mode == MODE_LINEARLAYOUT_VERTICAL) drawHorizontal(c, parent) else if (mode == MODE_LINEARLAYOUT_HORIZONTAL) drawVertical(c, parent) else if (mode == MODE_GRIDLAYOUT_VERTICAL ||
                mode == MODE_STAGGEREDGRIDLAYOUT_VERTICAL || mode == MODE_GRIDLAYOUT_HORIZONTAL ||
                mode == MODE_MODE_STAGGEREDGRIDLAYOUT_HORIZONTAL) {
            drawVertical(c, parent)
            drawHorizontal(c, parent)
        } else throw IOException("this is not match mode = $mode")
    }
}
