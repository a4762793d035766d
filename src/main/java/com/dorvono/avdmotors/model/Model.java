/*
 * Turns each remote call into an Observable that does nothing until subscribed. REST catalogue
 * calls come ready-made from ApiInterface and are only rescheduled. SOAP calls are wrapped in a
 * Callable, so the blocking service method runs on the io pool when someone subscribes. Account
 * calls read the stored login and password from User at that moment, and each SOAP call sends the
 * device's Android id. On success, the two credential sign-ins and changePassword write to User,
 * and tiresCommon and wheelsCommon refresh the filter singletons.
 */
package com.dorvono.avdmotors.model;

import android.provider.Settings;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.api.ApiInterface;
import com.dorvono.avdmotors.api.ApiService;
import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;
import com.dorvono.avdmotors.webservicem.LMBBasicHttpBinding_IAvdUserServiceMobile;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;
import com.dorvono.avdmotors.webservicem.LMBGetPriceResultFast;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The data layer behind the Presenter: the REST catalogue through ApiService and the account
 * service through the SOAP binding. Every request runs on the io scheduler and is delivered on
 * the main thread, where the Presenter hands it to the view.
 */
public class Model {

	/**
	 * The singleton is created eagerly, so the one SOAP binding below is shared by every caller.
	 */
	private static final Model instance = new Model();

	public static Model getInstance() {
		return instance;
	}

	private final LMBBasicHttpBinding_IAvdUserServiceMobile service = new LMBBasicHttpBinding_IAvdUserServiceMobile();

	private Model() {
	}

	/**
	 * ApiService is asked on each call rather than cached, so whatever client it holds at that
	 * moment is used.
	 */
	private ApiInterface api() {
		return ApiService.getInstance().getApi();
	}

