/*
 * Holds one price row from a SOAP web-service response and moves it between the ksoap2 wire format
 * and Android Parcels. Reading from the wire starts in loadFromSoap, which walks each child
 * property of a SoapObject and hands it to loadProperty. loadProperty matches the child by element
 * name and converts it into the typed public field. Writing back to SOAP goes through
 * getPropertyCount, getPropertyInfo and getProperty, which must agree on the same 32 indices in
 * the same order. writeToParcel and the Parcel constructor copy the same fields in one fixed
 * sequence, so adding, removing or reordering a field needs matching edits in each of these
 * methods.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Instances are mutable holders whose public fields may all be null. Null is handled differently
 * on each path: as the skip marker when writing SOAP, as a flag or null value in a Parcel, and as
 * "leave the field unchanged" when loading.
 */
public class LMBAvdPriceItemMobile3 extends AttributeContainer implements KvmSerializable, Parcelable {


    /**
     * Index 0 in every index-based method. The element name used in getPropertyInfo and
     * loadProperty must match this spelling exactly, because loadProperty compares names with
     * case-sensitive equals.
     */
    public String CatalogName;
    /**
     * Kept as raw text. loadProperty does no date parsing, so whatever the service sends is stored
     * verbatim.
     */
    public String DatePrice;
    public String DealerStore;
    public String Hash;
    /**
     * Three states: null when nothing usable was loaded, otherwise true or false. In a Parcel
     * these are packed into one byte.
     */
    public Boolean IsOriginal;
    public String ItemName;
    public String ItemNumber;
    /**
     * Boxed so that absence stays null. In SOAP it is typed INTEGER_CLASS, and in a Parcel it is
     * preceded by a presence byte.
     */
    public Integer Multiply;
    /**
     * Held as BigDecimal in memory but sent as text: getProperty returns toString and
     * getPropertyInfo declares a string type. For example, "12.50" parsed in loadProperty keeps
     * scale 2 and goes back out as "12.50".
     */
    public BigDecimal Price;
    /**
     * Unlike Price and PriceStatistic, this stays a String throughout, so no numeric parsing
     * happens and malformed text cannot throw.
     */
    public String PriceAverage;
    /**
     * Handled like Price: BigDecimal in memory, string on the wire, Serializable in a Parcel.
     */
    public BigDecimal PriceStatistic;
    /**
     * Boxed Integer. Text that is not a valid int, including a value beyond the int range, makes
     * Integer.parseInt in loadProperty throw NumberFormatException.
     */
    public Integer Quantity;
    public String SupplierCastrol;
    public String SupplierInfo;
    public String SupplierName;
    public String SupplierOfficial;
    /**
     * The third Integer field, handled exactly like Quantity and Multiply in every method.
     */
    public Integer SupplierPeriod;
    public String SupplierPrepay;
    public String SupplierRecommended;
    public String SupplierRegion;
    public String SupplierRestrictions;
    public String SupplierReturn;
    /**
     * The underscore is part of the element name used in getPropertyInfo and loadProperty, so
     * renaming the field alone does not change the wire name.
     */
    public String SupplierReturn_description;
    /**
     * The seven SendGraf fields occupy consecutive indices 23 to 29 and are all plain strings.
     */
    public String SupplierSendGraf1;
    public String SupplierSendGraf2;
    public String SupplierSendGraf3;
    public String SupplierSendGraf4;
    public String SupplierSendGraf5;
    public String SupplierSendGraf6;
    public String SupplierSendGraf7;
    public String SupplierSpecification;
    /**
     * The last index, 31, which is why getPropertyCount returns 32. Like Price it is a BigDecimal,
     * so non-numeric stock text fails in loadProperty with NumberFormatException.
     */
    public BigDecimal SupplierStock;

    /**
     * No-argument constructor; every field starts null until loadFromSoap or direct assignment
     * fills it.
     */
    public LMBAvdPriceItemMobile3() {
        super();
    }


