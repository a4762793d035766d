/*
 * Opens a page for topping up an account in an embedded WebView. The URL arrives through the
 * arguments, and the host activity must implement IMainActivity. onCreateView sets up the toolbar
 * for this screen before loading the page. Links open inside the same WebView, and each finished
 * page puts its title into the toolbar.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;

/**
 * Фрагмент пополнения счёта, открывающий переданную страницу в WebView
 */
public class AddCashFragment extends Fragment {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Set in onAttach; onCreateView and the page callbacks use it to change the host's toolbar.
     */
    private IMainActivity iMainActivity;

    private String url;

    /**
     * The URL is stored under the key "item", which onCreate reads back.
     */
    public static AddCashFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("item", url);
        AddCashFragment fragment = new AddCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement IMainActivity fails here with a message that names
            // it.
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("item");
        // The instance, including url, survives configuration changes, but the view and its
        // WebView are still rebuilt and the page is loaded again.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.VISIBLE);
            iMainActivity.showLeftMenu(View.INVISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            // The title starts empty and is filled in by onPageFinished.
            iMainActivity.setTitle("");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_add_cash, container, false);
        ButterKnife.bind(this, layout);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this same WebView and returns true, so the navigation is
                // handled here and not passed elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (iMainActivity != null) {
                    iMainActivity.setTitle(view.getTitle());
                }
            }
        });
        // Loads the URL from the arguments each time the view is created.
        webView.loadUrl(this.url);
        return layout;
    }

}
