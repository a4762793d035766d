/*
 * Lists the delivery types of a LMBGetDeliveryTypeResult in the ChooseDialog list, with a starting
 * row ticked. On confirm it reports the ticked index to its listener. The result and the starting
 * index travel in the arguments that ChooseDialog.arguments builds. createAdapter reads them back
 * when ChooseDialog.onCreateView runs.
 */
package com.dorvono.avdmotors.view.dialogs;

import android.support.v7.widget.RecyclerView;

import com.dorvono.avdmotors.view.adapters.GetDeliveryTypeAdapter;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;

/**
 * Диалоговое окно выбора способа доставки
 */
public class GetDeliveryTypeDialog extends ChooseDialog {

    /**
     * Set by createAdapter during onCreateView, which is before the confirm button can be clicked,
     * so onConfirm can read the current choice from it.
     */
    private GetDeliveryTypeAdapter adapter;

    private IGetDeliveryTypeDialog iGetDeliveryTypeDialog;

    /**
     * The index handed back is a position in result.GetDeliveryTypeItem, or -1 when nothing is
     * chosen.
     */
    public interface IGetDeliveryTypeDialog {
        void onGetDeliveryTypeClick(int selectedDeliveryType);
    }

    /**
     * selected goes to the adapter's setSelected as the choice shown at first.
     */
    public static GetDeliveryTypeDialog newInstance(LMBGetDeliveryTypeResult result, int selected, boolean touchOutside) {
        GetDeliveryTypeDialog fragment = new GetDeliveryTypeDialog();
        fragment.setArguments(arguments("Выберите способ доставки", result, selected, touchOutside));
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        LMBGetDeliveryTypeResult result = getArguments().getParcelable("result");
        adapter = new GetDeliveryTypeAdapter(result);
        adapter.setSelected(getArguments().getInt("selected"));
        return adapter;
    }

    @Override
    protected void onConfirm() {
        // With no listener the choice is dropped, and ChooseDialog still dismisses the dialog
        // after onConfirm returns.
        if (iGetDeliveryTypeDialog != null) {
            iGetDeliveryTypeDialog.onGetDeliveryTypeClick(adapter.getSelected());
        }
    }

    public void setiGetDeliveryTypeDialog(IGetDeliveryTypeDialog iGetDeliveryTypeDialog) {
        this.iGetDeliveryTypeDialog = iGetDeliveryTypeDialog;
    }
}
