/*
 * Maps one order line between a ksoap2 SOAP message and plain public fields, and lets the result
 * travel between Android components as a Parcel. loadFromSoap walks every property of an incoming
 * SoapObject and hands each to loadProperty, which matches it by exact name and converts its text
 * to the field's Java type. For outgoing SOAP, ksoap2 reads getPropertyCount, then getPropertyInfo
 * and getProperty by index, so those three must agree on one 24-slot order. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must be changed
 * together.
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
 * Every field may be null, meaning the element was absent from the response or never assigned;
 * getProperty and writeToParcel both keep that null distinct from zero or an empty string.
 */
public class LMBAvdOrderItemMobile extends AttributeContainer implements KvmSerializable, Parcelable {

	public String Archive;
	public String CatalogName;
	public String Comment;
	/**
	 * Filled from the element's text via new BigDecimal, and sent back out as its toString text,
	 * because getPropertyInfo declares it a string.
	 */
	public BigDecimal DealerPrice;
	/**
	 * Parsed from text with new Long, so text beyond the long range or with non-digits throws
	 * NumberFormatException out of loadFromSoap.
	 */
	public Long Id;
	public String ItemName;
	public String ItemNumber;
	public String OrderDate;
	public String OrderId;
	public String OrderInfo;
	public String OrderNumber;
	public String Period;
	public BigDecimal Price;
	/**
	 * This and the four Quantity fields below are parsed with Integer.parseInt, so they accept
	 * only text that fits an int.
	 */
	public Integer Quantity;
	public Integer QuantityBuyin;
	public Integer QuantityCome;
	public Integer QuantityDeny;
	public Integer QuantityDone;
	public String SchetNumber;
	public String Send;
	public String Status;
	public String StatusDate;
	public String SupplierName;
	public String User;

	/**
	 * Holds the container last passed to loadFromSoap. The Parcel constructor never sets it, so a
	 * copy rebuilt from a Parcel returns null from getOriginalXmlSource.
	 */
	private transient Object __source;

	/**
	 * Leaves every field null; an instance is filled afterwards by loadFromSoap or by assigning
	 * the public fields directly.
	 */
	public LMBAvdOrderItemMobile() {
	}

