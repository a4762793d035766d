/*
 * Shows a menu screen of seven rows: five open web pages in an external app, and two hand
 * navigation over to the host activity. onCreateView first puts the host toolbar into its plain
 * titled state. It then binds the rows and routes every tap to onClick, which dispatches on the
 * tapped view's id.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;

public class OtherFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach; every use is null-checked.
     */
    private IMainActivity iMainActivity;

    @BindView(R.id.layoutAbout) LinearLayout layoutAbout;
    @BindView(R.id.layoutConditions) LinearLayout layoutConditions;
    @BindView(R.id.layoutDelivery) LinearLayout layoutDelivery;
    @BindView(R.id.layoutDillers) LinearLayout layoutDillers;
    @BindView(R.id.layoutRefund) LinearLayout layoutRefund;
    @BindView(R.id.layoutSite) LinearLayout layoutSite;
    @BindView(R.id.layoutSettings) LinearLayout layoutSettings;

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static OtherFragment newInstance() {
        Bundle args = new Bundle();
        OtherFragment fragment = new OtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host to IMainActivity and rethrows with a message naming the interface if the host
     * does not implement it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained across configuration changes; the fragment holds no state besides the host
        // reference and its row views.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shows the main toolbar with the left menu and a fixed title, and hides back, logout,
        // basket, filters and the secondary toolbar that OrdersFragment uses.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.VISIBLE);
            iMainActivity.showBack(View.INVISIBLE);
            iMainActivity.showLeftMenu(View.VISIBLE);
            iMainActivity.showLogout(View.INVISIBLE);
            iMainActivity.showBasket(View.INVISIBLE);
            iMainActivity.showFilters(View.INVISIBLE);
            iMainActivity.setTitle("Другое");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_other, container, false);
        ButterKnife.bind(this, root);
        // All seven rows share this fragment as their listener, so onClick must handle each of
        // their ids.
        layoutAbout.setOnClickListener(this);
        layoutConditions.setOnClickListener(this);
        layoutDelivery.setOnClickListener(this);
        layoutDillers.setOnClickListener(this);
        layoutRefund.setOnClickListener(this);
        layoutSite.setOnClickListener(this);
        layoutSettings.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        // A view id not listed here falls through the switch and is ignored.
        switch (view.getId()) {
            case R.id.layoutAbout:
                startViewIntent("https://www.partsshop.example/page/about");
                break;
            case R.id.layoutConditions:
                startViewIntent("https://www.partsshop.example/page/usloviya-raboty");
                break;
            case R.id.layoutDelivery:
                startViewIntent("https://www.partsshop.example/page/delivery");
                break;
            // The dealer and settings rows stay inside the app through the host instead of opening
            // a link.
            case R.id.layoutDillers:
                if (iMainActivity != null) {
                    iMainActivity.showDillers();
                }
                break;
            case R.id.layoutRefund:
                startViewIntent("https://www.partsshop.example/page/vozvrat-tovara");
                break;
            case R.id.layoutSite:
                startViewIntent("https://www.partsshop.example/");
                break;
            case R.id.layoutSettings:
                if (iMainActivity != null) {
                    iMainActivity.showSettings();
                }
                break;
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; if none is installed, startActivity
     * throws ActivityNotFoundException.
     */
    private void startViewIntent(String url) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(viewIntent);
    }
}
