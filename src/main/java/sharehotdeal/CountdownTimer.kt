package sharehotdeal

import android.os.CountDownTimer
import android.widget.TextView
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.sharehotdeal.HotDealActivity
import java.util.Locale

/**
 * Counts the hot deal down to midnight: each second the time left shows in the screen's tvTime
 * as HH:mm:ss, ending at 00:00:00.
 */
class CountdownTimer(millisLeft: Long, private val activity: HotDealActivity) :
    CountDownTimer(millisLeft, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        show(millisUntilFinished)
    }

    override fun onFinish() {
        show(0)
    }

    private fun show(millis: Long) {
        val seconds = millis / 1000
        activity.findViewById<TextView>(R.id.tvTime)?.text = String.format(
            Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60
        )
    }
}
