/*
 * Keeps up to ten recent keywords in MMKV as one newline-joined string and rebuilds the history
 * panel from it whenever it changes. A search key press trims the text, moves the keyword to the
 * front of that history, saves and redraws it, then launches a SearchRequest on the view model.
 * Results reach the screen only through the resultLiveData observer, which fills the adapter and
 * toggles the empty text. Tapping a history word copies it into the input and runs the same
 * search.
 */
package com.star.cosmo.search.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.search.SearchBaseActivity;
import app.search.SearchResultAdapter;
import binding.SearchBinding;
import cn.tjldxq.tuyin.R;
import coroutine.CoroutineLauncher;
import home.adapter.SecondaryClickListener;
import search.SearchRequest;

/**
 * Searches rooms and users. A keyword is searched when the keyboard's search key is pressed; the last
 * keywords are kept as a history above the results (tap one to search it again), and the clear icon asks
 * before clearing that history.
 */
@Route(path = "/module_search/SearchActivity")
public final class SearchActivity extends SearchBaseActivity<SearchBinding, SearchViewModel> {

    /** The kind of SecondaryClickListener that asks before clearing the history. */
    public static final int STATIC_INIT = 5;

    /**
     * MMKV key of the stored history; the value holds the keywords separated by line breaks,
     * newest first.
     */
    private static final String HISTORY_KEY = "search_history";

    private static final int HISTORY_SIZE = 10;

    public SearchViewModel viewModel;

    public final SearchResultAdapter adapter = new SearchResultAdapter();

    @Override
    public final SearchBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.search_activity, null, false);
        return new SearchBinding((LinearLayoutCompat) root,
                (EditText) ViewBindings.findChildViewById(root, R.id.textInput),
                (RecyclerView) ViewBindings.findChildViewById(root, R.id.searchList),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.panel),
                (Toolbar) ViewBindings.findChildViewById(root, R.id.searchToolbar),
                (TextView) ViewBindings.findChildViewById(root, R.id.icon),
                (TextView) ViewBindings.findChildViewById(root, R.id.emptyText));
    }

    @Override
    public final void initView(SearchBinding binding) {
        // observeViewModel reads this field, so it depends on initView having run first.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        binding.searchToolbar.setNavigationOnClickListener(v -> finish());
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(adapter);
        binding.textInput.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so their default handling still applies.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(v.getText().toString());
            return true;
        });
        binding.icon.setOnClickListener(new SecondaryClickListener(this, STATIC_INIT));
        showHistory();
    }

    @Override
    public final void observeViewModel() {
        viewModel.resultLiveData.observe(this, results -> {
            adapter.setList(results);
            // An empty result list shows the empty text; any result hides it.
            getBinding().emptyText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Nothing loads on open; the list stays empty until the first search returns.
     */
    @Override
    public final void loadData() {
    }

    /** Searches a keyword (blank ones are ignored) and puts it first in the history. */
    public final void search(String keyword) {
        String key = keyword.trim();
        if (key.isEmpty()) {
            return;
        }
        List<String> history = history();
        // Removing first keeps keywords unique, so searching an old keyword moves it to the front
        // instead of adding a copy.
        history.remove(key);
        history.add(0, key);
        // Only the newest ten are stored: with ten saved and a new keyword in front, the list
        // holds eleven and the oldest is dropped.
        MMKV.defaultMMKV().encode(HISTORY_KEY, TextUtils.join("\n", history.subList(0, Math.min(HISTORY_SIZE, history.size()))));
        showHistory();
        // History is saved before the request starts, so a keyword stays in it whatever the search
        // returns.
        CoroutineLauncher.launch(viewModel, new SearchRequest(viewModel, key));
    }

    /** Forgets every searched keyword. */
    public final void clearHistory() {
        MMKV.defaultMMKV().removeValueForKey(HISTORY_KEY);
        showHistory();
    }

    private List<String> history() {
        String saved = MMKV.defaultMMKV().decodeString(HISTORY_KEY, "");
        // A missing key decodes to the empty default, giving an empty list; copying into an
        // ArrayList makes the result resizable for the remove and add in search.
        return saved == null || saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    /** The history as one tappable word each, after the clear icon. */
    private void showHistory() {
        LinearLayout panel = getBinding().panel;
        // Keeps the panel's first child and removes every word added by an earlier call, so
        // redraws don't duplicate entries.
        panel.removeViews(1, panel.getChildCount() - 1);
        for (String key : history()) {
            TextView word = new TextView(this);
            word.setText(key);
            word.setPadding(16, 8, 16, 8);
            word.setOnClickListener(v -> {
                getBinding().textInput.setText(key);
                // Searching again also moves this word back to the front of the history.
                search(key);
            });
            panel.addView(word);
        }
        // The clear icon shows only while at least one word follows the first child.
        getBinding().icon.setVisibility(panel.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
