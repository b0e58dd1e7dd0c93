package app.cover.tasks

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity

import util.ImageLoader
import mugs.ThemeAdapter
import mugs.ThemeViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.pojos.MugCategoryPojo

import net.idik.lib.cipher.so.CipherClient

/**
 * Finishes a mug theme row once its mockup has loaded: first is the row's ThemeViewHolder, second
 * the mockup Drawable, third the ThemeAdapter and fourth the row's theme. An argument of the wrong
 * type fails its cast with ClassCastException. (Kinds 0 to 2 were library code that the app never
 * creates, and are gone.)
 */
class BackgroundTask(val first: Any?, val second: Any?,val third:Any?,val fourth:Any?,val kindTask:Int) : Runnable{
    override fun run() {
        when(kindTask){
            else ->{
                val vb = first as ThemeViewHolder
                val resource = second as Drawable
                val adapter = third as ThemeAdapter
                val data = fourth as MugCategoryPojo.Theme
                val fl = vb.binding
                (fl.h as ImageView).setImageDrawable(resource)
                // guidePercents must hold at least four numeric strings. A shorter list or an
                // unparsable entry throws here.
                ThemeAdapter.setGuidelinePercent(fl.f as Guideline, (adapter.guidePercents.get(0) as String).toFloat())
                ThemeAdapter.setGuidelinePercent(fl.e as Guideline, (adapter.guidePercents.get(1) as String).toFloat())
                ThemeAdapter.setGuidelinePercent(fl.g as Guideline, (adapter.guidePercents.get(2) as String).toFloat())
                ThemeAdapter.setGuidelinePercent(fl.d as Guideline, (adapter.guidePercents.get(3) as String).toFloat())
                (fl.i as ImageView).invalidate()
                // Builds the preview request from the common domain, the Themes/previewImg/ path
                // and the theme's image name.
                val build = ImageLoader.load(CipherClient.getDomainCommon(), "Themes/previewImg/", data.getPreviewImg(), Glide.with(adapter.host as FragmentActivity), R.drawable.thumb_landscap)
                ImageLoader.applyOptions(build as RequestBuilder<*>).into(fl.i as ImageView)
            }
        }
    }

}
