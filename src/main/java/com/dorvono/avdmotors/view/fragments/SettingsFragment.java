/*
 * A settings screen with two switches stored as boolean preferences and four click actions.
 * onCreateView sets up the toolbar through the host, binds the views, and loads each switch's
 * state from PreferencesHelper before attaching listeners. Turning the saveAccount switch on or
 * off writes or removes its key and also calls User save or clear, while the saveSearch switch
 * only writes or removes its own key. The clicks open the app's store page, a mail composer, or
 * the host's change-password screen, or call User.getInstance().clear().
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.model.User;
import com.dorvono.avdmotors.utils.PreferencesHelper;
import com.dorvono.avdmotors.view.IMainActivity;

public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Preference keys: turning a switch on stores true under its key, and turning it off removes
     * the key instead of storing false.
     */
    public static final String KEY_SAVE_ACCOUNT = "saveAccount";
    public static final String KEY_SAVE_SEARCH = "saveSearch";

    @BindView(R.id.saveAccount)
    Switch saveAccount;
    @BindView(R.id.saveSearch)
    Switch saveSearch;
    @BindView(R.id.rateApp)
    TextView rateApp;
    @BindView(R.id.mailDevs)
    TextView mailDevs;
    @BindView(R.id.changePassword)
    TextView changePassword;
    @BindView(R.id.clearPassword)
    TextView clearPassword;

    private IMainActivity iMainActivity;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        // Retaining the instance keeps the fragment across configuration changes, and onCreateView
        // reloads the switch states from preferences each time.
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
            iMainActivity.setTitle("Настройки");

            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, layout);
        // The switches show the stored flags. Listeners are attached after that, so setting them
        // does not fire them.
        saveAccount.setChecked(PreferencesHelper.getInstance().loadBoolean(KEY_SAVE_ACCOUNT));
        saveSearch.setChecked(PreferencesHelper.getInstance().loadBoolean(KEY_SAVE_SEARCH));
        saveAccount.setOnCheckedChangeListener(this);
        saveSearch.setOnCheckedChangeListener(this);
        rateApp.setOnClickListener(this);
        mailDevs.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        clearPassword.setOnClickListener(this);
        return layout;
    }

    /**
     * Both switches share this listener, and the view id picks which preference to change.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.saveAccount) {
            saveAccount(isChecked);
        } else if (buttonView.getId() == R.id.saveSearch) {
            saveSearch(isChecked);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rateApp:
                rateApp();
                break;
            case R.id.mailDevs:
                mailDevs();
                break;
            case R.id.changePassword:
                if (iMainActivity != null)
                    iMainActivity.showChangePassword();
                break;
            case R.id.clearPassword:
                // This clears the User but leaves the saveAccount switch and its stored key as
                // they are.
                User.getInstance().clear();
                break;
        }
    }

    private void saveAccount(boolean save) {
        // On: the key is stored as true and User.save() runs. Off: the key is removed and
        // User.clear() runs, so the stored flag and the user state change together.
        if (save) {
            PreferencesHelper.getInstance().saveBoolean(KEY_SAVE_ACCOUNT, true);
            User.getInstance().save();
        } else {
            PreferencesHelper.getInstance().removeKey(KEY_SAVE_ACCOUNT);
            User.getInstance().clear();
        }
    }

    private void saveSearch(boolean save) {
        if (save) {
            // Only the preference changes here; no other state is touched.
            PreferencesHelper.getInstance().saveBoolean(KEY_SAVE_SEARCH, true);
        } else {
            PreferencesHelper.getInstance().removeKey(KEY_SAVE_SEARCH);
        }
    }

    private void rateApp() {
        // The store app's market scheme is tried first. If no app handles it,
        // ActivityNotFoundException leads to the same page opened as a web address, with the same
        // three flags.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorvono.avdmotors"));
            // The page opens in its own task, and any existing copy of that activity is brought
            // forward with the activities above it cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorvono.avdmotors"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void mailDevs() {
        // ACTION_SENDTO with a mailto address is handled only by mail apps. When none is
        // installed, a toast is shown instead of the exception escaping.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@mail.example"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Нет приложения для отправки почты.", Toast.LENGTH_LONG).show();
        }
    }
}
