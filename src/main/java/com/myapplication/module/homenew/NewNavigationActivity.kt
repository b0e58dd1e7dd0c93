/*
 * Runs the home screen. On creation it goes fullscreen, pushes two launcher shortcuts, wires
 * header and drawer clicks to numbered listener objects, fills the home button list from a JSON
 * list kept in preferences, asks for a permission suited to the API level, and follows a stored
 * deep-link type. refreshMenu redraws the drawer and cart badge from the login flag in
 * preferences, and runs on create, resume, new intent and successful login results. Back first
 * returns from the Mart list to the home buttons, then needs a second press within two seconds to
 * leave. loadHomeItems fetches Mart sections into a LiveData observed by this activity.
 */
package com.myapplication.module.homenew

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import app.network.CallHelper
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import d8.AnalyticsHelper
import base.AccessoryHost
import app.callback2.ResultCallback
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.mobile.cover.photo.phonecasemaker.printcover.databinding.ActivityNavigationNewBinding
import com.mobile.cover.photo.phonecasemaker.printcover.databinding.RateDialogBinding
import com.myapplication.MyApplication
import com.myapplication.pojos.Courier
import com.myapplication.pojos.mpnew.HomeMpDataRowsRe
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.login.LoginRegisterNewActivity
import app.helper.DismissDialogListener
import app.helper.ObserverCallback
import app.home.actions.ActivityHolder
import app.home.actions.DialogCallback
import app.home.actions.HomeAdapter
import app.home.actions.NavigationClickListener
import app.home.actions.PermissionsListener
import java.lang.reflect.Type
import app.accessories.ActionClickListener
import app.helper.NavigationHelper
import navigation.NavItemSelectedListener
import net.idik.lib.cipher.so.CipherClient
import prefs.PreferenceHelper

/**
 * binding and drawerLayout are lateinit, so any member that reads them before onCreate has run
 * throws instead of getting null.
 */
class NewNavigationActivity : AccessoryHost() {

    lateinit var binding: ActivityNavigationNewBinding
    lateinit var drawerLayout: DrawerLayout

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The Mart tab's sections, once loaded (ResultCallback 4). */
    @JvmField
    var homeList: List<HomeMpDataRowsRe>? = null
    /**
     * Set by the first back press on the home view and cleared by a task posted for 2000 ms later;
     * while it is true, the next back press leaves.
     */
    var backPressedOnce = false

