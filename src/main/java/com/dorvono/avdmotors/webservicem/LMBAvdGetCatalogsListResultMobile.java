/*
 * Holds a catalog-list SOAP response made of a nested array of catalog items plus a result string.
 * loadFromSoap keeps the raw container and passes each child property to loadProperty, which fills
 * the field whose name matches. For the ksoap2 write side, getPropertyCount, getProperty and
 * getPropertyInfo agree on index 0 for the array and index 1 for Result.
 */
package com.dorvono.avdmotors.webservicem;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//===============================================================================================================;
public class LMBAvdGetCatalogsListResultMobile extends AttributeContainer implements KvmSerializable{
	//===============================================================================================================;
	public LMBArrayOfAvdCatalogsItemMobile AvdCatalogsItemsMobile;
	public String Result;

	public LMBAvdGetCatalogsListResultMobile(){
	}
	//===============================================================================================================;
    public void loadFromSoap(Object paramObject, LMBExtendedSoapSerializationEnvelope __envelope) {
        // A null response leaves both fields unchanged.
        if (paramObject == null)
            return;
        AttributeContainer container = (AttributeContainer) paramObject;
        // Stored before parsing, so the raw response stays reachable through getOriginalXmlSource
        // even when nothing is loaded.
        __source = container;
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            for (int i=0; i<soapObject.getPropertyCount(); i++) {
                PropertyInfo pinfo = soapObject.getPropertyInfo(i);
                // The match flag is ignored, so elements this class does not know are dropped
                // without error.
                loadProperty(pinfo, soapObject, __envelope);
            }
        }
    }
    //===============================================================================================================;
    /**Проверка загрузки свойств
     */
	protected boolean loadProperty(PropertyInfo pinfo, SoapObject soapObject, LMBExtendedSoapSerializationEnvelope __envelope) {
		Object property = pinfo.getValue();
		if (pinfo.name.equals("AvdCatalogsItemsMobile")) {
			if (property!=null){
            // The envelope converts the nested value; if the result is not an
            // LMBArrayOfAvdCatalogsItemMobile, the cast throws ClassCastException, and a null
            // value leaves the field unchanged.
            AvdCatalogsItemsMobile = (LMBArrayOfAvdCatalogsItemMobile)__envelope.get(property,LMBArrayOfAvdCatalogsItemMobile.class,false);};
			return true;
		}
		if (pinfo.name.equals("Result")) {
			if (property!=null){
				// Only an exact SoapPrimitive or a plain String sets Result; any other value type
				// leaves it as it was.
				if (property.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) property;
					if(j.toString()!=null){
						Result = j.toString();
	}	}	else if (property instanceof String){ Result = (String)property;}}
			return true;
		}
		return false;
	}
	//===============================================================================================================;
	public Object getProperty(int propertyIndex) {
        if (propertyIndex==0){
            // Null fields become SoapPrimitive.NullSkip so that ksoap2 omits the element instead
            // of writing it.
            return AvdCatalogsItemsMobile!=null?AvdCatalogsItemsMobile:SoapPrimitive.NullSkip;}
        if (propertyIndex==1){
            return Result!=null?Result:SoapPrimitive.NullSkip;}
		// Any index beyond 1 yields null, consistent with the count of 2.
		return null;
	}
	//===============================================================================================================;
	public int getPropertyCount() {return 2;}
	//===============================================================================================================;
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex==0){
            // Index 0 is declared with the vector type, matching the array object that getProperty
            // returns for the same index.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AvdCatalogsItemsMobile";
            info.namespace= "http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models";
        }
        // Index 1 is declared as a string for Result; any other index leaves info untouched.
        if (propertyIndex==1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Result";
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
}
//===============================================================================================================;
