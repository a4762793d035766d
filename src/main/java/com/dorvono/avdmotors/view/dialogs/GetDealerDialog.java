package com.dorvono.avdmotors.view.dialogs;

import android.support.v7.widget.RecyclerView;

import com.dorvono.avdmotors.view.adapters.GetDealerAdapter;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;

/**
 * Диалоговое окно выбора дилера
 */
public class GetDealerDialog extends ChooseDialog {

    private GetDealerAdapter adapter;

    private IGetDealerDialog iGetDealerDialog;

    /**
     * The index handed back is a position in result.GetDealerItem as GetDealerAdapter sorts it,
     * or -1 when nothing is chosen.
     */
    public interface IGetDealerDialog {
        void onGetDealerClick(int selectedDealer);
    }

    /**
     * The result stays the same object in the arguments, so the adapter sorts the caller's list
     * and the index handed back fits it.
     */
    public static GetDealerDialog newInstance(LMBAvdGetDealerItemResultMobile result, int selected, boolean touchOutside) {
        GetDealerDialog fragment = new GetDealerDialog();
        fragment.setArguments(arguments("Выберите дилера", result, selected, touchOutside));
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        LMBAvdGetDealerItemResultMobile result = getArguments().getParcelable("result");
        adapter = new GetDealerAdapter(result);
        adapter.setSelected(getArguments().getInt("selected"));
        return adapter;
    }

    @Override
    protected void onConfirm() {
        if (iGetDealerDialog != null) {
            iGetDealerDialog.onGetDealerClick(adapter.getSelected());
        }
    }

    public void setiGetDealerDialog(IGetDealerDialog iGetDealerDialog) {
        this.iGetDealerDialog = iGetDealerDialog;
    }
}
