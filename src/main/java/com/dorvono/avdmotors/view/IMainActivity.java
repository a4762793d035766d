/*
 * Declares the operations a main screen exposes. These include visibility switches for toolbars,
 * menus, basket, filters and the orders filter icon, and title setters. They also include
 * navigation to screens such as auth, register, orders, tires, wheels and catalog search, and
 * requests for accounts, basket, orders, dealers and prices. Catalog products use the model types
 * (ProductItem, ProductInfo, PriceItem), while basket, order and price rows use the webservicem
 * types. IMainView declares matching success and error callbacks for most of these requests.
 */
package com.dorvono.avdmotors.view;

import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

public interface IMainActivity {

    void showToolbar1(int visibility);

    void showBack(int visibility);

    void showLogout(int visibility);

    void showLeftMenu(int visibility);

    void showBottomMenu(int visibility);

    void showToolbar(int visibility);

    void setTitle(String title);

    void setTitle1(String title);

    /**
     * tires and wheels take a page number for a listing, while tire and wheel take one
     * ProductItem. IMainView pairs them with onTiresSuccess/onTireSuccess and
     * onWheelsSuccess/onWheelSuccess.
     */
    void tires(int page);

    void tire(ProductItem item);

    void wheels(int page);

    void wheel(ProductItem item);

    void authFromBasket(String login, String password);

    void authFromProfile(String login, String password);

    /**
     * IMainView's onClientRegistrationSuccess carries an int type and the password back with its
     * result, and getDeliveryType takes a dealerId, so delivery types are asked for per dealer.
     */
    void register(int type, int dealerId, int deliveryTypeId, String name, String phone, String email, String password, String comment);

    void restorePassword(int type, String login);

    void confirmRestorePassword(int type, String confirmCode, String newPassword, String confirmPassword);

    void changePassword(String login, String oldPassword, String newPassword, String confirmPassword);

    void getBalance();

    void getBasketItemA();

    /**
     * status is a boxed Integer, so null is an allowed value; the dates and the archive flag are
     * passed as strings, not numbers.
     */
    void getOrders(int type, String dateBegin, String dateEnd, Integer status, String number, String orderComment, String orderItemComment, String archive);

    /**
     * Takes an item from the catalog model; the other overload takes a web service price row plus
     * an onlyThis flag.
     */
    void insertToBasket(ProductInfo product, PriceItem priceItem, int quantity, String comment);

    void insertToBasket(LMBAvdPriceItemMobile3 priceItem, int quantity, String comment, boolean onlyThis);

    void editItemInBasket(LMBAvdBasketItemMobile lmbAvdBasketItemMobile);

    void deleteItemInBasket(LMBAvdBasketItemMobile lmbAvdBasketItemMobile);

    void createOrder(String comment);

    void getDeliveryType(int dealerId);

    void getDealer();

    void showTitle1(int visibility);

    void showAuth(int type);

    void showRegister(int type);

    void showRestorePassword(int type);

    void showChangePassword();

    void showOrders(int type);

    void showOrdersFilter(int visibility);

    void showTires();

    void showWheels();

    void showSettings();

    /**
     * getCatalogsList and searchCatalog both take only an article string. IMainView's
     * onGetCatalogsListSuccess carries an LMBAvdGetCatalogsListResultMobile.
     */
    void getCatalogsList(String article);

    void searchCatalog(String article);

    void getOriginalPrice(String article, String brand);

    void showBasket(int visibility);

    void showOrderInfo(LMBAvdOrderItemMobile order);

    void showInsertToBasket(LMBAvdPriceItemMobile3 priceItemMobile);

    void showFilters(int visibility);

    void showDetailNumber(int visibility);

    void setDetailNumberError(String detailNumber);

    String getDetailNumber();

    void showDillers();

    void showTiresInfo(ProductItem product);

    void showWheelsInfo(ProductItem product);

    void showNoAuthBasketFragment();

    void showSearchCatalogs();

    void showAddCash(String payLink);

    /**
     * Each filter load has a silent variant. IMainView gives the silent loads their own success
     * callbacks, but there is one shared error callback per product kind.
     */
    void getTiresFilters();

    void getTiresFiltersSilent();

    void getWheelsFiltersSilent();

    void getWheelsFilters();

    /**
     * Needs both the article and a chosen catalog row as an LMBAvdCatalogsItemMobile.
     */
    void showSearchParts(String article, LMBAvdCatalogsItemMobile catalogsItemMobile);

    /**
     * Overload of showSearchCatalogs() that opens the search with a query.
     */
    void showSearchCatalogs(String query);

    /**
     * Opens the orders filter screen; showOrdersFilter(int) shows or hides its toolbar icon.
     */
    void showOrdersFilter();

}
