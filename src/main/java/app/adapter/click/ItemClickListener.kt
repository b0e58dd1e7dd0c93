/*
 * Turns a click on a list row into one of 29 behaviours, chosen by the integer action given at
 * construction. Each branch casts the stored holder to the adapter type it expects and reads the
 * row at the stored position. Most branches first write string keys through PreferenceHelper and
 * then start the next screen, so the preferences are set before that screen is launched. The other
 * branches only change the adapter's selection, copy text, call a listener or show a dialog. In
 * every branch a wrong holder type or an out-of-range position throws instead of being ignored.
 */
package app.adapter.click

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.accessories.AccessoriesActivity
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.companymodellisting.CoverTypeListActivity
import com.myapplication.module.companymodellisting.ModelListingActivity
import com.myapplication.module.renlania.RenlaNiaActivity
import com.myapplication.module.mousepad.MousePadEditorActivity
import com.myapplication.module.myorder.MyOrderTrackingActivity
import com.myapplication.module.nordevio.NordeVioEditorActivity
import com.myapplication.module.velretia.VelreTiaActivity
import com.myapplication.module.skin.SkinFirstListActivity
import com.myapplication.module.tshirt.TshirtListActivity
import com.myapplication.module.dalnetor.DalnetorModelListingActivity
import com.myapplication.pojos.AccessoriesPojo
import com.myapplication.pojos.AvailableCoverTypePojo
import com.myapplication.pojos.CartPojo
import com.myapplication.pojos.CharmsPojo
import com.myapplication.pojos.Courier
import com.myapplication.pojos.CustomizedJwellaryRes
import com.myapplication.pojos.ListPojo
import com.myapplication.pojos.MyOrderPojo
import com.myapplication.pojos.Promo
import com.myapplication.pojos.TshirtPojo
import com.myapplication.pojos.WallpaperCategoryRes
import com.myapplication.pojos.mpnew.D
import com.myapplication.pojos.mpnew.HomeMpDataRowsRe

import java.util.Locale

import net.idik.lib.cipher.so.CipherClient

import app.accessories.CharmsAdapter
import app.accessories.SliderPagerAdapter
import app.accessories.MultiViewAdapter
import app.accessories.OptionsAdapter
import app.accessories.ClickListener
import app.accessories.PromoCodeAdapter
import app.accessories.SelectionListener
import app.cover.tasks.CategoryDialogBinding
import app.callback.ActivityRef
import app.callback.WallpaperAdapter
import app.ui.listener.ActionClickListener
import app.cart.CartActionListener
import app.cart.CartAnimatorListener
import app.cart.CartListAdapter
import app.cart.HomeSectionAdapter
import app.cart.PromoAdapter
import app.cart.UpdateResultCallback
import prefs.PreferenceHelper
import stickers.StickerAdapter
import app.norvora.adapters.ModelListAdapter
import app.helper.AppConstants
import app.helper.DismissDialogListener
import app.helper.NavigationHelper
import app.helper.ObserverCallback
import app.helper.TshirtOptionListener
import mugs.ThemeAdapter
import app.myorder.CourierListTypeToken
import app.myorder.MyOrderAdapter
import app.nordevio.NordeVioAdapter
import app.nordevio.PreparedActivityHolder
import app.velretia.PreparedListHost
import app.velretia.PreparedWallpaperAdapter
import app.velretia.WallpaperCategoryListener
import app.tshirt.TshirtAdapter
import app.ui.DialogClickListener
import app.ui.SkinOptionClickListener
import ui.adapters.MultiTypeAdapter
import kotlin.jvm.internal.Ref
import coroutines.dispatch.ViewFinder

/**
 * Carries three values fixed at construction, and onClick never changes them. A listener therefore
 * acts on the position it was built with, not on the row's current adapter position.
 */
class ItemClickListener : View.OnClickListener {
    /**
     * Picks the branch in onClick. The values 0 through 27 each have their own branch, and every
     * other value, including negatives, goes to the else branch.
     */
    val action: Int
    /**
     * Index into the holder's items. In actions 16, 17 and 20 to 24, position 0 is a leading blank
     * entry and the items are read at position - 1.
     */
    val position: Int
    /**
     * Typed as Any because each action needs a different adapter class. Each branch casts it with
     * as, so a mismatched holder throws ClassCastException when the row is clicked.
     */
    val holder: Any

    /**
     * Sets the same three fields as the Any overload. Kotlin picks this constructor when the
     * argument's static type is a RecyclerView adapter.
     */
    constructor(position: Int, action: Int, holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>) {
        this.action = action
        this.position = position
        this.holder = holder
    }

