/*
 * Declares the callbacks that report outcomes for the requests named alike in IMainActivity: one
 * success method per request and one or more error methods. Most error cases come in two
 * overloads, one taking the same result type the success method receives and one taking a String
 * message, so a receiver must implement both. noInet takes no arguments and is tied to no single
 * request.
 */
package com.dorvono.avdmotors.view;

import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.model.responses.ProductsResponse;
import com.dorvono.avdmotors.webservicem.LMBArrayOfAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBalanceItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetCatalogsListResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdGetDealerItemResultMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdResultMobile;
import com.dorvono.avdmotors.webservicem.LMBGetDeliveryTypeResult;
import com.dorvono.avdmotors.webservicem.LMBGetPriceResultFast;

public interface IMainView {

    void noInet();

    /**
     * The silent filter loads get separate success callbacks. onGetTiresFiltersError and
     * onGetWheelsFiltersError are the only error paths for both the normal and the silent loads.
     */
    void onGetTiresFiltersSuccess(ProductsResponse productsResponse);

    void onGetTiresFiltersSilentSuccess(ProductsResponse productsResponse);

    void onGetTiresFiltersError(String message);

    void onGetWheelsFiltersSuccess(ProductsResponse productsResponse);

    void onGetWheelsFiltersSilentSuccess(ProductsResponse productsResponse);

    void onGetWheelsFiltersError(String message);

    /**
     * Tire errors take only a String, while wheel errors also have a ProductResponse overload. The
     * tire list and the single tire use differently shaped error names: onGetTiresError and
     * onTireError.
     */
    void onTiresSuccess(ProductsResponse productsResponse);

    void onGetTiresError(String error);

    void onTireSuccess(ProductResponse productResponse);

    void onTireError(String message);

    void onWheelsSuccess(ProductsResponse productsResponse);

    void onWheelsError(String message);

    void onWheelSuccess(ProductResponse productResponse);

    void onWheelError(ProductResponse productResponse);

    void onWheelError(String message);

    void onAuthFromBasketSuccess(LMBAvdBasketItemResultMobile lmbAvdBasketItemResultMobile);

    void onAuthFromBasketError(LMBAvdBasketItemResultMobile lmbAvdBasketItemResultMobile);

    void onAuthFromBasketError(String message);

    void onAuthFromProfileSuccess(LMBAvdBalanceItemResultMobile lmbAvdBalanceItemResultMobile);

    void onAuthFromProfileError(LMBAvdBalanceItemResultMobile lmbAvdBalanceItemResultMobile);

    void onAuthFromProfileError(String message);

    /**
     * Registration success carries back an int type and the password next to the result. Restore
     * and confirm success also carry the type.
     */
    void onClientRegistrationSuccess(int type, LMBAvdResultMobile lmbAvdResultMobile, String password);

    void onClientRegistrationError(LMBAvdResultMobile lmbAvdResultMobile);

    void onClientRegistrationError(String message);

    void onRestorePasswordSuccess(int type, LMBAvdResultMobile lmbAvdResultMobile);

    void onRestorePasswordError(LMBAvdResultMobile lmbAvdResultMobile);

    void onRestorePasswordError(String message);

    void onConfirmRestorePasswordSuccess(int type, LMBAvdResultMobile lmbAvdResultMobile);

    void onConfirmRestorePasswordError(LMBAvdResultMobile lmbAvdResultMobile);

    void onConfirmRestorePasswordError(String message);

    void onChangePasswordSuccess(LMBAvdResultMobile lmbAvdResultMobile);

    void onChangePasswordError(LMBAvdResultMobile lmbAvdResultMobile);

    void onChangePasswordError(String message);

    void onGetBalanceSuccess(LMBAvdBalanceItemResultMobile lmbAvdBalanceItemResultMobile);

    void onGetBalanceError(LMBAvdBalanceItemResultMobile lmbAvdBalanceItemResultMobile);

    void onGetBalanceError(String message);

    void onGetBasketItemASuccess(LMBAvdBasketItemResultMobile lmbAvdBasketItemResultMobile);

    void onGetBasketItemAError(LMBAvdBasketItemResultMobile lmbAvdBasketItemResultMobile);

    void onGetBasketItemAError(String message);

    /**
     * type is passed back with the result so the receiver knows which orders mode the array
     * belongs to.
     */
    void onGetOrdersSuccess(int type, LMBArrayOfAvdOrderItemMobile lmbArrayOfAvdOrderItemMobile);

    void onGetOrdersError(String message);

    /**
     * Results arrive boxed, so each may be null: insert gives a Long, edit and delete an Integer
     * id, and create order a Long orderId. Edit, delete and create order also have a no-argument
     * error overload besides the String one.
     */
    void onInsertToBasketSuccess(Long result);

    void onInsertToBasketError(String message);

    void onEditItemInBasketSuccess(Integer id);

    void onEditItemInBasketError();

    void onEditItemInBasketError(String message);

    void onDeleteItemInBasketSuccess(Integer id);

    void onDeleteItemInBasketError();

    void onDeleteItemInBasketError(String message);

    void onCreateOrderSuccess(Long orderId);

    void onCreateOrderError();

    void onCreateOrderError(String message);

    void onGetDeliveryTypeSuccess(LMBGetDeliveryTypeResult lmbAvdGetDeliveryTypeResult);

    void onGetDeliveryTypeError(LMBGetDeliveryTypeResult lmbAvdGetDeliveryTypeResult);

    void onGetDeliveryTypeError(String message);

    void onGetDealerSuccess(LMBAvdGetDealerItemResultMobile lmbAvdGetDealerItemResultMobile);

    void onGetDealerError(LMBAvdGetDealerItemResultMobile lmbAvdGetDealerItemResultMobile);

    void onGetDealerError(String message);

    /**
     * The fast crosses price error has a String and a Throwable overload, the only callback here
     * that takes an exception.
     */
    void onGetFastCrossesPriceSuccess(LMBGetPriceResultFast lmbGetPriceResultFast);

    void onGetFastCrossesPriceError(String message);

    void onGetFastCrossesPriceError(Throwable throwable);

    void onGetCatalogsListSuccess(LMBAvdGetCatalogsListResultMobile listResultMobile);

    void onGetCatalogsListError(String message);

    /**
     * Original price results have three success routes (general, tire and wheel), each with its
     * own error callback, all receiving LMBGetPriceResultFast.
     */
    void onGetOriginalPriceSuccess(LMBGetPriceResultFast lmbGetPriceResultFast);

    void onGetOriginalPriceTire(LMBGetPriceResultFast lmbGetPriceResultFast);

    void onGetOriginalPriceTireError(String message);

    void onGetOriginalPriceWheel(LMBGetPriceResultFast lmbGetPriceResultFast);

    void onGetOriginalPriceWheelError(String message);

    void onGetOriginalPriceError(String message);
}
