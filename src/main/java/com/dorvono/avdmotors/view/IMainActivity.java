package com.dorvono.avdmotors.view;

import com.dorvono.avdmotors.model.PriceItem;
import com.dorvono.avdmotors.model.ProductInfo;
import com.dorvono.avdmotors.model.ProductItem;
import com.dorvono.avdmotors.webservicem.LMBAvdBasketItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdCatalogsItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdOrderItemMobile;
import com.dorvono.avdmotors.webservicem.LMBAvdPriceItemMobile3;

/**
 * Screen-level actions: toolbar, back, logout and menu visibility, titles, switching screens, and
 * starting requests for catalog, tire, wheel, basket, order and account data.
 */
public interface IMainActivity {

    /**
     * Each visibility argument is a plain int, so nothing in this contract limits which values
     * callers pass.
     */
    void showToolbar1(int visibility);

    void showBack(int visibility);

    void showLogout(int visibility);

    void showLeftMenu(int visibility);

    void showBottomMenu(int visibility);

    void showToolbar(int visibility);

    void setTitle(String title);

    void setTitle1(String title);

    void tires(int pages);

    void tire(ProductItem item);

    void wheels(int pages);

    void wheel(ProductItem item);

    void authFromBasket(String login, String password);

    void authFromProfile(String login, String password);

    void register(int accountType, int defaultDealerId, int city, String name, String phone, String mail, String apn, String password);

    void restorePassword(int type, String login);

    void confirmRestorePassword(int userId, String key, String password, String password2);

    void changePassword(String userID, String oldPassword, String newPassword, String newPassword2);

    void getBalance();

    void getBasketItemA();

    /**
     * statusId is a boxed Integer, so null is an allowed value; month, day, sort, desc and page
     * are passed as strings, not numbers.
     */
    void getOrders(int year, String month, String day, Integer statusId, String orderId, String sort, String desc, String page);

    /**
     * Takes an item from the catalog model; the other overload takes a web service price row plus
     * a showSuccess flag.
     */
    void insertToBasket(ProductInfo product, PriceItem priceItem, int type, String qwc);

    void insertToBasket(LMBAvdPriceItemMobile3 priceItem, int type, String qwc, boolean showSuccess);

    void editItemInBasket(LMBAvdBasketItemMobile lmbAvdBasketItemMobile);

    void deleteItemInBasket(LMBAvdBasketItemMobile lmbAvdBasketItemMobile);

    void createOrder(String baskets);

    void getDeliveryType(int article);

    void getDealer();

    void showTitle1(int tag);

    void showAuth(int basket);

    void showRegister(int basket);

    void showRestorePassword(int basket);

    void showChangePassword();

    void showOrders(int basket);

    void showOrdersFilter(int basket);

    void showTires();

    void showWheels();

    void showSettings();

    void getCatalogsList(String article);

    void searchCatalog(String article);

    void getOriginalPrice(String article, String brand);

    void showBasket(int basket);

    void showOrderInfo(LMBAvdOrderItemMobile order);

    void showInsertToBasket(LMBAvdPriceItemMobile3 priceItemMobile);

    void showFilters(int basket);

    void showDetailNumber(int orders);

    void setDetailNumberError(String detailNumber);

    String getDetailNumber();

    void showDillers();

    void showTiresInfo(ProductItem product);

    void showWheelsInfo(ProductItem product);

    void showNoAuthBasketFragment();

    void showSearchCatalogs();

    void showAddCash(String price);

    void getTiresFilters();

    /**
     * IMainView has a separate onGetTiresFiltersSilentSuccess callback, so this result can be
     * handled apart from getTiresFilters.
     */
    void getTiresFiltersSilent();

    void getWheelsFiltersSilent();

    void getWheelsFilters();

    void showSearchParts(String article, LMBAvdCatalogsItemMobile catalogsItemMobile);

    /**
     * Overload of showSearchCatalogs() that takes a cat argument.
     */
    void showSearchCatalogs(String cat);

    /**
     * No-argument form of showOrdersFilter(int).
     */
    void showOrdersFilter();

}