    /**
     * Overload for holders whose static type is not a RecyclerView adapter. The fields end up the
     * same either way.
     */
    constructor(position: Int, action: Int, holder: Any) {
        this.action = action
        this.holder = holder
        this.position = position
    }

    /**
     * The clicked view is not used; only action, position and holder decide what happens. Every
     * branch ends with an explicit return.
     */
    override fun onClick(view: View) {
        // Local alias for the NavigationHelper object, used by actions 12 to 14 to route links.
        val navigationHelper = NavigationHelper
        when (action) {
            // Action 0 selects a pattern, stores the wallpaper edit mode and full image URL, and
            // then asks RenlaNiaActivity to reload. For example, an item "a.jpg" gives the domain
            // from CipherClient plus "WallpapersNew/images/a.jpg". The listener must be a
            // PagerHolder whose pager adapter's context is that activity, or a cast throws.
            0 -> {
                val patternAdapter = holder as PatternAdapter
                patternAdapter.selectedPosition = position
                PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_WALLPAPER)
                PreferenceHelper.putString(
                    "KEY_WALLPAPER_URL",
                    CipherClient.getDomainCommon() + "WallpapersNew/images/" + patternAdapter.items[position]
                )
                ((((patternAdapter.listener as PagerHolder).pagerAdapter as CategoryPagerAdapter).context) as RenlaNiaActivity).loadEditMode()
                // Rebinds every row so that the old selection is drawn unselected and the new one
                // selected.
                patternAdapter.notifyDataSetChanged()
                return
            }

            // Action 1 only forwards the position. The listener is cast as nullable, so a null
            // listener makes the click do nothing.
            1 -> {
                val multiViewAdapter = holder as MultiViewAdapter
                val selectionListener = multiViewAdapter.listener as SelectionListener?
                selectionListener?.onSelected(position)
                return
            }

            // Action 2 highlights the tapped charm. When a listener exists, it also copies the
            // charm's id and name as strings into the product activity's charmPojo. With no
            // listener only the highlight changes.
            2 -> {
                val charmsAdapter = holder as CharmsAdapter
                charmsAdapter.selectedPosition = position
                charmsAdapter.notifyDataSetChanged()
                val productDetailParams = charmsAdapter.listener
                if (productDetailParams != null) {
                    val productDetailActivity = productDetailParams.activity
                    // The id and name are stored as strings with toString, so a null field becomes
                    // the text "null" and not a null value.
                    productDetailActivity.charmPojo.charmId =
                        (productDetailParams.list[position] as CharmsPojo).id.toString()
                    productDetailActivity.charmPojo.charmName =
                        (productDetailParams.list[position] as CharmsPojo).name.toString()
                }
                return
            }

            // Action 3 is a plain single-selection toggle. It does not save anything and does not
            // tell anyone about the choice.
            3 -> {
                val optionsAdapter = holder as OptionsAdapter
                optionsAdapter.selectedPosition = position
                optionsAdapter.notifyDataSetChanged()
                return
            }

            // Action 4 copies the row's promo code to the system clipboard under the label
            // "label".
            4 -> {
                val promoCodeAdapter = holder as PromoCodeAdapter
                val context = promoCodeAdapter.context
                // Any exception here, such as a failed cast of the service or of the row item, is
                // printed and nothing else happens. The toast is then not shown.
                try {
                    val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
                    (systemService as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "label",
                            (promoCodeAdapter.promoCodes[position] as AccessoriesPojo.Promocode).code
                        )
                    )
                    // Reached only after the clip has been set, so the toast confirms a copy that
                    // actually happened.
                    Toast.makeText(context, "Code Copied to Clipboard", Toast.LENGTH_SHORT).show()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }

            // Action 5 deletes a cart line on the server. The query is built from the order id:
            // orderID 57 gives "DeleteOrder&OrderID=57". The result is observed against the cart
            // activity's lifecycle and handled by UpdateResultCallback, which receives the adapter
            // and the row position.
            5 -> {
                val cartListAdapter = holder as CartListAdapter
                val activity2 = cartListAdapter.activity

                // Both loading dialogs are shown before the request is made, so they are up while
                // the deletion is pending.
                NavigationHelper.showLottieDialog(activity2)
                NavigationHelper.showLoadingDialog()
                val items = cartListAdapter.items
                // The removal is logged before the request is sent, so it is recorded even if the
                // server call then fails.
                CartOneActivity.logRemoveFromCart(items[position] as CartPojo)
                val apiRepository = PreferenceHelper.getNetworkRequests()
                // Observing with the activity as owner ties delivery of the result to that
                // activity's lifecycle.
                apiRepository.updateCart(
                    "DeleteOrder&" + "OrderID=" + (items[position] as CartPojo).orderID
                ).observe(activity2, ObserverCallback(4,
                    UpdateResultCallback(
                        cartListAdapter, position,
                        0
                    )
                ))
                return
            }

            // Action 6 selects an address. Tapping the row that is already selected does nothing,
            // so there is no save and no rebind.
            6 -> {
                val optionsAdapter = holder as OptionsAdapter
                if (optionsAdapter.selectedPosition != position) {
                    // The index is saved as a decimal string; position 2 is stored as "2".
                    PreferenceHelper.putString(
                        "KEY_LAST_SELCTED_ADDRESS_POSITION",
                        position.toString()
                    )
                    optionsAdapter.selectedPosition = position
                    optionsAdapter.notifyDataSetChanged()
                }
                return
            }

            // Action 7 tries to apply a promo. It is applied only if the promo accepts the current
            // cart items from NavigationHelper.
            7 -> {
                val promoAdapter = holder as PromoAdapter
                val promos = promoAdapter.promos
                if ((promos[position] as Promo).isApplicable(
                        NavigationHelper.getCartItems()
                    )
                ) {
                    // A null cart holder means an applicable promo is silently not applied, and no
                    // toast is shown either.
                    val cartOneHolder = promoAdapter.holder
                    if (cartOneHolder != null) {
                        val promo = promos[position] as Promo
                        val cartOneActivity = cartOneHolder.activity
                        // The promo is applied first, and then the coupon sheet is animated closed
                        // and the success animation is played.
                        cartOneActivity.applyPromo(promo)
                        cartOneActivity.binding.llCouponSheet.startAnimation(cartOneActivity.getCloseCouponAnimation())
                        cartOneActivity.binding.animationView.visibility = View.VISIBLE
                        cartOneActivity.binding.animationView.playAnimation()
                        // Old animator listeners are cleared before a new one is added. Without
                        // this, repeated applies would stack listeners and each would fire when
                        // the animation ends.
                        cartOneActivity.binding.animationView.removeAllAnimatorListeners()
                        cartOneActivity.binding.animationView.addAnimatorListener(
                            CartAnimatorListener(
                                cartOneActivity,
                                2
                            )
                        )
                    }
                } else {
                    // A promo that does not apply only shows a long toast. Cart state is left
                    // unchanged.
                    Toast.makeText(
                        promoAdapter.activity,
                        "Promo code not Applicable", Toast.LENGTH_LONG
                    ).show()
                }
                return
            }

            // Action 8 expects the row item to be a String company name, or the cast throws. The
            // name is saved before the model listing screen opens.
            8 -> {
                val multiTypeAdapter = holder as MultiTypeAdapter
                PreferenceHelper.putString(
                    "KEY_SELECTED_COMAPNY_NAME",
                    multiTypeAdapter.items[position] as String
                )
                val context2 = multiTypeAdapter.context
                context2.startActivity(Intent(context2, ModelListingActivity::class.java))
                return
            }

            // Action 9 saves the chosen model and its type string, then opens one of two screens.
            // With a null activity holder nothing is saved and no screen opens.
            9 -> {
                val modelListAdapter = holder as ModelListAdapter
                val activityHolder = modelListAdapter.holder
                if (activityHolder != null) {
                    val availableCoverTypePojo =
                        modelListAdapter.items[position] as AvailableCoverTypePojo
                    PreferenceHelper.putString(
                        "KEY_SELECTED_COMAPNY_MODEL",
                        availableCoverTypePojo.model
                    )
                    PreferenceHelper.putString(
                        "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                        availableCoverTypePojo.type
                    )
                    // The default "1" means a missing preference takes the CoverTypeListActivity
                    // path. Any other stored value, such as "3", opens SkinFirstListActivity.
                    val skinModeSelected = PreferenceHelper.getString(
                        "KEY_COVER_SKIN_MUG",
                        "1"
                    ) == "1" // Boolean true when KEY_COVER_SKIN_MUG equals "1"
                    val activity2 = activityHolder.activity
                    if (skinModeSelected) {
                        activity2.startActivity(
                            Intent(
                                activity2, CoverTypeListActivity::class.java
                            )
                        )
                    } else {
                        activity2.startActivity(
                            Intent(
                                activity2, SkinFirstListActivity::class.java
                            )
                        )
                    }
                }
                return
            }

            // Action 10 returns a sticker URL to the calling activity and closes the picker. Files
            // are numbered from 1, so with folder "x" position 0 gives the domain plus
            // "Stickers/x/1.png". A null listener leaves the picker open with no result set.
            10 -> {
                val stickerAdapter = holder as StickerAdapter
                val stickerSelectionListener = stickerAdapter.listener
                if (stickerSelectionListener != null) {
                    (CipherClient.getDomainCommon() + "Stickers/" + stickerAdapter.folderName + "/" + (position + 1) + ".png").let { fileToShare ->
                        Intent().apply {
                            this.putExtra("STICKER", fileToShare)
                        }.let { returnIntent ->
                            stickerSelectionListener.activity
                                .apply {
                                    // The result is set before finish, so the caller receives
                                    // RESULT_OK with the "STICKER" extra in its activity-result
                                    // callback.
                                    setResult(Activity.RESULT_OK, returnIntent)
                                    finish()
                                }
                        }
                    }
                }
                return
            }

            // Action 11 saves the selector value "2" and the jewellery item's name, then opens
            // AccessoriesActivity. Action 15 saves the value "1" under the same key.
            11 -> {
                val multiViewAdapter = holder as MultiViewAdapter
                PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "2")
                PreferenceHelper.putString(
                    "KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE",
                    (multiViewAdapter.items[position] as CustomizedJwellaryRes).name.toString()
                )
                val context3 = multiViewAdapter.context
                context3.startActivity(Intent(context3, AccessoriesActivity::class.java))
                return
            }

