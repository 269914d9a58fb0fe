/*
 * Holds the views of a search layout: a root, a text input, a result list, a panel, a toolbar and
 * two text views. Several views are also stored under second names, so each alias pair points at
 * one view object.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final EditText textInput;
    public final RecyclerView searchList;
    public final LinearLayout panel;
    public final Toolbar searchToolbar;
    public final TextView icon;
    public final TextView emptyText;
    /** The same views, under the names the publish-poster screen reads. */
    public final Toolbar toolbar;
    public final RecyclerView resultList;
    public final EditText searchInput;
    public final TextView hintText;
    public final TextView titleText;

    public SearchBinding(LinearLayoutCompat linearLayoutCompat, EditText editText, RecyclerView recyclerView, LinearLayout linearLayout, Toolbar toolbar, TextView textView, TextView textView2) {
        this.rootView = linearLayoutCompat;
        this.textInput = editText;
        this.searchList = recyclerView;
        this.panel = linearLayout;
        this.searchToolbar = toolbar;
        this.icon = textView;
        this.emptyText = textView2;
        // toolbar, resultList and searchInput are the same objects as searchToolbar, searchList
        // and textInput.
        this.toolbar = toolbar;
        this.resultList = recyclerView;
        this.searchInput = editText;
        // hintText aliases emptyText, the last argument, and titleText aliases icon, the sixth
        // argument. Swapping those two TextView arguments swaps both pairs.
        this.hintText = textView2;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
