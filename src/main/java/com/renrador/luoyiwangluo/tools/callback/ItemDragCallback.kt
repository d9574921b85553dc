/*
 * Drives drag-to-reorder for a list backed by OpenClassTypeAdapter, and only while that adapter
 * reports isEditable. ItemTouchHelper asks getMovementFlags before a drag starts. Each time the
 * dragged row crosses another, onMove passes both positions to adapter.itemMove. onSelectedChanged
 * restyles the row at drag start and hides its rename and delete views. clearView restores them
 * and calls the adapter's onClick.onChanged() after the drop.
 */
package com.renrador.luoyiwangluo.tools.callback

import android.graphics.Canvas
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.adapter.OpenClassTypeAdapter

class ItemDragCallback(val adapter: OpenClassTypeAdapter) : ItemTouchHelper.Callback() {

    var isEditable = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // The flag is read again on every gesture, so switching edit mode on the adapter takes
        // effect at the next touch; returning 0 lets no drag start.
        isEditable = (recyclerView.adapter as OpenClassTypeAdapter).isEditable
        if(!isEditable){
            return 0
        }
        //该接口为不同类型的布局管理器提供了简单的配置，分别为拖动和滑动的方向，这里不配置滑动方向
        //线性布局只配置竖直拖动，其他布局竖直、水平拖动均配置
        val drag = when (recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                // GridLayoutManager extends LinearLayoutManager, so grids also land in this
                // vertical-only branch.
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            else -> {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
        }
        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(drag, 0)
    }


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        adapter.itemMove(fromPosition, toPosition)
        // Returning true tells ItemTouchHelper that the dragged row now sits at the target's
        // position.
        return true
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //未配置滑动方向，不处理滑动事件
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // The refresh is skipped only for a resting child whose offset is zero along at least one
        // axis.
        if ((dX == 0F || dY == 0F) && !isCurrentlyActive) {
            return
        }
        isEditable = (recyclerView.adapter as OpenClassTypeAdapter).isEditable
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        //开始拖动时改变该view的状态
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // The cast throws if the holder is not OpenClassTypeAdapter.VH.
            viewHolder as OpenClassTypeAdapter.VH
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.name)
                .setBackgroundResource(R.drawable.input_background)
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.rename)
                .visibility = View.GONE
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.delete)
                .visibility = View.GONE
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // 结束拖动
        //当拖动结束后，需要回原来状态
        viewHolder as OpenClassTypeAdapter.VH
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.name)
            .setBackgroundResource(R.drawable.input_white)
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.rename)
            .visibility = View.VISIBLE
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.delete)
            .visibility = View.VISIBLE
        (recyclerView.adapter as OpenClassTypeAdapter).onClick.onChanged()
    }
}