            // Action 12 passes the slide's click value to handleShareLink. Calling toString on a
            // null click gives the text "null", not null.
            12 -> {
                val linkItemAdapter = holder as SliderPagerAdapter
                navigationHelper.handleShareLink(
                    linkItemAdapter.context,
                    ((linkItemAdapter.items[position] as D).click).toString()
                )
                return
            }

            // Action 13 does the same as action 12, but for rows of a MultiTypeAdapter.
            13 -> {
                val multiTypeAdapter = holder as MultiTypeAdapter
                navigationHelper.handleShareLink(
                    multiTypeAdapter.context,
                    ((multiTypeAdapter.items[position] as D).click).toString()
                )
                return
            }

            // Action 14 parses the click value itself and does not call handleShareLink. For
            // example, "a/Share/product/42" splits after "/Share/" into ["product", "42"], so the
            // type is "product" and the id is "42". A value without "/Share/" has no element 1 and
            // throws IndexOutOfBoundsException.
            14 -> {
                val multiTypeAdapter = holder as MultiTypeAdapter
                val uRLs =
                    (multiTypeAdapter.items[position] as D).click.toString()
                // Path after "/Share/" holds the target type, optionally followed by an id
                val splitValues =
                    uRLs.split("/Share/")[1].split(
                        "/"
                    )
                // When nothing follows the type, as in "a/Share/product", the id passed on is the
                // empty string.
                val str = if (splitValues.size > 1) splitValues[1] else ""
                val context4 = multiTypeAdapter.context
                // The adapter's context must be an AppCompatActivity, or this cast throws.
                navigationHelper.navigateByType(
                    context4 as AppCompatActivity,
                    splitValues[0],
                    str
                )
                return
            }

