/*
 * Shows one of five order views picked by the type argument, loads the orders through the host
 * activity and fills either a flat list or an expandable grouped list with the result. getOrders
 * asks IMainActivity for orders, and the host hands them back through onGetOrdersSuccess; the type
 * echoed there decides whether the response belongs to this fragment. The date range, the status
 * filter and the type are shared state. The host's filter buttons change the status or open a date
 * dialog, and each change starts a new request with the refresh spinner shown. Clicking a row asks
 * the host to show that order.
 */
package com.dorvono.avdmotors.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvono.avdmotors.R;
import com.dorvono.avdmotors.view.IMainActivity;
import com.dorvono.avdmotors.view.adapters.OrderItemsAdapter;
import com.dorvono.avdmotors.view.adapters.OrderGroupsAdapter;
import com.dorvono.avdmotors.view.dialogs.GetDateDialog;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdOrderItemMobile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Listens to its own date dialogs and to clicks in both lists; one instance serves a single type
 * for its whole lifetime.
 */
public class OrdersFragment extends Fragment implements
        GetDateDialog.IGetDateDialog,
        AdapterView.OnItemClickListener,
        ExpandableListView.OnChildClickListener {

    /**
     * Type codes passed to newInstance and echoed by the host in onGetOrdersSuccess;
     * ORDERS_BY_COUNT and ORDERS_ARCHIVE use the grouped list, the other three use the flat list.
     */
    public static final int ORDERS_BY_COUNT = 0;
    public static final int ORDERS_LIST = 1;
    public static final int ORDERS_BY_STATUS = 2;
    public static final int ORDERS_BY_NUMBER = 3;
    public static final int ORDERS_ARCHIVE = 4;

    private IMainActivity iMainActivity;

    /**
     * Request range; onCreateView resets it to the last 14 days each time the view is built, and
     * the date dialogs overwrite one end of it.
     */
    private Calendar dateFrom, dateTo;
    /**
     * Status code sent only in ORDERS_BY_STATUS requests; it stays 0 until a status method is
     * called.
     */
    private int status = 0;

    /**
     * Only one of the two adapters is ever set for a given type; the other stays null.
     */
    private OrderItemsAdapter itemsAdapter;
    private OrderGroupsAdapter groupsAdapter;

    private int type;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.header1) LinearLayout header1;
    @BindView(R.id.header2) LinearLayout header2;
    @BindView(R.id.list1) ListView list1;
    @BindView(R.id.list2) ExpandableListView list2;

    /**
     * The swipe gesture is turned off in onCreateView, so this layout serves only to show the
     * loading spinner.
     */
    SwipeRefreshLayout root;

    /**
     * Stores the type in the arguments for onCreate to read; a fragment created another way has no
     * arguments, and getArguments() there returns null.
     */
    public static OrdersFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host to IMainActivity and rethrows with a message naming the interface if the host
     * does not implement it.
     */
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

        // Read once; setRetainInstance keeps this instance, and with it the type, dates and
        // status, across configuration changes while the view is rebuilt.
        this.type = getArguments().getInt("type");
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // WEEK_OF_MONTH steps by whole weeks, so adding -2 puts dateFrom 14 days before dateTo,
        // both keeping the current time of day.
        this.dateTo = Calendar.getInstance();
        this.dateFrom = Calendar.getInstance();
        dateFrom.add(Calendar.WEEK_OF_MONTH, -2);

        // Sets up the host toolbar: for ORDERS_BY_NUMBER the part-number view replaces the date
        // title and the filter is hidden; other types show the date range.
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.GONE);
            iMainActivity.showToolbar1(View.VISIBLE);
            if (type == ORDERS_BY_NUMBER) {
                iMainActivity.showTitle1(View.GONE);
                iMainActivity.showDetailNumber(View.VISIBLE);
                iMainActivity.showOrdersFilter(View.INVISIBLE);
            } else {
                iMainActivity.showTitle1(View.VISIBLE);
                iMainActivity.setTitle1(formatDatesTitle());
                iMainActivity.showDetailNumber(View.GONE);
                iMainActivity.showOrdersFilter(View.VISIBLE);
            }
            iMainActivity.showBottomMenu(View.VISIBLE);
        }

        root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_orders_1, container, false);
        ButterKnife.bind(this, root);
        initUi();

        // Disabled so a swipe cannot start a refresh, while setRefreshing still shows the spinner
        // until onGetOrdersSuccess hides it.
        root.setEnabled(false);
        root.setRefreshing(true);

        // The request is sent only after binding because the response handler writes into list1,
        // list2 and root.
        getOrders();

        list1.setOnItemClickListener(this);
        list2.setOnChildClickListener(this);
        return root;
    }

    /**
     * Builds the host title with dates in dd.MM.yyyy form, while getOrders sends them as
     * yyyy.MM.dd.
     */
    private String formatDatesTitle() {
        return String.format(Locale.getDefault(), "Заказы с %s по %s", formatDate("dd.MM.yyyy", dateFrom.getTime()), formatDate("dd.MM.yyyy", dateTo.getTime()));
    }

    /**
     * Formats with the device locale and makes a new SimpleDateFormat on every call, so no
     * formatter is shared.
     */
    private String formatDate(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    private void setTitle() {
        if (type == ORDERS_BY_COUNT) {
            title.setText("Заказы по счету");
        } else if (type == ORDERS_LIST) {
            title.setText("Заказы списком");
        } else if (type == ORDERS_BY_STATUS) {
            title.setText("Заказы по статусу");
        } else if (type == ORDERS_BY_NUMBER) {
            title.setText("Заказы по № детали");
        } else if (type == ORDERS_ARCHIVE) {
            title.setText("Архив заказов");
        }
    }

    /**
     * Picks the grouped list with header1 for ORDERS_BY_COUNT and ORDERS_ARCHIVE and the flat list
     * with header2 otherwise, matching the adapter that onGetOrdersSuccess builds.
     */
    private void initUi() {
        setTitle();

        if (type == ORDERS_BY_COUNT || type == ORDERS_ARCHIVE) {
            list1.setVisibility(View.GONE);
            header2.setVisibility(View.GONE);
            list2.setVisibility(View.VISIBLE);
            header1.setVisibility(View.VISIBLE);
        } else {
            list1.setVisibility(View.VISIBLE);
            header2.setVisibility(View.VISIBLE);
            list2.setVisibility(View.GONE);
            header1.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the range as yyyy.MM.dd text. Only ORDERS_BY_STATUS passes the status field, and only
     * ORDERS_ARCHIVE passes "1" as the last argument instead of "0"; a type outside the five
     * constants sends no request.
     */
    private void getOrders() {
        if (iMainActivity != null) {
            if (type == ORDERS_LIST || type == ORDERS_BY_COUNT) {
                iMainActivity.getOrders(type, formatDate("yyyy.MM.dd", dateFrom.getTime()), formatDate("yyyy.MM.dd", dateTo.getTime()), 0, null, null, null, "0");
            } else if (type == ORDERS_BY_STATUS) {
                iMainActivity.getOrders(type, formatDate("yyyy.MM.dd", dateFrom.getTime()), formatDate("yyyy.MM.dd", dateTo.getTime()), status, null, null, null, "0");
            } else if (type == ORDERS_BY_NUMBER) {
                iMainActivity.getOrders(type, formatDate("yyyy.MM.dd", dateFrom.getTime()), formatDate("yyyy.MM.dd", dateTo.getTime()), 0, null, null, null, "0");
            } else if (type == ORDERS_ARCHIVE) {
                iMainActivity.getOrders(type, formatDate("yyyy.MM.dd", dateFrom.getTime()), formatDate("yyyy.MM.dd", dateTo.getTime()), 0, null, null, null, "1");
            }
        }
    }

    /**
     * Filters the already loaded list locally without a new request. Before the first result
     * arrives, itemsAdapter is null and this does nothing.
     */
    public void getOrdersByNumber(String number) {
        if (itemsAdapter != null) {
            itemsAdapter.showByNumber(number);
        }
    }

    /**
     * Results tagged with another type are ignored, but the spinner is stopped either way. For
     * ORDERS_BY_NUMBER the host's current part number is passed to the adapter, and every accepted
     * response builds a fresh adapter that replaces the previous one.
     */
    public void onGetOrdersSuccess(int type, LMBArrayOfAvdOrderItemMobile orders) {
        if (type == this.type) {
            if (type != ORDERS_BY_COUNT && type != ORDERS_ARCHIVE) {
                if (type == ORDERS_BY_NUMBER && iMainActivity != null) {
                    itemsAdapter = new OrderItemsAdapter(orders, iMainActivity.getDetailNumber());
                    list1.setAdapter(itemsAdapter);
                } else {
                    itemsAdapter = new OrderItemsAdapter(orders);
                    list1.setAdapter(itemsAdapter);
                }
            } else {
                groupsAdapter = new OrderGroupsAdapter(orders);
                list2.setAdapter(groupsAdapter);
            }
        }
        root.setRefreshing(false);
    }

    public int getType() {
        return type;
    }

    /**
     * Id 0 makes onGetDate overwrite dateFrom, while getDateTo uses id 1 for dateTo; the dialog
     * reports back to this fragment, not to the activity.
     */
    public void getDateFrom() {
        GetDateDialog getDateDialog = GetDateDialog.newInstance(true);
        getDateDialog.setId(0);
        getDateDialog.setDate(dateFrom);
        getDateDialog.setiGetDateDialog(this);
        getDateDialog.show(getChildFragmentManager(), GetDateDialog.class.getSimpleName());
    }

    public void getDateTo() {
        GetDateDialog getDateDialog = GetDateDialog.newInstance(true);
        getDateDialog.setId(1);
        getDateDialog.setDate(dateTo);
        getDateDialog.setiGetDateDialog(this);
        getDateDialog.show(getChildFragmentManager(), GetDateDialog.class.getSimpleName());
    }

    /**
     * Each status method stores a code and reloads. The code reaches the request only when type is
     * ORDERS_BY_STATUS, so for other types these calls repeat the same query.
     */
    public void getStatusAll() {
        status = 0;

        root.setRefreshing(true);
        getOrders();
    }

    public void getStatusInWork() {
        status = 1;

        root.setRefreshing(true);
        getOrders();
    }

    public void getStatusBought() {
        status = 3;

        root.setRefreshing(true);
        getOrders();
    }

    public void getStatusReady() {
        status = 6;

        root.setRefreshing(true);
        getOrders();
    }

    public void getStatusNotAvailable() {
        status = 7;

        root.setRefreshing(true);
        getOrders();
    }

    public void getStatusIssued() {
        status = 8;

        root.setRefreshing(true);
        getOrders();
    }

    /**
     * Any id other than 0 is taken as dateTo. The host title is refreshed for every type except
     * ORDERS_BY_NUMBER, whose title area shows the part number instead.
     */
    @Override
    public void onGetDate(int id, Calendar date) {
        if (id == 0) {
            this.dateFrom = date;
        } else {
            this.dateTo = date;
        }

        if (type != ORDERS_BY_NUMBER && iMainActivity != null) {
            iMainActivity.setTitle1(formatDatesTitle());
        }

        root.setRefreshing(true);
        getOrders();
    }

    /**
     * Position i indexes itemsAdapter directly, since no header views are added to list1 in this
     * class.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (iMainActivity != null) {
            iMainActivity.showOrderInfo((LMBAvdOrderItemMobile) itemsAdapter.getItem(i));
        }
    }

    /**
     * For a group with 5 children, positions 1 to 3 open an order and positions 0 and 4 do
     * nothing; returning true consumes every child click either way.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
        // the first and the last child of a group (its header and footer) are not orders
        if (childPosition > 0 && childPosition <= groupsAdapter.getChildrenCount(groupPosition) - 2 && iMainActivity != null) {
            iMainActivity.showOrderInfo((LMBAvdOrderItemMobile) groupsAdapter.getChild(groupPosition, childPosition));
        }
        return true;
    }

    /**
     * Reapplies the toolbar setup from onCreateView without reloading the orders or resetting the
     * dates.
     */
    public void onBackPressed() {
        if (iMainActivity != null) {
            iMainActivity.showToolbar(View.GONE);
            iMainActivity.showToolbar1(View.VISIBLE);
            if (type == ORDERS_BY_NUMBER) {
                iMainActivity.showTitle1(View.GONE);
                iMainActivity.showDetailNumber(View.VISIBLE);
                iMainActivity.showOrdersFilter(View.INVISIBLE);
            } else {
                iMainActivity.showTitle1(View.VISIBLE);
                iMainActivity.setTitle1(formatDatesTitle());
                iMainActivity.showDetailNumber(View.GONE);
                iMainActivity.showOrdersFilter(View.VISIBLE);
            }
            iMainActivity.showBottomMenu(View.VISIBLE);
        }
    }
}
