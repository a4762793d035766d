/*
 * Runs the client sign-up form. The user picks a dealer, then a delivery type for that dealer,
 * fills in the text fields, accepts the contract and submits. Dealer and delivery-type lists are
 * requested through the host IMainActivity, and the public onGet...Success methods receive them.
 * Each success method stores the list and opens a selection dialog that reports back through
 * onGetDealerClick or onGetDeliveryTypeClick. The chosen indices point into those stored lists, so
 * the delivery choice is reset whenever a new dealer list arrives. The SwipeRefreshLayout cannot
 * be swiped and serves only as a busy indicator around each request.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.dialogs.GetDealerDialog;
import com.dorvono.avdmotors.view.dialogs.GetDeliveryTypeDialog;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDeliveryTypeItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;

import java.util.Locale;

public class RegisterFragment extends Fragment implements
        View.OnClickListener,
        GetDealerDialog.IGetDealerDialog,
        GetDeliveryTypeDialog.IGetDeliveryTypeDialog
{
    SwipeRefreshLayout root;

    @BindView(R.id.dealer)
    TextView dealer;
    @BindView(R.id.deliveryType)
    TextView deliveryType;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.iconConfirm)
    ImageView iconConfirm;
    @BindView(R.id.titleConfirm)
    TextView titleConfirm;
    @BindView(R.id.registerOrg)
    TextView registerOrg;
    @BindView(R.id.register)
    TextView register;

    private LMBAvdGetDealerItemResultMobile dealerResult;
    private LMBGetDeliveryTypeResult deliveryTypeResult;

    /**
     * Indices into the stored dealer and delivery-type lists; -1 means nothing chosen, and both
     * the delivery-type click and register check for it.
     */
    private int selectedDealer = -1, selectedDeliveryType = -1;
    /**
     * Contract acceptance, flipped by each tap on iconConfirm; register refuses to submit while it
     * is false.
     */
    private boolean confirmed = false;

    /**
     * Read from the arguments and passed unchanged as the first argument to register on the host.
     */
    private int type;

    private IMainActivity iMainActivity;
    private GetDealerDialog getDealerDialog;
    private GetDeliveryTypeDialog getDeliveryTypeDialog;

    public static RegisterFragment newInstance(int type)
    {
        Bundle args = new Bundle();
        // onCreate reads this back with getInt, which gives 0 if the key is absent.
        args.putInt("type", type);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            iMainActivity = (IMainActivity) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString()
                    + " must implements " + IMainActivity.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        this.type = getArguments().getInt("type");
        // Keeps the fetched lists and selections across activity recreation; only the views are
        // rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (iMainActivity != null)
        {
            iMainActivity.showToolbar(View.GONE);
            iMainActivity.showToolbar1(View.GONE);
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_register_1, container, false);
        ButterKnife.bind(this, root);

        // Turns off the pull gesture while setRefreshing still shows the spinner during requests.
        root.setEnabled(false);
        // The retained instance may still hold confirmed = true from an earlier view, so the flag
        // and the empty icon are reset together to stay in step.
        iconConfirm.setImageDrawable(null);
        confirmed = false;
        Spannable spannable = new SpannableString("Я согласен с уловиями договора");
        // Offset 21 is the end of "Я согласен с уловиями", so only " договора" is underlined,
        // marking the part whose tap opens the contract page.
        spannable.setSpan(new UnderlineSpan(), 21, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleConfirm.setText(spannable);

        dealer.setOnClickListener(this);
        deliveryType.setOnClickListener(this);
        iconConfirm.setOnClickListener(this);
        titleConfirm.setOnClickListener(this);
        registerOrg.setOnClickListener(this);
        register.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Every tap fetches the dealer list again, and the spinner runs until
            // onGetDealerSuccess or onGetDealerError.
            case R.id.dealer:
                if (iMainActivity != null)
                {
                    root.setRefreshing(true);
                    iMainActivity.getDealer();
                }
                break;

            case R.id.deliveryType:
                // Delivery types are requested by the chosen dealer's id, so a dealer must be
                // picked first.
                if (selectedDealer == -1)
                    Toast.makeText(getActivity(), "Выберите диллера.", Toast.LENGTH_LONG).show();
                else
                {
                    if (iMainActivity != null)
                    {
                        root.setRefreshing(true);
                        iMainActivity.getDeliveryType(dealerResult.GetDealerItem.get(selectedDealer).id);
                    }
                }
                break;

            case R.id.iconConfirm:
                // Toggles acceptance, showing the check drawable when accepted and clearing the
                // icon otherwise.
                confirmed = !confirmed;
                if (confirmed)
                    iconConfirm.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                else
                    iconConfirm.setImageDrawable(null);
                break;

            case R.id.titleConfirm:
                // Opens the contract page in whichever app handles ACTION_VIEW for it.
                startViewIntent("https://www.autoparts.example/page/dogovor-yl");
                break;

            case R.id.registerOrg:
                startViewIntent("https://www.autoparts.example/cabinet/registration");
                break;

            case R.id.register:
                register();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported. For example, with
     * dealer and delivery chosen but phone and email both empty, only phone gets the error and
     * focus. The comment field is never checked, so it may be empty.
     */
    private void register()
    {
        if (selectedDealer == -1)
            Toast.makeText(getActivity(), "Выберите диллера.", Toast.LENGTH_LONG).show();
        else if (selectedDeliveryType == -1)
            Toast.makeText(getActivity(), "Выберите способ доставки.", Toast.LENGTH_LONG).show();
        else if (TextUtils.isEmpty(name.getText().toString()))
        {
            name.setError("Введите Ф.И.О.");
            name.requestFocus();
        } else if (TextUtils.isEmpty(phone.getText().toString()))
        {
            phone.setError("Введите номер телефона.");
            phone.requestFocus();
        } else if (TextUtils.isEmpty(email.getText().toString()))
        {
            email.setError("Введите email.");
            email.requestFocus();
        } else if (TextUtils.isEmpty(password.getText().toString()))
        {
            password.setError("Введите пароль.");
            password.requestFocus();
        } else if (!confirmed)
            Toast.makeText(getActivity(), "Необходимо согласие с условиями договора.", Toast.LENGTH_LONG).show();
        else
        {
            // The spinner stays on until one of the onClientRegistration callbacks stops it.
            root.setRefreshing(true);
            if (iMainActivity != null)
                iMainActivity.register(
                        type,
                        dealerResult.GetDealerItem.get(selectedDealer).id,
                        deliveryTypeResult.GetDeliveryTypeItem.get(selectedDeliveryType).id,
                        name.getText().toString(),
                        phone.getText().toString(),
                        email.getText().toString(),
                        password.getText().toString(),
                        comment.getText().toString()
                );
        }
    }

    private void startViewIntent(String link)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * A new dealer list makes the old delivery index meaningless, so the index and its label are
     * reset before the dialog opens with the current dealer preselected.
     */
    public void onGetDealerSuccess(LMBAvdGetDealerItemResultMobile result)
    {
        dealerResult = result;

        selectedDeliveryType = -1;
        deliveryType.setText("Способ доставки");

        getDealerDialog = GetDealerDialog.newInstance(result, selectedDealer, false);
        getDealerDialog.setiGetDealerDialog(this);
        //noinspection ConstantConditions
        getDealerDialog.show(getChildFragmentManager(), GetDealerDialog.class.getSimpleName());
        root.setRefreshing(false);
    }

    /**
     * Both error overloads only stop the spinner; the previous selections and lists stay as they
     * were.
     */
    public void onGetDealerError(LMBAvdGetDealerItemResultMobile result)
    {
        root.setRefreshing(false);
    }

    public void onGetDealerError()
    {
        root.setRefreshing(false);
    }

    /**
     * The index is stored before it is checked, so a -1 from the dialog clears the selection while
     * the label keeps its old text.
     */
    @Override
    public void onGetDealerClick(int selectedDealer)
    {
        this.selectedDealer = selectedDealer;

        if (this.selectedDealer < dealerResult.GetDealerItem.size() && this.selectedDealer != -1)
            dealer.setText(String.format(Locale.getDefault(), "Диллер: %s", dealerResult.GetDealerItem.get(this.selectedDealer).name));
    }

    /**
     * The dialog opens with the current delivery index preselected; the spinner stops once it is
     * shown.
     */
    public void onGetDeliveryTypeSuccess(LMBGetDeliveryTypeResult result)
    {
        deliveryTypeResult = result;
        getDeliveryTypeDialog = GetDeliveryTypeDialog.newInstance(result, selectedDeliveryType, false);
        getDeliveryTypeDialog.setiGetDeliveryTypeDialog(this);
        //noinspection ConstantConditions
        getDeliveryTypeDialog.show(getChildFragmentManager(), GetDealerDialog.class.getSimpleName());
        root.setRefreshing(false);
    }

    public void onGetDeliveryTypeError(LMBGetDeliveryTypeResult result)
    {
        root.setRefreshing(false);
    }

    public void onGetDeliveryTypeError()
    {
        root.setRefreshing(false);
    }

    /**
     * Stores the index like onGetDealerClick and updates the label only for an index inside the
     * stored list.
     */
    @Override
    public void onGetDeliveryTypeClick(int selectedDeliveryType)
    {
        this.selectedDeliveryType = selectedDeliveryType;

        if (this.selectedDeliveryType < deliveryTypeResult.GetDeliveryTypeItem.size() && this.selectedDeliveryType != -1)
            deliveryType.setText(String.format(Locale.getDefault(), "Способ доставки: %s", deliveryTypeResult.GetDeliveryTypeItem.get(this.selectedDeliveryType).name));
    }

    /**
     * The registration outcome callbacks only end the busy state; nothing here navigates or clears
     * the form.
     */
    public void onClientRegistrationSuccess(LMBAvdResultMobile result)
    {
        root.setRefreshing(false);
    }

    public void onClientRegistrationError(LMBAvdResultMobile result)
    {
        root.setRefreshing(false);
    }

    public void onClientRegistrationError()
    {
        root.setRefreshing(false);
    }
}
