/*
 * Each keystroke rebuilds the visible model list from the full source list. The query and each
 * model name lose their spaces and are lowercased, and names containing the query are kept. The
 * adapter's own item list is then replaced by the matches plus one empty pojo. A fresh
 * ListSpanSizeLookup over the matches gives that extra last item two columns, and the layout
 * manager is set on the activity's RecyclerView again. Two image views in the activity's binding
 * are toggled by whether the text is empty. Kind 0 serves ModelListingActivity and any other kind
 * the Dalnetor screen.
 */
package app.norvora.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.appcompat.widget.n3_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.AccessoryHost;

import checks.NullChecks;

import com.myapplication.module.companymodellisting.ModelListingActivity;
import com.myapplication.module.dalnetor.DalnetorModelListingActivity;
import com.myapplication.pojos.AvailableCoverTypePojo;
import com.myapplication.pojos.DalnetorPojo;

import text.StringUtils;

import dalnetor.adapter.DalnetorModelAdapter;

import java.util.ArrayList;
import java.util.Iterator;

// Filters the model list by the typed text, ignoring spaces and case.
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Kind 0 casts activity to ModelListingActivity, adapter to ModelListAdapter, and list items
     * to AvailableCoverTypePojo. Other kinds use DalnetorModelListingActivity, DalnetorModelAdapter
     * and DalnetorPojo.
     */
    public final AccessoryHost activity;
    /**
     * Its item list is cleared and refilled in place on every change.
     */
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final GridLayoutManager layoutManager;
    /**
     * The unfiltered source, only iterated here; filtering always starts from it, so deleting
     * characters brings back earlier results. It must not be the same object as the adapter's item
     * list, or clearing that list would shrink it for later searches.
     */
    public final ArrayList list;

    public SearchTextWatcher(AccessoryHost accessoryHost, ArrayList list, GridLayoutManager gridLayoutManager, RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.activity = accessoryHost;
        this.list = list;
        this.layoutManager = gridLayoutManager;
        this.adapter = adapter;
    }

    /**
     * Left empty because all filtering is done in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        Iterable iterable = this.list;
        AccessoryHost accessoryHost = this.activity;
        switch (kind) {
            case 0:
                // A null sequence is not supported: length becomes null and the code stops at
                // checkNotNull or at intValue.
                Integer length = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
                NullChecks.checkNotNull(length);
                // Non-empty text shows e and hides f (0 is View.VISIBLE, 8 is View.GONE); empty
                // text does the reverse, the same state that ModelListingClickListener's clear
                // action sets.
                if (length.intValue() > 0) {
                    n3_2 binding = ((ModelListingActivity) accessoryHost).binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.e).setVisibility(0);
                    n3_2 currentBinding = ((ModelListingActivity) accessoryHost).binding;
                    if (currentBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) currentBinding.f).setVisibility(8);
                } else {
                    n3_2 binding = ((ModelListingActivity) accessoryHost).binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.e).setVisibility(8);
                    n3_2 currentBinding = ((ModelListingActivity) accessoryHost).binding;
                    if (currentBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) currentBinding.f).setVisibility(0);
                }
                // Built anew on each call and later handed to both the span lookup and the
                // adapter.
                ArrayList matches = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The query "Galaxy S2" becomes "galaxys2" and the model "Galaxy S21" becomes
                    // "galaxys21", which contains it, so that model is kept while "Note 10" is
                    // dropped.
                    String model = StringUtils.replace(((AvailableCoverTypePojo) next).getModel(), " ", "");
                    String normalizedModel = model.toLowerCase();
                    NullChecks.checkNotNullExpressionValue(normalizedModel, "this as java.lang.String).toLowerCase()");
                    // The query is normalized again for every item; both sides use toLowerCase()
                    // with the default locale.
                    String normalizedQuery = StringUtils.replace(charSequence.toString(), " ", "").toLowerCase();
                    NullChecks.checkNotNullExpressionValue(normalizedQuery, "this as java.lang.String).toLowerCase()");
                    if (StringUtils.contains(normalizedModel, normalizedQuery, false)) {
                        matches.add(next);
                    }
                }
                // The lookup sees the matches list, so its size is the index of the empty pojo
                // appended below. With 3 matches, positions 0 to 2 span 1 and position 3 spans 2.
                gridLayoutManager.setSpanSizeLookup(new ListSpanSizeLookup(0, matches));
                // The layout manager is set on the list again after its lookup changes.
                n3_2 listBinding = ((ModelListingActivity) accessoryHost).binding;
                if (listBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) listBinding.h).setLayoutManager(gridLayoutManager);
                ModelListAdapter modelListAdapter = (ModelListAdapter) adapter;
                // getClass throws NullPointerException at once if the adapter is null.
                modelListAdapter.getClass();
                ArrayList adapterItems = modelListAdapter.items;
                // Cleared and refilled in place, so the adapter keeps its own list object.
                adapterItems.clear();
                adapterItems.addAll(matches);
                // This empty AvailableCoverTypePojo is the two-column item at index
                // matches.size().
                adapterItems.add(new AvailableCoverTypePojo());
                // Full rebind, since the whole list content may change.
                modelListAdapter.notifyDataSetChanged();
                return;
            default:
                // Same steps for the Dalnetor screen. Here a null model fails the check before
                // reaching replace.
                Integer textLength = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
                NullChecks.checkNotNull(textLength);
                if (textLength.intValue() > 0) {
                    n3_2 binding = ((DalnetorModelListingActivity) accessoryHost).binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.e).setVisibility(0);
                    n3_2 currentBinding = ((DalnetorModelListingActivity) accessoryHost).binding;
                    if (currentBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) currentBinding.f).setVisibility(8);
                } else {
                    n3_2 binding = ((DalnetorModelListingActivity) accessoryHost).binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.e).setVisibility(8);
                    n3_2 currentBinding = ((DalnetorModelListingActivity) accessoryHost).binding;
                    if (currentBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) currentBinding.f).setVisibility(0);
                }
                ArrayList dalnetorMatches = new ArrayList();
                Iterator dalnetorIterator = iterable.iterator();
                while (dalnetorIterator.hasNext()) {
                    Object next = dalnetorIterator.next();
                    String model = ((DalnetorPojo) next).getModel();
                    NullChecks.checkNotNull(model);
                    String stripped = StringUtils.replace(model, " ", "");
                    String normalizedModel = stripped.toLowerCase();
                    NullChecks.checkNotNullExpressionValue(normalizedModel, "this as java.lang.String).toLowerCase()");
                    String normalizedQuery = StringUtils.replace(charSequence.toString(), " ", "").toLowerCase();
                    NullChecks.checkNotNullExpressionValue(normalizedQuery, "this as java.lang.String).toLowerCase()");
                    if (StringUtils.contains(normalizedModel, normalizedQuery, false)) {
                        dalnetorMatches.add(next);
                    }
                }
                // Same span rule as kind 0, over dalnetorMatches.
                gridLayoutManager.setSpanSizeLookup(new ListSpanSizeLookup(1, dalnetorMatches));
                n3_2 dalnetorListBinding = ((DalnetorModelListingActivity) accessoryHost).binding;
                if (dalnetorListBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) dalnetorListBinding.h).setLayoutManager(gridLayoutManager);
                DalnetorModelAdapter dalnetorModelAdapter = (DalnetorModelAdapter) adapter;
                dalnetorModelAdapter.getClass();
                // The DalnetorModelAdapter's models list is replaced in place the same way.
                ArrayList dalnetorItems = dalnetorModelAdapter.models;
                dalnetorItems.clear();
                dalnetorItems.addAll(dalnetorMatches);
                // The trailing empty DalnetorPojo is the two-column item.
                dalnetorItems.add(new DalnetorPojo());
                dalnetorModelAdapter.notifyDataSetChanged();
                return;
        }
    }
}
