/*
 * Collects a login, the old password, a new password and its confirmation, checks that none is
 * empty, and passes all four to the activity's changePassword. The result of the change comes back
 * through the activity calling the three public callbacks at the end.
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

public class ChangePasswordFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onAttach; if it is null, the save button validates the fields but sends nothing.
     */
    private IMainActivity iMainActivity;
    @BindView(R.id.login) EditText login;
    @BindView(R.id.oldPassword) EditText oldPassword;
    @BindView(R.id.newPassword) EditText newPassword;
    @BindView(R.id.confirmPassword) EditText confirmPassword;
    @BindView(R.id.save) TextView save;

    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iMainActivity = (IMainActivity)activity;
        } catch (ClassCastException cce) {
            throw  new ClassCastException(activity.toString() + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fragment across configuration changes; the text fields
        // are recreated with the view.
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
            // Toolbar state for this screen: back and bottom menu are shown, while the left menu,
            // logout, basket and filters are hidden.
            iMainActivity.setTitle("Изменение пароля");
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        // The layout root must be a RelativeLayout for this cast to succeed.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, root);

        save.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                change();
                break;
        }
    }

    /**
     * The fields are checked top to bottom, and the first empty one gets the error and focus; a
     * value of spaces passes, because only empty text is rejected.
     */
    private void change() {
        if (TextUtils.isEmpty(login.getText().toString())) {
            login.setError("Введите логин.");
            login.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(oldPassword.getText().toString())) {
            oldPassword.setError("Введите старый пароль.");
            oldPassword.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(newPassword.getText().toString())) {
            newPassword.setError("Введите новый пароль.");
            newPassword.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
            confirmPassword.setError("Введите подтверждение пароля.");
            confirmPassword.requestFocus();
            return;
        }
        if (iMainActivity != null) {
            // The four values go to the activity exactly as typed; whether the new password and
            // its confirmation match is not checked here.
            iMainActivity.changePassword(login.getText().toString(), oldPassword.getText().toString(), newPassword.getText().toString(), confirmPassword.getText().toString());
        }
    }

    public void onChangePasswordSuccess(LMBAvdResultMobile resultMobile) {}
    public void onChangePasswordError(LMBAvdResultMobile resultMobile) {}
    public void onChangePasswordError() {}
}
