/*
 * Compares two SearchPojo results by the score SearchAdapter.countWordMatches gives each name for
 * the stored query string, with String.compareTo on the names as the tie-breaker.
 */
package app.accessories;

import com.myapplication.pojos.SearchPojo;

import java.util.Comparator;

public final class CharStringComparator implements Comparator {
    public final SearchAdapter adapter;
    public final String charString;

    public CharStringComparator(SearchAdapter adapter, String charString) {
        this.adapter = adapter;
        this.charString = charString;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SearchPojo first = (SearchPojo) obj;
        SearchPojo second = (SearchPojo) obj2;
        String charString = this.charString;
        // Both scores are recomputed on every call, so countWordMatches runs twice per comparison
        // and nothing is cached between calls.
        int firstScore = SearchAdapter.countWordMatches(first.getN(), charString);
        int secondScore = SearchAdapter.countWordMatches(second.getN(), charString);
        // better matches first, equal matches by name
        return firstScore > secondScore ? -1 : firstScore < secondScore ? 1 : first.getN().compareTo(second.getN());
    }
}