    /**
     * Returns the value ksoap2 writes for the property at an index from 0 to 31, in the same order
     * as getPropertyInfo. A null field yields SoapPrimitive.NullSkip instead of null; that is the
     * library's marker for a property to leave out. BigDecimal fields are converted to their
     * toString text so they match the STRING_CLASS type declared for them. Boxed Integer and
     * Boolean values are returned as they are.
     */
    @Override
    public Object getProperty(int index) {
        switch (index) {

            case 0:
                // Strings are returned unchanged. An empty string is therefore sent as a value
                // rather than skipped; only null is replaced by the marker.
                return this.CatalogName != null ? this.CatalogName : SoapPrimitive.NullSkip;
            case 1:
                return this.DatePrice != null ? this.DatePrice : SoapPrimitive.NullSkip;
            case 2:
                return this.DealerStore != null ? this.DealerStore : SoapPrimitive.NullSkip;
            case 3:
                return this.Hash != null ? this.Hash : SoapPrimitive.NullSkip;
            case 4:
                // The Boolean object itself is returned; its declared type at index 4 is
                // BOOLEAN_CLASS.
                return this.IsOriginal != null ? this.IsOriginal : SoapPrimitive.NullSkip;
            case 5:
                return this.ItemName != null ? this.ItemName : SoapPrimitive.NullSkip;
            case 6:
                return this.ItemNumber != null ? this.ItemNumber : SoapPrimitive.NullSkip;
            case 7:
                return this.Multiply != null ? this.Multiply : SoapPrimitive.NullSkip;
            case 8:
                // Price is converted to text here so the returned object matches the string type
                // declared for index 8.
                return this.Price != null ? this.Price.toString() : SoapPrimitive.NullSkip;
            case 9:
                return this.PriceAverage != null ? this.PriceAverage : SoapPrimitive.NullSkip;
            case 10:
                return this.PriceStatistic != null ? this.PriceStatistic.toString() : SoapPrimitive.NullSkip;
            case 11:
                return this.Quantity != null ? this.Quantity : SoapPrimitive.NullSkip;
            case 12:
                return this.SupplierCastrol != null ? this.SupplierCastrol : SoapPrimitive.NullSkip;
            case 13:
                return this.SupplierInfo != null ? this.SupplierInfo : SoapPrimitive.NullSkip;
            case 14:
                return this.SupplierName != null ? this.SupplierName : SoapPrimitive.NullSkip;
            case 15:
                return this.SupplierOfficial != null ? this.SupplierOfficial : SoapPrimitive.NullSkip;
            case 16:
                return this.SupplierPeriod != null ? this.SupplierPeriod : SoapPrimitive.NullSkip;
            case 17:
                return this.SupplierPrepay != null ? this.SupplierPrepay : SoapPrimitive.NullSkip;
            case 18:
                return this.SupplierRecommended != null ? this.SupplierRecommended : SoapPrimitive.NullSkip;
            case 19:
                return this.SupplierRegion != null ? this.SupplierRegion : SoapPrimitive.NullSkip;
            case 20:
                return this.SupplierRestrictions != null ? this.SupplierRestrictions : SoapPrimitive.NullSkip;
            case 21:
                return this.SupplierReturn != null ? this.SupplierReturn : SoapPrimitive.NullSkip;
            case 22:
                return this.SupplierReturn_description != null ? this.SupplierReturn_description : SoapPrimitive.NullSkip;
            case 23:
                return this.SupplierSendGraf1 != null ? this.SupplierSendGraf1 : SoapPrimitive.NullSkip;
            case 24:
                return this.SupplierSendGraf2 != null ? this.SupplierSendGraf2 : SoapPrimitive.NullSkip;
            case 25:
                return this.SupplierSendGraf3 != null ? this.SupplierSendGraf3 : SoapPrimitive.NullSkip;
            case 26:
                return this.SupplierSendGraf4 != null ? this.SupplierSendGraf4 : SoapPrimitive.NullSkip;
            case 27:
                return this.SupplierSendGraf5 != null ? this.SupplierSendGraf5 : SoapPrimitive.NullSkip;
            case 28:
                return this.SupplierSendGraf6 != null ? this.SupplierSendGraf6 : SoapPrimitive.NullSkip;
            case 29:
                return this.SupplierSendGraf7 != null ? this.SupplierSendGraf7 : SoapPrimitive.NullSkip;
            case 30:
                return this.SupplierSpecification != null ? this.SupplierSpecification : SoapPrimitive.NullSkip;
            case 31:
                // SupplierStock is converted to text like the other two BigDecimal fields.
                return this.SupplierStock != null ? this.SupplierStock.toString() : SoapPrimitive.NullSkip;
        }
        // Any index outside 0 to 31 falls through to here and yields plain null, not the skip
        // marker.
        return null;
    }

    /**
     * Must equal the number of switch cases in getProperty and of index blocks in getPropertyInfo.
     * Raising it without adding both would expose indices that return null and carry no name.
     */
    @Override
    public int getPropertyCount() {
        return 32;
    }

