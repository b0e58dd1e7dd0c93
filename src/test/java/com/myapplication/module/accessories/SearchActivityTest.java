/*
 * Robolectric tests cover the search screen: a list built from server products plus fixed product
 * entries, typed filtering, logging of searches after a pause, the recent and keyword tags, voice
 * input, and where a tapped result leads. open stores the config through the splash, builds the
 * screen and waits for resultAdapter. type sets the search box and settles 300 ms so the filtered
 * rows are in. shownNames reads the adapter's filteredItems rather than laid-out views, so it sees
 * every matching row. Logged searches are read from the test server's "search" records.
 */
package com.myapplication.module.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.keychain.KeychainEditorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.accessories.SearchAdapter;
import com.myapplication.pojos.SearchPojo;
import prefs.PreferenceHelper;

public class SearchActivityTest extends ShopTestCase {

    private static SearchActivity open(Intent intent) {
        // Every test here has the config stored before the screen is built, even the offline one,
        // which stores it before cutting the network.
        storeConfigThroughSplash();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> activity.resultAdapter != null));
        return activity;
    }

    /** Types the text as the user does and waits until the filter has shown its rows. */
    private static void type(SearchActivity activity, String text) {
        activity.binding.searchInput.setText(text);
        settle(300);
    }

    private static List<String> shownNames(SearchActivity activity) {
        List<String> names = new ArrayList<>();
        // The order of filteredItems is what the tests treat as ranking, so index 0 is the top
        // result.
        for (Object pojo : ((SearchAdapter) activity.binding.resultsList.getAdapter()).filteredItems) {
            names.add(((com.myapplication.pojos.SearchPojo) pojo).getN());
        }
        return names;
    }

    @Test
    public void listHoldsServerAndFixedProductsTypingFiltersBestMatchFirstOrShowsEmptyState() {
        SearchActivity activity = open(new Intent());
        List<String> all = shownNames(activity);
        // Cover rows appear as the model name with the product kind in bold markup, and the bare
        // model name never appears as a row of its own.
        assertTrue(all.toString(), all.contains("Acme One <b>All Covers</b>") && all.contains("Acme One <b>Dalnetor</b>"));
        assertTrue(all.toString(), all.contains("Customized T-shirt") && all.contains("Customized Mousepad")
                && all.contains("Round Keychain") && all.contains("White Mug"));
        assertFalse(all.toString(), all.contains("Acme One"));
        SearchPojo mousepad = ((SearchAdapter) activity.binding.resultsList.getAdapter()).filteredItems.stream()
                .filter(row -> "Customized Mousepad".equals(row.getN())).findFirst().get();
        // For the mousepad row getO parses to a smaller integer than getP; both must be numeric
        // strings or parseInt throws.
        assertTrue(mousepad.getO() + " / " + mousepad.getP(), Integer.parseInt(mousepad.getO()) < Integer.parseInt(mousepad.getP()));
        assertEquals(View.GONE, activity.binding.loading.getVisibility());

        type(activity, "a round keychain"); // "a", a stop word, would match most names
        List<String> hits = shownNames(activity);
        // The whole-phrase match ranks first, rows sharing only "keychain" still follow, and rows
        // with neither word are dropped.
        assertEquals("Round Keychain", hits.get(0));
        assertTrue(hits.toString(), hits.contains("Heart Keychain"));
        assertFalse(hits.toString(), hits.contains("Customized Mousepad"));
        assertEquals(View.VISIBLE, activity.binding.resultsLayout.getVisibility());

        type(activity, "qwxz");
        // A string that matches nothing empties the list and shows the empty-state label, and the
        // clear button stays visible while the box holds text.
        assertEquals(0, itemCount(activity.binding.resultsList));
        assertEquals(View.VISIBLE, activity.binding.labelCons.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.clearText.getVisibility());
    }

    /** Types the text, then lets the 3 s pause pass so that the search is logged (and remembered). */
    private void searchAndPause(SearchActivity activity, String text) {
        // The count is taken before typing, so the wait below needs a new record rather than one
        // left by an earlier search.
        int logged = server.records("search").size();
        type(activity, text);
        // Idling the main looper for 3 seconds lets the pause timer fire; typing alone logs
        // nothing.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(waitFor(() -> server.records("search").size() > logged));
    }

    @Test
    public void searchIsLoggedAfterAPauseAndKeptAmongAtMostTenRecent() {
        SearchActivity activity = open(new Intent());
        type(activity, "mug");
        // Right after typing, nothing is logged yet.
        assertTrue(server.records("search").isEmpty());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(waitFor(() -> !server.records("search").isEmpty()));
        JsonObject logged = server.records("search").get(0);
        assertEquals("mug", logged.get("keyword").getAsString());
        // resultCount is the number of rows shown for the keyword, sent as a string.
        assertEquals(String.valueOf(itemCount(activity.binding.resultsList)), logged.get("resultCount").getAsString());
        // Eleven searches in all, mug plus these ten, exceed the limit of ten kept searches.
        for (String word : List.of("cover", "necklace", "acrylic", "frame", "heart", "round", "keychain", "pillow", "acme", "mousepad")) {
            searchAndPause(activity, word);
        }
        // The stored list runs oldest first; mug, the first search, was dropped to make room for
        // mousepad, which leaves the ten latest.
        assertEquals("cover, necklace, acrylic, frame, heart, round, keychain, pillow, acme, mousepad",
                PreferenceHelper.getString("KEY_RECENT_SEARCH", ""));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A fresh screen rebuilds one recent tag per stored entry.
        assertEquals(10, again.binding.recentTags.getChildCount());
    }

    @Test
    public void tagTapFillsTheBoxAndRecentCrossRemovesIt() {
        SearchActivity activity = open(new Intent());
        searchAndPause(activity, "heart");
        searchAndPause(activity, "mug");
        ViewGroup keywords = activity.binding.keywordTags;
        assertEquals(4, keywords.getChildCount());
        // The tag at index 2 holds "mug"; tapping it fills the box and puts the cursor at the end,
        // index 3 for three letters.
        keywords.getChildAt(2).performClick();
        assertEquals("mug", activity.binding.searchInput.getText().toString());
        assertEquals(3, activity.binding.searchInput.getSelectionStart());

        ViewGroup recent = activity.binding.recentTags;
        // Recent tags follow the stored order, oldest first, so index 0 is heart; each tag's
        // second child is its remove cross, and removing heart leaves only mug in the preference.
        assertEquals(2, recent.getChildCount());
        recent.getChildAt(0).performClick();
        assertEquals("heart", activity.binding.searchInput.getText().toString());
        ((ViewGroup) recent.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, recent.getChildCount());
        assertEquals("mug", PreferenceHelper.getString("KEY_RECENT_SEARCH", ""));
    }

    @Test
    public void voiceInputNeedsARecognizerAndTypesWhatItHeard() {
        SearchActivity activity = open(new Intent());
        // As on a device: starting an activity that nothing resolves fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.binding.ivVoice.performClick();
        // With nothing to resolve the speech intent, the tap shows the not-supported toast instead
        // of failing.
        assertEquals(activity.getString(R.string.not_support_voice), latestToast());

        ComponentName recognizer = new ComponentName("com.example.voice", "com.example.voice.Recognize");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(recognizer);
        IntentFilter speech = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter needs CATEGORY_DEFAULT, because implicit intents given to startActivity only
        // match activities that declare that category.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(recognizer, speech);
        activity.binding.ivVoice.performClick();
        ShadowActivity.IntentForResult voice;
        do { // skips what the splash opened
            voice = shadowOf(activity).getNextStartedActivityForResult();
        } while (voice != null && voice.intent.getAction() == null);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        // Results come back under request code 1, and the first entry of EXTRA_RESULTS is typed
        // into the box.
        assertEquals(1, voice.requestCode);
        ArrayList<String> heard = new ArrayList<>(List.of("heart keychain"));
        shadowOf(activity).receiveResult(voice.intent, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("heart keychain", activity.binding.searchInput.getText().toString());
    }

    @Test
    public void keywordExtraRunsTheSearchAndTapOpensTheProduct() {
        SearchActivity activity = open(new Intent().putExtra("searchKeyword", "heart keychain"));
        // The searchKeyword extra prefills the box and runs the filter as typing would, and settle
        // lets the rows appear.
        settle(300);
        assertEquals("heart keychain", activity.binding.searchInput.getText().toString());
        assertEquals("Heart Keychain", shownNames(activity).get(0));
        RecyclerView list = activity.binding.resultsList;
        // The count is discarded; the call comes before getChildAt, as before every row click in
        // these tests.
        itemCount(list);
        list.getChildAt(0).performClick();
        Intent next = nextStarted();
        // A keychain result opens the keychain editor with the row's data written into the
        // keychainData extra.
        assertEquals(KeychainEditorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("keychainData").contains("Heart Keychain"));
    }

    @Test
    public void glassAndMugResultsOpenTheirScreenWithThatProduct() {
        SearchActivity activity = open(new Intent());
        type(activity, "acme one dalnetor");
        assertTrue(shownNames(activity).get(0).endsWith("<b>Dalnetor</b>"));
        itemCount(activity.binding.resultsList);
        activity.binding.resultsList.getChildAt(0).performClick();
        assertEquals(com.myapplication.module.dalnetor.DalnetorTypeListingActivity.class.getName(), startedClass());
        // A glass result stores the model with its comma-joined ids and types in a preference
        // before the listing opens.
        String glass = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_FOR_DALNETOR", "");
        assertTrue(glass, glass.contains("\"model\":\"Acme One\"") && glass.contains("\"id\":\"501,502\"")
                && glass.contains("\"type\":\"1,2\""));

        type(activity, "white mug");
        List<String> mugs = shownNames(activity);
        // White Mug appears exactly once among the matches.
        assertEquals(mugs.toString(), 1, mugs.stream().filter("White Mug"::equals).count());
        itemCount(activity.binding.resultsList);
        activity.binding.resultsList.getChildAt(0).performClick();
        assertEquals(com.myapplication.module.mug.MugThemeCategoryActivity.class.getName(), startedClass());
        // The mug row hands its product to the mug screen through the pillow editor preference
        // key.
        assertTrue(PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", "").contains("\"name\":\"White Mug\""));
    }

    @Test
    public void offlineAsksToRetryAndTheRetryLoadsTheList() {
        storeConfigThroughSplash();
        Runnable backOnline = offline();
        // Built while offline, so the first load fails until retry restores the network; the list
        // then loads with the fixed products included.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        retry(activity, backOnline);
        assertTrue(waitFor(() -> activity.resultAdapter != null));
        assertTrue(shownNames(activity).contains("Customized T-shirt"));
    }
}
