/*
 * Shows one t-shirt product whose data arrives as JSON in the TshirtDetailPojo intent extra.
 * onCreate decodes that JSON into masterData and fills in the rating, image slider, title,
 * descriptions and a price block; the struck-through list price is the price plus 200. The back,
 * see-more and add-to-cart buttons send their clicks to TshirtDetailClickListener with codes 0, 1
 * and 2. When request 5433 returns SUCCESS while IS_LOGGED_IN_NEW is set, a size dialog opens for
 * masterData.
 */
package com.myapplication.module.tshirt

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.accessories.SliderPagerAdapter
import base.AccessoryHost
import app.callback.ActivityCallback
import app.cart.databinding.ActivityTshirtDetailBinding
import app.helper.NavigationHelper
import prefs.PreferenceHelper
import app.tshirt.TshirtDetailClickListener
import app.util.CoroutineUtils
import com.google.gson.Gson
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.pojos.TshirtMasterDataRes

class TshirtDetailActivity : AccessoryHost() {

    lateinit var binding: ActivityTshirtDetailBinding

    /**
     * Starts empty and is replaced by the decoded extra in onCreate.
     */
    @JvmField var masterData: TshirtMasterDataRes = TshirtMasterDataRes()


    companion object {
        const val INITIAL_VALUE = 0
    }

    var imgArray: ArrayList<String> = java.util.ArrayList()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityTshirtDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        binding.ivBack.setOnClickListener(
            TshirtDetailClickListener(
                this,
                0
            )
        )


        val extras = intent

        // The extra must hold JSON for TshirtMasterDataRes. Gson yields null for a missing string,
        // and this non-null declaration does not accept null.
        val tshirtMasterDataRes: TshirtMasterDataRes = Gson().fromJson(
            extras.getStringExtra("TshirtDetailPojo"),
            TshirtMasterDataRes::class.java
        )

        masterData = tshirtMasterDataRes

        binding.tvRating.setText("" + masterData.rating)
        binding.tvTotalRating.setText(masterData.ratingCount.toString() + " ratings")

        // previewImg must be non-null, because the cast below fails on null. Each comma-separated
        // entry is trimmed, so "a.jpg, b.jpg" becomes [a.jpg, b.jpg].
        val previewImgArray = masterData.previewImg?.split(",")
        val list = previewImgArray?.map { it.trim() } as MutableList<String>
        imgArray = CoroutineUtils.buildImageList(list) as java.util.ArrayList<String>
        binding.imageSlider.setAdapter(SliderPagerAdapter(this, imgArray, 2))
        binding.indicator.setViewPager(binding.imageSlider)


        val name = masterData.name
        binding.tvTitle.text = name

        val shortDesc = masterData.shortDesc
        binding.tvShortDes.text = shortDesc

        val price = masterData.price
        binding.tvPrice.text = price

        binding.tvOfferPrice.setPaintFlags(binding.tvOfferPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
        // The list price is the price plus 200. The price must be a non-null integer string; for
        // example, "499" shows 699 struck through.
        binding.tvOfferPrice.text = (masterData.price?.toInt()?.plus(200)).toString()

        // Integer division truncates the result: with a price of 499, (699 - 499) * 100 / 699 =
        // 20000 / 699 = 28.
        var offPer = ((masterData.price?.toInt()?.plus(200))!!
                - masterData.price!!.toInt()) * (100) /
                (masterData.price?.toInt()?.plus(200))!!

        // The saving is always 200, so for a price of 499 this reads "You Save: Rs.200.00 (28%)".
        binding.tvYouSave.text = "You Save: Rs." + ((masterData.price?.toInt()?.plus(200))!!
                - masterData.price!!.toInt()) + ".00 (" + offPer + "%)"

        val longDesc = masterData.longDesc
        binding.tvDes.text = longDesc

        // Posted so that it runs after layout. Before layout, lineCount is 0 and see-more would
        // always be hidden.
        binding.tvDes.post(Runnable {
            if (binding.tvDes.lineCount > 4) {
                binding.tvSeeMore.visibility = View.VISIBLE
            } else {
                binding.tvSeeMore.visibility = View.GONE
            }
        })

        binding.tvSeeMore.setOnClickListener(
            TshirtDetailClickListener(
                this,
                1
            )
        )

        binding.btnAddToCart
            .setOnClickListener(
                TshirtDetailClickListener(
                    this,
                    2
                )
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // A missing MESSAGE becomes the string "null" through toString. So only an explicit
            // SUCCESS with the login flag set opens the size dialog, whose choice goes to
            // ActivityCallback with code 2.
            if (requestCode == 5433) {
                val message = data?.getStringExtra("MESSAGE").toString()
                if (message == "SUCCESS" && PreferenceHelper.getPreferences()
                        .getBoolean("IS_LOGGED_IN_NEW", false)
                ) {
                    NavigationHelper.showSizeDialog(
                        this, masterData.getSizesString(),
                        ActivityCallback(this, 2)
                    )
                }
            }
        }
        // super runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
