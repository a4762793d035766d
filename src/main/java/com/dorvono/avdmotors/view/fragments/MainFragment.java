/*
 * Home screen with a number search box, shortcut tiles for catalogs, tires, wheels and news, and a
 * two-banner carousel that flips on a timer. The tiles call the host activity's navigation
 * methods, except news, which opens an external ACTION_VIEW intent. The carousel runnable is
 * posted in onResume and removed in onPause, so it runs only while the fragment is resumed. It
 * reposts itself every 5000 ms for as long as the pager and adapter exist.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.SearchHistoryAdapter;
import com.dorvono.avdmotors.view.adapters.ViewPagerAdapter;
import com.dorvono.avdmotors.view.widgets.CustomListView1;
import com.dorvono.avdmotors.view.widgets.ViewPagerGallery;

import java.util.ArrayList;

public class MainFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.iconSearch)
    ImageView iconSearch;
    @BindView(R.id.history)
    CustomListView1 history;
    @BindView(R.id.layoutSearchPart)
    LinearLayout layoutSearchPart;
    @BindView(R.id.layoutTires)
    LinearLayout layoutTires;
    @BindView(R.id.layoutWheels)
    LinearLayout layoutWheels;
    @BindView(R.id.layoutNews)
    LinearLayout layoutNews;
    @BindView(R.id.viewPager)
    ViewPagerGallery viewPager;
    private IMainActivity iMainActivity;
    private SearchHistoryAdapter searchHistoryAdapter;
    private ViewPagerAdapter adapter;
    /**
     * Created without a looper argument, so it uses the looper of the thread that constructs the
     * fragment, and the runnable runs there.
     */
    private Handler handler = new Handler();
    // Switches between the two banner pages every 5 seconds
    private Runnable runnable = new Runnable() {
        public void run() {
            // The next page is 1 when the current one is 0, and otherwise one lower, so with two
            // banners the pages go 0, 1, 0, 1; for example, page 1 goes to 0. If viewPager or
            // adapter is null, the runnable returns without reposting.
            if (viewPager != null && adapter != null) {
                int position = viewPager.getCurrentItem();

                if (position == 0) {
                    position++;
                } else {
                    position--;
                }

                viewPager.setCurrentItem(position);

                // Reposting only inside the check means a run before the views are bound ends the
                // cycle until the next onResume posts it again.
                handler.postDelayed(runnable, 5000);
            }
        }
    };

    public static MainFragment newInstance() {
        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements "
                    + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.INVISIBLE);
            iMainActivity.showLeftMenu(View.VISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle("Главная");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        ScrollView root = (ScrollView) inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, root);

        // The history list starts hidden when the view is built.
        history.setVisibility(View.GONE);

        ArrayList<Integer> banners = new ArrayList<>();
        banners.add(R.drawable.banner_1);
        banners.add(R.drawable.banner_2);

        // The banners are drawable resource ids, and the flip logic in the runnable assumes
        // exactly these two pages.
        adapter = new ViewPagerAdapter(banners);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        iconSearch.setOnClickListener(this);
        layoutSearchPart.setOnClickListener(this);
        layoutTires.setOnClickListener(this);
        layoutWheels.setOnClickListener(this);
        layoutNews.setOnClickListener(this);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // post runs the first flip right away on resume; after that the runnable reposts itself
        // every 5000 ms.
        handler.post(runnable);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the callbacks stops the self-posting loop; without it, the flips would go on
        // while the fragment is off screen.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconSearch:
                search();
                break;
            case R.id.layoutSearchPart:
                if (iMainActivity != null) {
                    iMainActivity.showSearchCatalogs();
                }
                break;
            case R.id.layoutTires:
                if (iMainActivity != null) {
                    iMainActivity.showTires();
                }
                break;
            case R.id.layoutWheels:
                if (iMainActivity != null) {
                    iMainActivity.showWheels();
                }
                break;
            case R.id.layoutNews:
                // Opens the news page in whatever app handles ACTION_VIEW for a web address,
                // outside the host activity.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.autoparts-shop.example/news/"));
                startActivity(i);
                break;
        }
    }

    private void search() {
        // An empty query gets an error message and focus instead of a search. Otherwise the
        // keyboard is hidden first, and then the host opens the catalog search with the entered
        // text.
        if (TextUtils.isEmpty(search.getText().toString())) {
            search.setError("Введите номер.");
            search.requestFocus();
        } else {
            Utils.hideSoftInput(search);

            if (iMainActivity != null) {
                iMainActivity.showSearchCatalogs(search.getText().toString());
            }
        }
    }
}
