/*
 * Binds hot-deal products into activity_share_child_item rows. The hosting HotDealActivity is
 * taken from each row view's context at bind time, so the list must sit inside that screen or the
 * cast fails. The share button stores the product in the activity before opening the chooser, so
 * the activity's handling of request 8520 knows which product the share was for.
 */
package sharehotdeal

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.sharehotdeal.HotDealActivity
import com.myapplication.pojos.AccessoriesPojo
import net.idik.lib.cipher.so.CipherClient
import java.net.URLEncoder

/**
 * The hot deal's "share to unlock" list. Tapping a product's share picks it as the deal
 * (HotDealActivity.selectedAccessory and serverPojo) and shares its link; when the share comes
 * back OK (request 8520) the screen places the order. Rows of [shared] lists show no share button.
 */
class ShareListingAdapter(items: List<AccessoriesPojo>?, private val shared: Boolean) :
    RecyclerView.Adapter<ShareListingAdapter.ShareHolder>() {

    /**
     * A copy of the given list; null becomes an empty list.
     */
    val items: ArrayList<AccessoriesPojo> = ArrayList(items ?: emptyList())

    /**
     * The activity argument is not stored; rows reach the activity through their context. Lists
     * built this way show the share button.
     */
    constructor(activity: HotDealActivity, items: List<AccessoriesPojo>?) : this(items, false)

    class ShareHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Each view is required: a layout without one of these ids throws when the holder is
        // created.
        val ivItem: ImageView = view.findViewById<ImageView>(R.id.ivItem)!!
        val tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
        val tvPrice: TextView = view.findViewById<TextView>(R.id.tvPrice)!!
        val tvOriginalPrice: TextView = view.findViewById<TextView>(R.id.tvOriginalPrice)!!
        val btnShare: View = view.findViewById<View>(R.id.btnShare)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareHolder =
        ShareHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_share_child_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShareHolder, position: Int) {
        val item = items[position]
        val activity = holder.itemView.context as HotDealActivity
        Glide.with(activity).load(CipherClient.getDomainCommon() + "Marketplace/images/" + item.listingImage)
            .placeholder(R.drawable.thumb).into(holder.ivItem)
        holder.tvName.text = item.name
        holder.tvPrice.text = "₹ " + item.offerprice
        // OR keeps the other paint flags, and setting strike-through again on a reused row changes
        // nothing.
        holder.tvOriginalPrice.paintFlags = holder.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.tvOriginalPrice.text = "₹" + item.price
        // Set on every bind because rows are reused between positions.
        holder.btnShare.visibility = if (shared) View.GONE else View.VISIBLE
        holder.btnShare.setOnClickListener {
            activity.selectedAccessory = item
            activity.serverPojo.name = item.name
            activity.serverPojo.productID = item.id.toString()
            activity.serverPojo.offerprice = item.offerprice
            // The product id is URL-encoded into the shared link, and the app name ends the text.
            val text = "Check this out\n" + item.name + "\nhttps://shop.example/Share/MP/" +
                URLEncoder.encode(item.id.toString(), "UTF-8") + " on " + activity.getString(R.string.app_name)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivityForResult(Intent.createChooser(intent, "Share using"), 8520)
        }
    }
}
