/*
 * Shows a login field and a restore button, and on a click passes the typed login and an integer
 * type to the host activity's restorePassword. The type is put into the argument bundle by
 * newInstance and read back in onCreate, so the fragment must be built through newInstance, or
 * getArguments() is null there. onAttach requires the host to implement IMainActivity, and
 * onCreateView then uses the host to hide both toolbars and show the bottom menu before it
 * inflates and binds the layout.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;

public class RestorePasswordFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.login)
    EditText login;
    @BindView(R.id.restore)
    TextView restore;

    private IMainActivity iMainActivity;

    private int type;

    /**
     * The type is stored under the key "type", the same key onCreate reads. Keeping it in the
     * arguments rather than only in a field lets it survive when the fragment is re-created.
     */
    public static RestorePasswordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RestorePasswordFragment fragment = new RestorePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e) {
            // Rethrows with the host's name in the message, so a host that does not implement
            // IMainActivity fails at attach time and not at first use.
            throw new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        // A retained instance keeps type across configuration changes, while onAttach and
        // onCreateView still run again for each new activity and refresh iMainActivity and the
        // bound views.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.GONE);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fragment_restore_password, container, false);
        // Binding assigns login and restore through RestorePasswordFragment_ViewBinding, which
        // throws if either id is missing from the layout, so the click listener below always has a
        // view to attach to.
        ButterKnife.bind(this, layout);
        restore.setOnClickListener(this);
        return layout;
    }

    public void onRestorePasswordError(LMBAvdResultMobile result) {

    }

    public void onRestorePasswordSuccess(LMBAvdResultMobile result) {

    }

    public void onRestorePasswordError() {

    }

    public void onClick(View v) {
        if (v.getId() == R.id.restore) {
            restore();
        }
    }

    private void restore() {
        // Empty input, for example "", marks the field with an error, focuses it and returns
        // without calling the host.
        if (TextUtils.isEmpty(login.getText().toString())) {
            login.setError("Введите логин.");
            login.requestFocus();
            return;
        }
        if (iMainActivity != null)
            iMainActivity.restorePassword(type,login.getText().toString());
    }
}