	/**
	 * A null source returns at once and leaves the object untouched. Fields whose elements are
	 * missing keep whatever value they already had, so reusing an instance for a second response
	 * can mix data from both.
	 */
	public void loadFromSoap(Object source, LMBExtendedSoapSerializationEnvelope envelope) {
		if (source == null) {
			return;
		}
		// Any source that is not an AttributeContainer fails here with ClassCastException, before
		// any field is changed.
		AttributeContainer container = (AttributeContainer) source;
		this.__source = container;
		PropertyInfo propertyInfo;
		// Other AttributeContainer types, such as a bare SoapPrimitive, are stored as the source
		// but fill no fields.
		if ((container instanceof SoapObject)) {
			SoapObject soapObject = (SoapObject) container;
			int propertyCount = soapObject.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				propertyInfo = soapObject.getPropertyInfo(i);
				// The boolean result is ignored, so elements with unknown names are skipped
				// silently. If a conversion throws partway through, the fields loaded before it
				// stay set.
				loadProperty(propertyInfo, soapObject, envelope);
			}
		}
	}

	/**
	 * Returns true whenever the name matches one of the 24 fields, even when the value is null or
	 * of an unexpected type and nothing is assigned. Returns false only for unknown names.
	 * Matching is exact and case-sensitive, so "itemName" is not taken as ItemName.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope envelope) {
		Object value = info.getValue();
		SoapPrimitive primitive;
		// Each branch has the same shape: a null value leaves the field as it was; a SoapPrimitive
		// is converted from its text; an already-typed value is assigned as is; any other type is
		// ignored.
		if (info.name.equals("Archive")) {
			if (value != null) {
				// This is an exact class test, so a subclass of SoapPrimitive falls through to the
				// instanceof check below. That check does not match it, and the value is dropped.
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Archive = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Archive = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("CatalogName")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CatalogName = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CatalogName = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("Comment")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Comment = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Comment = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("DealerPrice")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						// For example, element text "1250.50" becomes a BigDecimal with scale 2.
						// Empty or non-numeric text throws NumberFormatException.
						this.DealerPrice = new BigDecimal(primitive.toString());
					}
				} else if ((value instanceof BigDecimal)) {
					this.DealerPrice = ((BigDecimal) value);
				}
			}
			return true;
		}
		if (info.name.equals("Id")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						// For example, "42" gives Id 42, while "4.2" or "" throws
						// NumberFormatException.
						this.Id = new Long(primitive.toString());
					}
				} else if ((value instanceof Long)) {
					this.Id = ((Long) value);
				}
			}
			return true;
		}
		if (info.name.equals("ItemName")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.ItemName = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.ItemName = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("ItemNumber")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.ItemNumber = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.ItemNumber = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("OrderDate")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.OrderDate = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.OrderDate = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("OrderId")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.OrderId = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.OrderId = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("OrderInfo")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.OrderInfo = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.OrderInfo = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("OrderNumber")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.OrderNumber = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.OrderNumber = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("Period")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Period = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Period = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("Price")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Price = new BigDecimal(primitive.toString());
					}
				} else if ((value instanceof BigDecimal)) {
					this.Price = ((BigDecimal) value);
				}
			}
			return true;
		}
		if (info.name.equals("Quantity")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						// For example, "7" sets Quantity to 7, while "7.0" or "" throws
						// NumberFormatException, because parseInt accepts only an optional sign
						// and digits.
						this.Quantity = Integer.parseInt(primitive.toString());
					}
				} else if ((value instanceof Integer)) {
					this.Quantity = ((Integer) value);
				}
			}
			return true;
		}
		if (info.name.equals("QuantityBuyin")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.QuantityBuyin = Integer.parseInt(primitive.toString());
					}
				} else if ((value instanceof Integer)) {
					this.QuantityBuyin = ((Integer) value);
				}
			}
			return true;
		}
		if (info.name.equals("QuantityCome")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.QuantityCome = Integer.parseInt(primitive.toString());
					}
				} else if ((value instanceof Integer)) {
					this.QuantityCome = ((Integer) value);
				}
			}
			return true;
		}
		if (info.name.equals("QuantityDeny")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.QuantityDeny = Integer.parseInt(primitive.toString());
					}
				} else if ((value instanceof Integer)) {
					this.QuantityDeny = ((Integer) value);
				}
			}
			return true;
		}
		if (info.name.equals("QuantityDone")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.QuantityDone = Integer.parseInt(primitive.toString());
					}
				} else if ((value instanceof Integer)) {
					this.QuantityDone = ((Integer) value);
				}
			}
			return true;
		}
		if (info.name.equals("SchetNumber")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SchetNumber = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SchetNumber = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("Send")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Send = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Send = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("Status")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Status = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Status = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("StatusDate")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.StatusDate = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.StatusDate = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("SupplierName")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SupplierName = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SupplierName = ((String) value);
				}
			}
			return true;
		}
		if (info.name.equals("User")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.User = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.User = ((String) value);
				}
			}
			return true;
		}
		// No field matched, so the object is unchanged.
		return false;
	}

	/**
	 * Returns the raw container from the last non-null loadFromSoap call, or null if there was
	 * none.
	 */
	public Object getOriginalXmlSource() {
		return this.__source;
	}

	/**
	 * The index order here must match getPropertyInfo and the count of 24. A null field becomes
	 * SoapPrimitive.NullSkip, so the serializer leaves that element out rather than writing an
	 * empty one.
	 */
	public Object getProperty(int index) {
		if (index == 0) {
			if (this.Archive != null) {
				return this.Archive;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 1) {
			if (this.CatalogName != null) {
				return this.CatalogName;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 2) {
			if (this.Comment != null) {
				return this.Comment;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 3) {
			if (this.DealerPrice != null) {
				// BigDecimal.toString may use exponent form for some scales; new BigDecimal(new
				// BigDecimal("1E+3").toString()) still gives back the same value.
				return this.DealerPrice.toString();
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 4) {
			if (this.Id != null) {
				// Id and the Integer fields are returned as boxed objects, and their types come
				// from getPropertyInfo.
				return this.Id;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 5) {
			if (this.ItemName != null) {
				return this.ItemName;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 6) {
			if (this.ItemNumber != null) {
				return this.ItemNumber;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 7) {
			if (this.OrderDate != null) {
				return this.OrderDate;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 8) {
			if (this.OrderId != null) {
				return this.OrderId;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 9) {
			if (this.OrderInfo != null) {
				return this.OrderInfo;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 10) {
			if (this.OrderNumber != null) {
				return this.OrderNumber;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 11) {
			if (this.Period != null) {
				return this.Period;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 12) {
			if (this.Price != null) {
				return this.Price.toString();
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 13) {
			if (this.Quantity != null) {
				return this.Quantity;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 14) {
			if (this.QuantityBuyin != null) {
				return this.QuantityBuyin;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 15) {
			if (this.QuantityCome != null) {
				return this.QuantityCome;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 16) {
			if (this.QuantityDeny != null) {
				return this.QuantityDeny;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 17) {
			if (this.QuantityDone != null) {
				return this.QuantityDone;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 18) {
			if (this.SchetNumber != null) {
				return this.SchetNumber;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 19) {
			if (this.Send != null) {
				return this.Send;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 20) {
			if (this.Status != null) {
				return this.Status;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 21) {
			if (this.StatusDate != null) {
				return this.StatusDate;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 22) {
			if (this.SupplierName != null) {
				return this.SupplierName;
			}
			return SoapPrimitive.NullSkip;
		}
		if (index == 23) {
			if (this.User != null) {
				return this.User;
			}
			return SoapPrimitive.NullSkip;
		}
		// An index outside 0 to 23 returns null rather than NullSkip.
		return null;
	}

	/**
	 * Must equal the number of index branches in getProperty and getPropertyInfo; a larger count
	 * would send indexes that get null back from getProperty.
	 */
	public int getPropertyCount() {
		return 24;
	}

	/**
	 * Fills the caller's PropertyInfo with the type, element name and namespace for one slot.
	 * Every slot uses the same namespace. An index outside 0 to 23 leaves info as it was passed
	 * in.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Archive";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CatalogName";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Comment";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 3) {
			// Declared as a string because getProperty hands out the decimal's text, not a
			// BigDecimal.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DealerPrice";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 4) {
			// Id is the only LONG_CLASS slot; slots 13 to 17 are INTEGER_CLASS and the rest are
			// strings.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "Id";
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
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrderDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrderId";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrderInfo";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrderNumber";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Period";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Price";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 13) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Quantity";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 14) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "QuantityBuyin";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 15) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "QuantityCome";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 16) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "QuantityDeny";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 17) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "QuantityDone";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 18) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SchetNumber";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 19) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Send";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 20) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 21) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StatusDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 22) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SupplierName";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
		if (index == 23) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "User";
			info.namespace = "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
		}
	}

	/**
	 * Incoming values go through loadFromSoap and loadProperty instead; this leaves the object
	 * unchanged for any index.
	 */
	public void setProperty(int index, Object value) {
	}

	/**
	 * Android locates this public static field by name to rebuild instances from a Parcel, so it
	 * must keep the name CREATOR.
	 */
	public static final Creator<LMBAvdOrderItemMobile> CREATOR = new Creator<LMBAvdOrderItemMobile>() {
		@Override
		public LMBAvdOrderItemMobile createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which consumes values in the order
			// writeToParcel produced them.
			return new LMBAvdOrderItemMobile(in);
		}

		@Override
		public LMBAvdOrderItemMobile[] newArray(int size) {
			// The array slots start as null; Android fills them when it reads a typed array.
			return new LMBAvdOrderItemMobile[size];
		}
	};

	/**
	 * Reads values in the same order writeToParcel writes them. Adding, removing or moving one
	 * read without the matching write shifts every later value and corrupts the object or throws.
	 */
	protected LMBAvdOrderItemMobile(Parcel in) {
		Archive = in.readString();
		CatalogName = in.readString();
		Comment = in.readString();
		// readSerializable returns null when a null was written, so a null DealerPrice survives
		// the round trip.
		DealerPrice = (BigDecimal) in.readSerializable();
		// A 0 flag means Id was null and no long follows; anything else means a long follows.
		// Reading the long after a 0 flag would consume the next field's bytes.
		if (in.readByte() == 0) {
			Id = null;
		} else {
			Id = in.readLong();
		}
		ItemName = in.readString();
		ItemNumber = in.readString();
		OrderDate = in.readString();
		OrderId = in.readString();
		OrderInfo = in.readString();
		OrderNumber = in.readString();
		Period = in.readString();
		Price = (BigDecimal) in.readSerializable();
		// The same flag-then-value pattern repeats for each of the five Integer quantities, in
		// declaration order.
		if (in.readByte() == 0) {
			Quantity = null;
		} else {
			Quantity = in.readInt();
		}
		if (in.readByte() == 0) {
			QuantityBuyin = null;
		} else {
			QuantityBuyin = in.readInt();
		}
		if (in.readByte() == 0) {
			QuantityCome = null;
		} else {
			QuantityCome = in.readInt();
		}
		if (in.readByte() == 0) {
			QuantityDeny = null;
		} else {
			QuantityDeny = in.readInt();
		}
		if (in.readByte() == 0) {
			QuantityDone = null;
		} else {
			QuantityDone = in.readInt();
		}
		// The remaining strings come last; readString returns null for a string written as null.
		SchetNumber = in.readString();
		Send = in.readString();
		Status = in.readString();
		StatusDate = in.readString();
		SupplierName = in.readString();
		User = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each nullable Long or Integer is written as a flag byte and then the value, but only when
		// it is non-null. Strings and BigDecimals go straight through, because writeString and
		// writeSerializable carry null themselves.
		dest.writeString(Archive);
		dest.writeString(CatalogName);
		dest.writeString(Comment);
		// BigDecimal is Serializable, so it goes through Java serialization inside the Parcel;
		// this is slower than the primitive writes but keeps scale and precision.
		dest.writeSerializable(DealerPrice);
		if (Id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// For example, Id 42 writes byte 1 then long 42, and the reader gets Id 42 back. A
			// null Id writes only byte 0.
			dest.writeLong(Id);
		}
		dest.writeString(ItemName);
		dest.writeString(ItemNumber);
		dest.writeString(OrderDate);
		dest.writeString(OrderId);
		dest.writeString(OrderInfo);
		dest.writeString(OrderNumber);
		dest.writeString(Period);
		dest.writeSerializable(Price);
		if (Quantity == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// Auto-unboxing is safe here because the null case was taken by the branch above.
			dest.writeInt(Quantity);
		}
		if (QuantityBuyin == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(QuantityBuyin);
		}
		if (QuantityCome == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(QuantityCome);
		}
		if (QuantityDeny == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(QuantityDeny);
		}
		if (QuantityDone == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(QuantityDone);
		}
		// These final six strings match the last six reads in the Parcel constructor, in the same
		// order.
		dest.writeString(SchetNumber);
		dest.writeString(Send);
		dest.writeString(Status);
		dest.writeString(StatusDate);
		dest.writeString(SupplierName);
		dest.writeString(User);
	}
}
