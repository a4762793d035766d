/*
 * Extends the ksoap2 envelope to map SOAP element types to the generated result classes and back.
 * On reading, get and getSpecificType look up the element's "namespace^^name" key in the shared
 * static classNames table. They build the mapped class by reflection and call its loadFromSoap,
 * which calls get again for nested values. On writing, writeProperty decides whether an xsi:type
 * attribute is needed and takes its prefix and name from the same table.
 */
package com.dorvono.avdmotors.webservicem;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class LMBExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {
    // maps "namespace^^typeName" to the class that loads it
    static HashMap<String, Class>  classNames = new HashMap<String, Class>();

    static {
        // The table is static and shared by every envelope instance. For example, ArrayOfint in
        // the Arrays namespace maps to LMBArrayOfint.
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^AvdGetCatalogsListResultMobile", LMBAvdGetCatalogsListResultMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^AvdCatalogsItemMobile", LMBAvdCatalogsItemMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^AvdBasketItemMobile", LMBAvdBasketItemMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^AvdOrderItemMobile", LMBAvdOrderItemMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^GetPriceResultFast", LMBGetPriceResultFast.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^AvdPriceItemMobile3", LMBAvdPriceItemMobile3.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfint", LMBArrayOfint.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^ArrayOfAvdCatalogsItemMobile", LMBArrayOfAvdCatalogsItemMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^ArrayOfAvdBasketItemMobile", LMBArrayOfAvdBasketItemMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^ArrayOfAvdOrderItemMobile", LMBArrayOfAvdOrderItemMobile.class);
        classNames.put("http://schemas.datacontract.org/2004/07/Avd.Service.Mobile.Models^^ArrayOfAvdPriceItemMobile3", LMBArrayOfAvdPriceItemMobile3.class);
    }

    public LMBExtendedSoapSerializationEnvelope(){

        this(ExSoapSerializationEnvelope.VER11);

    }

    public LMBExtendedSoapSerializationEnvelope(int version) {

        super(version);

        // implicitTypes lets writeProperty leave out xsi:type when the declared type already
        // matches.
        this.implicitTypes = true;
        this.setAddAdornments(false);

        new LMBMarshalGuid().register(this);

        new MarshalFloat().register(this);

    }

    @Override
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {

        // VER12 and later write the nil label and older versions the null label, so SOAP 1.1 gives
        // xsi:null="true" with no element content.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? NIL_LABEL : NULL_LABEL, "true");
            return;
        }

        // An object already written earlier in the message is emitted as a reference instead of
        // being written again.
        if (writeReferenceObject(writer, obj))
            return;

        Object[] qName = this.getInfo(null, obj);

        // A multi-ref property, or one whose getInfo result has a third entry, is left entirely to
        // the base class.
        if (type.multiRef || qName[2] != null) {
            super.writeProperty(writer, obj, type);
        } else {

            // No xsi:type is written when the runtime class equals the declared type, when the
            // value is any Vector, or when the declared type is String.
            if (implicitTypes && (obj.getClass() == type.type
                    || obj instanceof Vector || type.type == String.class)) {
                // the type is implied, no xsi:type attribute needed

            } else {


                String xmlClass = LMBHelper.getKeyByValue(classNames, obj.getClass());

                if (xmlClass != null) {

                    // Splitting "...Arrays^^ArrayOfint" gives the namespace and ArrayOfint.
                    // getPrefix with true declares a prefix when the writer has none, giving
                    // xsi:type="prefix:ArrayOfint".
                    String[] schemaname = xmlClass.split("\\^\\^");

                    String typeNs = writer.getPrefix(schemaname[0], true);


                    writer.attribute(xsi, TYPE_LABEL, typeNs + ":" + schemaname[1]);

                } else {
                    // A String declared type is treated as an XSD type name unless it holds a
                    // namespace before "^^". For example, "int" becomes the xsd prefix plus
                    // ":int".
                    if (type.type instanceof String) {

                        String typeNs = writer.getPrefix(this.xsd, true);
                        String typeName = (String) type.type;
                        String[] schemaname = typeName.split("\\^\\^");

                        if (schemaname.length == 2) {
                            typeNs = writer.getPrefix(schemaname[0], true);
                            typeName = schemaname[1];
                        }

                        writer.attribute(xsi, TYPE_LABEL, typeNs + ":" + typeName);
                    } else {


                        String namespace = writer.getPrefix(type.namespace, true);
                        writer.attribute(xsi, TYPE_LABEL, namespace + ":" + obj.getClass().getSimpleName());
                    }
                }
            }
            writeElement(writer, obj, type, qName[3]);
        }
    }

    private static final String TYPE_LABEL = "type";

    protected static final int QNAME_NAMESPACE = 0;

    /**
     * Returns null when the detail element has no child with this name and namespace.
     */
    public SoapObject GetExceptionDetail(Element detailElement, String namespace, String name) {
        // indexOf searches from child 0 and returns -1 when no child matches both namespace and
        // name.
        int pos = detailElement.indexOf(namespace, name, 0);
        if (pos > -1) {
            return GetSoapObject(detailElement.getElement(pos));
        }
        return null;
    }

    public SoapObject GetSoapObject(Element bodyElement) {
        SoapObject soapObject = null;

        try {

            // The kdom element is turned into text and parsed again because readSerializable reads
            // from a pull parser.
            XmlSerializer xser = XmlPullParserFactory.newInstance().newSerializer();

            StringWriter sw = new StringWriter();
            xser.setOutput(sw);

            bodyElement.write(xser);

            xser.flush();

            XmlPullParser xpp = new KXmlParser();
            xpp.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            xpp.setInput(new StringReader(sw.toString()));
            // nextTag puts the parser on the element's start tag, where readSerializable begins.
            xpp.nextTag();

            soapObject = new SoapObject(bodyElement.getNamespace(), bodyElement.getName());

            this.readSerializable(xpp, soapObject);

        } catch (Exception ex) {
            // Any XML or parsing failure is printed and reported as a null result instead of being
            // thrown.
            ex.printStackTrace();

            soapObject = null;
        }

        return soapObject;
    }

    public Object GetHeader(Element bodyElement) {
        // When the first child is text, the header becomes a primitive holding that text. The
        // child-count check keeps getText(0) in range.
        if (bodyElement.getChildCount() > 0 && bodyElement.getText(0) != null) {
            return new SoapPrimitive(bodyElement.getNamespace(), bodyElement.getName(),
                    bodyElement.getText(0));
        } else {
            return this.GetSoapObject(bodyElement);
        }
    }

    private Object createObject(Object source, Class clazz) throws InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The class needs an accessible no-argument constructor and a public loadFromSoap(Object,
        // LMBExtendedSoapSerializationEnvelope); otherwise a reflection exception reaches the
        // caller.
        Object obj = clazz.newInstance();
        Method loadFromSoapMethod = obj.getClass().getMethod("loadFromSoap", Object.class, LMBExtendedSoapSerializationEnvelope.class);
        loadFromSoapMethod.invoke(obj, source, this);

        return obj;

    }

    public Object get(Object source, Class clazz, boolean shouldHaveType) {
        if (source == null)
            return null;

        try {

            // With shouldHaveType set, the requested class is built directly, skipping the
            // reference and table lookups.
            if (shouldHaveType) {

                return createObject(source, clazz);

            } else {
                Object objectRef = this.getReference(source);
                if (objectRef != null) {

                    return objectRef;
                }

                if (source instanceof SoapObject) {

                    if (clazz == SoapObject.class) {

                        return source;
                    }

                    // A table entry overrides the requested class. For example, a SoapObject named
                    // ArrayOfint in the Arrays namespace yields LMBArrayOfint whatever class was
                    // passed.
                    String key =  String.format("%s^^%s", ((SoapObject)source).getNamespace(), ((SoapObject)source).getName());

                    if (this.classNames.containsKey(key)) {

                        clazz = this.classNames.get(key);
                    }
                }

                return createObject(source, clazz);
            }
        } catch (Exception exc) {
            // The method returns null both for a null source and for a failed build.
            exc.printStackTrace();
        }

        return null;
    }

    public Object getSpecificType(Object source) {

        if (source == null) {
            return null;
        }

        // Unlike get, this method returns the source unchanged when its type is not in the table
        // or the build fails.
        if (source instanceof SoapObject) {
            SoapObject obj = (SoapObject) source;
            String key = obj.getNamespace() + "^^" + obj.getName();

            if (this.classNames.containsKey(key)) {
                Class clazz = this.classNames.get(key);

                try {

                    return createObject(obj, clazz);

                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }

        return source;
    }

    public static Object getXSDType(Object obj) {

        if (obj == null) {
            return null;
        }

        Class cl = obj.getClass();

        // Known simple types map to XSD names; for example, an Integer gives "int" and a
        // BigDecimal gives "decimal".
        if (cl.equals(String.class)) {
            return "string";
        } else if (cl.equals(int.class) || cl.equals(Integer.class)) {

            return "int";
        } else if (cl.equals(float.class) || cl.equals(Float.class)) {

            return "float";
        } else if (cl.equals(double.class) || cl.equals(Double.class)) {

            return "double";
        } else if (cl.equals(BigDecimal.class)) {

            return "decimal";
        } else if (cl.equals(short.class) || cl.equals(Short.class)) {

            return "short";
        } else if (cl.equals(long.class) || cl.equals(Long.class)) {

            return "long";
        } else if (cl.equals(boolean.class) || cl.equals(Boolean.class)) {

            return "boolean";
        } else {

            // Any other class gives its table key, or the Class object itself when it is not
            // registered, so callers get either a String or a Class.
            String xmlClassName = LMBHelper.getKeyByValue(classNames, cl);

            if (xmlClassName == null) {
                return cl;
            }

            return xmlClassName;
        }
    }
}
