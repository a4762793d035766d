/*
 * Forwards requests from one attached view to the Model's observables and turns each answer into a
 * success or error callback on that view. Each public method subscribes an anonymous Subscriber.
 * Its onNext passes the response on, first checking a Saccess flag or a numeric code where the
 * response has one. Its onError first asks handlingNetworkError whether the device is offline,
 * which already notifies the view, and otherwise sends a message built by getErrorDescription. The
 * only shared state is iMainView, set through setiMainView; callbacks that find it null drop their
 * result. Some successes start another request: product details fetch a price, an original price
 * fetches cross prices, and basket changes or orders reload the basket.
 */
package com.dorvono.avdmotors.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.model.Model;
import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.model.TiresFilters;
import com.dorvono.avdmotors.model.WheelsFilters;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.view.IMainView;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;
import com.dorvono.avdmotors.webservicem.LMBGetPriceResultFast;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Process-wide singleton: the constructor is private and getInstance always returns the same
 * object, so every screen shares one attached view slot.
 */
public class Presenter implements IPresenter {

    /**
     * Created eagerly when the class is loaded, so getInstance never needs locking or a null
     * check.
     */
    private static final Presenter instance = new Presenter();

    /**
     * Read when a response arrives, not when the request is made. If the view is swapped between
     * request and response, the new view gets the answer; if it is cleared to null, the answer is
     * dropped.
     */
    private IMainView iMainView;

    // Indexed by the absolute value of a non-positive insert-to-basket result code
    public final static String[] ERROR_INSERT_TO_BASKET = new String[]{
            "ошибка выполнения команды INSERT INTO",
            "ошибка в верификации ID пользователя",
            "не зарегистрирован IP адрес для клиента",
            "ошибка верификации пользователя",
            "ошибка в HASH строке",
            "ошибка подключения к базе данных",
            "ошибка кратности",
            "ошибка количество деталей меньше чем у поставщика"
    };

    /**
     * Returns the one instance built in the field initializer; it never creates a new one.
     */
    public static Presenter getInstance() {
        return instance;
    }

    /**
     * Private so the static instance stays the only Presenter.
     */
    private Presenter() {
    }

    @Override
    public void setiMainView(IMainView iMainView) {
        // Replaces any earlier view; passing null detaches it, and callbacks that arrive later are
        // then skipped.
        this.iMainView = iMainView;
    }

    /**
     * Null-guarded because handlingNetworkError can run with no view attached.
     */
    private void noInet() {
        if (iMainView != null) {
            iMainView.noInet();
        }
    }

