/*
 * Supplies image slider pages for a ViewPager, with pageType choosing the image path and the
 * paging mode. Types 0, 1 and 2 page through the list once, each loading from its own folder under
 * getDomainCommon. Any other type, including the fixed type 3 from the activity constructor,
 * reports Int.MAX_VALUE pages and wraps positions, which gives endless banners. Each page's root
 * view is both added to the container and returned as its key, which isViewFromObject and
 * destroyItem depend on. Clicks are wired only for type 0 and the banner pages.
 */
package app.accessories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import app.adapter.click.ItemClickListener
import util.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.pojos.mpnew.D
import net.idik.lib.cipher.so.CipherClient

internal class SliderPagerAdapter : PagerAdapter {
    private val pageType: Int
    val context: Context
    val items: List<*>

    constructor(context: Context, items: ArrayList<*>, pageType: Int) : super() {
        this.pageType = pageType
        this.context = context
        this.items = items
    }

    /**
     * Always selects the endless banner branch, whose items are cast to D.
     */
    constructor(context: AppCompatActivity, items: List<*>) : super() {
        this.pageType = 3
        this.context = context
        this.items = items
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return when (pageType) {
            0 -> {
                items.size
            }
            1 -> {
                items.size;
            }
            2 -> {
                items.size;
            }
            else -> {
                // Reports a near-endless count for banners. For these types the list must be
                // non-empty, because instantiateItem takes position modulo its size.
                Int.MAX_VALUE
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        return when (pageType) {
            0 -> {
                val view: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.image_slider_layout_item, container, false)
                val layout = view as ViewGroup
                val imageView = layout.findViewById<View>(R.id.iv_auto_image_slider) as ImageView
                Glide.with(context)
                    .load(CipherClient.getDomainCommon() + "Marketplace/images/" + items[position])
                    .placeholder(R.drawable.thumb)
                    .into(imageView)

                // Action 0 makes ClickListener open the full-screen viewer at this position.
                imageView.setOnClickListener(ClickListener(this, position,imageView,0))
                container.addView(layout)
                layout
            }
            1 -> {
                val view: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.image_slider_layout_item, container, false)
                val layout = view as ViewGroup
                val imageView = layout.findViewById<View>(R.id.iv_auto_image_slider) as ImageView
                Glide.with(context)
                    .load(CipherClient.getDomainCommon() + "DataUploadAdmin/SiliconCover/" + items[position])
                    .placeholder(R.drawable.thumb)
                    .into(imageView)
                container.addView(layout)
                layout
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.image_slider_layout_item, container, false)
                val layout = view as ViewGroup
                val imageView = layout.findViewById<View>(R.id.iv_auto_image_slider) as ImageView
                Glide.with(context)
                    .load(CipherClient.getDomainCommon() + "DataUploadAdmin/Tshirt/" + items[position])
                    .placeholder(R.drawable.thumb)
                    .into(imageView)
                container.addView(layout)
                layout
            }
            else -> {
                // mart banners, paged endlessly
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_pager_mart_banner, container, false)

                // With 4 banners, pager position 10 maps to item 2.
                val position =
                    position % items.size
                val images = view.findViewById<View>(R.id.ivBanner) as ImageView

                val com = Glide.with(context)

                (ImageLoader.load(
                    CipherClient.getDomainVir(),
                    "WebServices/ModelImages/BannerImages/",
                    (items[position] as D).i,
                    com,
                    R.drawable.thumb
                ) as RequestBuilder<*>).transform(CenterCrop())
                    .into(images)

                // The click gets the wrapped index, not the raw pager position.
                images.setOnClickListener(ItemClickListener(position, 12, this))



                container.addView(view)
                view
            }
        }
    }
}
