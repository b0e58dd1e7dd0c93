/*
 * Handles taps for several lists and dialogs with one View.OnClickListener that picks a behaviour
 * by the integer action code. The untyped obj and extra values are cast differently in each
 * branch, so the caller must pass the exact types that branch expects, or the tap throws
 * ClassCastException. Action 0 opens the image viewer. Action 1 toggles a suggested add-on item
 * and posts it as an order. Action 2 and the fallback branch open a detail screen only when the
 * item is in stock. Actions 3 and 4 react to choices in a category dialog.
 */
package app.accessories

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackLambda
import app.cart.HomeSectionAdapter
import app.cover.tasks.CategoryDialogBinding
import dialogs.LottieDialogHolder
import app.helper.NavigationHelper
import app.helper.ObserverCallback
import app.imageviewer.ImageViewerBuilder
import app.lambdas.ImageLoaderLambda
import prefs.PreferenceHelper
import app.preview.handlers.FrequentlyBoughtAdapter
import app.preview.handlers.PreviewResponseCallback
import readymade.ReadymadeCoverAdapter
import app.tshirt.FilterSelectListener
import app.tshirt.TshirtAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.module.readymadecover.ReadymadeCoverDetailActivity
import com.myapplication.module.skin.SkinSecondListActivity
import com.myapplication.module.tshirt.TshirtDetailActivity
import com.myapplication.pojos.FrequentlyBoughtPojo
import com.myapplication.pojos.MyProfileRes
import com.myapplication.pojos.ReadymadeCoverPojo
import com.myapplication.pojos.ServerPojo
import com.myapplication.pojos.TshirtMasterDataRes
import com.myapplication.pojos.WallpaperCategoryRes
import java.lang.reflect.Type
import net.idik.lib.cipher.so.CipherClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * obj and extra carry branch-specific objects, and position indexes the list that branch reads.
 * Any action outside 0 to 4 falls through to the t-shirt branch at the end.
 */
