/*
 * Pairs a raw list of items with the ReadymadeCasesActivity it belongs to. It only stores the two
 * references it is given.
 */
package readymade;

import com.myapplication.module.readymadecover.ReadymadeCasesActivity;

import java.util.List;

public final class ReadymadeCasesData {

    public final List items;
    public final ReadymadeCasesActivity activity;

    public ReadymadeCasesData(List items, ReadymadeCasesActivity activity) {
        this.items = items;
        this.activity = activity;
    }
}
