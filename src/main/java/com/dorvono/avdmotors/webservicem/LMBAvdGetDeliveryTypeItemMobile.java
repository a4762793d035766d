/*
 * Holds one delivery type read from a SOAP response: a numeric id, a name and a description.
 * loadFromSoap walks the properties of a SoapObject and passes each one to loadProperty.
 * loadProperty matches the property by its exact, case-sensitive name and fills the matching
 * field, skipping any other name. A field whose property is absent or null keeps its old value,
 * which is null on a new object.
 */
package com.dorvono.avdmotors.webservicem;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBAvdGetDeliveryTypeItemMobile {
	//===============================================================================================================;
	public  Integer id;
	public  String name;
	public  String description;
	//===============================================================================================================;
	public LMBAvdGetDeliveryTypeItemMobile(){
	}
	//===============================================================================================================;
	public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		// Null input leaves every field as it was.
		if (paramObject == null)
			return;
		AttributeContainer container = (AttributeContainer) paramObject;
		// An AttributeContainer that is not a SoapObject, such as a SoapPrimitive, is ignored, and
		// no field changes.
		if (container instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) container;
			for (int i=0; i<soapObject.getPropertyCount(); i++) {
				PropertyInfo pinfo = soapObject.getPropertyInfo(i);
				// loadProperty returns whether the name was recognised, and that result is not
				// used here.
				loadProperty(pinfo, soapObject, __envelope);
			}
		}
	}
	//===============================================================================================================;
	/**Проверка загрузки свойств
	 */
	protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		Object property = pinfo.getValue();
		// The value may come as a SoapPrimitive or as a plain String, and both are parsed from
		// their text. For example, "3" gives id 3, while text that is not an integer throws
		// NumberFormatException and stops the loop in loadFromSoap.
		if (pinfo.name.equals("id")) {
			if (property!=null){
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						id = Integer.parseInt(j.toString());
	}	}	else if (property instanceof String){ id = Integer.parseInt((String)property);}}
			// true is returned once the name matches, even when the value was null and id was left
			// unchanged.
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
		// false means the name was none of id, name or description.
		return false;
	}
	//===============================================================================================================;
}
//===============================================================================================================;
