// Stand-in, not the real thing: a small SOAP 1.1 server standing in for the shop's account service
// (https://wsm.parts-service.example/UserServiceMobile.svc), which can't be reached here. Seeded from
// stubs/standin/data/{accounts,prices,dealers}.json; every answer is computed from the request and
// the state (baskets, orders, passwords change as the client calls).
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public final class SoapStandIn {

    static final String DATA = "stubs/standin/data/";
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String TNS = "http://tempuri.org/";
    private static final String ACTION = TNS + "IAvdUserServiceMobile/";
    private static final String NS = " xmlns:soap=\"" + SOAP + "\" xmlns:tns=\"" + TNS + "\""
            + " xmlns:a=\"http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models\""
            + " xmlns:b=\"http://schemas.microsoft.com/2003/10/Serialization/Arrays\""
            + " xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\"";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final String WRONG_USER = "Неверный логин или пароль";
    private static final String[] STATUS = {"", "В работе", "", "Выкуплено", "", "", "Готово к выдаче",
            "Нет в наличии", "Выдано"};

    // Seed shapes (Gson fills them from the data files).
    static final class User {
        String login, password, email;
        boolean verified, pay;
        List<Line> basket = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Payment> balance = new ArrayList<>();
    }

    static final class Line {
        long id;
        String hash, comment;
        int quantity;
        boolean onlyThis;
    }

    static final class Order {
        String number, date, comment;
        boolean archive;
        List<OrderLine> lines = new ArrayList<>();
    }

    static final class OrderLine {
        long id;
        String hash, comment;
        int quantity, status;
        BigDecimal price;
    }

    static final class Payment {
        String date, doc, comment;
        BigDecimal sum;
    }

    static final class Offer {
        String hash, number, catalog, name, supplier, region, date, restrictions;
        BigDecimal price;
        int quantity, multiply, period;
    }

    static final class DeliveryType {
        int id;
        String name, description;
    }

    static final class Dealer {
        int id;
        String name, regName, address, mail, phone, sched;
        List<DeliveryType> deliveryTypes = new ArrayList<>();
    }

    static final class Seed {
        List<User> users;
        List<Offer> offers;
        List<List<String>> crosses;
        List<Dealer> dealers;
    }

    private final List<User> users;
    private final List<Offer> offers;
    private final List<List<String>> crosses;
    private final List<Dealer> dealers;
    private final Map<String, String> restoreCodes = new HashMap<>(); // login -> pending code
    private final Random random = new Random();
    private long nextLineId;
    private long nextOrderNumber;

    private SoapStandIn() throws IOException {
        users = read("accounts.json").users;
        Seed prices = read("prices.json");
        offers = prices.offers;
        crosses = prices.crosses;
        dealers = read("dealers.json").dealers;
        for (User u : users) {
            for (Line l : u.basket) {
                nextLineId = Math.max(nextLineId, l.id);
            }
            for (Order o : u.orders) {
                nextOrderNumber = Math.max(nextOrderNumber, Long.parseLong(o.number));
                for (OrderLine l : o.lines) {
                    nextLineId = Math.max(nextLineId, l.id);
                }
            }
        }
    }

    static Seed read(String file) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(DATA + file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Seed.class);
        }
    }

    /** Serves the service and its pay page on the given server (RestStandIn's, over TLS). */
    static void start(HttpServer server) throws IOException {
        SoapStandIn service = new SoapStandIn();
        server.createContext("/UserServiceMobile.svc", service::handle);
        server.createContext("/pay", service::pay);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String xml;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                throw new IllegalArgumentException("POST expected");
            }
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            DocumentBuilder parser = f.newDocumentBuilder();
            parser.setErrorHandler(new DefaultHandler()); // a parse error becomes the fault, not a log line
            Element body = child(parser.parse(ex.getRequestBody()).getDocumentElement(), "Body");
            Element request = body == null ? null : firstElement(body.getFirstChild());
            if (request == null) {
                throw new IllegalArgumentException("no operation in soap:Body");
            }
            String op = request.getLocalName();
            String action = ex.getRequestHeaders().getFirst("SOAPAction");
            if (action != null && !action.replace("\"", "").trim().equals(ACTION + op)) {
                throw new IllegalArgumentException("SOAPAction " + action + " does not match " + op);
            }
            Map<String, String> p = new HashMap<>();
            for (Element e = firstElement(request.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) {
                boolean nil = "true".equals(e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"));
                p.put(e.getLocalName(), nil ? null : e.getTextContent());
            }
            String result = call(op, p);
            xml = "<tns:" + op + "Response><tns:" + op + "Result>" + result + "</tns:" + op + "Result></tns:"
                    + op + "Response>";
        } catch (SAXException | IllegalArgumentException | DateTimeParseException e) {
            code = 500;
            xml = fault("soap:Client", e.getMessage());
        } catch (Exception e) {
            code = 500;
            xml = fault("soap:Server", String.valueOf(e));
        }
        send(ex, code, "text/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope" + NS + "><soap:Body>" + xml
                        + "</soap:Body></soap:Envelope>");
    }

    /** The pay link of GetBalance: a plain page naming the client and the balance. */
    private void pay(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getQuery();
        User u = find(q != null && q.startsWith("login=") ? q.substring(6) : null);
        String text = u == null ? "Клиент не найден" : "Пополнение счёта клиента " + esc(u.login) + ". Баланс: " + total(u) + " руб.";
        send(ex, u == null ? 404 : 200, "text/html; charset=utf-8", "<html><body><p>" + text + "</p></body></html>");
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String fault(String code, String text) {
        return "<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + esc(text) + "</faultstring></soap:Fault>";
    }

    private static Element firstElement(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static Element child(Element parent, String localName) {
        for (Element e = firstElement(parent.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) {
            if (localName.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    private String call(String op, Map<String, String> p) {
        switch (op) {
            case "GetCatalogsList": return catalogs(p);
            case "GetOriginalPrice": return prices(p, false);
            case "GetFastCrossesPrice": return prices(p, true);
            case "GetBalance": return balance(p);
            case "GetBasketItemA": return basket(p);
            case "InsertToBasket": return String.valueOf(insert(p));
            case "EditItemInBasket": return String.valueOf(edit(p));
            case "DeleteItemInBasket": return String.valueOf(delete(p));
            case "CreateOrder": return String.valueOf(createOrder(p));
            case "GetOrders": return orders(p);
            case "GetDealer": return dealers();
            case "GetDeliveryType": return deliveryTypes(p);
            case "ClientRegistration": return register(p);
            case "RestoreRequest": return restoreRequest(p);
            case "ConfirmRestorePassword": return confirmRestore(p);
            case "ChangePassword": return changePassword(p);
            default: throw new IllegalArgumentException("unknown operation " + op);
        }
    }

    // ---- users

    private User find(String login) {
        for (User u : users) {
            if (u.login.equals(login)) {
                return u;
            }
        }
        return null;
    }

    /** The user whose login and password the request carries, or null. */
    private User auth(Map<String, String> p) {
        User u = find(p.get("login"));
        return u != null && u.password.equals(p.get("password")) ? u : null;
    }

    /** Catalog and price look-ups are open to a real user and to the guest. */
    private boolean mayLookUp(Map<String, String> p) {
        return auth(p) != null || ("guest".equals(p.get("login")) && "guest".equals(p.get("password")));
    }

    // ---- catalogs and prices

    private String catalogs(Map<String, String> p) {
        StringBuilder items = new StringBuilder();
        String result = WRONG_USER;
        if (mayLookUp(p)) {
            Map<String, String> found = new LinkedHashMap<>(); // catalog -> item name
            for (Offer o : offers) {
                if (o.number.equalsIgnoreCase(trim(p.get("number"))) && !found.containsKey(o.catalog)) {
                    found.put(o.catalog, o.name);
                }
            }
            for (Map.Entry<String, String> e : found.entrySet()) {
                items.append(group("AvdCatalogsItemMobile", m("CatalogName", e.getKey()) + m("ItemName", e.getValue())));
            }
            result = found.isEmpty() ? "Номер не найден" : "OK";
        }
        return group("AvdCatalogsItemsMobile", items) + m("Result", result);
    }

    /** Original offers of number in catalog, or (crosses) the offers of every number crossed with it. */
    private String prices(Map<String, String> p, boolean crossed) {
        StringBuilder items = new StringBuilder();
        String result = WRONG_USER;
        if (mayLookUp(p)) {
            String number = trim(p.get("number"));
            if (blank(number)) {
                throw new IllegalArgumentException("number is required");
            }
            List<String> numbers = new ArrayList<>();
            if (crossed) {
                for (List<String> group : crosses) {
                    if (containsIgnoreCase(group, number)) {
                        for (String n : group) {
                            if (!n.equalsIgnoreCase(number)) {
                                numbers.add(n);
                            }
                        }
                    }
                }
            }
            int count = 0;
            for (Offer o : offers) {
                boolean wanted = crossed ? containsIgnoreCase(numbers, o.number)
                        : o.number.equalsIgnoreCase(number) && o.catalog.equalsIgnoreCase(trim(p.get("catalog")));
                if (wanted && (p.get("supplier") == null || p.get("supplier").isEmpty() || o.supplier.equals(p.get("supplier")))) {
                    items.append(priceItem(o));
                    count++;
                }
            }
            result = count == 0 ? "Предложений нет" : "OK";
        }
        return group("PriceItems", items) + m("Result", result);
    }

    private String priceItem(Offer o) {
        return group("AvdPriceItemMobile3", m("CatalogName", o.catalog) + m("DatePrice", o.date) + m("Hash", o.hash)
                + m("ItemName", o.name) + m("ItemNumber", o.number) + m("Multiply", o.multiply) + m("Price", money(o.price))
                + m("Quantity", o.quantity) + m("SupplierName", o.supplier) + m("SupplierPeriod", o.period)
                + m("SupplierRegion", o.region) + m("SupplierRestrictions", o.restrictions));
    }

    private Offer offer(String hash) {
        for (Offer o : offers) {
            if (o.hash.equals(hash)) {
                return o;
            }
        }
        return null;
    }

    // ---- balance and basket

    private static BigDecimal total(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Payment b : u.balance) {
            sum = sum.add(b.sum);
        }
        return money(sum);
    }

    private String balance(Map<String, String> p) {
        User u = auth(p);
        StringBuilder items = new StringBuilder();
        if (u != null) {
            for (Payment b : u.balance) {
                items.append(group("AvdBalanceItemMobile", m("Comment", b.comment) + m("DateDoc", b.date)
                        + m("DebitKredit", b.sum.signum() < 0 ? "Дебет" : "Кредит") + m("NumberDoc", b.doc)
                        + m("Sum", money(b.sum))));
            }
        }
        String link = u == null ? null : "https://wsm.parts-service.example/pay?login=" + u.login;
        return group("BalanceItem", items) + m("Result", u == null ? WRONG_USER : "Баланс: " + total(u) + " руб.")
                + m("Saccess", u != null) + m("pay", u != null && u.pay) + m("payLink", link);
    }

    private String basket(Map<String, String> p) {
        User u = auth(p);
        StringBuilder items = new StringBuilder();
        if (u != null) {
            for (Line l : u.basket) {
                Offer o = offer(l.hash);
                items.append(group("AvdBasketItemMobile", m("CatalogName", o.catalog) + m("Comment", l.comment)
                        + m("Id", l.id) + m("ItemName", o.name) + m("ItemNumber", o.number) + m("OnlyThis", l.onlyThis ? 1 : 0)
                        + m("Period", String.valueOf(o.period)) + m("Price", money(o.price)) + m("Quantity", l.quantity)
                        + m("Region", o.region) + m("SupplierName", o.supplier)));
            }
        }
        return group("BasketItem", items) + m("Result", u == null ? WRONG_USER : "OK") + m("Saccess", u != null);
    }

    /** How many of the offer the user's basket holds, leaving out the line skip. */
    private static int inBasket(User u, String hash, Line skip) {
        int n = 0;
        for (Line l : u.basket) {
            if (l != skip && l.hash.equals(hash)) {
                n += l.quantity;
            }
        }
        return n;
    }

    /** A new line id, or the Presenter.ERROR_INSERT_TO_BASKET index negated. */
    private long insert(Map<String, String> p) {
        User u = auth(p);
        if (u == null) {
            return -1; // ID verification failed
        }
        if (!u.verified) {
            return -3; // user not verified
        }
        Offer o = offer(p.get("hash"));
        if (o == null) {
            return -4; // bad hash
        }
        Integer quantity = integer(p.get("quantity"));
        if (quantity == null || quantity <= 0) {
            return -8; // no quantity: a code the app's table doesn't list
        }
        if (quantity % o.multiply != 0) {
            return -6; // multiplicity
        }
        if (quantity + inBasket(u, o.hash, null) > o.quantity) {
            return -7; // more than the supplier has
        }
        Line l = new Line();
        l.id = ++nextLineId;
        l.hash = o.hash;
        l.quantity = quantity;
        l.comment = p.get("comment") == null ? "" : p.get("comment");
        l.onlyThis = bool(p.get("OnlyThis"));
        u.basket.add(l);
        return l.id;
    }

    private Line line(User u, Map<String, String> p) {
        Long id = p.get("idBasketItem") == null ? null : Long.valueOf(p.get("idBasketItem").trim());
        if (u != null && id != null) {
            for (Line l : u.basket) {
                if (l.id == id) {
                    return l;
                }
            }
        }
        return null;
    }

    private int edit(Map<String, String> p) {
        User u = auth(p);
        Line l = line(u, p);
        if (l == null) {
            return 0;
        }
        Integer quantity = integer(p.get("quantity"));
        if (quantity != null) {
            Offer o = offer(l.hash);
            if (quantity <= 0 || quantity % o.multiply != 0 || quantity + inBasket(u, l.hash, l) > o.quantity) {
                return 0;
            }
            l.quantity = quantity;
        }
        if (p.get("comment") != null) {
            l.comment = p.get("comment");
        }
        if (p.get("OnlyThis") != null) {
            l.onlyThis = bool(p.get("OnlyThis"));
        }
        return 1;
    }

    private int delete(Map<String, String> p) {
        User u = auth(p);
        Line l = line(u, p);
        return l != null && u.basket.remove(l) ? 1 : 0;
    }

    // ---- orders

    private long createOrder(Map<String, String> p) {
        User u = auth(p);
        if (u == null || u.basket.isEmpty()) {
            return 0;
        }
        Order order = new Order();
        order.number = String.valueOf(++nextOrderNumber);
        order.date = LocalDate.now().format(DAY);
        order.comment = p.get("comment") == null ? "" : p.get("comment");
        for (Line l : u.basket) {
            OrderLine ol = new OrderLine();
            ol.id = l.id;
            ol.hash = l.hash;
            ol.quantity = l.quantity;
            ol.comment = l.comment;
            ol.price = offer(l.hash).price;
            ol.status = 1;
            order.lines.add(ol);
        }
        u.orders.add(order);
        u.basket.clear();
        return Long.parseLong(order.number);
    }

    private String orders(Map<String, String> p) {
        User u = auth(p);
        LocalDate from = day(p.get("dateBegin"));
        LocalDate to = day(p.get("dateEnd"));
        Integer status = integer(p.get("status"));
        String number = trim(p.get("number"));
        boolean archive = "1".equals(trim(p.get("Archive")));
        StringBuilder items = new StringBuilder();
        for (Order o : u == null ? new ArrayList<Order>() : u.orders) {
            LocalDate date = LocalDate.parse(o.date, DAY);
            if (o.archive != archive || (from != null && date.isBefore(from)) || (to != null && date.isAfter(to))) {
                continue;
            }
            for (OrderLine l : o.lines) {
                Offer offer = offer(l.hash);
                if ((status != null && status != 0 && status != l.status)
                        || (number != null && !number.isEmpty() && !number.equalsIgnoreCase(o.number)
                        && !number.equalsIgnoreCase(offer.number))) {
                    continue;
                }
                int q = l.quantity;
                BigDecimal price = money(l.price);
                items.append(group("AvdOrderItemMobile", m("Archive", o.archive ? "1" : "0")
                        + m("CatalogName", offer.catalog) + m("Comment", l.comment)
                        + m("Id", l.id) + m("ItemName", offer.name) + m("ItemNumber", offer.number)
                        + m("OrderDate", o.date) + m("OrderInfo", o.comment)
                        + m("OrderNumber", o.number) + m("Period", String.valueOf(offer.period)) + m("Price", price)
                        + m("Quantity", q) + m("QuantityBuyin", l.status == 3 || l.status >= 6 && l.status != 7 ? q : 0)
                        + m("QuantityCome", l.status == 6 || l.status == 8 ? q : 0)
                        + m("QuantityDeny", l.status == 7 ? q : 0) + m("QuantityDone", l.status == 8 ? q : 0)
                        + m("Status", STATUS[l.status]) + m("StatusDate", o.date) + m("SupplierName", offer.supplier)));
            }
        }
        return items.toString();
    }

    // ---- dealers and registration

    private Dealer dealer(String id) {
        for (Dealer d : dealers) {
            if (String.valueOf(d.id).equals(trim(id))) {
                return d;
            }
        }
        return null;
    }

    private String dealers() {
        StringBuilder items = new StringBuilder();
        for (Dealer d : dealers) {
            items.append(group("AvdGetDealerItemMobile", m("id", d.id) + m("name", d.name) + m("reg_name", d.regName)
                    + m("fiz_adress", d.address) + m("mail", d.mail) + m("phone", d.phone) + m("sched", d.sched)));
        }
        return group("GetDealerItem", items) + m("Result", "OK") + m("Saccess", true);
    }

    private String deliveryTypes(Map<String, String> p) {
        Dealer d = dealer(p.get("dealerId"));
        StringBuilder items = new StringBuilder();
        for (DeliveryType t : d == null ? new ArrayList<DeliveryType>() : d.deliveryTypes) {
            items.append(group("AvdGetDeliveryTypeItemMobile", m("id", t.id) + m("name", t.name) + m("description", t.description)));
        }
        return group("GetDeliveryTypeItem", items) + m("Result", d == null ? "Дилер не найден" : "OK") + m("Saccess", d != null);
    }

    private String register(Map<String, String> p) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (blank(p.get("name"))) {
            errors.put("name", "Укажите имя");
        }
        if (blank(p.get("phone"))) {
            errors.put("phone", "Укажите телефон");
        }
        if (blank(p.get("email")) || !p.get("email").contains("@")) {
            errors.put("email", "Неверный адрес e-mail");
        }
        if (blank(p.get("password"))) {
            errors.put("password", "Укажите пароль");
        }
        Dealer d = dealer(p.get("dealerId"));
        DeliveryType type = null;
        for (DeliveryType t : d == null ? new ArrayList<DeliveryType>() : d.deliveryTypes) {
            if (String.valueOf(t.id).equals(trim(p.get("deliveryType")))) {
                type = t;
            }
        }
        if (d == null) {
            errors.put("dealerId", "Выберите дилера");
        } else if (type == null) {
            errors.put("deliveryType", "Выберите способ доставки этого дилера");
        }
        if (!errors.isEmpty()) {
            return result(false, "Регистрация не выполнена", errors);
        }
        long login = 0;
        for (User u : users) {
            login = Math.max(login, Long.parseLong(u.login));
        }
        User u = new User();
        u.login = String.valueOf(login + 1);
        u.password = p.get("password");
        u.email = p.get("email").trim();
        users.add(u);
        return result(true, u.login, errors);
    }

    // ---- passwords

    private String restoreRequest(Map<String, String> p) {
        User u = find(trim(p.get("login")));
        if (u == null) {
            return result(false, "Пользователь не найден", null);
        }
        String code;
        do {
            code = String.valueOf(1000 + random.nextInt(9000));
        } while (restoreCodes.containsValue(code));
        restoreCodes.put(u.login, code);
        System.out.println("restore code for " + u.login + ": " + code);
        return result(true, "Код подтверждения отправлен на " + u.email, null);
    }

    private String confirmRestore(Map<String, String> p) {
        String login = null;
        for (Map.Entry<String, String> e : restoreCodes.entrySet()) {
            if (e.getValue().equals(trim(p.get("confirmCode")))) {
                login = e.getKey();
            }
        }
        if (login == null) {
            return result(false, "Неверный код подтверждения", null);
        }
        String bad = newPasswordError(p);
        if (bad != null) {
            return result(false, bad, null);
        }
        find(login).password = p.get("newPassword");
        restoreCodes.remove(login);
        return result(true, "Пароль изменён", null);
    }

    private String changePassword(Map<String, String> p) {
        User u = find(p.get("login"));
        if (u == null || !u.password.equals(p.get("oldPassword"))) {
            return result(false, "Неверный логин или старый пароль", null);
        }
        String bad = newPasswordError(p);
        if (bad != null) {
            return result(false, bad, null);
        }
        u.password = p.get("newPassword");
        return result(true, "Пароль изменён", null);
    }

    private static String newPasswordError(Map<String, String> p) {
        if (blank(p.get("newPassword"))) {
            return "Новый пароль не может быть пустым";
        }
        return p.get("newPassword").equals(p.get("confirmPassword")) ? null : "Пароли не совпадают";
    }

    /** An AvdResultMobile: Description, Errors (key/value pairs), Saccess. */
    private static String result(boolean ok, String description, Map<String, String> errors) {
        StringBuilder items = new StringBuilder();
        if (errors != null) {
            for (Map.Entry<String, String> e : errors.entrySet()) {
                items.append("<b:KeyValueOfstringstring><b:Key>").append(esc(e.getKey())).append("</b:Key><b:Value>")
                        .append(esc(e.getValue())).append("</b:Value></b:KeyValueOfstringstring>");
            }
        }
        return m("Description", description) + group("Errors", items) + m("Saccess", ok);
    }

    // ---- text helpers

    /** A member element; null is written as xsi:nil. */
    private static String m(String name, Object value) {
        if (value == null) {
            return "<a:" + name + " i:nil=\"true\"/>";
        }
        String text = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value);
        return "<a:" + name + ">" + esc(text) + "</a:" + name + ">";
    }

    private static String group(String name, CharSequence children) {
        return "<a:" + name + ">" + children + "</a:" + name + ">";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean containsIgnoreCase(List<String> list, String s) {
        for (String x : list) {
            if (x.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    private static Integer integer(String s) {
        return s == null ? null : Integer.valueOf(s.trim());
    }

    private static boolean bool(String s) {
        return s != null && ("true".equals(s.trim()) || "1".equals(s.trim()));
    }

    private static LocalDate day(String s) {
        return blank(s) ? null : LocalDate.parse(s.trim(), DAY);
    }
}