    /**
     * Fills the caller-supplied info with the element name, wire type and namespace for one index;
     * the properties table is not consulted. Each index matches exactly one if block, and an index
     * outside 0 to 31 leaves info unchanged. All 32 entries share one namespace. Only index 4
     * (Boolean) and indices 7, 11 and 16 (Integer) use non-string types; the three BigDecimal
     * fields are declared as strings.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

        if (index == 0) {
            // The name set here is the XML element name, spelled the same as the field and as the
            // string loadProperty tests.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CatalogName";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DatePrice";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DealerStore";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Hash";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 4) {
            // The Boolean type pairs with the Boolean object that getProperty returns at index 4.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsOriginal";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ItemName";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ItemNumber";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Multiply";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 8) {
            // Declared as a string although the field is a BigDecimal, consistent with getProperty
            // returning Price.toString().
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Price";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriceAverage";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriceStatistic";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 11) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Quantity";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierCastrol";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierInfo";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 14) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierName";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 15) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierOfficial";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 16) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SupplierPeriod";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 17) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierPrepay";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 18) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierRecommended";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 19) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierRegion";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 20) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierRestrictions";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 21) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierReturn";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 22) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierReturn_description";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 23) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf1";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 24) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf2";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 25) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf3";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 26) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf4";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 27) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf5";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 28) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf6";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 29) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSendGraf7";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 30) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierSpecification";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }

        if (index == 31) {
            // Declared as a string, matching SupplierStock.toString() in getProperty.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SupplierStock";
            info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
    }


    /**
     * The body is empty, so values set by index through KvmSerializable are discarded and the
     * object is unchanged. Fields are filled only by direct assignment, loadFromSoap or the Parcel
     * constructor.
     */
    @Override
    public void setProperty(int index, Object value) {
    }


    /**
     * The raw object last passed to loadFromSoap, exposed by getOriginalXmlSource. writeToParcel
     * does not write it, so an instance rebuilt from a Parcel has it null; transient also keeps it
     * out of Java serialization.
     */
    private transient Object __source;

    /**
     * Rebuilds an instance by reading fields in exactly the sequence writeToParcel wrote them.
     * Parcel data carries no field names, so reordering, adding or removing a field on one side
     * only shifts every later read and yields wrong values or exceptions.
     */
    protected LMBAvdPriceItemMobile3(Parcel in) {
        CatalogName = in.readString();
        DatePrice = in.readString();
        DealerStore = in.readString();
        Hash = in.readString();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false.
        // For a stored false, writeToParcel wrote 2, which fails the zero test, and 2 == 1
        // evaluates to false.
        byte tmpIsOriginal = in.readByte();
        IsOriginal = tmpIsOriginal == 0 ? null : tmpIsOriginal == 1;
        ItemName = in.readString();
        ItemNumber = in.readString();
        // A presence byte precedes each Integer: 0 means null and no int follows; otherwise the
        // next int is the value. Reading an int when the flag was 0 would consume the next field's
        // data.
        if (in.readByte() == 0) {
            Multiply = null;
        } else {
            Multiply = in.readInt();
        }
        // BigDecimal travels as a Serializable. A null written by writeSerializable reads back as
        // null, so no separate flag is needed.
        Price = (BigDecimal) in.readSerializable();
        PriceAverage = in.readString();
        PriceStatistic = (BigDecimal) in.readSerializable();
        if (in.readByte() == 0) {
            Quantity = null;
        } else {
            Quantity = in.readInt();
        }
        SupplierCastrol = in.readString();
        SupplierInfo = in.readString();
        SupplierName = in.readString();
        SupplierOfficial = in.readString();
        if (in.readByte() == 0) {
            SupplierPeriod = null;
        } else {
            SupplierPeriod = in.readInt();
        }
        SupplierPrepay = in.readString();
        SupplierRecommended = in.readString();
        SupplierRegion = in.readString();
        SupplierRestrictions = in.readString();
        SupplierReturn = in.readString();
        SupplierReturn_description = in.readString();
        SupplierSendGraf1 = in.readString();
        SupplierSendGraf2 = in.readString();
        SupplierSendGraf3 = in.readString();
        SupplierSendGraf4 = in.readString();
        SupplierSendGraf5 = in.readString();
        SupplierSendGraf6 = in.readString();
        SupplierSendGraf7 = in.readString();
        SupplierSpecification = in.readString();
        SupplierStock = (BigDecimal) in.readSerializable();
    }


