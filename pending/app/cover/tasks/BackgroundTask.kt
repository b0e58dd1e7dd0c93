package app.cover.tasks

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase

import actions.CriticalSectionTask
import backend.DecoratingBackend
import callback.ScheduleCallback
import util.ImageLoader
import model.PredictionModel
import model.PredictionType
import prediction.EventLogger
import prediction.EventPredictor
import schedule.ScheduleRequest
import scheduling.EventScheduler
import config.AppContext
import prefs.PreferenceHelper
import sdk.PredictedEvents
import store.EventStore
import themes.ThemeAdapter
import themes.ThemeViewHolder
import transport.QueuedEvent
import transport.TransportTarget
import workspec.WorkSpecStore

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.internal.measurement.m3_2
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.pojos.MugCategoryPojo

import java.util.Locale

import net.idik.lib.cipher.so.CipherClient

import org.json.JSONObject

/**
 * Runs one of four jobs chosen by kindTask, and the meaning of first to fourth depends on it. An
 * argument of the wrong type fails its cast with ClassCastException. Any kindTask other than 0, 1
 * or 2 binds a theme preview.
 */
class BackgroundTask(val first: Any?, val second: Any?,val third:Any?,val fourth:Any?,val kindTask:Int) : Runnable{
    override fun run() {
        when(kindTask){
            0 -> {
                val workActions = first as List<WorkAction>
                val schedulingManager = second as ScheduleRequest
                val workSpecStore = third as WorkSpecStore
                val workDb = fourth as WorkDatabase
                // Every action is processed with the request id before the whole list is handed to
                // the scheduler.
                for (workAction in workActions) {
                    workAction.process(schedulingManager.id)
                }
                WorkScheduler.schedule(workSpecStore, workDb, workActions)
            }
            1 -> {
                val json = first as JSONObject
                val text = second as String
                val eventPredictor = third as EventPredictor
                val eventName = fourth as String
                try {
                    val context = PreferenceHelper.getAppContext()
                    var activityName: String
                    try {
                        Validation.ensureInitialized()
                        // Falls back to the application label when no name was configured
                        activityName = AppContext.applicationName ?: run {
                            val applicationInfo = context.applicationInfo
                            val labelRes = applicationInfo.labelRes
                            if (labelRes == 0) {
                                applicationInfo.nonLocalizedLabel.toString()
                            } else {
                                context.getString(labelRes)
                            }
                        }
                    } catch (e: Exception) {
                        // If this fails, the name is left empty and prediction still runs with it.
                        activityName = ""
                    }
                    val appName = activityName.lowercase(Locale.getDefault())
                    val languageKey = m3_2.e(appName, json)
                    val text2 = m3_2.h(text, eventPredictor.screenName, appName)
                    var feature: Array<String>? = null
                    // Without a language key no prediction is made, so nothing is logged.
                    if (languageKey != null) {
                        feature = PredictionModel.onPredicate(
                            PredictionType.MTML_APP_EVENT_PREDICTION, arrayOf(languageKey), arrayOf(text2)
                        )
                    }
                    if (feature != null) {
                        val event = feature[0]
                        EventLogger.recordPrediction(eventName, event)
                        // Every prediction is logged, but the "other" label is not passed on.
                        if (event != "other") {
                            PredictedEvents.process(event, text, languageKey)
                        }
                    }
                } catch (ignored: Exception) {
                    // ignored
                }

            }
            2 -> {
                val scheduler = first as EventScheduler
                val target = second as TransportTarget
                val callback = third as ScheduleCallback
                val event = fourth as QueuedEvent
                val logger = EventScheduler.logger
                try {
                    val backend = scheduler.backendRegistry.get(target.backendName)
                    // A missing backend is only logged as a warning, and the event is not
                    // scheduled.
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered", target.backendName)
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // This assumes the registered backend is a DecoratingBackend. Any other
                        // type fails the cast, and the catch below logs it.
                        val decoratedEvent = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = CriticalSectionTask(scheduler, target, decoratedEvent, 3)
                        (guard as EventStore).runCriticalSection(task)
                    }
                } catch (e: Exception) {
                    // Errors inside this block are logged, not rethrown.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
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