            // Action 15 takes the c field of the first element of the row's d list. A null d
            // throws because of !!, and an empty list throws on [0].
            15 -> {
                val homeSectionAdapter = holder as HomeSectionAdapter
                PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1")
                val dValues =
                    (homeSectionAdapter.items[position] as HomeMpDataRowsRe).d
                PreferenceHelper.putString(
                    "KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE",
                    dValues!![0].c.toString()
                )
                val context5 = homeSectionAdapter.context
                context5.startActivity(Intent(context5, AccessoriesActivity::class.java))
                return
            }

            // Action 16 treats row 0 as a blank-canvas entry, so position 3 reads items[2].
            // Position 0 stores the blank edit mode and leaves the old wallpaper URL key
            // untouched. Both cases open MousePadEditorActivity through the host activity.
            16 -> {
                val wallpaperAdapter = holder as WallpaperAdapter
                val index = position - 1
                if (index > -1) {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_WALLPAPER)
                    PreferenceHelper.putString(
                        "KEY_WALLPAPER_URL",
                        CipherClient.getDomainCommon() + "WallpapersNew/images/" + wallpaperAdapter.items[index]
                    )
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                }
                // The host must be an ActivityRef; the activity it holds starts the editor.
                val activityRef = wallpaperAdapter.host as ActivityRef
                val activity3 = activityRef.activity
                activity3.startActivity(Intent(activity3, MousePadEditorActivity::class.java))
                return
            }

            // Action 17 differs from action 16 for real rows. It hands the category's images to
            // the host listener and does not open a screen or write preferences. Only row 0 opens
            // the blank editor.
            17 -> {
                val wallpaperAdapter = holder as WallpaperAdapter
                val index = position - 1
                if (index > -1) {
                    val categoryItem = wallpaperAdapter.items[index] as WallpaperCategoryRes
                    val listener = wallpaperAdapter.host as WallpaperCategoryListener
                    listener.onImagesReady(categoryItem.images)
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                    val context6 = wallpaperAdapter.context
                    context6.startActivity(Intent(context6, MousePadEditorActivity::class.java))
                }
                return
            }

            // Action 18 saves the whole theme item as Gson JSON and sets KEY_COVER_SKIN_MUG to "3"
            // before opening RenlaNiaActivity. Action 9 compares that same key against "1".
            18 -> {
                val themeAdapter = holder as ThemeAdapter
                PreferenceHelper.putString(
                    "KEY_SELECTED_TEMPLATE",
                    Gson().toJson(themeAdapter.items[position])
                )
                PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "3")
                val context7 = themeAdapter.context
                context7.startActivity(
                    Intent(
                        context7,
                        RenlaNiaActivity::class.java
                    )
                )
                return
            }

            // Action 19 finds the courier whose name matches the order's shipping carrier. It then
            // stores the courier URL followed by the tracking id, so URL prefix P and id 123 give
            // "P123". The courier list is read from KEY_TRACKING_MASTER as JSON with the element
            // type supplied by CourierListTypeToken.
            19 -> {
                val myOrderAdapter = holder as MyOrderAdapter
                val type = CourierListTypeToken().type
                val couriers: List<Courier> = Gson().fromJson(
                    PreferenceHelper.getString("KEY_TRACKING_MASTER", ""),
                    type
                )
                // There is no break, so every courier whose name matches starts the tracking
                // screen, and each match overwrites KEY_TRACK.
                for (courier in couriers) {
                    // Both names are lower-cased with the default locale and trimmed before
                    // comparing, so " DHL" and "dhl " count as equal. A null courier name throws
                    // because of !!.
                    val courierName = courier.name!!.lowercase(Locale.getDefault()).trim()
                    val shippedVia = (myOrderAdapter.items[position] as MyOrderPojo).shippedVIA?.lowercase(
                        Locale.getDefault()
                    )
                    // A null shippedVIA throws here on the first courier, because of !!.
                    if (courierName == shippedVia!!.trim()) {
                        val text = courier.url + (myOrderAdapter
                            .items[position] as MyOrderPojo).trackingID
                        PreferenceHelper.putString("KEY_TRACK", text)
                        val context7 = myOrderAdapter.context
                        context7.startActivity(Intent(context7, MyOrderTrackingActivity::class.java))
                    }
                }
                return
            }

            // Action 20 follows the action 16 pattern: row 0 is blank mode and later rows are
            // items[position - 1]. The editor is NordeVioEditorActivity, started from the activity
            // held by the adapter's PreparedActivityHolder listener.
            20 -> {
                val nordeVioAdapter = holder as NordeVioAdapter
                val index = position - 1
                if (index > -1) {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_WALLPAPER)
                    PreferenceHelper.putString(
                        "KEY_WALLPAPER_URL",
                        CipherClient.getDomainCommon() + "WallpapersNew/images/" + nordeVioAdapter.items[index]
                    )
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                }
                // The listener must be a PreparedActivityHolder, or this cast throws.
                val activityHolder = nordeVioAdapter.listener as PreparedActivityHolder
                val activity4 = activityHolder.activity
                activity4.startActivity(Intent(activity4, NordeVioEditorActivity::class.java))
                return
            }

            // Action 21 mirrors action 17 for NordeVio. Real rows send their images to the
            // listener, and row 0 opens the blank NordeVio editor from the adapter's context.
            21 -> {
                val nordeVioAdapter = holder as NordeVioAdapter
                val index = position - 1
                if (index > -1) {
                    val categoryItem = nordeVioAdapter.items[index] as WallpaperCategoryRes
                    val listener = nordeVioAdapter.listener as WallpaperCategoryListener
                    listener.onImagesReady(categoryItem.images)
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                    val context8 = nordeVioAdapter.context
                    context8.startActivity(Intent(context8, NordeVioEditorActivity::class.java))
                }
                return
            }

            // Action 22 sets the edit mode like action 16, then opens RenlaNiaActivity with the
            // host activity's items as a JSON "bgList" extra. The extra is built from the host's
            // list, not from the tapped row.
            22 -> {
                val preparedAdapter = holder as PreparedWallpaperAdapter
                val index = position - 1
                if (index > -1) {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_WALLPAPER)
                    PreferenceHelper.putString(
                        "KEY_WALLPAPER_URL",
                        CipherClient.getDomainCommon() + "WallpapersNew/images/" + preparedAdapter.items[index]
                    )
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                }
                // The listener must be a PreparedListHost; its activity both supplies the items
                // and starts the editor.
                val host = preparedAdapter.listener as PreparedListHost
                val activity = host.activity
                val intent = Intent(activity, RenlaNiaActivity::class.java).apply {
                    this.putExtra("bgList", Gson().toJson(activity.items))
                }
                activity.startActivity(intent)
                return
            }

            // Action 23 differs from action 22 only for real rows. It stores the template edit
            // mode and the item as JSON under KEY_SELECTED_TEMPLATE, and it does not store a
            // wallpaper URL.
            23 -> {
                val preparedAdapter = holder as PreparedWallpaperAdapter
                val index = position - 1
                if (index > -1) {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_TEMPLATE)
                    PreferenceHelper.putString("KEY_SELECTED_TEMPLATE", Gson().toJson(preparedAdapter.items[index]))
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                }
                val host = preparedAdapter.listener as PreparedListHost
                val activity = host.activity
                val intent = Intent(activity, RenlaNiaActivity::class.java).apply {
                    this.putExtra("bgList", Gson().toJson(activity.items))
                }
                activity.startActivity(intent)
                return
            }

            // Action 24 mirrors action 17. For row 0 it opens RenlaNiaActivity, with "bgList"
            // taken from the context, which must be a VelreTiaActivity.
            24 -> {
                val multiViewAdapter2 = holder as MultiViewAdapter
                val index = position - 1
                if (index > -1) {
                    val categoryItem = multiViewAdapter2.items[index] as WallpaperCategoryRes
                    val listener = multiViewAdapter2.listener as WallpaperCategoryListener
                    listener.onImagesReady(categoryItem.images)
                } else {
                    PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.EDIT_MODE_BLANK)
                    val context9 = multiViewAdapter2.context
                    context9.startActivity(
                        Intent(context9, RenlaNiaActivity::class.java).apply {
                            this.putExtra(
                                "bgList",
                                Gson().toJson((context9 as VelreTiaActivity).items)
                            )
                        }
                    )
                }
                return
            }

            // Action 25 builds and shows a modal dialog for choosing the skin cutting type. It
            // also writes the row's cuttingType and wires the dialog's controls to handlers that
            // get the adapter, the position and the dialog binding.
            25 -> {
                val sectionAdapter = holder as HomeSectionAdapter
                // Shared flag handed to the cutting-type listeners
                val data = Ref.BooleanRef()
                // The flag starts as true. The same BooleanRef object is passed to
                // CartActionListener and ActionClickListener, so they share one mutable value.
                data.element = true
                val activity = sectionAdapter.context
                val dialog = Dialog(activity, R.style.MyDialogTheme)
                // With cancel disabled, the back key and taps outside do not close the dialog;
                // only the button handlers can.
                dialog.setCancelable(false)
                // The no-title feature has to be requested before setContentView, which is why it
                // comes first.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The layout is inflated with no parent, so its root layout parameters are not
                // applied. The window size is set after show instead.
                val root = activity.layoutInflater.inflate(R.layout.dialog_skin_cuting_type, null, false)
                // Each required child must be present; the first missing one is reported
                val btnNegative: TextView = ViewFinder.findChildViewById(root, R.id.btnNegative)
                    ?: throw missingViewError(root, R.id.btnNegative)
                val btnPositive: TextView = ViewFinder.findChildViewById(root, R.id.btnPositive)
                    ?: throw missingViewError(root, R.id.btnPositive)
                val ivInfo: ImageView = ViewFinder.findChildViewById(root, R.id.ivInfo)
                    ?: throw missingViewError(root, R.id.ivInfo)
                val llSkinCuttingType: LinearLayout = ViewFinder.findChildViewById(root, R.id.llSkinCuttingType)
                    ?: throw missingViewError(root, R.id.llSkinCuttingType)
                val tvFull: TextView = ViewFinder.findChildViewById(root, R.id.tvFull)
                    ?: throw missingViewError(root, R.id.tvFull)
                val tvHalf: TextView = ViewFinder.findChildViewById(root, R.id.tvHalf)
                    ?: throw missingViewError(root, R.id.tvHalf)
                val tvSkin: TextView = ViewFinder.findChildViewById(root, R.id.tvSkin)
                    ?: throw missingViewError(root, R.id.tvSkin)
                val tvTitle: TextView = ViewFinder.findChildViewById(root, R.id.tvTitle)
                    ?: throw missingViewError(root, R.id.tvTitle)
                // The inflated root must be a LinearLayout.
                val rootLayout = root as LinearLayout
                // Bundles the views that were found into one binding, which the option listeners
                // share. The last argument is passed through unchanged.
                val dialogBinding = CategoryDialogBinding(
                    rootLayout, btnNegative, btnPositive, ivInfo, llSkinCuttingType,
                    tvFull, tvHalf, tvSkin, tvTitle, 3
                )
                // The content view is the same root that the children above were found in, so the
                // binding's views are the ones shown.
                dialog.setContentView(rootLayout)
                // Shows the stored model name in bold after "Skin for ". An unset model gives
                // "Skin for " followed by an empty bold span.
                tvSkin.text = Html.fromHtml(
                    "Skin for <b>".plus(
                        PreferenceHelper.getString(
                            "KEY_SELECTED_COMAPNY_MODEL",
                            ""
                        )
                    ).plus("</b>")
                )
                // Appends the stored full-cut price and a closing parenthesis to the string
                // resource. The price defaults to "99", and a stored "149" ends the label with
                // "149)".
                tvFull.text =
                    activity.getString(R.string.full_body_cut)
                        .plus(
                            PreferenceHelper.getString(
                                "KEY_SKIN_FULL_TYPE_PRICE",
                                "99"
                            )
                        ).plus(")")
                // The info icon always gets a SkinOptionClickListener with argument 0, whatever
                // the model types are.
                ivInfo.setOnClickListener(
                    SkinOptionClickListener(
                        sectionAdapter,
                        0
                    )
                )
                // This is a substring check, so "1,2" and "12" both take this branch, and it is
                // tested before the exact-equality cases. A types value that matches none of the
                // three branches, such as "" or "3", leaves cuttingType unchanged and gives the
                // Half and Full options no listener.
                if (
                    PreferenceHelper.getString(
                        "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                        ""
                    ).contains(
                        "1",
                        false
                    )
                    &&
                    PreferenceHelper.getString(
                        "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                        ""
                    ).contains(
                        "2",
                        false
                    )
                ) {
                    (sectionAdapter.items[position] as WallpaperCategoryRes)
                        .cuttingType = "1"
                    // Both options are live here: Half goes to ClickListener with tag 3, and Full
                    // goes to CartActionListener with the shared flag.
                    tvHalf.setOnClickListener(
                        ClickListener(
                            sectionAdapter,
                            position,
                            dialogBinding,
                            3
                        )
                    )
                    tvFull.setOnClickListener(
                        CartActionListener(
                            sectionAdapter,
                            position,
                            dialogBinding, data
                        )
                    )
                } else if (
                    PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_TYPES", "") == "1"
                ) {
                    // With only type "1", Half is drawn selected (white text, filled shape) and
                    // Full is greyed, and cuttingType is forced to "1".
                    tvHalf.setTextColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                    tvHalf.setBackgroundResource(
                        R.drawable.mart_comman_fill_round
                    )
                    tvFull.setTextColor(
                        Color.parseColor(
                            "#B4B4B4"
                        )
                    )
                    tvFull.setBackgroundResource(
                        R.drawable.supplier_details_curved_view
                    )
                    (sectionAdapter.items[position] as WallpaperCategoryRes)
                        .cuttingType = "1"
                    // Tapping the selected Half option goes to DialogClickListener. Tapping the
                    // greyed Full option goes to SkinOptionClickListener with argument 1.
                    tvHalf.setOnClickListener(
                        DialogClickListener(
                            0,
                            dialogBinding
                        )
                    )
                    tvFull.setOnClickListener(
                        SkinOptionClickListener(
                            sectionAdapter,
                            1
                        )
                    )
                } else if (
                    PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_TYPES", "") == "2"
                ) {
                    // With only type "2", the colours are the reverse of the type "1" case: Full
                    // is drawn selected, Half is greyed, and cuttingType is "2".
                    tvFull.setTextColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                    tvFull.setBackgroundResource(
                        R.drawable.mart_comman_fill_round
                    )
                    tvHalf.setTextColor(
                        Color.parseColor(
                            "#B4B4B4"
                        )
                    )
                    tvHalf.setBackgroundResource(
                        R.drawable.supplier_details_curved_view
                    )
                    (sectionAdapter.items[position] as WallpaperCategoryRes)
                        .cuttingType = "2"
                    // The selected Full option goes to ActionClickListener with the shared flag.
                    // The greyed Half option goes to SkinOptionClickListener with argument 2.
                    tvFull.setOnClickListener(
                        ActionClickListener(
                            dialogBinding,
                            22,
                            data
                        )
                    )
                    tvHalf.setOnClickListener(
                        SkinOptionClickListener(
                            sectionAdapter,
                            2
                        )
                    )
                }
                // The positive button gets the Dialog itself rather than the binding, along with
                // the row position and tag 4.
                btnPositive.setOnClickListener(
                    ClickListener(
                        sectionAdapter,
                        position,
                        dialog,
                        4
                    )
                )
                // The negative button is handled by DismissDialogListener, which receives the
                // dialog.
                btnNegative.setOnClickListener(
                    DismissDialogListener(
                        dialog,
                        6
                    )
                )
                // The window is sized after show: full width, height wrapping the content. The
                // transparent background keeps the default window frame from showing behind the
                // layout.
                dialog.show()
                dialog.window
                    ?.setLayout(
                        ViewGroup
                            .LayoutParams
                            .MATCH_PARENT,
                        ViewGroup
                            .LayoutParams
                            .WRAP_CONTENT
                    )
                dialog.window
                    ?.setBackgroundDrawable(
                        ColorDrawable(
                            Color
                                .TRANSPARENT
                        )
                    )
                // The window access is guarded, so a missing window or decor view, which throws
                // through !!, only prints a stack trace and the dialog stays up.
                try {
                    val decorView = dialog.window?.decorView
                    decorView!!.systemUiVisibility = 4
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                return
            }

            // Action 26 behaves exactly like action 3: it moves the highlight and rebinds the
            // rows.
            26 -> {
                val optionsAdapter2 = holder as OptionsAdapter
                optionsAdapter2.selectedPosition = position
                optionsAdapter2.notifyDataSetChanged()
                return
            }

            // Action 27 handles t-shirt category rows. Row 0 opens an option dialog; any other row
            // opens TshirtListActivity. With a null listener the click does nothing.
            27 -> {
                val tshirtAdapter = holder as TshirtAdapter
                (tshirtAdapter.listener as app.tshirt.TshirtCategoryData?)?.let { tshirtCategoryData ->
                    val activity5 = tshirtCategoryData.activity

                    when (position) {
                        0 -> {
                            try {
                                // Unlike action 25, this dialog can be cancelled, and its window
                                // is configured before show.
                                val dialog = Dialog(activity5, R.style.MyDialogTheme)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                val optionsBinding = androidx.appcompat.widget.t.h(activity5.layoutInflater)
                                dialog.setContentView(optionsBinding.e())
                                // One TshirtPojo is shared by both option listeners, which differ
                                // only in their last argument, 0 or 1.
                                val tshirtPojo = TshirtPojo()
                                (optionsBinding.e as LinearLayout)
                                    .setOnClickListener(
                                        TshirtOptionListener(
                                            dialog,
                                            tshirtPojo, activity5, 0
                                        )
                                    )
                                (optionsBinding.c as LinearLayout)
                                    .setOnClickListener(
                                        TshirtOptionListener(
                                            dialog,
                                            tshirtPojo, activity5, 1
                                        )
                                    )
                                dialog.window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                try {
                                    val decorView = dialog.window?.decorView
                                    decorView!!.systemUiVisibility = 4
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                                dialog.show()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }

                        else -> {
                            // Looks up the row's name in the category map and serializes what it
                            // finds. A name missing from the map gives null, which Gson writes as
                            // the text "null".
                            val text = Gson().toJson(
                                tshirtCategoryData.map[(tshirtCategoryData.list[position] as ListPojo).name]
                            )
                            // The serialized list travels as the "tShirtList" extra, not through
                            // preferences.
                            activity5.startActivity(
                                Intent(activity5, TshirtListActivity::class.java).apply {
                                    this.putExtra("tShirtList", text)
                                }
                            )
                        }
                    }
                }
                return
            }

            else -> {
                // Same as action 8, but opens the Dalnetor model listing.
                val multiTypeAdapter2 = holder as MultiTypeAdapter
                // Reached for every action outside 0 to 27. The row item must be a String, and the
                // name is saved before the screen starts.
                PreferenceHelper.putString(
                    "KEY_SELECTED_COMAPNY_NAME",
                    multiTypeAdapter2.items[position] as String
                )
                val context10 = multiTypeAdapter2.context
                context10.startActivity(Intent(context10, DalnetorModelListingActivity::class.java))
                return
            }
        }
    }

    /**
     * Builds the error thrown when the skin dialog layout lacks a required child. The message ends
     * with the full resource name in the form package:id/name, for example ending in ":id/tvFull".
     */
    private fun missingViewError(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
}