    /**
     * Fills fields from a parsed SOAP node. A null source returns at once and leaves the object,
     * including __source, untouched. The source is cast to AttributeContainer before any type
     * test, so a source of another type throws ClassCastException. An AttributeContainer that is
     * not a SoapObject, such as a SoapPrimitive, is recorded in __source but sets no fields.
     */
    public void loadFromSoap(Object source, LMBExtendedSoapSerializationEnvelope envelope) {

        if (source == null)
            return;

        __source = (AttributeContainer) source;
        if (source instanceof SoapObject) {
            SoapObject soapObject = ((SoapObject) source);
            int propertyCount = soapObject.getPropertyCount();

            // Child properties are handled in document order, one loadProperty call each. If an
            // element name appears twice, the later value overwrites the earlier one. Fields whose
            // elements are absent keep their previous values, so loading into a reused instance
            // can mix old and new data.
            for (int i = 0; i < propertyCount; ++i) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
                // The boolean result is not examined, so elements with unknown names pass without
                // effect.
                loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }

    /**
     * Matches one child element by case-sensitive name and converts its value into the matching
     * field. It returns true whenever the name is one of the 32 known ones, even when nothing was
     * set, and false only for an unrecognised name. Every branch has the same shape. A null value
     * leaves the field as it is. A SoapPrimitive is converted from its text. A value already of
     * the field's Java type is assigned directly. Any other type is ignored.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope envelope) {
        // The value may be a SoapPrimitive holding the element's text, an object already of the
        // target type, or null; each branch below handles all three.
        Object value = propertyInfo.getValue();

        if (propertyInfo.name.equals("CatalogName")) {
            if (value == null)
                return true;
            // getClass().equals requires exactly SoapPrimitive. A subclass therefore falls to the
            // instanceof test and, not being a String, is ignored.
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // When the primitive yields null text, the field keeps its old value instead of
                // being set to null.
                if (primitive.toString() != null)
                    this.CatalogName = primitive.toString();
            } else if (value instanceof String) {
                this.CatalogName = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("DatePrice")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.DatePrice = primitive.toString();
            } else if (value instanceof String) {
                this.DatePrice = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("DealerStore")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.DealerStore = primitive.toString();
            } else if (value instanceof String) {
                this.DealerStore = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("Hash")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.Hash = primitive.toString();
            } else if (value instanceof String) {
                this.Hash = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("IsOriginal")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // Boolean.valueOf gives true only for text equal to "true" ignoring case. "1",
                // "yes" or an empty string all give false, never null or an error.
                if (primitive.toString() != null)
                    this.IsOriginal = Boolean.valueOf(primitive.toString());
            } else if (value instanceof Boolean) {
                this.IsOriginal = (Boolean) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("ItemName")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.ItemName = primitive.toString();
            } else if (value instanceof String) {
                this.ItemName = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("ItemNumber")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.ItemNumber = primitive.toString();
            } else if (value instanceof String) {
                this.ItemNumber = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("Multiply")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // Integer.parseInt accepts only an optional sign and decimal digits. Text such as
                // "2.0", " 3" or "" throws NumberFormatException, which propagates out of
                // loadProperty and loadFromSoap and stops loading of all later elements.
                if (primitive.toString() != null)
                    this.Multiply = Integer.parseInt(primitive.toString());
            } else if (value instanceof Integer) {
                this.Multiply = (Integer) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("Price")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // new BigDecimal keeps the exact scale of the text: "12.50" becomes 12.50 with
                // scale 2, and "1E+2" stays 1E+2. Text with a comma or currency sign throws
                // NumberFormatException.
                if (primitive.toString() != null)
                    this.Price = new BigDecimal(primitive.toString());
            } else if (value instanceof BigDecimal) {
                this.Price = (BigDecimal) value;
            }
            return true;
        }


        // Copied as text, unlike the neighbouring price fields, so any content is accepted.
        if (propertyInfo.name.equals("PriceAverage")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.PriceAverage = primitive.toString();
            } else if (value instanceof String) {
                this.PriceAverage = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("PriceStatistic")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.PriceStatistic = new BigDecimal(primitive.toString());
            } else if (value instanceof BigDecimal) {
                this.PriceStatistic = (BigDecimal) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("Quantity")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // Same int parsing as Multiply: "5" gives 5, "-1" gives -1, and "5.0" throws.
                if (primitive.toString() != null)
                    this.Quantity = Integer.parseInt(primitive.toString());
            } else if (value instanceof Integer) {
                this.Quantity = (Integer) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierCastrol")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierCastrol = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierCastrol = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierInfo")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierInfo = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierInfo = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierName")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierName = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierName = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierOfficial")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierOfficial = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierOfficial = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierPeriod")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // Follows the same Integer rules as Quantity.
                if (primitive.toString() != null)
                    this.SupplierPeriod = Integer.parseInt(primitive.toString());
            } else if (value instanceof Integer) {
                this.SupplierPeriod = (Integer) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierPrepay")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierPrepay = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierPrepay = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierRecommended")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierRecommended = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierRecommended = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierRegion")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierRegion = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierRegion = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierRestrictions")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierRestrictions = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierRestrictions = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierReturn")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierReturn = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierReturn = (String) value;
            }
            return true;
        }


        // The name test includes the underscore exactly as it appears in the element name.
        if (propertyInfo.name.equals("SupplierReturn_description")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierReturn_description = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierReturn_description = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf1")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf1 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf1 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf2")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf2 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf2 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf3")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf3 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf3 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf4")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf4 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf4 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf5")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf5 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf5 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf6")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf6 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf6 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSendGraf7")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSendGraf7 = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSendGraf7 = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierSpecification")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.SupplierSpecification = primitive.toString();
            } else if (value instanceof String) {
                this.SupplierSpecification = (String) value;
            }
            return true;
        }


        if (propertyInfo.name.equals("SupplierStock")) {
            if (value == null)
                return true;
            if (value.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) value;
                // Parsed like Price. Text "0" yields a BigDecimal zero, which is a value, not
                // null.
                if (primitive.toString() != null)
                    this.SupplierStock = new BigDecimal(primitive.toString());
            } else if (value instanceof BigDecimal) {
                this.SupplierStock = (BigDecimal) value;
            }
            return true;
        }
        // Reached only when no known name matched; no field changes, and the false result reports
        // the element as unrecognised.
        return false;
    }


    /**
     * Returns whatever loadFromSoap last stored. It is null if loadFromSoap was never called with
     * a non-null source or the instance came from a Parcel.
     */
    public Object getOriginalXmlSource() {
        return __source;
    }


    /**
     * Writes every field in the fixed order the Parcel constructor reads them; flags is not
     * consulted. Strings go through writeString, which accepts null. The Integers and the Boolean
     * need their own presence encoding because the primitive writers cannot take null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CatalogName);
        dest.writeString(DatePrice);
        dest.writeString(DealerStore);
        dest.writeString(Hash);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (IsOriginal == null ? 0 : IsOriginal ? 1 : 2));
        dest.writeString(ItemName);
        dest.writeString(ItemNumber);
        // The flag byte comes first so the reader knows whether an int follows: 0 for null, or 1
        // followed by the int. Unboxing Multiply without this check would throw
        // NullPointerException for a null field.
        if (Multiply == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Multiply);
        }
        // writeSerializable keeps the BigDecimal's scale, so 12.50 comes back as 12.50, not 12.5.
        // A null is written in a form the reader turns back into null.
        dest.writeSerializable(Price);
        dest.writeString(PriceAverage);
        dest.writeSerializable(PriceStatistic);
        if (Quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Quantity);
        }
        dest.writeString(SupplierCastrol);
        dest.writeString(SupplierInfo);
        dest.writeString(SupplierName);
        dest.writeString(SupplierOfficial);
        if (SupplierPeriod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(SupplierPeriod);
        }
        dest.writeString(SupplierPrepay);
        dest.writeString(SupplierRecommended);
        dest.writeString(SupplierRegion);
        dest.writeString(SupplierRestrictions);
        dest.writeString(SupplierReturn);
        dest.writeString(SupplierReturn_description);
        dest.writeString(SupplierSendGraf1);
        dest.writeString(SupplierSendGraf2);
        dest.writeString(SupplierSendGraf3);
        dest.writeString(SupplierSendGraf4);
        dest.writeString(SupplierSendGraf5);
        dest.writeString(SupplierSendGraf6);
        dest.writeString(SupplierSendGraf7);
        dest.writeString(SupplierSpecification);
        // This write must stay last to mirror the constructor's final read.
        dest.writeSerializable(SupplierStock);
    }

    /**
     * Zero tells Android the Parcel carries no file descriptors; only strings, bytes, ints and
     * serializables are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray supplies typed arrays when arrays of this class are
     * parcelled.
     */
    public static final Creator<LMBAvdPriceItemMobile3> CREATOR = new Creator<LMBAvdPriceItemMobile3>() {
        @Override
        public LMBAvdPriceItemMobile3 createFromParcel(Parcel in) {
            return new LMBAvdPriceItemMobile3(in);
        }

        @Override
        public LMBAvdPriceItemMobile3[] newArray(int size) {
            return new LMBAvdPriceItemMobile3[size];
        }
    };
}
