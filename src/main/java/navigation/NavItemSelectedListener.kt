/*
 * Routes picks in the home drawer to their screens. The drawer is closed before the item is
 * matched, so it closes even for an unknown id. Returning true tells NavigationView the pick was
 * handled, which marks the item selected; an unmatched id returns false.
 */
package navigation

import android.content.Intent
import android.view.MenuItem
import androidx.core.view.GravityCompat
import app.home.actions.DialogCallback
import app.helper.NavigationHelper
import com.google.android.material.navigation.NavigationView
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.chatbot.ContactUsActivity
import com.myapplication.module.homenew.NewNavigationActivity
import com.myapplication.module.languageselection.ChooseLanguageDrawerActivity
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.module.login.MyProfileActivity
import com.myapplication.module.myorder.MyOrderActivity

/**
 * Home drawer items: login (for result LOGIN_REQUEST_CODE, after which home refreshes the menu),
 * profile, my orders, contact, language, and logout, which asks first (DialogCallback 0 logs
 * out). The drawer closes on every pick.
 */
class NavItemSelectedListener(val kind: Int, private val activity: NewNavigationActivity) :
    NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Started for result, so that the activity's onActivityResult sees LOGIN_REQUEST_CODE
            // when the login screen closes.
            R.id.nav_login -> activity.startActivityForResult(
                Intent(activity, LoginRegisterNewActivity::class.java),
                LoginRegisterNewActivity.LOGIN_REQUEST_CODE
            )
            R.id.nav_profile -> activity.startActivity(Intent(activity, MyProfileActivity::class.java))
            R.id.nav_my_order -> activity.startActivity(Intent(activity, MyOrderActivity::class.java))
            R.id.nav_contact -> activity.startActivity(Intent(activity, ContactUsActivity::class.java))
            R.id.nav_language -> activity.startActivity(Intent(activity, ChooseLanguageDrawerActivity::class.java))
            // Nothing is logged out here. The message dialog shows the title, the question and the
            // yes/cancel labels, and DialogCallback, built with the activity and 0, gets the
            // button press.
            R.id.nav_logout -> NavigationHelper.showMessageDialog(
                activity,
                activity.getString(R.string.nav_logout),
                activity.getString(R.string.logout_confirm),
                activity.getString(R.string.yes),
                activity.getString(R.string.capital_cancel),
                DialogCallback(activity, 0)
            )
            else -> return false
        }
        // Reached only by the matched ids above, since the else branch returns early.
        return true
    }
}
