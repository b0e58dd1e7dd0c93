/*
 * Follows a cart reminder from queueing to its tap. The test picks the first-run language and logs
 * in, then adds an item on the backend over HTTP and opens the cart so the cart reaches the prefs.
 * Keeping the cart must queue exactly one unique reminder work. The test reads the worker class
 * from WorkManager's database and runs the worker itself with direct executors, then checks the
 * posted notification's text and its tap intent. That intent is replayed through the language,
 * splash and home screens until the cart opens. After the order success screen runs, the same
 * worker must post nothing.
 */
package com.myapplication.common.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.cartnew.OrderSuccessActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.languageselection.ChooseLanguageActivity;
import com.myapplication.module.splash.SplashActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceHelper;

public class ReminderWorkerTest extends ShopTestCase {
    /**
     * One number serves both as the login and as the cart owner in the AddToCart query, so the
     * cart and its reminder belong to the same account.
     */
    private static final String NUMBER = "9876543210";

    @Test
    public void keepingTheCartQueuesTheReminderWhichPostsCheckoutForTheFirstLineAndOpensTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.btnEnglish).performClick(); // the language picked on the first run
        // Takes the activity the language pick started, so it is not mistaken for a later start.
        nextStarted();
        loggedInAs(NUMBER, "Asha");
        // The Name and Model in this query come back in the notification text asserted below, with
        // the space URL-encoded.
        httpGet(System.getProperty("backend.vir") + "WebServices/AddToCart.php?Number=" + NUMBER
                + "&Name=Asha&Model=Acme%20One&Item=MP&Quantity=1&marketPlaceData=%7B%22productID%22%3A%22101%22%7D");
        Robolectric.buildActivity(CartOneActivity.class).setup();
        // The cart screen writes its items to prefs once loaded, and the test goes on only after
        // that key is non-empty.
        assertTrue(waitFor(() -> !PreferenceHelper.getString("KEY_CART_ITEMS", "").isEmpty()));

        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ReminderWorker.WORK_NAME)
                .get(5, TimeUnit.SECONDS);
        // One entry under the unique name means keeping the cart queued the reminder once, and
        // ENQUEUED means it is still waiting on its delay.
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());

        // Runs the queued work as WorkManager does when its delay is over (its database is read off the main thread).
        String workerClass = CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                .workSpecDao().getWorkSpec(queued.get(0).getId().toString()).workerClassName).get();
        // Running every task on the calling thread means startWork's future is settled by the time
        // get returns, so the notification is already posted when checked.
        Executor direct = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(queued.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The default factory builds the worker by reflection from the class name stored with the
        // queued work.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, workerClass, parameters);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(5, TimeUnit.SECONDS));

        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals("Checkout Now !", shadowOf(reminder).getContentTitle().toString());
        assertTrue(shadowOf(reminder).getContentText().toString()
                .matches("Hi Asha, Buy Acme One before it goes out of stock \\([2-9] left\\)"));
        // The shadow gives back the intent wrapped in the PendingIntent, so the tap can be
        // replayed without firing it.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(ChooseLanguageActivity.class.getName(), tap.getComponent().getClassName());
        // The url extra is what later routes the launch on to the cart.
        assertEquals("https://shop.example/Share/Cart", tap.getStringExtra("url"));

        // The tap goes through the splash to home, which opens the cart.
        Robolectric.buildActivity(ChooseLanguageActivity.class, tap).setup();
        // Each screen is built from the intent its predecessor started, the same hop a tap causes.
        Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(NewNavigationActivity.class, nextStarted()).setup();
        assertEquals(CartOneActivity.class.getName(), startedClass());

        // Once the cart is paid for (the order success screen empties it), its reminder posts nothing.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing the first reminder makes the final count reflect only the second worker run.
        notifications.cancelAll();
        Robolectric.buildActivity(OrderSuccessActivity.class).setup();
        // A fresh worker with the same class and parameters, run after the cart was emptied.
        WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, workerClass, parameters)
                .startWork().get(5, TimeUnit.SECONDS);
        assertEquals(0, shadowOf(notifications).size());
    }
}
