package com.dorvono.avdmotors.view.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;

import java.util.Calendar;

/**
 * Диалоговое окно выбора даты
 */
public class GetDateDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * The caller's own number for this dialog, handed back with the date. It is not the
     * fragment's container id, so Fragment.getId() is left alone.
     */
    private int id;
    private Calendar date;

    private IGetDateDialog iGetDateDialog;

    public interface IGetDateDialog {
        void onGetDate(int id, Calendar date);
    }

    public static GetDateDialog newInstance(boolean touchOutside) {
        Bundle args = new Bundle();
        args.putBoolean("touchOutside", touchOutside);
        GetDateDialog fragment = new GetDateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_get_date, container, false);
        ButterKnife.bind(this, layout);

        // Without a date set, the picker opens on today.
        if (date != null) {
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        confirm.setOnClickListener(this);

        return layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // A new Calendar is handed back, so the date passed to setDate is not changed.
                Calendar picked = Calendar.getInstance();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (iGetDateDialog != null) {
                    iGetDateDialog.onGetDate(id, picked);
                }
                dismiss();
                break;
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setiGetDateDialog(IGetDateDialog iGetDateDialog) {
        this.iGetDateDialog = iGetDateDialog;
    }
}
