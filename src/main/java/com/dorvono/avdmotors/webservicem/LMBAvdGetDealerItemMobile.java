/*
 * Describes one dealer (numeric id, names, physical address, mail, phone and schedule) that is
 * loaded from a SOAP response, serializable back through ksoap2 and passable between Android
 * components as a Parcelable. loadFromSoap keeps the raw container and hands each child property
 * to loadProperty, which matches it by name. Text fields are copied as is, id is parsed as an
 * integer, and a missing reg_name value is replaced with an empty string. getPropertyCount,
 * getProperty and getPropertyInfo share one index order, from 0 for id to 6 for sched. The parcel
 * constructor and writeToParcel share one field order, with a presence byte ahead of id.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBAvdGetDealerItemMobile extends AttributeContainer implements KvmSerializable, Parcelable {
	//===============================================================================================================;
	public  Integer id;
		/**
		 * This flag is not part of the SOAP or parcel data, so it is false on every new or
		 * unparcelled instance; transient affects only Java serialization.
		 */
		public transient boolean expanded = false;
	public  String name;
	public  String reg_name;
	public  String fiz_adress;
	public  String mail;
	public  String phone;
	public  String sched;
	//===============================================================================================================;
	public LMBAvdGetDealerItemMobile(){
	}
	//===============================================================================================================;
	protected LMBAvdGetDealerItemMobile(Parcel in) {
		// A presence byte precedes id: 0 means null and no int follows, while any other value
		// means an int follows. For example, id=42 is written as 1 and then 42.
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		// The six strings follow in the fixed order used by writeToParcel; reordering either side
		// shifts every later field.
		name = in.readString();
		reg_name = in.readString();
		fiz_adress = in.readString();
		mail = in.readString();
		phone = in.readString();
		sched = in.readString();
	}
	//===============================================================================================================;
    public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // A null response returns early and leaves every field unchanged.
        if (paramObject == null)
            return;
        AttributeContainer container = (AttributeContainer) paramObject;
        // Stored even if the container is not a SoapObject, so the raw response stays reachable
        // when no field is filled.
        __source = container;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            for (int i=0; i<soapObject.getPropertyCount(); i++) {
                PropertyInfo pinfo = soapObject.getPropertyInfo(i);
                // The return value is ignored, so unknown element names are skipped.
                loadProperty(pinfo, soapObject, __envelope);
            }
        }
    }
	//===============================================================================================================;
	/**Проверка загрузки свойств
	 */
	protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		// Returns true for each recognised name even when the value is null and nothing is set;
		// returns false only for names with no matching field.
		Object property = pinfo.getValue();
		if (pinfo.name.equals("id")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						// Integer.parseInt throws NumberFormatException on non-numeric or
						// out-of-range text, such as "12a" or "3000000000". That exception escapes
						// loadFromSoap, leaving fields loaded before it filled and later ones not
						// loaded.
						id = Integer.parseInt(j.toString());
	}	}	else if (property instanceof String){ id = Integer.parseInt((String)property);}}
			return true;
		}
		if (pinfo.name.equals("name")) {
			if (property!=null){
				// Exact SoapPrimitive check: subclasses are read only if they are also Strings,
				// and other value types leave name unchanged.
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						name = j.toString();
	}	}	else if (property instanceof String){ name = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("reg_name")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						reg_name = j.toString();
	}	}	else if (property instanceof String){ reg_name = (String)property;}}
			// TextUtils.isEmpty is true for both null and "", so once this element is seen
			// reg_name is never null; a nil value, for example, gives "". This runs only when the
			// reg_name element is present, so a response without it leaves reg_name as it was,
			// which is null on a new instance.
			if (TextUtils.isEmpty(reg_name)){reg_name="";}
			return true;
		}
		if (pinfo.name.equals("fiz_adress")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						fiz_adress = j.toString();
	}	}	else if (property instanceof String){ fiz_adress = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("mail")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						mail = j.toString();
	}	}	else if (property instanceof String){ mail = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("phone")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						phone = j.toString();
	}	}	else if (property instanceof String){ phone = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("sched")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						sched = j.toString();
	}	}	else if (property instanceof String){ sched = (String)property;}}
			return true;
		}
		return false;
	}
	//===============================================================================================================;
	public Object getProperty(int propertyIndex) {
        if (propertyIndex==0){
            // id is returned boxed; null fields become SoapPrimitive.NullSkip so that ksoap2
            // leaves the element out.
            return id!=null?id:SoapPrimitive.NullSkip;}
        if (propertyIndex==1){
            return name!=null?name:SoapPrimitive.NullSkip;}
        if (propertyIndex==2){
            return reg_name!=null?reg_name:SoapPrimitive.NullSkip;}
        if (propertyIndex==3){
            return fiz_adress!=null?fiz_adress:SoapPrimitive.NullSkip;}
        if (propertyIndex==4){
            return mail!=null?mail:SoapPrimitive.NullSkip;}
        if (propertyIndex==5){
            return phone!=null?phone:SoapPrimitive.NullSkip;}
        if (propertyIndex==6){
            return sched!=null?sched:SoapPrimitive.NullSkip;}
		// Indexes outside 0..6 yield null, consistent with the count of 7.
		return null;
	}
	//===============================================================================================================;
	public int getPropertyCount() {return 7;}
	//===============================================================================================================;
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex==0){
            // Index 0 is declared INTEGER_CLASS to match the Integer that getProperty returns; the
            // other six are strings, and all seven use the service's data-contract namespace.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if (propertyIndex==1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if (propertyIndex==2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "reg_name";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if (propertyIndex==3){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "fiz_adress";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if (propertyIndex==4){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "mail";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        if (propertyIndex==5){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "phone";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        // These are independent ifs, so any index outside 0..6 leaves info untouched.
        if (propertyIndex==6){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "sched";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
	}
	//===============================================================================================================;
	private transient Object __source;
	//===============================================================================================================;
	public Object getOriginalXmlSource() {	return __source;}
    //===============================================================================================================;
	public void setProperty(int arg0, Object arg1) {}
	//===============================================================================================================;
	@Override
	public int describeContents() {return 0;}
	//===============================================================================================================;
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The presence byte lets a null id survive the round trip, since writeInt cannot carry
		// null; 0 marks the id as absent.
		if (id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(id);
		}
		// The strings must stay in the order the parcel constructor reads them, and null strings
		// read back as null; neither expanded nor __source is written.
		dest.writeString(name);
		dest.writeString(reg_name);
		dest.writeString(fiz_adress);
		dest.writeString(mail);
		dest.writeString(phone);
		dest.writeString(sched);
	}
	//===============================================================================================================;
	public static final Creator<LMBAvdGetDealerItemMobile> CREATOR = new Creator<LMBAvdGetDealerItemMobile>() {
        //===============================================================================================================;
		@Override
		public LMBAvdGetDealerItemMobile createFromParcel(Parcel in) {
			return new LMBAvdGetDealerItemMobile(in);
		}
        //===============================================================================================================;
		@Override
		public LMBAvdGetDealerItemMobile[] newArray(int size) {
			return new LMBAvdGetDealerItemMobile[size];
		}
        //===============================================================================================================;
    };
	//===============================================================================================================;
}
//===============================================================================================================;
