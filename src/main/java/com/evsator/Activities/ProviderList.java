/*
 * Base class for directory list screens. onCreate reads the saved area and language, builds the
 * views, gets the title text from the language table and observes the subclass's area list. Typed
 * words are turned into LIKE patterns and sent to the subclass's one-, two- or three-part queries.
 * A subclass that names a filter activity gets its Bundle back in onActivityResult and supplies
 * the rows through filterData. The filtered flag decides whether fresh area rows replace what is
 * on screen.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Helper.RequiredFunction;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;

import java.util.ArrayList;
import java.util.List;

/** A directory list screen: the area list, the word search, the filter screen and Back to EmergencyDashboard. */
public abstract class ProviderList<T> extends AppCompatActivity {
    /**
     * Constructor settings: the layout to inflate, the language-table tag and pattern for the
     * title, the optional filter screen and the extra key its result Bundle comes back under.
     */
    final int layout;
    final String titleTag, titlePattern, resultKey;
    final Class<?> filterActivity;
    ListAdapter<T, ?> adapter;
    /**
     * Latest rows from the area query; shown again when the search bar is cleared.
     */
    List<T> arealist = new ArrayList<>();
    RequiredFunction rf = new RequiredFunction();
    String str_area_city, app_language;
    TextView tv_title, tv_empty;
    EditText search_bar;
    RecyclerView recyclerView;
    /**
     * True while a search or filter result is on screen, so that area list updates don't overwrite
     * it.
     */
    boolean filtered = false;
    ImageView filter;
    /**
     * Last filter choices; sent to the filter screen so it can show them again, and read by like()
     * in subclasses.
     */
    Bundle filterBundle = new Bundle();

    ProviderList(int layout, String titleTag, String titlePattern, Class<?> filterActivity, String resultKey) {
        this.layout = layout;
        this.titleTag = titleTag;
        this.titlePattern = titlePattern;
        this.filterActivity = filterActivity;
        this.resultKey = resultKey;
    }

    abstract ListAdapter<T, ?> newAdapter(boolean mapClick);

    abstract LiveData<List<T>> liveList(ViewModelProvider provider, String area);

    abstract List<T> onePart(String part1);

    abstract List<T> twoParts(String part1, String part2);

    abstract List<T> threeParts(String part1, String part2, String part3);

    /**
     * Default for screens without a filter; a null result is shown as an empty list by showList.
     */
    List<T> filterData() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        SharedPreferences sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        str_area_city = sharedPreferences.getString("area_city", "");
        app_language = sharedPreferences.getString("app_language", "Hindi");
        initViews();
        setViewModels();
        setonClickListeners();
    }

    private void initViews() {
        tv_title = findViewById(R.id.tv_title);
        tv_empty = findViewById(R.id.tv_empty);
        search_bar = findViewById(R.id.search_bar);
        filter = findViewById(R.id.filter);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Items open a map on click only when the Google Maps app is installed on the device.
        adapter = newAdapter(rf.checkGmapAppPackage(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setViewModels() {
        ViewModelProvider provider = new ViewModelProvider(this);
        tv_title.setText(provider.get(LanguageViewModel.class).GetData(app_language, titleTag, titlePattern));
        // arealist is updated on every emission, even while filtered, so clearing the search later
        // shows current data.
        liveList(provider, str_area_city).observe(this, list -> {
            arealist = list;
            if (!filtered) showList(list);
        });
    }

    private void showList(List<T> list) {
        if (list == null) list = new ArrayList<>();
        adapter.submitList(list);
        // Exactly one of the empty message and the list is visible, e.g. zero rows shows only
        // tv_empty.
        tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String entered_text) {
        // Empty text also drops a result from the filter screen and falls back to the area list.
        filtered = !entered_text.isEmpty();
        if (!filtered) {
            showList(arealist);
            return;
        }
        // The text is already trimmed, so splitting on runs of spaces gives no empty first word;
        // "bone  clinic" gives two words and twoParts("%bone%", "%clinic%").
        String[] w = entered_text.split("\\s+");
        if (w.length == 1) {
            showList(onePart("%" + w[0] + "%"));
        } else if (w.length == 2) {
            showList(twoParts("%" + w[0] + "%", "%" + w[1] + "%"));
        } else {
            showList(threeParts("%" + w[0] + "%", "%" + w[1] + "%", "%" + w[2] + "%"));
        }
    }

    private void setonClickListeners() {
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        if (filterActivity != null) {
            filter.setOnClickListener(v -> {
                Intent intent = new Intent(this, filterActivity);
                intent.putExtra("filterBundle", filterBundle);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
            });
        }
    }

    void openDetails(Class<?> details, String key, String userId) {
        Intent intent = new Intent(this, details);
        intent.putExtra(key, userId);
        startActivity(intent);
    }

    /**
     * Builds a LIKE pattern from a filter value; a missing key gives "%%", which matches any
     * non-null text.
     */
    String like(String key) {
        return "%" + filterBundle.getString(key, "") + "%";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter result is applied only for request 1, RESULT_OK and a non-null Bundle under
        // resultKey; in any other case the current list is left as it is.
        if (filterActivity != null && requestCode == 1 && resultCode == RESULT_OK && data != null && data.getBundleExtra(resultKey) != null) {
            filterBundle = data.getBundleExtra(resultKey);
            filtered = true;
            showList(filterData());
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens EmergencyDashboard and finishes this screen instead of returning to
        // the previous one.
        startActivity(new Intent(this, EmergencyDashboard.class));
        finish();
    }
}
