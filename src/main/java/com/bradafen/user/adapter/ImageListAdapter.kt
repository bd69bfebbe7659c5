/*
 * Shows picked media as image cells, followed by one extra add cell while fewer than selectMax
 * images are held. The adapter keeps its own list in data, and position data.size is the add cell.
 * Clicks on the add cell call openPicture on the listener. Clicks on an image call onItemClick
 * with its current position. The delete icon calls delete, which updates data and then tells
 * RecyclerView what changed.
 */
package com.bradafen.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bradafen.user.R
import java.io.File

class ImageListAdapter(
    context: Context,
    list: ArrayList<LocalMedia>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Caps the cells shown. With 3 images there is no add cell; with 2, getItemCount gives 3 and
     * position 2 is the add cell.
     */
    private var selectMax = 3
    private var mContext: Context = context
    val data = ArrayList<LocalMedia>()

    init {
        // A null list throws here. The items are added to a new list, so the caller's list object
        // is not shared.
        data.addAll(list!!)
    }

    /**
     * True only for the slot after the last image, which exists only when getItemCount added it.
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = data.size
        return position == size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE
    }

    override fun getItemCount(): Int {
        val size = data.size
        return if (size < selectMax) size + 1 else size
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CAMERA) {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.user_item_add_img, viewGroup, false)
            AddImgViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.user_item_img, viewGroup, false)
            ImgViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add cell binds only its click, since it shows no media.
        if (holder is AddImgViewHolder) {
            holder.itemView.setOnClickListener {
                mItemClickListener?.openPicture()
            }
        } else if (holder is ImgViewHolder) {
            holder.mIvDel.setOnClickListener {
                // The position is read when the click happens, so it stays right after earlier
                // removals.
                delete(holder.absoluteAdapterPosition)
            }
            val media = data[position]
            // Content URIs are loaded as strings, and other paths as files.
            if (PictureMimeType.isContent(media.availablePath)) {
                holder.mImg.load(media.availablePath)
            } else {
                holder.mImg.load(File(media.availablePath))
            }
            // A listener set after this point reaches already bound rows only when they rebind.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    val position = holder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(it, position)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Changes data without notifying RecyclerView, so the caller must notify or the cells go out
     * of step.
     */
    fun remove(position: Int) {
        if (position < data.size) {
            data.removeAt(position)
        }
    }

    /**
     * 删除
     */
    fun delete(position: Int) {
        // Used by the delete icon too; exceptions are only logged.
        try {
            // NO_POSITION comes from a click on a row that is already being removed.
            if (position != RecyclerView.NO_POSITION && data.size > position) {
                data.removeAt(position)
                notifyItemRemoved(position)
                // Removing from the limit brings the add cell back after the last image.
                if (data.size == selectMax - 1) notifyItemInserted(data.size)
                // Rebinds the rows after the removed one so their later clicks read fresh
                // positions.
                notifyItemRangeChanged(position, data.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    class ImgViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView
        var mIvDel: ImageView

        init {
            mImg = view.findViewById(R.id.iv_img)
            mIvDel = view.findViewById(R.id.iv_del)
        }
    }

    class AddImgViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    companion object {
        const val TAG = "PictureSelector"
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