    /**
     * Returns true only when the connectivity service exists and either there is no active network
     * or the active one is unavailable or disconnected; in those cases the view has already been
     * told through noInet. Every onError handler calls this after its own iMainView null check and
     * sends its own message only when this returns false, so an offline failure is reported once,
     * as no internet, rather than as a transfer error.
     */
    private boolean handlingNetworkError() {
        final ConnectivityManager cm = (ConnectivityManager)
                AvdApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the state cannot be judged, so it returns false and the
        // caller reports the throwable itself.
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // A network object can exist and still be unusable; both flags must hold for the
                // error to be treated as a server or transfer problem.
                if (!activeNetwork.isAvailable() || !activeNetwork.isConnected()) {
                    noInet();
                    return true;
                }
            } else {
                // No active network at all counts as offline.
                noInet();
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Starts from a generic message that adds e.getMessage() when e is non-null, then replaces it
     * by exception type. UnknownHostException and SocketTimeoutException both extend IOException,
     * so they must be tested before the IOException branch or they would get the generic text. A
     * null e matches no instanceof test and keeps the fallback text with its trailing period.
     */
    private String getErrorDescription(Throwable e) {
        String errorDescription = e != null ? "Ошибка при передаче данных: " + e.getMessage() :
                "Ошибка при передаче данных" + ".";
        if (e instanceof UnknownHostException) {
            errorDescription = "Ошибка при определении адреса хоста.";
        } else if (e instanceof SocketTimeoutException) {
            errorDescription = "Превышен лимит ожидания ответа сервера.";
        } else if (e instanceof HttpException) {
            errorDescription = "Ошибка сервера: " + ((HttpException) e).code();
        } else if (e instanceof IOException) {
            errorDescription = "Ошибка при передаче данных: " + e.getMessage();
        }
        return errorDescription;
    }

    /**
     * Loads one page of tires. When the tire filters are set it builds a full URL and uses the URL
     * overload of Model.tires; otherwise it passes only the page number. Both branches report to
     * the same view callbacks, so the view cannot tell which path served the page.
     */
    @Override
    public void tires(int page) {
        if (TiresFilters.getInstance().haveFilters()) {
            // Joins the category base, the page number and the filter suffix from
            // TiresFilters.getUrl; for page 3 the base ending in page= becomes page=3 and the
            // suffix follows directly.
            final String url = String.format(Locale.getDefault(), "%s%d%s",
                    "https://www.store.example/api/category/382?page=", page,
                    TiresFilters.getInstance().getUrl());
            // onCompleted is empty: the view is driven only by onNext and onError, so the stream
            // finishing adds nothing.
            Model.getInstance().tires(url).subscribe(new Subscriber<ProductsResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(final Throwable e) {
                    // Checks the view first so that handlingNetworkError, and with it noInet, only
                    // runs when a view can receive it.
                    if (iMainView != null && !handlingNetworkError()) {
                        iMainView.onGetTiresError(getErrorDescription(e));
                    }
                }

                @Override
                public void onNext(final ProductsResponse productsResponse) {
                    if (iMainView != null) {
                        iMainView.onTiresSuccess(productsResponse);
                    }
                }
            });
        } else {
            // Unfiltered path: the Model builds the request from the page number alone.
            Model.getInstance().tires(page).subscribe(new Subscriber<ProductsResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(final Throwable e) {
                    if (iMainView != null && !handlingNetworkError()) {
                        iMainView.onGetTiresError(getErrorDescription(e));
                    }
                }

                @Override
                public void onNext(final ProductsResponse productsResponse) {
                    if (iMainView != null) {
                        iMainView.onTiresSuccess(productsResponse);
                    }
                }
            });
        }
    }

    /**
     * Asks for the same price data as getOriginalPrice and getOriginalPriceWheel. This variant
     * differs only in reporting to the tire-specific callbacks, and it does not chain a
     * cross-price request.
     */
    @Override
    public void getOriginalPriceTire(final String number, final String catalog) {
        Model.getInstance().getOriginalPrice(number, catalog).subscribe(new
                                                                                Subscriber<LMBGetPriceResultFast>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetOriginalPriceTireError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBGetPriceResultFast lmbGetPriceResultFast) {
                if (iMainView != null) {
                    iMainView.onGetOriginalPriceTire(lmbGetPriceResultFast);
                }
            }
        });
    }

    /**
     * Twin of getOriginalPriceTire that reports to the wheel callbacks.
     */
    @Override
    public void getOriginalPriceWheel(final String number, final String catalog) {
        Model.getInstance().getOriginalPrice(number, catalog).subscribe(new
                                                                                Subscriber<LMBGetPriceResultFast>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetOriginalPriceWheelError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBGetPriceResultFast lmbGetPriceResultFast) {
                if (iMainView != null) {
                    iMainView.onGetOriginalPriceWheel(lmbGetPriceResultFast);
                }
            }
        });
    }

    /**
     * Fetches product details by item id. Only after that succeeds does it start a price lookup,
     * so a failed detail request never fetches a price. The price result arrives through its own
     * tire-price callbacks, independent of onTireSuccess.
     */
    @Override
    public void tire(final ProductItem item) {
        Model.getInstance().product(item.id).subscribe(new Subscriber<ProductResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onTireError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final ProductResponse productResponse) {
                // Uses the list item's vendorCode as the part number and its brand as the catalog,
                // not data from productResponse.
                getOriginalPriceTire(item.vendorCode, item.brand);
                if (iMainView != null) {
                    iMainView.onTireSuccess(productResponse);
                }
            }
        });
    }

    /**
     * Same two-branch loading as tires, using WheelsFilters and the wheel category base instead.
     */
    @Override
    public void wheels(int page) {
        if (WheelsFilters.getInstance().haveFilters()) {
            // For page 1 this yields the wheel base ending in page=1 followed by
            // WheelsFilters.getUrl().
            final String url = String.format(Locale.getDefault(), "%s%d%s",
                    "https://www.store.example/api/category/294?page=", page,
                    WheelsFilters.getInstance().getUrl());
            Model.getInstance().wheels(url).subscribe(new Subscriber<ProductsResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(final Throwable e) {
                    if (iMainView != null && !handlingNetworkError()) {
                        iMainView.onWheelsError(getErrorDescription(e));
                    }
                }

                @Override
                public void onNext(final ProductsResponse productsResponse) {
                    if (iMainView != null) {
                        iMainView.onWheelsSuccess(productsResponse);
                    }
                }
            });
        } else {
            Model.getInstance().wheels(page).subscribe(new Subscriber<ProductsResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(final Throwable e) {
                    if (iMainView != null && !handlingNetworkError()) {
                        iMainView.onWheelsError(getErrorDescription(e));
                    }
                }

                @Override
                public void onNext(final ProductsResponse productsResponse) {
                    if (iMainView != null) {
                        iMainView.onWheelsSuccess(productsResponse);
                    }
                }
            });
        }
    }

    /**
     * Mirrors tire: details first, then a wheel price lookup keyed by vendorCode and brand, with
     * each reported through its own callbacks.
     */
    @Override
    public void wheel(final ProductItem item) {
        Model.getInstance().product(item.id).subscribe(new Subscriber<ProductResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onWheelError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final ProductResponse productResponse) {
                getOriginalPriceWheel(item.vendorCode, item.brand);
                if (iMainView != null) {
                    iMainView.onWheelSuccess(productResponse);
                }
            }
        });
    }

    /**
     * Looks up which catalogs carry a part number. No success flag is checked, so any delivered
     * response counts as success.
     */
    @Override
    public void getCatalogsList(final String number) {
        Model.getInstance().getCatalogsList(number).subscribe(new Subscriber<LMBAvdGetCatalogsListResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetCatalogsListError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdGetCatalogsListResultMobile lmbAvdGetCatalogsListResultMobile) {
                if (iMainView != null) {
                    iMainView.onGetCatalogsListSuccess(lmbAvdGetCatalogsListResultMobile);
                }
            }
        });
    }

    /**
     * Part-price search. On success it starts a cross-price request with the same number and
     * catalog before handing the original price to the view. If the original price fails, cross
     * prices are never requested.
     */
    @Override
    public void getOriginalPrice(final String number, final String catalog) {
        Model.getInstance().getOriginalPrice(number, catalog).subscribe(new Subscriber<LMBGetPriceResultFast>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetOriginalPriceError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBGetPriceResultFast lmbGetPriceResultFast) {
                // Issued before the view callback, but its answer comes through
                // getFastCrossesPrice's own subscriber.
                getFastCrossesPrice(number, catalog);
                if (iMainView != null) {
                    iMainView.onGetOriginalPriceSuccess(lmbGetPriceResultFast);
                }
            }
        });
    }

    /**
     * Cross-price request, also reachable directly. Its onError differs from the others: it can
     * send two error callbacks, one with a text message and one with the raw throwable.
     */
    @Override
    public void getFastCrossesPrice(final String number, final String catalog) {
        Model.getInstance().getFastCrossesPrice(number, catalog).subscribe(new Subscriber<LMBGetPriceResultFast>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // The text form is skipped when the device is offline, where noInet has already
                // been sent.
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetFastCrossesPriceError(getErrorDescription(e));
                }
                if (iMainView != null) {
                    // Sent whenever a view is attached, offline or not, so the view also receives
                    // the throwable itself.
                    iMainView.onGetFastCrossesPriceError(e);
                }
            }

            @Override
            public void onNext(final LMBGetPriceResultFast lmbGetPriceResultFast) {
                if (iMainView != null) {
                    iMainView.onGetFastCrossesPriceSuccess(lmbGetPriceResultFast);
                }
            }
        });
    }

    /**
     * Checks credentials by requesting the balance. A server-side refusal comes through onNext
     * with Saccess false, not through onError, so both paths end in onAuthFromProfileError with
     * different argument types.
     */
    @Override
    public void authFromProfile(final String login, final String password) {
        Model.getInstance().getBalance(login, password).subscribe(new
                                                                          Subscriber<LMBAvdBalanceItemResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onAuthFromProfileError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdBalanceItemResultMobile lmbAvdBalanceItemResultMobile) {
                if (iMainView != null) {
                    // Saccess is the server's success flag; the whole result object is handed on
                    // either way so the view can read its details.
                    if (lmbAvdBalanceItemResultMobile.Saccess) {
                        iMainView.onAuthFromProfileSuccess(lmbAvdBalanceItemResultMobile);
                    } else {
                        iMainView.onAuthFromProfileError(lmbAvdBalanceItemResultMobile);
                    }
                }
            }
        });
    }

    /**
     * Balance for whichever account the Model uses; no credentials are passed from here. Success
     * and failure are split on Saccess, as in authFromProfile.
     */
    @Override
    public void getBalance() {
        Model.getInstance().getBalance().subscribe(new
                                                           Subscriber<LMBAvdBalanceItemResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetBalanceError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdBalanceItemResultMobile lmbAvdBalanceItemResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdBalanceItemResultMobile.Saccess) {
                        iMainView.onGetBalanceSuccess(lmbAvdBalanceItemResultMobile);
                    } else {
                        iMainView.onGetBalanceError(lmbAvdBalanceItemResultMobile);
                    }
                }
            }
        });
    }

    /**
     * Logs in by fetching the basket with the given credentials, then splits on Saccess into the
     * basket-specific auth callbacks.
     */
    @Override
    public void authFromBasket(final String login, final String password) {
        Model.getInstance().getBasketItemA(login, password).subscribe(new
                                                                              Subscriber<LMBAvdBasketItemResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onAuthFromBasketError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdBasketItemResultMobile lmbAvdBasketItemResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdBasketItemResultMobile.Saccess) {
                        iMainView.onAuthFromBasketSuccess(lmbAvdBasketItemResultMobile);
                    } else {
                        iMainView.onAuthFromBasketError(lmbAvdBasketItemResultMobile);
                    }
                }
            }
        });
    }

    /**
     * Reloads the basket. deleteItemInBasket, editItemInBasket and createOrder call it after every
     * answer, so the view gets a fresh basket whatever the outcome.
     */
    @Override
    public void getBasketItemA() {
        Model.getInstance().getBasketItemA().subscribe(new
                                                               Subscriber<LMBAvdBasketItemResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetBasketItemAError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdBasketItemResultMobile lmbAvdBasketItemResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdBasketItemResultMobile.Saccess) {
                        iMainView.onGetBasketItemASuccess(lmbAvdBasketItemResultMobile);
                    } else {
                        iMainView.onGetBasketItemAError(lmbAvdBasketItemResultMobile);
                    }
                }
            }
        });
    }

    /**
     * The Model answers with a Long code: any value above zero is success and is passed on
     * unchanged. Zero or below selects a message from ERROR_INSERT_TO_BASKET by its absolute
     * value.
     */
    @Override
    public void insertToBasket(final ProductInfo productInfo, final PriceItem price, final int quantity, final String comment) {
        Model.getInstance().insertToBasket(productInfo, price, quantity, comment).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onInsertToBasketError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final Long aLong) {
                if (iMainView != null) {
                    // Zero counts as failure, mapping to the first table entry.
                    if (aLong > 0) {
                        iMainView.onInsertToBasketSuccess(aLong);
                    } else {
                        // Bounds check against the table size. For example, -6 gives index 6, the
                        // seventh message, while -8 has absolute value 8, which is not below 8, so
                        // the generic unknown-error text is sent.
                        if (Math.abs(aLong) < ERROR_INSERT_TO_BASKET.length) {
                            iMainView.onInsertToBasketError(ERROR_INSERT_TO_BASKET[((int) Math.abs(aLong))]);
                        } else {
                            iMainView.onInsertToBasketError("Неизвестная ошибка.");
                        }
                    }
                }
            }
        });
    }

    /**
     * Same result handling as the other insertToBasket, for a price-list item with an
     * only-this-number option.
     */
    @Override
    public void insertToBasket(final LMBAvdPriceItemMobile3 item, final int quantity, final String comment, final boolean onlyThis) {
        // onlyThis is passed to the Model unchanged; the Presenter does not read it.
        Model.getInstance().insertToBasket(item, quantity, comment, onlyThis).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onInsertToBasketError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final Long aLong) {
                if (iMainView != null) {
                    // Same mapping as the other overload: positive means success, and zero or
                    // negative selects an error message when within the table.
                    if (aLong > 0) {
                        iMainView.onInsertToBasketSuccess(aLong);
                    } else {
                        if (Math.abs(aLong) < ERROR_INSERT_TO_BASKET.length) {
                            iMainView.onInsertToBasketError(ERROR_INSERT_TO_BASKET[((int) Math.abs(aLong))]);
                        } else {
                            iMainView.onInsertToBasketError("Неизвестная ошибка.");
                        }
                    }
                }
            }
        });
    }

    /**
     * The Model returns an Integer. Zero means nothing was deleted and triggers the no-argument
     * error callback; any other value, including a negative one, is reported as success with that
     * value.
     */
    @Override
    public void deleteItemInBasket(final LMBAvdBasketItemMobile item) {
        Model.getInstance().deleteItemInBasket(item).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onDeleteItemInBasketError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final Integer integer) {
                // The basket reload is requested before the outcome is checked, so it happens on
                // both success and a zero result, but not when the request itself fails.
                getBasketItemA();
                if (iMainView != null) {
                    if (integer == 0) {
                        iMainView.onDeleteItemInBasketError();
                    } else {
                        iMainView.onDeleteItemInBasketSuccess(integer);
                    }
                }
            }
        });
    }

    /**
     * Same contract as deleteItemInBasket: zero is failure, any other value is success, and the
     * basket is reloaded first.
     */
    @Override
    public void editItemInBasket(final LMBAvdBasketItemMobile item) {
        Model.getInstance().editItemInBasket(item).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onEditItemInBasketError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final Integer integer) {
                // Reload happens before the view sees the edit result, so the basket callbacks may
                // arrive around it in either order.
                getBasketItemA();
                if (iMainView != null) {
                    if (integer == 0) {
                        iMainView.onEditItemInBasketError();
                    } else {
                        iMainView.onEditItemInBasketSuccess(integer);
                    }
                }
            }
        });
    }

    /**
     * Orders the basket on the server, with the order's comment.
     */
    @Override
    public void createOrder(final String comment) {
        // Success is any nonzero Long, including negative values; only exactly zero goes to
        // onCreateOrderError.
        Model.getInstance().createOrder(comment).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onCreateOrderError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final Long aLong) {
                // Reloads the basket after the order answer, so the view sees it as the server now
                // holds it.
                getBasketItemA();
                if (iMainView != null) {
                    if (aLong == 0) {
                        iMainView.onCreateOrderError();
                    } else {
                        iMainView.onCreateOrderSuccess(aLong);
                    }
                }
            }
        });
    }

    /**
     * Dealer lookup with no parameters; the server's Saccess flag decides between success and the
     * error callback that takes the result object.
     */
    @Override
    public void getDealer() {
        Model.getInstance().getDealer().subscribe(new Subscriber<LMBAvdGetDealerItemResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetDealerError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdGetDealerItemResultMobile lmbAvdGetDealerItemResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdGetDealerItemResultMobile.Saccess) {
                        iMainView.onGetDealerSuccess(lmbAvdGetDealerItemResultMobile);
                    } else {
                        iMainView.onGetDealerError(lmbAvdGetDealerItemResultMobile);
                    }
                }
            }
        });
    }

    /**
     * The Model takes the dealer id as text, so 15 is sent as "15"; the answer is split on
     * Saccess.
     */
    @Override
    public void getDeliveryType(final int dealerId) {
        Model.getInstance().getDeliveryType(String.valueOf(dealerId)).subscribe(new Subscriber<LMBGetDeliveryTypeResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetDeliveryTypeError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBGetDeliveryTypeResult lmbGetDeliveryTypeResult) {
                if (iMainView != null) {
                    if (lmbGetDeliveryTypeResult.Saccess) {
                        iMainView.onGetDeliveryTypeSuccess(lmbGetDeliveryTypeResult);
                    } else {
                        iMainView.onGetDeliveryTypeError(lmbGetDeliveryTypeResult);
                    }
                }
            }
        });
    }

    /**
     * type is not sent to the server. Together with the plain password it is handed back to the
     * view only on success, where the caller can use them without keeping its own copy.
     */
    @Override
    public void register(final int type, final int dealerId, final int deliveryTypeId, final String name, final String phone, final String email, final String password, final String comment) {
        // The Model's argument order differs from this method's parameters: password, comment,
        // name, delivery type id, email, phone, then dealer id.
        Model.getInstance().clientRegistration(password, comment, name, String.valueOf(deliveryTypeId), email,
                phone, String.valueOf(dealerId)).subscribe(new
                                                                 Subscriber<LMBAvdResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onClientRegistrationError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdResultMobile lmbAvdResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdResultMobile.Saccess) {
                        // Passes the captured password, not anything from the server response.
                        iMainView.onClientRegistrationSuccess(type, lmbAvdResultMobile, password);
                    } else {
                        iMainView.onClientRegistrationError(lmbAvdResultMobile);
                    }
                }
            }
        });
    }

    /**
     * Calls tiresCommon with 0, independent of the current TiresFilters state, so the view gets
     * the full response to build filter choices from.
     */
    @Override
    public void getTiresFilters() {
        Model.getInstance().tiresCommon(0).subscribe(new Subscriber<ProductsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetTiresFiltersError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final ProductsResponse productsResponse) {
                if (iMainView != null) {
                    iMainView.onGetTiresFiltersSuccess(productsResponse);
                }
            }
        });
    }

    /**
     * Same request as getTiresFilters, but failures are ignored: no network check, no message and
     * no callback, so the view hears only of success.
     */
    @Override
    public void getTiresFiltersSilent() {
        Model.getInstance().tiresCommon(0).subscribe(new Subscriber<ProductsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onNext(final ProductsResponse productsResponse) {
                if (iMainView != null) {
                    iMainView.onGetTiresFiltersSilentSuccess(productsResponse);
                }
            }
        });
    }

    /**
     * Wheel counterpart of getTiresFilters, calling wheelsCommon with 0.
     */
    @Override
    public void getWheelsFilters() {
        Model.getInstance().wheelsCommon(0).subscribe(new Subscriber<ProductsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetWheelsFiltersError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final ProductsResponse productsResponse) {
                if (iMainView != null) {
                    iMainView.onGetWheelsFiltersSuccess(productsResponse);
                }
            }
        });
    }

    /**
     * Silent wheel-filter fetch; as with tires, errors produce no callback at all.
     */
    @Override
    public void getWheelsFiltersSilent() {
        Model.getInstance().wheelsCommon(0).subscribe(new Subscriber<ProductsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onNext(final ProductsResponse productsResponse) {
                if (iMainView != null) {
                    iMainView.onGetWheelsFiltersSilentSuccess(productsResponse);
                }
            }
        });
    }

    /**
     * Asks the server to start a password reset for the login. type is not sent; it is only echoed
     * back on success so the view can tell which flow asked.
     */
    @Override
    public void restorePassword(final int type, final String login) {
        Model.getInstance().restoreRequest(login).subscribe(new
                                                                    Subscriber<LMBAvdResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onRestorePasswordError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdResultMobile lmbAvdResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdResultMobile.Saccess) {
                        iMainView.onRestorePasswordSuccess(type, lmbAvdResultMobile);
                    } else {
                        iMainView.onRestorePasswordError(lmbAvdResultMobile);
                    }
                }
            }
        });
    }

    /**
     * Sends the code and both password fields as given; this method does not check that they
     * match.
     */
    @Override
    public void confirmRestorePassword(final int type, final String confirmCode, final String newPassword,
            final String confirmPassword) {
        Model.getInstance().confirmRestorePassword(confirmCode, newPassword, confirmPassword).subscribe(new
                                                                                               Subscriber<LMBAvdResultMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onConfirmRestorePasswordError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBAvdResultMobile lmbAvdResultMobile) {
                if (iMainView != null) {
                    if (lmbAvdResultMobile.Saccess) {
                        iMainView.onConfirmRestorePasswordSuccess(type, lmbAvdResultMobile);
                    } else {
                        iMainView.onConfirmRestorePasswordError(lmbAvdResultMobile);
                    }
                }
            }
        });
    }

    /**
     * Passes both new-password fields to the Model as given; any mismatch can only come back
     * through Saccess false.
     */
    @Override
    public void changePassword(final String login, final String oldPassword,
            final String newPassword, final String newPasswordRepeat) {
        Model.getInstance().changePassword(login, oldPassword, newPassword, newPasswordRepeat)
                .subscribe(new Subscriber<LMBAvdResultMobile>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (iMainView != null && !handlingNetworkError()) {
                            iMainView.onChangePasswordError(getErrorDescription(e));
                        }
                    }

                    @Override
                    public void onNext(final LMBAvdResultMobile lmbAvdResultMobile) {
                        if (iMainView != null) {
                            if (lmbAvdResultMobile.Saccess) {
                                iMainView.onChangePasswordSuccess(lmbAvdResultMobile);
                            } else {
                                iMainView.onChangePasswordError(lmbAvdResultMobile);
                            }
                        }
                    }
                });
    }

    /**
     * All filter values except type go to the Model; status is a boxed Integer and may be null.
     * The order list has no success flag, so any response is passed on, tagged with type.
     */
    @Override
    public void getOrders(final int type, final String dateBegin, final String dateEnd, final Integer status, final String number, final String orderComment, final String orderItemComment, final String archive) {
        Model.getInstance().getOrders(dateBegin, dateEnd, status, number, orderComment, orderItemComment, archive).subscribe(new Subscriber<LMBArrayOfAvdOrderItemMobile>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (iMainView != null && !handlingNetworkError()) {
                    iMainView.onGetOrdersError(getErrorDescription(e));
                }
            }

            @Override
            public void onNext(final LMBArrayOfAvdOrderItemMobile lmbArrayOfAvdOrderItemMobile) {
                if (iMainView != null) {
                    iMainView.onGetOrdersSuccess(type, lmbArrayOfAvdOrderItemMobile);
                }
            }
        });
    }
}
