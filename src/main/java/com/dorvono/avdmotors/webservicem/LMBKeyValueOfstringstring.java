/*
 * Holds one Key/Value string pair read from a SOAP response. loadFromSoap hands each property of a
 * SoapObject to loadProperty, which takes only properties named exactly Key or Value and skips all
 * others. A pair missing one of them keeps that field null. If a name repeats, the last value
 * wins.
 */
package com.dorvono.avdmotors.webservicem;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBKeyValueOfstringstring {
	//===============================================================================================================;
	public String Key;
	public String Value;
	//===============================================================================================================;
	public LMBKeyValueOfstringstring(){
	}
	//===============================================================================================================;
	public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		// Null input returns at once and leaves both fields as they were.
		if (paramObject == null)
			return;
		AttributeContainer container = (AttributeContainer) paramObject;
		// Any container other than a SoapObject is passed over without touching Key or Value.
		if (container instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) container;
			for (int i=0; i<soapObject.getPropertyCount(); i++) {
				PropertyInfo pinfo = soapObject.getPropertyInfo(i);
				loadProperty(pinfo, soapObject, __envelope);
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
				// A SoapPrimitive is read through its text and a String is taken as it is. Any
				// other value type, such as a nested SoapObject, leaves Key unchanged.
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						Key = j.toString();
	}	}	else if (property instanceof String){ Key = (String)property;}}
			// true is returned for a Key property even when its value was null and nothing was
			// stored.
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
		// false marks a property name other than Key or Value.
		return false;
	}
	//===============================================================================================================;
}
//===============================================================================================================;
