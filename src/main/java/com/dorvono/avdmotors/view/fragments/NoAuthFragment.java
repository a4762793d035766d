/*
 * Shows a "not signed in" screen for either the basket or the profile section and passes the
 * sign-in and register taps to the host activity. newInstance stores the section type in the
 * arguments, and onCreate reads it back. onCreateView uses the type to pick the title, and onClick
 * passes the same type to the host. The host must implement IMainActivity, which onAttach checks.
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
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;

/**
 * Экран "Нет авторизации"
 */
public class NoAuthFragment extends Fragment implements View.OnClickListener {

    /**
     * Values for type. Any value other than TYPE_BASKET gets the profile title.
     */
    public static final int TYPE_BASKET = 0;
    public static final int TYPE_PROFILE = 1;

    /**
     * Section that this screen stands for, read from the "type" argument in onCreate.
     */
    private int type;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.auth)
    TextView auth;
    @BindView(R.id.register)
    TextView register;


    private IMainActivity iMainActivity;

    /**
     * The arguments are the only place where type is kept. A fragment built with the plain
     * constructor has null arguments, so onCreate would throw when it reads them.
     */
    public static NoAuthFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);

        NoAuthFragment fragment = new NoAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rethrows a failed cast with a message that names the required interface, so a wrong host
        // fails at attach time.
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

        // A retained instance keeps type and iMainActivity across configuration changes, while the
        // views are still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hides both toolbars and shows the bottom menu. This step is skipped when no host is set.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.GONE);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fragment_no_auth, container, false);
        ButterKnife.bind(this, layout);


        if (type == TYPE_BASKET) {
            title.setText("Ваша корзина");
        } else {
            title.setText("Ваша личный кабинет");
        }

        // The underline covers the whole text, but bold starts at offset 20. The question "Нет
        // учетной записи?" is 19 characters, a space follows at index 19, so "Зарегистрироваться"
        // begins at 20.
        Spannable spannable = new SpannableString("Нет учетной записи? Зарегистрироваться");
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 20, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        register.setText(spannable);


        auth.setOnClickListener(this);
        register.setOnClickListener(this);

        return layout;
    }

    @Override
    public void onClick(View v) {
        // Both taps pass the section type to the host. Clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.auth:
                if (iMainActivity != null) {
                    iMainActivity.showAuth(type);
                }
                break;
            case R.id.register:
                if (iMainActivity != null) {
                    iMainActivity.showRegister(type);
                }
                break;
        }
    }
}