	/**
	 * subscribeOn moves the network work to the io pool. observeOn moves onNext and onError
	 * delivery to the main thread, so subscribers may touch views.
	 */
	private <T> Observable<T> schedule(Observable<T> observable) {
		return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/** A SOAP call made when subscribed, so that what it throws reaches onError. */
	private <T> Observable<T> soap(Callable<T> call) {
		return schedule(Observable.fromCallable(call));
	}

	/**
	 * The credentials are read when a Callable runs, not when the Observable is built, so a
	 * sign-in that finishes in between is picked up.
	 */
	private String login() {
		return User.getInstance().getLogin();
	}

	private String password() {
		return User.getInstance().getPassword();
	}

	/**
	 * This needs AvdApp.onCreate to have run, because the context comes from there.
	 */
	private String idMobile() {
		return Settings.Secure.getString(AvdApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public Observable<ProductsResponse> tires(int page) {
		return schedule(api().tires(page));
	}

	/**
	 * Fetches the same tire listing addressed by a URL instead of a page number.
	 */
	public Observable<ProductsResponse> tires(String url) {
		return schedule(api().tires(url));
	}

	public Observable<ProductsResponse> wheels(int page) {
		return schedule(api().wheels(page));
	}

	public Observable<ProductsResponse> wheels(String url) {
		return schedule(api().wheels(url));
	}

	/** The filters are stored before the Presenter's subscriber, whose adapters read them, sees the response. */
	public Observable<ProductsResponse> tiresCommon(int page) {
		// doOnNext is chained after observeOn, so updateFilters runs on the main thread and before
		// any subscriber's onNext sees the same response.
		return schedule(api().tiresCommon(page)).doOnNext(new Action1<ProductsResponse>() {
			@Override
			public void call(ProductsResponse response) {
				TiresFilters.getInstance().updateFilters(response);
			}
		});
	}

	/**
	 * Same as tiresCommon, but it refreshes the wheel filters.
	 */
	public Observable<ProductsResponse> wheelsCommon(int page) {
		return schedule(api().wheelsCommon(page)).doOnNext(new Action1<ProductsResponse>() {
			@Override
			public void call(ProductsResponse response) {
				WheelsFilters.getInstance().updateFilters(response);
			}
		});
	}

	public Observable<ProductResponse> product(int id) {
		return schedule(api().product(id));
	}

	public Observable<LMBGetPriceResultFast> getOriginalPrice(final String number, final String catalog) {
		return soap(new Callable<LMBGetPriceResultFast>() {
			@Override
			public LMBGetPriceResultFast call() throws Exception {
				// The fifth argument is always sent as null.
				return service.GetOriginalPrice(login(), password(), number, catalog, null, idMobile());
			}
		});
	}

	public Observable<LMBGetPriceResultFast> getFastCrossesPrice(final String number, final String catalog) {
		return soap(new Callable<LMBGetPriceResultFast>() {
			@Override
			public LMBGetPriceResultFast call() throws Exception {
				return service.GetFastCrossesPrice(login(), password(), number, catalog, null, idMobile());
			}
		});
	}

	public Observable<LMBAvdGetCatalogsListResultMobile> getCatalogsList(final String number) {
		return soap(new Callable<LMBAvdGetCatalogsListResultMobile>() {
			@Override
			public LMBAvdGetCatalogsListResultMobile call() throws Exception {
				return service.GetCatalogsList(login(), password(), number, idMobile());
			}
		});
	}

	/** Signing in: the user is remembered once the service accepts the credentials. */
	public Observable<LMBAvdBalanceItemResultMobile> getBalance(final String login, final String password) {
		return soap(new Callable<LMBAvdBalanceItemResultMobile>() {
			@Override
			public LMBAvdBalanceItemResultMobile call() throws Exception {
				// If the service returns null, the field access below throws, and the error
				// reaches onError.
				LMBAvdBalanceItemResultMobile result = service.GetBalance(login, password, idMobile());
				// Boolean.TRUE.equals treats a null Saccess as failure, so User changes only on an
				// explicit true.
				if (Boolean.TRUE.equals(result.Saccess)) {
					User.getInstance().set(login, password);
				}
				return result;
			}
		});
	}

	/**
	 * Uses the stored credentials, so it only succeeds for a user who has already signed in.
	 */
	public Observable<LMBAvdBalanceItemResultMobile> getBalance() {
		return soap(new Callable<LMBAvdBalanceItemResultMobile>() {
			@Override
			public LMBAvdBalanceItemResultMobile call() throws Exception {
				return service.GetBalance(login(), password(), idMobile());
			}
		});
	}

	/** Signing in from the basket: the user is remembered once the service accepts the credentials. */
	public Observable<LMBAvdBasketItemResultMobile> getBasketItemA(final String login, final String password) {
		return soap(new Callable<LMBAvdBasketItemResultMobile>() {
			@Override
			public LMBAvdBasketItemResultMobile call() throws Exception {
				LMBAvdBasketItemResultMobile result = service.GetBasketItemA(login, password, idMobile());
				if (Boolean.TRUE.equals(result.Saccess)) {
					User.getInstance().set(login, password);
				}
				return result;
			}
		});
	}

	public Observable<LMBAvdBasketItemResultMobile> getBasketItemA() {
		return soap(new Callable<LMBAvdBasketItemResultMobile>() {
			@Override
			public LMBAvdBasketItemResultMobile call() throws Exception {
				return service.GetBasketItemA(login(), password(), idMobile());
			}
		});
	}

	public Observable<Long> insertToBasket(ProductInfo productInfo, final PriceItem price, final int quantity, final String comment) {
		return soap(new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// The price line's hash identifies the offer, and this overload always sends
				// onlyThis as false.
				return service.InsertToBasket(login(), password(), price.hash, quantity, comment, false, idMobile());
			}
		});
	}

	public Observable<Long> insertToBasket(final LMBAvdPriceItemMobile3 item, final int quantity, final String comment, final boolean onlyThis) {
		return soap(new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// Unlike the other overload, onlyThis comes from the caller.
				return service.InsertToBasket(login(), password(), item.Hash, quantity, comment, onlyThis, idMobile());
			}
		});
	}

	public Observable<Integer> deleteItemInBasket(final LMBAvdBasketItemMobile item) {
		return soap(new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				return service.DeleteItemInBasket(login(), password(), item.Id, idMobile());
			}
		});
	}

	public Observable<Integer> editItemInBasket(final LMBAvdBasketItemMobile item) {
		return soap(new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				// OnlyThis is numeric on the item: null and 0 become false, and any other value,
				// such as 1, becomes true.
				return service.EditItemInBasket(login(), password(), item.Id, item.Quantity, item.Comment,
						item.OnlyThis != null && item.OnlyThis != 0, idMobile());
			}
		});
	}

	public Observable<Long> createOrder(final String comment) {
		return soap(new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				return service.CreateOrder(login(), password(), comment, idMobile());
			}
		});
	}

	public Observable<LMBAvdGetDealerItemResultMobile> getDealer() {
		return soap(new Callable<LMBAvdGetDealerItemResultMobile>() {
			@Override
			public LMBAvdGetDealerItemResultMobile call() throws Exception {
				// Needs no account, only the device id.
				return service.GetDealer(idMobile());
			}
		});
	}

	public Observable<LMBGetDeliveryTypeResult> getDeliveryType(final String dealerId) {
		return soap(new Callable<LMBGetDeliveryTypeResult>() {
			@Override
			public LMBGetDeliveryTypeResult call() throws Exception {
				return service.GetDeliveryType(dealerId, idMobile());
			}
		});
	}

	public Observable<LMBAvdResultMobile> clientRegistration(final String password, final String comment, final String name,
			final String deliveryType, final String email, final String phone, final String dealerId) {
		return soap(new Callable<LMBAvdResultMobile>() {
			@Override
			public LMBAvdResultMobile call() throws Exception {
				// Registration sends no login, only the new account's details and the chosen
				// dealer and delivery type as strings.
				return service.ClientRegistration(password, comment, name, deliveryType, email, phone, dealerId, idMobile());
			}
		});
	}

	public Observable<LMBAvdResultMobile> restoreRequest(final String login) {
		return soap(new Callable<LMBAvdResultMobile>() {
			@Override
			public LMBAvdResultMobile call() throws Exception {
				return service.RestoreRequest(login, idMobile());
			}
		});
	}

	public Observable<LMBAvdResultMobile> confirmRestorePassword(final String confirmCode, final String newPassword, final String confirmPassword) {
		return soap(new Callable<LMBAvdResultMobile>() {
			@Override
			public LMBAvdResultMobile call() throws Exception {
				return service.ConfirmRestorePassword(confirmCode, newPassword, confirmPassword, idMobile());
			}
		});
	}

	public Observable<LMBAvdResultMobile> changePassword(final String login, final String oldPassword, final String newPassword, final String confirmPassword) {
		return soap(new Callable<LMBAvdResultMobile>() {
			@Override
			public LMBAvdResultMobile call() throws Exception {
				LMBAvdResultMobile result = service.ChangePassword(login, oldPassword, newPassword, confirmPassword, idMobile());
				// The stored password is replaced only when the changed account is the one signed
				// in. A null login throws here and reaches onError.
				if (Boolean.TRUE.equals(result.Saccess) && login.equals(User.getInstance().login)) {
					User.getInstance().set(login, newPassword);
				}
				return result;
			}
		});
	}

	public Observable<LMBArrayOfAvdOrderItemMobile> getOrders(final String dateBegin, final String dateEnd, final Integer status, final String number,
			final String orderComment, final String orderItemComment, final String archive) {
		return soap(new Callable<LMBArrayOfAvdOrderItemMobile>() {
			@Override
			public LMBArrayOfAvdOrderItemMobile call() throws Exception {
				// Every filter argument is passed through unchanged, together with the stored
				// credentials.
				return service.GetOrders(login(), password(), dateBegin, dateEnd, status, number, orderComment, orderItemComment, archive, idMobile());
			}
		});
	}
}
