/*
 * Asks for an optional comment. On confirm it hands the typed text to the listener and closes,
 * while cancel closes without calling it. newInstance supplies the touchOutside argument that
 * BaseDialog reads. The listener is set apart with setiCreateOrderDialog and is looked up only at
 * click time.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.utils.Utils;

/**
 * Диалоговое окно оформления заказа с комментарием
 */
public class CreateOrderDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * This listener is kept only in this field and not in the arguments, so a fragment recreated
     * by the system starts without it. With a null listener, confirm only closes the dialog.
     */
    private ICreateOrderDialog iCreateOrderDialog;

    public interface ICreateOrderDialog {
        void onCreateOrderClick(String comment);
    }

    /**
     * A fragment built with the plain constructor has no arguments, and BaseDialog.onCreate then
     * fails when it reads touchOutside.
     */
    public static CreateOrderDialog newInstance(boolean touchOutside) {
        Bundle args = new Bundle();
        args.putBoolean("touchOutside", touchOutside);
        CreateOrderDialog fragment = new CreateOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_create_order, container, false);
        ButterKnife.bind(this, layout);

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
                // The keyboard is hidden first, while the comment field is still shown. The text
                // is then passed exactly as typed, which may be empty, and the dialog closes.
                Utils.hideSoftInput(comment);
                if (iCreateOrderDialog != null) {
                    iCreateOrderDialog.onCreateOrderClick(comment.getText().toString());
                }
                dismiss();
                break;
        }
    }

    public void setiCreateOrderDialog(ICreateOrderDialog iCreateOrderDialog) {
        this.iCreateOrderDialog = iCreateOrderDialog;
    }
}
