/*
 * Login screen that checks that both fields are filled in and then hands the credentials to the
 * host activity. The type argument says where the login came from: the basket type routes to
 * authFromBasket and any other type to authFromProfile. The same type is passed on to the
 * restore-password screen. A factory overload can also pass a login, which prefills the login
 * field.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.utils.Utils;
import com.dorvono.avdmotors.view.IMainActivity;

/**
 * Фрагмент авторизации
 */
public class AuthFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.login)
    EditText login;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.auth)
    TextView auth;
    @BindView(R.id.restorePassword)
    TextView restorePassword;

    /**
     * Set in onAttach; every call through it is guarded against null.
     */
    private IMainActivity iMainActivity;

    /**
     * Compared with NoAuthFragment.TYPE_BASKET to choose which callback receives the credentials.
     */
    private int type;
    private String loginValue;
    private String passwordValue;

    /**
     * Without a login and password, onCreate reads both as null and the login field starts empty.
     */
    public static AuthFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AuthFragment fragment = new AuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AuthFragment newInstance(int type, String login, String password) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("login", login);
        args.putString("password", password);
        AuthFragment fragment = new AuthFragment();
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
        type = getArguments().getInt("type");
        loginValue = getArguments().getString("login");
        passwordValue = getArguments().getString("password");
        // The instance and the values read from its arguments are kept across configuration
        // changes.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (iMainActivity != null) {
            // This screen hides both toolbars but keeps the bottom menu.
            iMainActivity.showToolbar(View.GONE);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fragment_auth, container, false);
        ButterKnife.bind(this, layout);

        Spannable spannable = new SpannableString("Забыли пароль? Восстановить");
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: the prefix up to and including the space after the question mark is 15
        // characters, so index 15 starts the bold part and only "Восстановить" is bold, while the
        // whole text is underlined.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 15, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A null or empty login leaves the field as it is.
        if (!TextUtils.isEmpty(loginValue)) {
            login.setText(loginValue);
        }

        restorePassword.setText(spannable);
        auth.setOnClickListener(this);
        restorePassword.setOnClickListener(this);

        return layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auth:
                auth();
                break;
            case R.id.restorePassword:
                if (iMainActivity != null) {
                    iMainActivity.showRestorePassword(type);
                }
                break;
        }
    }

    private void auth() {
        // The fields are checked in order, and only the first empty one gets an error and focus;
        // the password is not checked until the login is filled in.
        if (TextUtils.isEmpty(login.getText().toString())) {
            login.setError("Введите логин.");
            login.requestFocus();
        } else if (TextUtils.isEmpty(password.getText().toString())) {
            password.setError("Введите пароль.");
            password.requestFocus();
        } else {
            // Hides the keyboard for both fields before the host handles the login.
            Utils.hideSoftInput(login);
            Utils.hideSoftInput(password);
            if (iMainActivity != null) {
                // Any type other than the basket type goes to the profile path.
                if (type == NoAuthFragment.TYPE_BASKET) {
                    iMainActivity.authFromBasket(login.getText().toString(), password.getText().toString());
                } else {
                    iMainActivity.authFromProfile(login.getText().toString(), password.getText().toString());
                }
            }
        }
    }

}
