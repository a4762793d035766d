package com.dorvono.avdmotors.webservicem;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBKeyValueOfstringstring extends AttributeContainer implements KvmSerializable {
	//===============================================================================================================;
	public String Key;
	public String Value;
	//===============================================================================================================;
	public LMBKeyValueOfstringstring(){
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
		if (pinfo.name.equals("Key")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						Key = j.toString();
	}	}	else if (property instanceof String){ Key = (String)property;}}
			return true;
		}
		if (pinfo.name.equals("Value")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						Value = j.toString();
	}	}	else if (property instanceof String){ Value = (String)property;}}
			return true;
		}
		return false;
	}
	//===============================================================================================================;
	public Object getProperty(int propertyIndex) {
		if (propertyIndex==0){
			return Key!=null?Key:SoapPrimitive.NullSkip;}
		if (propertyIndex==1){
			return Value!=null?Value:SoapPrimitive.NullSkip;}
		return null;
	}
	//===============================================================================================================;
	public int getPropertyCount() {return 2;}
	//===============================================================================================================;
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Key";
			info.namespace= "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
		}
		if (propertyIndex==1){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Value";
			info.namespace= "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
		}
	}
	//===============================================================================================================;
	private transient Object __source;
	//===============================================================================================================;
	public Object getOriginalXmlSource() {	return __source;}
	//===============================================================================================================;
	public void setProperty(int arg0, Object arg1) {}
	//===============================================================================================================;
}
//===============================================================================================================;
