package com.dorvono.avdmotors.view.dialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;

/**
 * A titled list in which one row is ticked, with cancel and confirm. A subclass makes the list's
 * adapter from its "result" and "selected" arguments and, on confirm, hands the ticked row to its
 * listener. ButterKnife finds ChooseDialog_ViewBinding for every subclass.
 */
public abstract class ChooseDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;

    static Bundle arguments(String title, Parcelable result, int selected, boolean touchOutside) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("result", result);
        args.putInt("selected", selected);
        args.putBoolean("touchOutside", touchOutside);
        return args;
    }

    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * Called on confirm, before the dialog closes.
     */
    protected abstract void onConfirm();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_get_dealer, container, false);
        ButterKnife.bind(this, layout);

        title.setText(getArguments().getString("title"));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(createAdapter());

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        return layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                onConfirm();
                dismiss();
                break;
        }
    }
}
