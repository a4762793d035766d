package com.dorvono.avdmotors.webservicem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBAvdGetDeliveryTypeItemMobile extends AttributeContainer implements KvmSerializable, Parcelable {
	//===============================================================================================================;
	public  Integer id;
	public  String name;
	public  String description;
	//===============================================================================================================;
	public LMBAvdGetDeliveryTypeItemMobile(){
	}
	//===============================================================================================================;
	protected LMBAvdGetDeliveryTypeItemMobile(Parcel in) {
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		name = in.readString();
		description = in.readString();
	}
	//===============================================================================================================;
	public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		if (paramObject == null)
			return;
		AttributeContainer soapObject = (AttributeContainer) paramObject;
		__source = soapObject;
		if (soapObject instanceof SoapObject) {
			SoapObject soapObject1 = (SoapObject) soapObject;
			for (int i=0; i<soapObject1.getPropertyCount(); i++) {
				PropertyInfo pinfo = soapObject1.getPropertyInfo(i);
				loadProperty(pinfo, soapObject1, __envelope);
			}
		}
	}
	//===============================================================================================================;
	/**Проверка загрузки свойств
	 */
	protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		Object property = pinfo.getValue();
		if (pinfo.name.equals("id")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						id = Integer.parseInt(j.toString());
	}	}	else if (property instanceof String){ id = Integer.parseInt((String)property);}}
			return true;
		}
		if (pinfo.name.equals("name")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						name = j.toString();
	}	}	else if (property instanceof String){ name = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("description")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						description = j.toString();
	}	}	else if (property instanceof String){ description = (String)property;}}
			return true;
		}
		return false;
	}
	//===============================================================================================================;
	public Object getProperty(int propertyIndex) {
		if (propertyIndex==0){
			return id!=null?id:SoapPrimitive.NullSkip;}
		if (propertyIndex==1){
			return name!=null?name:SoapPrimitive.NullSkip;}
		if (propertyIndex==2){
			return description!=null?description:SoapPrimitive.NullSkip;}
		return null;
	}
	//===============================================================================================================;
	public int getPropertyCount() {return 3;}
	//===============================================================================================================;
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0){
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
			info.name = "description";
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
		if (id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(id);
		}
		dest.writeString(name);
		dest.writeString(description);
	}
	//===============================================================================================================;
	public static final Creator<LMBAvdGetDeliveryTypeItemMobile> CREATOR = new Creator<LMBAvdGetDeliveryTypeItemMobile>() {
		//===============================================================================================================;
		@Override
		public LMBAvdGetDeliveryTypeItemMobile createFromParcel(Parcel in) {
			return new LMBAvdGetDeliveryTypeItemMobile(in);
		}
		//===============================================================================================================;
		@Override
		public LMBAvdGetDeliveryTypeItemMobile[] newArray(int size) {
			return new LMBAvdGetDeliveryTypeItemMobile[size];
		}
		//===============================================================================================================;
	};
	//===============================================================================================================;
}
//===============================================================================================================;