    @SuppressLint("SetTextI18n", "SimplifyBooleanWithConstants")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, which Android enforces by
        // throwing, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityNavigationNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shortcut ids id1 and id2 are fixed, so each launch pushes over the same two entries
        // rather than adding new ones; any failure is only printed and the rest of setup still
        // runs.
        try {
            val ci =
                ShortcutInfoCompat.Builder(this, "id1").setShortLabel("Shop Cart").setLongLabel("Go to Cart")
                    .setIcon(
                        IconCompat.createWithResource(
                            resources, packageName, R.drawable.ic_cart
                        )
                    ).setIntent(
                        Intent(
                            Intent.ACTION_VIEW, "https://shop.example/Share/Cart".toUri()
                        )
                    )

            val ct =
                ShortcutInfoCompat.Builder(this, "id2").setShortLabel("Shop Mart").setLongLabel("Mart").setIcon(
                    IconCompat.createWithResource(
                        resources, packageName, R.drawable.nn_icn
                    )
                ).setIntent(
                    Intent(
                        Intent.ACTION_VIEW, "https://shop.example/Share/Mart".toUri()
                    )
                )
            ShortcutManagerCompat.pushDynamicShortcut(this, ci.build())
            ShortcutManagerCompat.pushDynamicShortcut(this, ct.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // In the shown code this loading dialog is dismissed only in loadHomeItems' offline
        // branch.
        NavigationHelper.showLottieDialog(this)
        firebaseAnalytics = AnalyticsHelper.getAnalytics()

        binding.llButtonsimg.setOnClickListener(NavigationClickListener(this, 1))

        // This starting state (home buttons shown, Mart list hidden, tvMart filled with white
        // text) is the same one onBackPressed restores, so the two places must change together.
        binding.rvViewHomeButtons.visibility = View.VISIBLE
        binding.rvViewMart.visibility = View.GONE
        binding.tvMart.setBackgroundResource(R.drawable.home_mart_button_filled)
        binding.tvMart.setTextColor(Color.parseColor("#FFFFFF"))
        binding.llMart.setBackgroundResource(0)
        binding.tvCustomization.setTextColor(Color.parseColor("#212121"))
        binding.llMart.setOnClickListener(NavigationClickListener(this, 2))
        binding.tvMart.setOnClickListener(NavigationClickListener(this, 3))
        binding.rvViewHomeButtons.layoutManager = LinearLayoutManager(this)


        drawerLayout = binding.drawerLayout
        // A null tint list lets the drawer menu icons draw in their own colors instead of a single
        // tint.
        binding.navigationView.itemIconTintList = null
        binding.llActionBar.setOnClickListener(NavigationClickListener(this, 4))
        // refreshMenu reads binding.navigationView, so it can only run after binding is inflated
        // above.
        refreshMenu()
        binding.navigationView.setNavigationItemSelectedListener(NavItemSelectedListener(24, this));

        binding.llSearch.setOnClickListener(NavigationClickListener(this, 5))
        binding.ivMenu.setOnClickListener(NavigationClickListener(this, 6))
        // The TypeToken keeps the generic List element type, which would otherwise be erased, so
        // Gson builds Courier items.
        val type: Type = object : TypeToken<List<Courier>?>() {}.type
        val arrOfHomeList: List<Courier> =
            Gson().fromJson(PreferenceHelper.getString("KEY_HOME_LISTING", ""), type)
        val homeAdapter = HomeAdapter(this@NewNavigationActivity, arrOfHomeList)
        binding.rvViewHomeButtons.adapter = homeAdapter
        homeAdapter.onItemClickListener = ActivityHolder(this@NewNavigationActivity)

        //for Notification Permission For Android 13  // If Storage Permission for below 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 (TIRAMISU) notifications need POST_NOTIFICATIONS at runtime; older
            // versions ask for READ_EXTERNAL_STORAGE, and each branch hands the listener its own
            // number, 0 or 1.
            Dexter.withContext(this).withPermissions(
                Manifest.permission.POST_NOTIFICATIONS
            ).withListener(PermissionsListener(this, 0)).check()
        } else {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(PermissionsListener(this, 1)).check()
        }

        // The deep-link keys are not cleared here, so while they stay set every onCreate routes
        // through navigateByType again.
        if (PreferenceHelper.getString("KEY_DEEP_LINK_TYPE", "").isNotEmpty()) {
            NavigationHelper.navigateByType(
                this,
                PreferenceHelper.getString("KEY_DEEP_LINK_TYPE", ""),
                PreferenceHelper.getString("KEY_DEEP_LINK_TYPE_ID", ""),
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With the Mart list open, back restores the home layout, re-expands the app bar and
        // consumes the press without leaving.
        if (binding.rvViewMart.visibility == View.VISIBLE) {
            binding.rvViewHomeButtons.visibility = View.VISIBLE
            binding.rvViewMart.visibility = View.GONE
            binding.appBarLayout.setExpanded(true)
            binding.tvMart.setBackgroundResource(R.drawable.home_mart_button_filled)
            binding.llMart.setBackgroundResource(0)
            binding.tvCustomization.setTextColor(Color.parseColor("#212121"))
            binding.tvMart.setTextColor(Color.parseColor("#FFFFFF"))
            return
        }

        // First press shows the exit prompt and arms the flag; a second press within 2000 ms
        // reaches super and leaves.
        if (!backPressedOnce) {
            backPressedOnce = true
            // The message is wrapped in a white font tag so it reads on the primary-color
            // background set below.
            val snackbar = Snackbar.make(
                binding.drawerLayout,
                Html.fromHtml("<font color=\"#ffffff\">" + getString(R.string.exit_msg) + "</font>"),
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction(getString(R.string.yes), NavigationClickListener(this, 0))

            val color = Color.parseColor("#F9DE54")
            snackbar.setActionTextColor(color)

            val snackbarView = snackbar.view
            // The non-null assertions throw if the Material snackbar layout lacks these ids.
            val textView =
                snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            val actionButton =
                snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!
            snackbarView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorPrimary
                )
            )
            textView.typeface = ResourcesCompat.getFont(this, R.font.poppins_regular)
            actionButton.typeface = ResourcesCompat.getFont(this, R.font.poppins_semibold)
            textView.textSize = 13f
            actionButton.textSize = 14f

            snackbar.show()
            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // reset runs on the UI thread after 2000 ms.
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    /** The snackbar's "Yes": leaves home at once, past the exit prompt. */
    fun invokeSuperOnBackPressed() {
        // Calling super directly also skips the Mart-list check in the override.
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up login or cart changes made in other screens.
        refreshMenu()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshMenu()
        // The rate dialog shows only while KEY_RATING_DIALOG is false and the pending flag is
        // true; the pending flag is cleared first, so one set of the flag gives one dialog.
        if (!PreferenceHelper.getPreferences().getBoolean("KEY_RATING_DIALOG", false)) {
            if (PreferenceHelper.getPreferences().getBoolean("KEY_ORDER_SUCCESS_RATE_PENDING", false)) {
                PreferenceHelper.putBoolean("KEY_ORDER_SUCCESS_RATE_PENDING", false)
                val rateUsDialog = Dialog(this)
                rateUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                rateUsDialog.setCancelable(false)
                // This local binding shadows the activity's binding field, so inside this block
                // binding means the dialog layout.
                val binding = RateDialogBinding.inflate(layoutInflater)
                rateUsDialog.setContentView(binding.root)
                // Fill the stars one after another, 250 ms apart
                for (i in 0 until 5) {
                    try {
                        // Delay is i times 250: i = 0 sets rating 1 at 0 ms, i = 4 sets rating 5
                        // at 1000 ms.
                        Handler().postDelayed({
                            binding.simpleRatingBar.rating = (i + 1).toFloat()
                        }, (i * 250).toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        break
                    }
                }
                binding.btnSubmit.setOnClickListener(
                    ActionClickListener(
                        rateUsDialog,
                        binding,
                        this,
                        3
                    )
                )
                binding.tvNoThanks.setOnClickListener(DismissDialogListener(rateUsDialog, 4))
                rateUsDialog.show()
                // The size is applied after show(); on a 1080 by 2400 screen this gives 972 by
                // 1968 pixels.
                val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                val height = (resources.displayMetrics.heightPixels * 0.82).toInt()
                rateUsDialog.window?.setLayout(width, height)
                // A transparent window background lets the dialog layout's own shape and corners
                // show.
                rateUsDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // String.valueOf turns a missing MESSAGE extra into "null", so it never equals SUCCESS and
        // the menu is not refreshed.
        if (resultCode == RESULT_OK && requestCode == LoginRegisterNewActivity.LOGIN_REQUEST_CODE) {
            val str = java.lang.String.valueOf(data?.getStringExtra("MESSAGE"))
            if (str == "SUCCESS") {
                refreshMenu()
            }
        } else {
            // For request 5432 a successful result refreshes the menu and, if the user is now
            // logged in, opens the cart.
            if (resultCode == RESULT_OK && requestCode == 5432) {
                val str = java.lang.String.valueOf(data?.getStringExtra("MESSAGE"))
                if (str == "SUCCESS") {
                    refreshMenu()
                    if (PreferenceHelper.getPreferences()
                            .getBoolean("IS_LOGGED_IN_NEW", false)
                    ) {
                        startActivity(Intent(this, CartOneActivity::class.java))
                    }
                }
            }
        }
        // super runs last so the base class still sees every result, whichever branch matched.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The login flag decides which of the five drawer items show; the cart badge appears only when
     * logged in and KEY_CART_ITEMS is non-empty, with its count from KEY_CART_COUNT defaulting to
     * "0".
     */
    fun refreshMenu() {
        val navigationMenu = binding.navigationView.menu
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            navigationMenu.findItem(R.id.nav_login).isVisible = false
            navigationMenu.findItem(R.id.nav_profile).isVisible = true
            navigationMenu.findItem(R.id.nav_my_order).isVisible = true
            navigationMenu.findItem(R.id.nav_logout).isVisible = true
            navigationMenu.findItem(R.id.nav_contact).isVisible = true
            if (PreferenceHelper.getString("KEY_CART_ITEMS", "").isNotEmpty()) {
                binding.framCart.visibility = View.VISIBLE
                binding.tvCartCount.text = PreferenceHelper.getString("KEY_CART_COUNT", "0")
            } else {
                binding.framCart.visibility = View.GONE
            }

        } else {
            navigationMenu.findItem(R.id.nav_logout).isVisible = false
            navigationMenu.findItem(R.id.nav_login).isVisible = true
            navigationMenu.findItem(R.id.nav_profile).isVisible = false
            navigationMenu.findItem(R.id.nav_my_order).isVisible = false
            navigationMenu.findItem(R.id.nav_contact).isVisible = false
            binding.framCart.visibility = View.GONE
        }
    }

    /**
     * The helper's network check picks between fetching and the retry dialog; a second check on
     * activeNetworkInfo guards the request itself.
     */
    fun loadHomeItems() {
        val context: Context = MyApplication.instance
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {

            val liveData = MutableLiveData<Any?>()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null) {
                CallHelper.enqueueInto(
                    liveData,
                    6,
                    PreferenceHelper.getApiClient().getService()
                        .getHomeMpData(CipherClient.getDomainCommon() + "Marketplace/newApis/GetAllHomeScreenItemsNN2.php")
                )
            } else {
                // The null is set before observe is called, but LiveData hands its latest value to
                // an observer when it becomes active, so the callback still receives it.
                liveData.value = null
                Toast.makeText(
                    PreferenceHelper.getAppContext(),
                    "No Internet",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            // Observing with this activity as owner delivers results only while it is started and
            // drops the observer on destroy.
            liveData.observe(this, ObserverCallback(7, ResultCallback(4, this)))
        } else {
            // Offline, the loading dialog from onCreate is dismissed before the warning dialog
            // with try-again and cancel buttons is shown.
            NavigationHelper.dismissLottieDialog()
            NavigationHelper.showMessageDialog(
                this,
                getString(R.string.warning),
                getString(R.string.check_connection),
                getString(R.string.try_again),
                getString(R.string.capital_cancel),
                DialogCallback(this, 1),
                false
            )
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
