/*
 * Collects a confirmation code, a new password and its repeat, then passes them to the host
 * activity's confirmRestorePassword together with the type given at creation. The host is captured
 * in onAttach and must implement IMainActivity. newInstance stores the type in the arguments and
 * onCreate reads it back, so the fragment has to be built through newInstance. ButterKnife binds
 * the views in onCreateView, and tapping save runs the field checks before anything is sent.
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

public class ConfirmRestorePasswordFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.confirmCode)
    EditText confirmCode;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.save)
    TextView save;
    private IMainActivity iMainActivity;
    private int type;

    /**
     * Puts type in the argument bundle under the key "type", which onCreate reads back; arguments
     * are restored by the framework when the fragment is recreated, unlike constructor parameters.
     */
    public static ConfirmRestorePasswordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        ConfirmRestorePasswordFragment fragment = new ConfirmRestorePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If the host activity does not implement IMainActivity, the cast fails at attach time and
        // is rethrown with a message naming the required interface.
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

        // getArguments() is set only when the fragment comes from newInstance; a fragment created
        // any other way has null arguments and fails here.
        type = getArguments().getInt("type");

        // The retained instance keeps type and the host reference across configuration changes, so
        // onCreate runs once while onCreateView runs again for each new view.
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

        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_confirm_restore_password, container, false);
        // Binding has to come before setOnClickListener, because save stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, root);

        save.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                save();
                break;
        }
    }

    private void save() {
        // The checks run in field order and stop at the first empty field, so only one error shows
        // at a time; for example, with the code filled and the new password empty, only
        // newPassword gets the error and focus. Text made only of spaces is not empty to
        // TextUtils.isEmpty and passes.
        if (TextUtils.isEmpty(confirmCode.getText().toString())) {
            confirmCode.setError("Введите код подтверждения.");
            confirmCode.requestFocus();
        } else if (TextUtils.isEmpty(newPassword.getText().toString())) {
            newPassword.setError("Введите новый пароль.");
            newPassword.requestFocus();
        } else if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
            confirmPassword.setError("Введите подтверждение пароля.");
            confirmPassword.requestFocus();
        } else if (iMainActivity != null) {
            iMainActivity.confirmRestorePassword(type, confirmCode.getText().toString(),
                    newPassword.getText().toString(), confirmPassword.getText().toString());
        }
    }

    public void onConfirmRestorePasswordSuccess(LMBAvdResultMobile result) {

    }

    public void onConfirmRestorePasswordError(LMBAvdResultMobile result) {

    }

    public void onConfirmRestorePasswordError() {

    }
}