internal class ClickListener constructor(
    private val obj: Any?,
    private val position: Int,
    private val extra: Any?,
    private val action: Int
) :
    View.OnClickListener {

    /**
     * Takes position and action first and stores the RecyclerView adapter as extra, so a branch's
     * cast of extra must match the adapter the caller passed here.
     */
    constructor(
        position: Int,
        action: Int,
        adapter: RecyclerView.Adapter<*>?,
        obj: Any?
    ) : this(obj, position, adapter, action)

    override fun onClick(view: View?) {
        when (action) {


            // SliderPagerAdapter attaches this action only to its type 0 pages, passing itself as
            // obj and the tapped ImageView as extra. The viewer then opens at the tapped slide,
            // with that view as its source.
            0 -> {
                val sliderPagerAdapter = obj as SliderPagerAdapter
                val imageView = extra as ImageView?
                val builder = ImageViewerBuilder(
                    sliderPagerAdapter.context,
                    sliderPagerAdapter.items as ArrayList<*>,
                    ImageLoaderLambda(20, sliderPagerAdapter)
                )
                builder.data.startPosition = position
                builder.data.sourceView = imageView
                builder.show()
            }


            1 -> {
                val model = obj as FrequentlyBoughtPojo
                val frequentlyBoughtAdapter = extra as FrequentlyBoughtAdapter

                // Keychain items are not toggled locally. The code sends a quantity change with a
                // fixed Quantity=1 and the adapter's label as OrderID, and observes the result for
                // the lifetime of the hosting activity.
                if (model.type == "Keychain") {
                    val activity = frequentlyBoughtAdapter.context as AppCompatActivity
                    // Both dialogs are shown before the request, and nothing in this branch
                    // dismisses them.
                    NavigationHelper.showLottieDialog(activity)
                    NavigationHelper.showLoadingDialog()
                    val orderId = frequentlyBoughtAdapter.label
                    PreferenceHelper.getNetworkRequests()
                        .updateCart("ChangeQuantityKeyChain&Quantity=1&OrderID=$orderId")
                        .observe(activity, ObserverCallback(5, CallbackLambda(model, 8, frequentlyBoughtAdapter)))
                } else {
                    // The old flag is kept so the catch block can undo the toggle. A value of "1"
                    // becomes "0", and any other value, null included, becomes "1".
                    val previousAdded = model.isAdded
                    if (model.isAdded == "1") {
                        model.isAdded = "0"
                    } else {
                        model.isAdded = "1"
                    }
                    // The list is redrawn before any network work, so the new state shows at once.
                    frequentlyBoughtAdapter.notifyDataSetChanged()

                    // Without a callback, only the local toggle happens and no order is sent.
                    val callback = frequentlyBoughtAdapter.callback
                    if (callback != null) {
                        val act = callback.activity
                        // The order is built from callback.items at position, not from model, so
                        // that list must use the same indexing as the adapter.
                        val models = callback.items
                        try {
                            NavigationHelper.showLottieDialog(act)
                            NavigationHelper.showLoadingDialog()
                            val send = ServerPojo()
                            // For the four listed types, the name is the stored selected-model
                            // string plus a space plus the item name. For example, a stored "A"
                            // and name "B" give "A B". The product name part below repeats this
                            // rule.
                            if (models[position].type != "MP_COVER" && models[position].type != "Dalnetor" && models[position].type != "MCSS_R" && models[position].type != "MCSB_R") {
                                send.name = models[position].name.toString()
                            } else {
                                send.name =
                                    PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + " " + models[position].name
                            }
                            send.offerprice = models[position].offerprice.toString()
                            send.productID = models[position].id.toString()
                            val listType: Type =
                                object :
                                    TypeToken<MutableList<MyProfileRes?>?>() {}.getType()
                            // USER_DATA is read as a JSON array of profiles, and only the first
                            // entry supplies name and number. An empty list throws at index 0,
                            // which the catch below turns into a rollback and a toast.
                            val myProfileResArrayList: List<MyProfileRes> =
                                Gson().fromJson(
                                    PreferenceHelper.getString("USER_DATA", ""),
                                    listType
                                )
                            val namePart = myProfileResArrayList[0].name.toString()
                                .toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val numberPart = myProfileResArrayList[0].number.toString()
                                .toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val typePart = models[position].type.toString()
                                .toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val productNamePart = (if (models[position].type != "MP_COVER" && models[position].type != "Dalnetor" && models[position].type != "MCSS_R" && models[position].type != "MCSB_R")
                                models[position].name.toString()
                            else
                                PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + " " + models[position].name)
                                .toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val onePart = "1".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            // A null image throws here and is handled by the same catch block.
                            val img = models[position].img!!
                            val imagePart = img.toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val productJsonPart = Gson().toJson(send).toString()
                                .toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val statusPart = "Pending".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            val zeroPart = "0".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
                            // Every part is sent as text/plain. The argument order must match the
                            // parameter order of submitOrderWithImageName, because the parts are
                            // positional. The response is handed to PreviewResponseCallback with
                            // code 1.
                            PreferenceHelper.getApiClient().getService()
                                .submitOrderWithImageName(
                                    CipherClient.getDomainVir() + "WebServices/PlaceOrderMarketPlace.php",
                                    numberPart,
                                    statusPart,
                                    namePart,
                                    productNamePart,
                                    onePart,
                                    zeroPart,
                                    imagePart,
                                    typePart,
                                    productJsonPart
                                ).enqueue(PreviewResponseCallback(act, 1) as retrofit2.Callback<okhttp3.ResponseBody>)
                        } catch (e: Exception) {
                            // The dismiss has its own try so that a failure there cannot skip the
                            // rollback that follows.
                            try {
                                LottieDialogHolder.dialogLottie.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            e.printStackTrace();
                            // The flag is restored and the list redrawn, so the checkbox matches
                            // what was actually sent.
                            model.isAdded = previousAdded
                            frequentlyBoughtAdapter.notifyDataSetChanged()
                            Toast.makeText(
                                frequentlyBoughtAdapter.context,
                                "Could not add this item. Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }

                }
            }


            2 -> {
                val model = obj as ReadymadeCoverPojo
                val adapter = extra as ReadymadeCoverAdapter
                // A null stock throws through !!, and a stock of zero or less makes the tap do
                // nothing.
                val isFilled = model.stock?.toInt()!! > 0

                if (isFilled) {
                    // If casesData is null, nothing opens. Otherwise the item at position is
                    // serialized to JSON and passed to the detail screen.
                    adapter.casesData?.apply {
                        val jsonTxt = Gson().toJson(this.items[position]);
                        val activity: Context = this.activity
                        val intent = Intent(activity, ReadymadeCoverDetailActivity::class.java)
                        intent.putExtra("CoverDetailPojo", jsonTxt)
                        activity.startActivity(intent)
                    }
                }
            }


            // cutting type 1 selected in the dialog
            3 -> {

                // Marks the tapped category, then styles tvHalf as selected (white text, filled
                // background) and tvFull as unselected (dark text, outlined background).
                val cartAdapter = obj as HomeSectionAdapter
                val dialogBinding = extra as CategoryDialogBinding

                (cartAdapter.items[position] as WallpaperCategoryRes).cuttingType = "1";
                val txtPlacementsCase = dialogBinding.tvHalf as TextView;
                txtPlacementsCase.apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundResource(R.drawable.mart_comman_fill_round);
                }
                val txtPlacementsCam = dialogBinding.tvFull as TextView;
                txtPlacementsCam.apply {
                    setTextColor(Color.parseColor("#353535"))
                    setBackgroundResource(R.drawable.supplier_details_curved_view);
                }



            }


            // category picked: continue when logged in, otherwise open the login screen
            4 -> {
                val cartAdapter = obj as HomeSectionAdapter
                val dialog = extra as Dialog

                // The category is stored on the activity before the login check, so it is set on
                // both paths.
                val ml = cartAdapter.items[position] as WallpaperCategoryRes
                val activity = cartAdapter.context as SkinSecondListActivity
                activity.category = ml
                if (PreferenceHelper.getPreferences().getBoolean(
                        "IS_LOGGED_IN_NEW",
                        false
                    )
                ) {
                    NavigationHelper.showLoadingDialog()
                    activity.placeOrder()
                } else {
                    val i = Intent(activity, LoginRegisterNewActivity::class.java);
                    // Request code 5433 lets the activity recognise the login result when it
                    // returns.
                    activity.startActivityForResult(i, 5433);
                }

                // The dialog closes on both paths.
                dialog.dismiss()
            }


            // opens the t-shirt details when it is in stock
            else -> {
                val select = obj as TshirtMasterDataRes
                val tshirtAdapter = extra as TshirtAdapter
                // A null listener makes the tap do nothing, even for in-stock items.
                val fil = tshirtAdapter.listener as FilterSelectListener?;
                if (select.inStock) {
                    fil?.apply {
                        val jsonTxt = Gson().toJson(this.items[position])
                        val activity: Context = this.activity
                        val intent = Intent(activity, TshirtDetailActivity::class.java)
                        intent.putExtra("TshirtDetailPojo", jsonTxt)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
