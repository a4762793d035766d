/*
 * Operations the views call on the presenter: catalogue browsing for tires and wheels and their
 * filters, part-number lookups, sign-in, basket editing, orders, registration and password
 * recovery. setiMainView hands over the IMainView the presenter works with. Every other method
 * returns void, so any result reaches the caller only as a side effect.
 */
package com.dorvono.avdmotors.presenter;

import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.view.IMainView;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

public interface IPresenter {

    void setiMainView(IMainView iMainView);

    void tires(int page);

    void getOriginalPriceTire(String number, String catalog);

    void getOriginalPriceWheel(String number, String catalog);

    void tire(ProductItem item);

    void wheels(int page);

    void wheel(ProductItem item);

    void getCatalogsList(String number);

    void getOriginalPrice(String number, String catalog);

    void getFastCrossesPrice(String number, String catalog);

    void authFromProfile(String login, String password);

    void getBalance();

    void authFromBasket(String login, String password);

    void getBasketItemA();

    /**
     * Basket entry for a REST product page: its ProductInfo together with one of its PriceItem
     * lines.
     */
    void insertToBasket(ProductInfo productInfo, PriceItem price, int quantity, String comment);

    /**
     * Second basket entry, taking a price line from the SOAP price results instead of a REST
     * product.
     */
    void insertToBasket(LMBAvdPriceItemMobile3 item, int quantity, String comment, boolean otherColor);

    void deleteItemInBasket(LMBAvdBasketItemMobile item);

    void editItemInBasket(LMBAvdBasketItemMobile item);

    void createOrder(String comment);

    void getDealer();

    void getDeliveryType(int dealerId);

    void register(int type, int dealerId, int deliveryTypeId, String name, String phone, String email, String password, String comment);

    void getTiresFilters();

    void getTiresFiltersSilent();

    void getWheelsFilters();

    void getWheelsFiltersSilent();

    void restorePassword(int type, String login);

    void confirmRestorePassword(int type, String confirmCode, String newPassword, String confirmPassword);

    void changePassword(String login, String oldPassword, String newPassword, String confirmPassword);

    void getOrders(int type, String dateBegin, String dateEnd, Integer status, String number, String orderComment, String orderItemComment, String archive);
}
