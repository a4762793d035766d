/*
 * Wraps the remote SOAP 1.1 operations in plain Java methods: one blocking method per operation,
 * and for some operations an AsyncTask wrapper as well. Each blocking method passes execute an
 * anonymous LMBIWcfMethod. execute opens a fresh transport from url and timeOut, has that object
 * build the request envelope and sends it under the operation's SOAP action. It then throws a
 * returned SoapFault, or has the same object turn the response body into the typed result. The
 * async wrappers run the blocking methods on a background thread and report start and finish
 * through the shared callback. The fields url, timeOut, httpHeaders, enableLogging and callback
 * are read again on every call, so changing them affects later calls but not a call already in
 * progress.
 */
package com.dorvono.avdmotors.webservicem;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

/**
 * Holds only connection settings and the listener. No per-request state is kept in fields, because
 * every call builds its own transport and envelope inside execute.
 */
public class LMBBasicHttpBinding_IAvdUserServiceMobile {
	/**
	 * Endpoint address. createTransport parses it on every call, so it must be an absolute URI
	 * with a scheme. Its scheme, compared case-insensitively, decides between the HTTPS and HTTP
	 * transports.
	 */
	String url="https://wsm.parts-service.example/UserServiceMobile.svc";
	/**
	 * Extra HTTP headers, passed unchanged by sendRequest to every call on either transport. The
	 * field stays null unless the caller assigns a list.
	 */
	public List<HeaderProperty> httpHeaders;
	/**
	 * Transport timeout in milliseconds, given to both transport kinds. The default 60000 is sixty
	 * seconds.
	 */
	int timeOut = 60000;
	/**
	 * Copied into the transport's debug flag at the start of each call. When true, execute logs
	 * the raw request and response dumps after the call, whether the call returned or threw.
	 */
	public boolean enableLogging=false;
	/**
	 * Optional listener for the async wrappers. When it is null, executeAsync skips both
	 * notifications, and the outcome is only available from the returned task.
	 */
	LMBIServiceEvents callback;
        
	/**
	 * Keeps the default endpoint and timeout and sets no callback. This suits code that uses only
	 * the blocking methods, which never read the callback.
	 */
	public LMBBasicHttpBinding_IAvdUserServiceMobile(){
	}
	
	/**
	 * Uses the default endpoint and timeout. The callback is kept only for the Starting and
	 * Completed notifications raised by executeAsync.
	 */
	public LMBBasicHttpBinding_IAvdUserServiceMobile(LMBIServiceEvents callback){
		this.callback = callback;
	}
	
	/**
	 * Overrides the endpoint. The string is not checked here, so a malformed address only shows up
	 * when createTransport parses it at call time.
	 */
	public LMBBasicHttpBinding_IAvdUserServiceMobile(LMBIServiceEvents callback, String url){
		this.callback = callback;
		this.url = url;
	}
	
	/**
	 * Sets all three settings. The timeout is in milliseconds, the same unit as the default 60000.
	 */
	public LMBBasicHttpBinding_IAvdUserServiceMobile(LMBIServiceEvents callback, String url, int timeOut){
		this.callback = callback;
		this.url = url;
		this.timeOut = timeOut;
	}
	
	/**
	 * Builds a new transport for every call, so no connection object is shared between calls. An
	 * https scheme selects the HTTPS transport, and any other scheme selects the plain HTTP one.
	 */
	protected Transport createTransport()
	{
		try
		{
			// The address is parsed on each call rather than once in the constructor, so a later
			// change to url takes effect on the next request.
			URI uri = new URI(url);
			
			 // equalsIgnoreCase lets an address written with an upper-case scheme still take the
			 // HTTPS branch.
			 if (uri.getScheme().equalsIgnoreCase("https"))
			{
			    // URI.getPort returns -1 when the address names no port, so the test against zero
			    // picks the HTTPS default. An address without a port gives 443, and one that names
			    // port 8443 keeps 8443.
			    int port = uri.getPort() > 0? uri.getPort() : 443;
			    // Only the host, port and path reach the HTTPS transport. URI.getPath leaves out
			    // any query string or fragment, so those parts of url are not sent on this branch.
			    return new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
			}
			else
			{
			    // The HTTP transport receives the complete original string rather than the parsed
			    // parts, so query text is kept on this branch.
			    return new AdvancedHttpTransportSE(url, timeOut);
			}
		}
		catch (URISyntaxException e)
		{
			// A string that URI cannot parse gives null here instead of an exception. execute
			// receives this value as its transport.
			return null;
		}
	}
	
	/**
	 * Every envelope is created here, so every request uses SOAP 1.1. Because the method is
	 * protected, a subclass can override it to change the version or other envelope settings for
	 * all operations at once.
	 */
	protected LMBExtendedSoapSerializationEnvelope createEnvelope()
	{
		return new LMBExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
	}
	
	/**
	 * Sends the call through the concrete transport class, because the overload that takes headers
	 * and a profile is declared on each transport class and not on Transport. Any transport that
	 * is not the HTTP class is cast to the HTTPS class. execute ignores the returned list and
	 * reads the response from the envelope.
	 */
	protected List sendRequest(String methodName, LMBExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile wsProfile)throws Exception{
		if(transport instanceof AdvancedHttpTransportSE)
		{
			// The same argument order is used on both branches, so headers and profile reach the
			// server identically whatever the scheme.
			return (List)((AdvancedHttpTransportSE) transport).call(methodName, envelope,httpHeaders,null, wsProfile);
		}
		else
		{
			return (List)((AdvancedHttpsTransportSE) transport).call(methodName, envelope,httpHeaders,null,wsProfile);
		}
	}
	
	/**
	 * Finds the result element in a response body and converts it to destObj through the envelope.
	 * The search covers two levels: a child of the body named resultName, or the body itself when
	 * it carries that name. A null source, and any body where neither level matches, gives null
	 * rather than an exception.
	 */
	Object getResult(Class destObj, Object source, String resultName, LMBExtendedSoapSerializationEnvelope __envelope) throws Exception{
		if (source == null)
		{
			return null;
		}
		// A primitive body has no children, so only its own name can match.
		if (source instanceof SoapPrimitive)
		{
			SoapPrimitive soap = (SoapPrimitive)source;
			// For a primitive named GetOrdersResult, with resultName also GetOrdersResult, the
			// primitive is converted. The same primitive under any other name falls through to the
			// final null.
			if (soap.getName().equals(resultName))
			{
				// The envelope does the type conversion. The false argument is passed on every
				// conversion in this method.
				Object instance = __envelope.get(source, destObj, false);
				return instance;
			}
		}
		else
		{
			// Any source that is not a primitive is treated as a SoapObject. A body of some other
			// type fails this cast and the exception leaves ProcessResult.
			SoapObject soap = (SoapObject)source;
			// This is the usual shape: the body is a wrapper object containing a child such as
			// GetOrdersResult, and only that child is converted, not the wrapper.
			if (soap.hasProperty(resultName))
			{
				Object j = soap.getProperty(resultName);
				// A child that is present but null is returned as null without calling the
				// envelope.
				if (j == null)
				{
					return null;
				}
				Object instance = __envelope.get(j, destObj, false);
				return instance;
			}
			else if (soap.getName().equals(resultName))
			{
				Object instance = __envelope.get(source, destObj, false);	
				return instance;
			}
		}
		// A result element with a name other than the expected one ends here as null, so callers
		// cannot tell it apart from an empty result.
		return null;
	}
	
	 /**
	  * Blocking call that does network I/O on the calling thread, so on Android it must not run on
	  * the main thread. It sends four strings and converts the GetCatalogsListResult element of
	  * the response to LMBAvdGetCatalogsListResultMobile.
	  */
	 public LMBAvdGetCatalogsListResultMobile  GetCatalogsList(final String login, final String password, final String number, final String idmobile) throws Exception
	{
		// Each call gets a new default profile, which execute passes to the transport unchanged.
		// No settings from one call carry over to the next.
		WS_Profile __wsProfile= new WS_Profile(); 
		
		// The anonymous object carries the arguments into execute. CreateSoapEnvelope captures the
		// final parameters, and ProcessResult maps the response body back to the typed result.
		return (LMBAvdGetCatalogsListResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 // Envelope creation goes through createEnvelope so that an override of that
	        	 // method applies to this operation as well.
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 // The namespace and operation name together form the root element of the request
	        	 // body and must match the service contract exactly. A mismatch reaches the server
	        	 // as a different operation.
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetCatalogsList");
	        	 // The request object is attached before its properties are added. The envelope
	        	 // holds a reference to it, so the properties added afterwards are still
	        	 // serialized.
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 // A null argument is replaced by the library's NullSkip marker rather than passed
				 // as null. Every parameter of every operation in this class follows the same
				 // pattern.
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 // Properties are written in the order they are added, so this sequence of blocks
				 // sets the order of the request's child elements.
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo numberInfo;
				 numberInfo = new PropertyInfo();
				 numberInfo.namespace = "http://tempuri.org/";
				 numberInfo.name = "number";
				 numberInfo.type = PropertyInfo.STRING_CLASS; 
				 numberInfo.setValue(number==null?SoapPrimitive.NullSkip:number); 
				 __soapReq.addProperty(numberInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 // Returned to execute, which sends this same object and later reads the response
				 // from its bodyIn.
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // The cast applies to whatever getResult returns, so a missing or differently named
               // result element comes back as null rather than failing here.
               return (LMBAvdGetCatalogsListResultMobile )getResult(LMBAvdGetCatalogsListResultMobile .class, result,"GetCatalogsListResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetCatalogsList", __wsProfile);
		
	}

	/**
	 * Returns a task that has already been started. The task's result holds either the catalog
	 * list or the exception thrown by GetCatalogsList, and the method name is set in both cases.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<LMBAvdGetCatalogsListResultMobile>>  GetCatalogsListAsync(final String login, final String password, final String number, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<LMBAvdGetCatalogsListResultMobile>(){
		public LMBAvdGetCatalogsListResultMobile Func() throws Exception
		{
		   // Runs on the task's background thread, which keeps the blocking network call off the
		   // UI thread.
		   return GetCatalogsList(login, password, number, idmobile);
		}
		}, "GetCatalogsList");
	}
	
	 /**
	  * Blocking call that sends the credentials and device string and converts GetBasketItemResult
	  * into an array wrapper type.
	  */
	 public LMBArrayOfAvdBasketItemMobile  GetBasketItem(final String login, final String password, final String idmobile) throws Exception
	{
		// A fresh profile per call, as in every operation of this class.
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBArrayOfAvdBasketItemMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 // The operation name must match the SOAP action given to execute below. Both are
	        	 // fixed strings, so a renamed operation needs both changed.
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetBasketItem");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 // Same null handling as elsewhere: a null string becomes the NullSkip marker.
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 // The envelope now carries three properties in the order login, password,
				 // idmobile.
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // Converted through getResult, so the element may arrive as a child of the response
               // wrapper or as the body itself.
               return (LMBArrayOfAvdBasketItemMobile )getResult(LMBArrayOfAvdBasketItemMobile .class, result,"GetBasketItemResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetBasketItem", __wsProfile);
		
	}

	/**
	 * Async form of GetBasketItem. Failures are captured into the result's Exception field instead
	 * of being thrown to the caller.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<LMBArrayOfAvdBasketItemMobile>>  GetBasketItemAsync(final String login, final String password, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<LMBArrayOfAvdBasketItemMobile>(){
		public LMBArrayOfAvdBasketItemMobile Func() throws Exception
		{
		   return GetBasketItem(login, password, idmobile);
		}
		}, "GetBasketItem");
	}
	
	 /**
	  * Blocking call that sends seven typed values and returns the Long parsed from
	  * InsertToBasketResult. It returns null when that element is absent or has an unexpected
	  * type.
	  */
	 public Long  InsertToBasket(final String login, final String password, final String hash, final Integer quantity, final String comment, final Boolean OnlyThis, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (Long )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","InsertToBasket");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo hashInfo;
				 hashInfo = new PropertyInfo();
				 hashInfo.namespace = "http://tempuri.org/";
				 hashInfo.name = "hash";
				 hashInfo.type = PropertyInfo.STRING_CLASS; 
				 // The hash goes out as a plain string. No format check is made on it before
				 // sending.
				 hashInfo.setValue(hash==null?SoapPrimitive.NullSkip:hash); 
				 __soapReq.addProperty(hashInfo);
				}
				 
	        	{
				 PropertyInfo quantityInfo;
				 quantityInfo = new PropertyInfo();
				 quantityInfo.namespace = "http://tempuri.org/";
				 quantityInfo.name = "quantity";
				 // INTEGER_CLASS tells the serializer to write quantity as an integer. When
				 // quantity is null, the NullSkip marker replaces the value whatever this type
				 // says.
				 quantityInfo.type = PropertyInfo.INTEGER_CLASS; 
				 quantityInfo.setValue(quantity==null?SoapPrimitive.NullSkip:quantity); 
				 __soapReq.addProperty(quantityInfo);
				}
				 
	        	{
				 PropertyInfo commentInfo;
				 commentInfo = new PropertyInfo();
				 commentInfo.namespace = "http://tempuri.org/";
				 commentInfo.name = "comment";
				 commentInfo.type = PropertyInfo.STRING_CLASS; 
				 commentInfo.setValue(comment==null?SoapPrimitive.NullSkip:comment); 
				 __soapReq.addProperty(commentInfo);
				}
				 
	        	{
				 PropertyInfo OnlyThisInfo;
				 OnlyThisInfo = new PropertyInfo();
				 OnlyThisInfo.namespace = "http://tempuri.org/";
				 OnlyThisInfo.name = "OnlyThis";
				 // BOOLEAN_CLASS makes OnlyThis serialize as a boolean. A null Boolean is replaced
				 // by the marker rather than defaulting to false.
				 OnlyThisInfo.type = PropertyInfo.BOOLEAN_CLASS; 
				 OnlyThisInfo.setValue(OnlyThis==null?SoapPrimitive.NullSkip:OnlyThis); 
				 __soapReq.addProperty(OnlyThisInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 // The request now holds all seven properties in declaration order.
				 return __envelope;

			}

			
			// Reads the number directly instead of calling getResult, because the result is a
			// simple value rather than a mapped object.
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               
               // The body must be a SoapObject here, and the result is looked up only as a direct
               // child of it.
               Object __retObj = ((SoapObject)result).getProperty("InsertToBasketResult");
				 // The class test is an exact match, so only an instance of SoapPrimitive itself
				 // takes this branch.
				 if ((__retObj != null) && (__retObj.getClass().equals(SoapPrimitive.class)))
				 {
					SoapPrimitive j = (SoapPrimitive) __retObj;
					// Parses the element's text. For example, the text 42 gives 42L, while empty
					// or non-numeric text throws NumberFormatException, which propagates out of
					// execute.
					return Long.valueOf(j.toString());
				 }
				 else if (__retObj != null && __retObj instanceof Long) {
				  return (Long)__retObj;
				 }     
				 // Any other value, including a null child, gives null.
				 return null;
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/InsertToBasket", __wsProfile);
		
	}

	/**
	 * Async form of InsertToBasket. The seven captured arguments are passed unchanged to the
	 * blocking call on the background thread.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<Long>>  InsertToBasketAsync(final String login, final String password, final String hash, final Integer quantity, final String comment, final Boolean OnlyThis, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<Long>(){
		public Long Func() throws Exception
		{
		   return InsertToBasket(login, password, hash, quantity, comment, OnlyThis, idmobile);
		}
		}, "InsertToBasket");
	}
	
	 /**
	  * Blocking call that sends the credentials, a comment and the device string, and returns the
	  * Long from CreateOrderResult or null.
	  */
	 public Long  CreateOrder(final String login, final String password, final String comment, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (Long )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","CreateOrder");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo commentInfo;
				 commentInfo = new PropertyInfo();
				 commentInfo.namespace = "http://tempuri.org/";
				 commentInfo.name = "comment";
				 commentInfo.type = PropertyInfo.STRING_CLASS; 
				 commentInfo.setValue(comment==null?SoapPrimitive.NullSkip:comment); 
				 __soapReq.addProperty(commentInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               
               // The result is looked up by the fixed element name CreateOrderResult, directly
               // under the body.
               Object __retObj = ((SoapObject)result).getProperty("CreateOrderResult");
				 if ((__retObj != null) && (__retObj.getClass().equals(SoapPrimitive.class)))
				 {
					SoapPrimitive j = (SoapPrimitive) __retObj;
					// The text is parsed with Long.valueOf. Text with a sign, such as -1, parses
					// as a negative value, while a decimal point makes the parse throw.
					return Long.valueOf(j.toString());
				 }
				 else if (__retObj != null && __retObj instanceof Long) {
				  return (Long)__retObj;
				 }     
				 // A body without a usable CreateOrderResult child yields null, which the caller
				 // receives as the Long result.
				 return null;
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/CreateOrder", __wsProfile);
		
	}

	/**
	 * Async form of CreateOrder. The task is already running when it is returned.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<Long>>  CreateOrderAsync(final String login, final String password, final String comment, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<Long>(){
		public Long Func() throws Exception
		{
		   return CreateOrder(login, password, comment, idmobile);
		}
		}, "CreateOrder");
	}
	
	 /**
	  * Like CreateOrder, but the request also carries a list of basket ids. The Long comes from
	  * CreateOrderSByIdBasketResult.
	  */
	 public Long  CreateOrderSByIdBasket(final String login, final String password, final String comment, final LMBArrayOfint basketIds, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (Long )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 // Registers LMBArrayOfint for the basketIds element in the service namespace so
	        	 // the envelope knows how to write that value. The mapping must exist before
	        	 // serialization, so it is added while the envelope is built and before execute
	        	 // sends it. A new instance is created only to obtain its class.
	        	 __envelope.addMapping("http://tempuri.org/","basketIds", new LMBArrayOfint().getClass());
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","CreateOrderSByIdBasket");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo commentInfo;
				 commentInfo = new PropertyInfo();
				 commentInfo.namespace = "http://tempuri.org/";
				 commentInfo.name = "comment";
				 commentInfo.type = PropertyInfo.STRING_CLASS; 
				 commentInfo.setValue(comment==null?SoapPrimitive.NullSkip:comment); 
				 __soapReq.addProperty(commentInfo);
				}
				 
	        	{
				 PropertyInfo basketIdsInfo;
				 basketIdsInfo = new PropertyInfo();
				 basketIdsInfo.namespace = "http://tempuri.org/";
				 basketIdsInfo.name = "basketIds";
				 // VECTOR_CLASS marks the value as a list for the serializer, which uses the
				 // mapping registered above for its element type.
				 basketIdsInfo.type = PropertyInfo.VECTOR_CLASS; 
				 // A null list is replaced by the marker, just like the scalar arguments.
				 basketIdsInfo.setValue(basketIds==null?SoapPrimitive.NullSkip:basketIds); 
				 __soapReq.addProperty(basketIdsInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               
               // The result is read the same way as in CreateOrder, only under this operation's
               // element name.
               Object __retObj = ((SoapObject)result).getProperty("CreateOrderSByIdBasketResult");
				 if ((__retObj != null) && (__retObj.getClass().equals(SoapPrimitive.class)))
				 {
					SoapPrimitive j = (SoapPrimitive) __retObj;
					// Same parsing rules as the other Long results: digits give a Long, and other
					// text throws NumberFormatException.
					return Long.valueOf(j.toString());
				 }
				 else if (__retObj != null && __retObj instanceof Long) {
				  return (Long)__retObj;
				 }     
				 return null;
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/CreateOrderSByIdBasket", __wsProfile);
		
	}

	/**
	 * Async form of CreateOrderSByIdBasket. The list argument is captured by reference and read
	 * only when the background call builds its envelope.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<Long>>  CreateOrderSByIdBasketAsync(final String login, final String password, final String comment, final LMBArrayOfint basketIds, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<Long>(){
		public Long Func() throws Exception
		{
		   return CreateOrderSByIdBasket(login, password, comment, basketIds, idmobile);
		}
		}, "CreateOrderSByIdBasket");
	}
	
	 /**
	  * Blocking call that edits one basket entry by its Long id and returns the Integer from
	  * EditItemInBasketResult, or null.
	  */
	 public Integer  EditItemInBasket(final String login, final String password, final Long idBasketItem, final Integer quantity, final String comment, final Boolean OnlyThis, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (Integer )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","EditItemInBasket");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo idBasketItemInfo;
				 idBasketItemInfo = new PropertyInfo();
				 idBasketItemInfo.namespace = "http://tempuri.org/";
				 idBasketItemInfo.name = "idBasketItem";
				 // LONG_CLASS makes the basket item id serialize as a 64-bit integer.
				 idBasketItemInfo.type = PropertyInfo.LONG_CLASS; 
				 idBasketItemInfo.setValue(idBasketItem==null?SoapPrimitive.NullSkip:idBasketItem); 
				 __soapReq.addProperty(idBasketItemInfo);
				}
				 
	        	{
				 PropertyInfo quantityInfo;
				 quantityInfo = new PropertyInfo();
				 quantityInfo.namespace = "http://tempuri.org/";
				 quantityInfo.name = "quantity";
				 quantityInfo.type = PropertyInfo.INTEGER_CLASS; 
				 // quantity is sent as an integer, or as the marker when it is null.
				 quantityInfo.setValue(quantity==null?SoapPrimitive.NullSkip:quantity); 
				 __soapReq.addProperty(quantityInfo);
				}
				 
	        	{
				 PropertyInfo commentInfo;
				 commentInfo = new PropertyInfo();
				 commentInfo.namespace = "http://tempuri.org/";
				 commentInfo.name = "comment";
				 commentInfo.type = PropertyInfo.STRING_CLASS; 
				 commentInfo.setValue(comment==null?SoapPrimitive.NullSkip:comment); 
				 __soapReq.addProperty(commentInfo);
				}
				 
	        	{
				 PropertyInfo OnlyThisInfo;
				 OnlyThisInfo = new PropertyInfo();
				 OnlyThisInfo.namespace = "http://tempuri.org/";
				 OnlyThisInfo.name = "OnlyThis";
				 OnlyThisInfo.type = PropertyInfo.BOOLEAN_CLASS; 
				 OnlyThisInfo.setValue(OnlyThis==null?SoapPrimitive.NullSkip:OnlyThis); 
				 __soapReq.addProperty(OnlyThisInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			// Same direct lookup as the Long operations, but the value is parsed as an int.
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               
               Object __retObj = ((SoapObject)result).getProperty("EditItemInBasketResult");
				 if ((__retObj != null) && (__retObj.getClass().equals(SoapPrimitive.class)))
				 {
					SoapPrimitive j = (SoapPrimitive) __retObj;
					// Integer.parseInt turns the text 1 into 1. Values outside the int range, such
					// as 2147483648, throw NumberFormatException.
					return Integer.parseInt(j.toString());
				 }
				 else if (__retObj != null && __retObj instanceof Integer) {
				  return (Integer)__retObj;
				 }     
				 return null;
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/EditItemInBasket", __wsProfile);
		
	}

	/**
	 * Async form of EditItemInBasket. The task's generic type is Integer to match the blocking
	 * result.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<Integer>>  EditItemInBasketAsync(final String login, final String password, final Long idBasketItem, final Integer quantity, final String comment, final Boolean OnlyThis, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<Integer>(){
		public Integer Func() throws Exception
		{
		   return EditItemInBasket(login, password, idBasketItem, quantity, comment, OnlyThis, idmobile);
		}
		}, "EditItemInBasket");
	}
	
	 /**
	  * Blocking call that removes one basket entry by id. It returns the Integer from
	  * DeleteItemInBasketResult, or null.
	  */
	 public Integer  DeleteItemInBasket(final String login, final String password, final Long idBasketItem, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (Integer )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","DeleteItemInBasket");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo idBasketItemInfo;
				 idBasketItemInfo = new PropertyInfo();
				 idBasketItemInfo.namespace = "http://tempuri.org/";
				 idBasketItemInfo.name = "idBasketItem";
				 idBasketItemInfo.type = PropertyInfo.LONG_CLASS; 
				 // A null id becomes the marker, so the request is still sent and the server sees
				 // no idBasketItem value.
				 idBasketItemInfo.setValue(idBasketItem==null?SoapPrimitive.NullSkip:idBasketItem); 
				 __soapReq.addProperty(idBasketItemInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               
               // The result is read directly under the body, using this operation's element name.
               Object __retObj = ((SoapObject)result).getProperty("DeleteItemInBasketResult");
				 if ((__retObj != null) && (__retObj.getClass().equals(SoapPrimitive.class)))
				 {
					SoapPrimitive j = (SoapPrimitive) __retObj;
					// The same int parsing and overflow rules as EditItemInBasket apply.
					return Integer.parseInt(j.toString());
				 }
				 else if (__retObj != null && __retObj instanceof Integer) {
				  return (Integer)__retObj;
				 }     
				 return null;
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/DeleteItemInBasket", __wsProfile);
		
	}

	/**
	 * Async form of DeleteItemInBasket.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<Integer>>  DeleteItemInBasketAsync(final String login, final String password, final Long idBasketItem, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<Integer>(){
		public Integer Func() throws Exception
		{
		   return DeleteItemInBasket(login, password, idBasketItem, idmobile);
		}
		}, "DeleteItemInBasket");
	}
	
	 /**
	  * Blocking call that sends only the credentials and device string. It returns the Integer
	  * from DeleteAllInBasketResult, or null.
	  */
	 public Integer  DeleteAllInBasket(final String login, final String password, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (Integer )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","DeleteAllInBasket");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               
               Object __retObj = ((SoapObject)result).getProperty("DeleteAllInBasketResult");
				 if ((__retObj != null) && (__retObj.getClass().equals(SoapPrimitive.class)))
				 {
					SoapPrimitive j = (SoapPrimitive) __retObj;
					// Parsing follows the same rules as the other Integer results in this class.
					return Integer.parseInt(j.toString());
				 }
				 else if (__retObj != null && __retObj instanceof Integer) {
				  return (Integer)__retObj;
				 }     
				 return null;
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/DeleteAllInBasket", __wsProfile);
		
	}

	/**
	 * Async form of DeleteAllInBasket. The callback's Completed receives the Integer or the
	 * captured exception.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<Integer>>  DeleteAllInBasketAsync(final String login, final String password, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<Integer>(){
		public Integer Func() throws Exception
		{
		   return DeleteAllInBasket(login, password, idmobile);
		}
		}, "DeleteAllInBasket");
	}
	
	 /**
	  * Blocking call with ten filter parameters. The dates and Archive are sent as plain strings,
	  * so their format is whatever the caller supplies; nothing is checked or converted here.
	  */
	 public LMBArrayOfAvdOrderItemMobile  GetOrders(final String login, final String password, final String dateBegin, final String dateEnd, final Integer status, final String number, final String OrderComment, final String OrderItemComment, final String Archive, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBArrayOfAvdOrderItemMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetOrders");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo dateBeginInfo;
				 dateBeginInfo = new PropertyInfo();
				 dateBeginInfo.namespace = "http://tempuri.org/";
				 dateBeginInfo.name = "dateBegin";
				 dateBeginInfo.type = PropertyInfo.STRING_CLASS; 
				 dateBeginInfo.setValue(dateBegin==null?SoapPrimitive.NullSkip:dateBegin); 
				 __soapReq.addProperty(dateBeginInfo);
				}
				 
	        	{
				 PropertyInfo dateEndInfo;
				 dateEndInfo = new PropertyInfo();
				 dateEndInfo.namespace = "http://tempuri.org/";
				 dateEndInfo.name = "dateEnd";
				 dateEndInfo.type = PropertyInfo.STRING_CLASS; 
				 dateEndInfo.setValue(dateEnd==null?SoapPrimitive.NullSkip:dateEnd); 
				 __soapReq.addProperty(dateEndInfo);
				}
				 
	        	{
				 PropertyInfo statusInfo;
				 statusInfo = new PropertyInfo();
				 statusInfo.namespace = "http://tempuri.org/";
				 statusInfo.name = "status";
				 // status is the only numeric filter and is written as an integer. A null status
				 // becomes the marker like the string filters.
				 statusInfo.type = PropertyInfo.INTEGER_CLASS; 
				 statusInfo.setValue(status==null?SoapPrimitive.NullSkip:status); 
				 __soapReq.addProperty(statusInfo);
				}
				 
	        	{
				 PropertyInfo numberInfo;
				 numberInfo = new PropertyInfo();
				 numberInfo.namespace = "http://tempuri.org/";
				 numberInfo.name = "number";
				 numberInfo.type = PropertyInfo.STRING_CLASS; 
				 numberInfo.setValue(number==null?SoapPrimitive.NullSkip:number); 
				 __soapReq.addProperty(numberInfo);
				}
				 
	        	{
				 PropertyInfo OrderCommentInfo;
				 OrderCommentInfo = new PropertyInfo();
				 OrderCommentInfo.namespace = "http://tempuri.org/";
				 OrderCommentInfo.name = "OrderComment";
				 OrderCommentInfo.type = PropertyInfo.STRING_CLASS; 
				 OrderCommentInfo.setValue(OrderComment==null?SoapPrimitive.NullSkip:OrderComment); 
				 __soapReq.addProperty(OrderCommentInfo);
				}
				 
	        	{
				 PropertyInfo OrderItemCommentInfo;
				 OrderItemCommentInfo = new PropertyInfo();
				 OrderItemCommentInfo.namespace = "http://tempuri.org/";
				 OrderItemCommentInfo.name = "OrderItemComment";
				 OrderItemCommentInfo.type = PropertyInfo.STRING_CLASS; 
				 OrderItemCommentInfo.setValue(OrderItemComment==null?SoapPrimitive.NullSkip:OrderItemComment); 
				 __soapReq.addProperty(OrderItemCommentInfo);
				}
				 
	        	{
				 PropertyInfo ArchiveInfo;
				 ArchiveInfo = new PropertyInfo();
				 ArchiveInfo.namespace = "http://tempuri.org/";
				 ArchiveInfo.name = "Archive";
				 ArchiveInfo.type = PropertyInfo.STRING_CLASS; 
				 // Archive is typed as a string here even though its name reads like a flag, so
				 // the caller supplies the exact text to send.
				 ArchiveInfo.setValue(Archive==null?SoapPrimitive.NullSkip:Archive); 
				 __soapReq.addProperty(ArchiveInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 // The request carries all ten properties in declaration order.
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // Converted through getResult into the order array wrapper type.
               return (LMBArrayOfAvdOrderItemMobile )getResult(LMBArrayOfAvdOrderItemMobile .class, result,"GetOrdersResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetOrders", __wsProfile);
		
	}

	/**
	 * Async form of GetOrders. All ten captured arguments are passed on unchanged.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<LMBArrayOfAvdOrderItemMobile>>  GetOrdersAsync(final String login, final String password, final String dateBegin, final String dateEnd, final Integer status, final String number, final String OrderComment, final String OrderItemComment, final String Archive, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<LMBArrayOfAvdOrderItemMobile>(){
		public LMBArrayOfAvdOrderItemMobile Func() throws Exception
		{
		   return GetOrders(login, password, dateBegin, dateEnd, status, number, OrderComment, OrderItemComment, Archive, idmobile);
		}
		}, "GetOrders");
	}
	
	 /**
	  * Blocking call that sends a number with catalog and supplier strings. The
	  * GetFastCrossesPriceResult element is converted to LMBGetPriceResultFast.
	  */
	 public LMBGetPriceResultFast  GetFastCrossesPrice(final String login, final String password, final String number, final String catalog, final String supplier, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBGetPriceResultFast )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetFastCrossesPrice");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo numberInfo;
				 numberInfo = new PropertyInfo();
				 numberInfo.namespace = "http://tempuri.org/";
				 numberInfo.name = "number";
				 numberInfo.type = PropertyInfo.STRING_CLASS; 
				 numberInfo.setValue(number==null?SoapPrimitive.NullSkip:number); 
				 __soapReq.addProperty(numberInfo);
				}
				 
	        	{
				 PropertyInfo catalogInfo;
				 catalogInfo = new PropertyInfo();
				 catalogInfo.namespace = "http://tempuri.org/";
				 catalogInfo.name = "catalog";
				 catalogInfo.type = PropertyInfo.STRING_CLASS; 
				 catalogInfo.setValue(catalog==null?SoapPrimitive.NullSkip:catalog); 
				 __soapReq.addProperty(catalogInfo);
				}
				 
	        	{
				 PropertyInfo supplierInfo;
				 supplierInfo = new PropertyInfo();
				 supplierInfo.namespace = "http://tempuri.org/";
				 supplierInfo.name = "supplier";
				 supplierInfo.type = PropertyInfo.STRING_CLASS; 
				 supplierInfo.setValue(supplier==null?SoapPrimitive.NullSkip:supplier); 
				 __soapReq.addProperty(supplierInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // The element name must match the response exactly, or getResult gives null.
               return (LMBGetPriceResultFast )getResult(LMBGetPriceResultFast .class, result,"GetFastCrossesPriceResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetFastCrossesPrice", __wsProfile);
		
	}

	/**
	 * Async form of GetFastCrossesPrice.
	 */
	public AsyncTask<Void, Void, LMBOperationResult<LMBGetPriceResultFast>>  GetFastCrossesPriceAsync(final String login, final String password, final String number, final String catalog, final String supplier, final String idmobile)
	{
		return executeAsync(new LMBFunctions.IFunc<LMBGetPriceResultFast>(){
		public LMBGetPriceResultFast Func() throws Exception
		{
		   return GetFastCrossesPrice(login, password, number, catalog, supplier, idmobile);
		}
		}, "GetFastCrossesPrice");
	}
	
	 /**
	  * Has the same parameters and result type as GetFastCrossesPrice. Only the operation name,
	  * SOAP action and result element name differ.
	  */
	 public LMBGetPriceResultFast  GetOriginalPrice(final String login, final String password, final String number, final String catalog, final String supplier, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBGetPriceResultFast )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetOriginalPrice");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo numberInfo;
				 numberInfo = new PropertyInfo();
				 numberInfo.namespace = "http://tempuri.org/";
				 numberInfo.name = "number";
				 numberInfo.type = PropertyInfo.STRING_CLASS; 
				 numberInfo.setValue(number==null?SoapPrimitive.NullSkip:number); 
				 __soapReq.addProperty(numberInfo);
				}
				 
	        	{
				 PropertyInfo catalogInfo;
				 catalogInfo = new PropertyInfo();
				 catalogInfo.namespace = "http://tempuri.org/";
				 catalogInfo.name = "catalog";
				 catalogInfo.type = PropertyInfo.STRING_CLASS; 
				 catalogInfo.setValue(catalog==null?SoapPrimitive.NullSkip:catalog); 
				 __soapReq.addProperty(catalogInfo);
				}
				 
	        	{
				 PropertyInfo supplierInfo;
				 supplierInfo = new PropertyInfo();
				 supplierInfo.namespace = "http://tempuri.org/";
				 supplierInfo.name = "supplier";
				 supplierInfo.type = PropertyInfo.STRING_CLASS; 
				 supplierInfo.setValue(supplier==null?SoapPrimitive.NullSkip:supplier); 
				 __soapReq.addProperty(supplierInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // Expects GetOriginalPriceResult, so a response shaped for the other price
               // operation would not match here.
               return (LMBGetPriceResultFast )getResult(LMBGetPriceResultFast .class, result,"GetOriginalPriceResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetOriginalPrice", __wsProfile);
		
	}

	// Premium account feature.
	public  String SendOrdersArchive(final String login, final String password, final String OrderIds, final String idmobile) throws Exception
	{
		// Always throws before any envelope or transport is built, so no request is sent. Through
		// the async wrapper the failure arrives as the Exception of the task's result.
		throw new UnsupportedOperationException(
		"This feature is available in Premium account. " +
		"To test if generated classes work correctly with your webservice, please use different method. " +
		"Check http://EasyWsdl.com/Payment/PremiumAccountDetails to see all benefits of Premium account.");
	}
	
	// Premium account feature.
	public AsyncTask<Void, Void, LMBOperationResult<String>>  SendOrdersArchiveAsync(final String login, final String password, final String OrderIds, final String idmobile)
	{
		// Wraps the method above, so every run completes with Exception set and Result left unset.
		return executeAsync(new LMBFunctions.IFunc<String>(){
		public String Func() throws Exception
		{
		   return SendOrdersArchive(login, password, OrderIds, idmobile);
		}
		}, "SendOrdersArchive");
	}
	
	 /**
	  * Blocking call that sends the login with old, new and confirmation values. The client does
	  * not compare the new and confirmation values, and the outcome is read from
	  * ChangePasswordResult.
	  */
	 public LMBAvdResultMobile  ChangePassword(final String login, final String oldPassword, final String newPassword, final String confirmPassword, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","ChangePassword");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo oldPasswordInfo;
				 oldPasswordInfo = new PropertyInfo();
				 oldPasswordInfo.namespace = "http://tempuri.org/";
				 oldPasswordInfo.name = "oldPassword";
				 oldPasswordInfo.type = PropertyInfo.STRING_CLASS; 
				 oldPasswordInfo.setValue(oldPassword==null?SoapPrimitive.NullSkip:oldPassword); 
				 __soapReq.addProperty(oldPasswordInfo);
				}
				 
	        	{
				 PropertyInfo newPasswordInfo;
				 newPasswordInfo = new PropertyInfo();
				 newPasswordInfo.namespace = "http://tempuri.org/";
				 newPasswordInfo.name = "newPassword";
				 newPasswordInfo.type = PropertyInfo.STRING_CLASS; 
				 newPasswordInfo.setValue(newPassword==null?SoapPrimitive.NullSkip:newPassword); 
				 __soapReq.addProperty(newPasswordInfo);
				}
				 
	        	{
				 PropertyInfo confirmPasswordInfo;
				 confirmPasswordInfo = new PropertyInfo();
				 confirmPasswordInfo.namespace = "http://tempuri.org/";
				 confirmPasswordInfo.name = "confirmPassword";
				 confirmPasswordInfo.type = PropertyInfo.STRING_CLASS; 
				 confirmPasswordInfo.setValue(confirmPassword==null?SoapPrimitive.NullSkip:confirmPassword); 
				 __soapReq.addProperty(confirmPasswordInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // Converted through getResult to the shared result type that several account
               // operations return.
               return (LMBAvdResultMobile )getResult(LMBAvdResultMobile .class, result,"ChangePasswordResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/ChangePassword", __wsProfile);
		
	}

	 /**
	  * Blocking call that needs only the login and device string. The RestoreRequestResult element
	  * is converted to the same result type as ChangePassword.
	  */
	 public LMBAvdResultMobile  RestoreRequest(final String login, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","RestoreRequest");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               return (LMBAvdResultMobile )getResult(LMBAvdResultMobile .class, result,"RestoreRequestResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/RestoreRequest", __wsProfile);
		
	}

	 /**
	  * Identifies the request by confirmCode instead of a login, and sends the new password twice
	  * along with the device string.
	  */
	 public LMBAvdResultMobile  ConfirmRestorePassword(final String confirmCode, final String newPassword, final String confirmPassword, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","ConfirmRestorePassword");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo confirmCodeInfo;
				 confirmCodeInfo = new PropertyInfo();
				 confirmCodeInfo.namespace = "http://tempuri.org/";
				 confirmCodeInfo.name = "confirmCode";
				 confirmCodeInfo.type = PropertyInfo.STRING_CLASS; 
				 confirmCodeInfo.setValue(confirmCode==null?SoapPrimitive.NullSkip:confirmCode); 
				 __soapReq.addProperty(confirmCodeInfo);
				}
				 
	        	{
				 PropertyInfo newPasswordInfo;
				 newPasswordInfo = new PropertyInfo();
				 newPasswordInfo.namespace = "http://tempuri.org/";
				 newPasswordInfo.name = "newPassword";
				 newPasswordInfo.type = PropertyInfo.STRING_CLASS; 
				 newPasswordInfo.setValue(newPassword==null?SoapPrimitive.NullSkip:newPassword); 
				 __soapReq.addProperty(newPasswordInfo);
				}
				 
	        	{
				 PropertyInfo confirmPasswordInfo;
				 confirmPasswordInfo = new PropertyInfo();
				 confirmPasswordInfo.namespace = "http://tempuri.org/";
				 confirmPasswordInfo.name = "confirmPassword";
				 confirmPasswordInfo.type = PropertyInfo.STRING_CLASS; 
				 confirmPasswordInfo.setValue(confirmPassword==null?SoapPrimitive.NullSkip:confirmPassword); 
				 __soapReq.addProperty(confirmPasswordInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // Uses the same result type and lookup as RestoreRequest, under its own element
               // name.
               return (LMBAvdResultMobile )getResult(LMBAvdResultMobile .class, result,"ConfirmRestorePasswordResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/ConfirmRestorePassword", __wsProfile);
		
	}

	 /**
	  * Blocking call that sends eight strings in the order password, comment, name, deliveryType,
	  * email, phone, dealerId, idmobile. No login is sent, and nothing is validated before
	  * sending.
	  */
	 public LMBAvdResultMobile  ClientRegistration(final String password, final String comment, final String name, final String deliveryType, final String email, final String phone, final String dealerId, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","ClientRegistration");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo commentInfo;
				 commentInfo = new PropertyInfo();
				 commentInfo.namespace = "http://tempuri.org/";
				 commentInfo.name = "comment";
				 commentInfo.type = PropertyInfo.STRING_CLASS; 
				 commentInfo.setValue(comment==null?SoapPrimitive.NullSkip:comment); 
				 __soapReq.addProperty(commentInfo);
				}
				 
	        	{
				 PropertyInfo nameInfo;
				 nameInfo = new PropertyInfo();
				 nameInfo.namespace = "http://tempuri.org/";
				 nameInfo.name = "name";
				 nameInfo.type = PropertyInfo.STRING_CLASS; 
				 nameInfo.setValue(name==null?SoapPrimitive.NullSkip:name); 
				 __soapReq.addProperty(nameInfo);
				}
				 
	        	{
				 PropertyInfo deliveryTypeInfo;
				 deliveryTypeInfo = new PropertyInfo();
				 deliveryTypeInfo.namespace = "http://tempuri.org/";
				 deliveryTypeInfo.name = "deliveryType";
				 deliveryTypeInfo.type = PropertyInfo.STRING_CLASS; 
				 deliveryTypeInfo.setValue(deliveryType==null?SoapPrimitive.NullSkip:deliveryType); 
				 __soapReq.addProperty(deliveryTypeInfo);
				}
				 
	        	{
				 PropertyInfo emailInfo;
				 emailInfo = new PropertyInfo();
				 emailInfo.namespace = "http://tempuri.org/";
				 emailInfo.name = "email";
				 emailInfo.type = PropertyInfo.STRING_CLASS; 
				 emailInfo.setValue(email==null?SoapPrimitive.NullSkip:email); 
				 __soapReq.addProperty(emailInfo);
				}
				 
	        	{
				 PropertyInfo phoneInfo;
				 phoneInfo = new PropertyInfo();
				 phoneInfo.namespace = "http://tempuri.org/";
				 phoneInfo.name = "phone";
				 phoneInfo.type = PropertyInfo.STRING_CLASS; 
				 phoneInfo.setValue(phone==null?SoapPrimitive.NullSkip:phone); 
				 __soapReq.addProperty(phoneInfo);
				}
				 
	        	{
				 PropertyInfo dealerIdInfo;
				 dealerIdInfo = new PropertyInfo();
				 dealerIdInfo.namespace = "http://tempuri.org/";
				 dealerIdInfo.name = "dealerId";
				 dealerIdInfo.type = PropertyInfo.STRING_CLASS; 
				 dealerIdInfo.setValue(dealerId==null?SoapPrimitive.NullSkip:dealerId); 
				 __soapReq.addProperty(dealerIdInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               // The ClientRegistrationResult element is converted to the shared account result
               // type.
               return (LMBAvdResultMobile )getResult(LMBAvdResultMobile .class, result,"ClientRegistrationResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/ClientRegistration", __wsProfile);
		
	}

	 /**
	  * Blocking call with credentials and device string. GetBalanceResult is converted to
	  * LMBAvdBalanceItemResultMobile.
	  */
	 public LMBAvdBalanceItemResultMobile  GetBalance(final String login, final String password, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdBalanceItemResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetBalance");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               return (LMBAvdBalanceItemResultMobile )getResult(LMBAvdBalanceItemResultMobile .class, result,"GetBalanceResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetBalance", __wsProfile);
		
	}

	 /**
	  * Takes the same arguments as GetBasketItem but calls a separate operation, and converts
	  * GetBasketItemAResult to a result type rather than the array wrapper.
	  */
	 public LMBAvdBasketItemResultMobile  GetBasketItemA(final String login, final String password, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdBasketItemResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetBasketItemA");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo loginInfo;
				 loginInfo = new PropertyInfo();
				 loginInfo.namespace = "http://tempuri.org/";
				 loginInfo.name = "login";
				 loginInfo.type = PropertyInfo.STRING_CLASS; 
				 loginInfo.setValue(login==null?SoapPrimitive.NullSkip:login); 
				 __soapReq.addProperty(loginInfo);
				}
				 
	        	{
				 PropertyInfo passwordInfo;
				 passwordInfo = new PropertyInfo();
				 passwordInfo.namespace = "http://tempuri.org/";
				 passwordInfo.name = "password";
				 passwordInfo.type = PropertyInfo.STRING_CLASS; 
				 passwordInfo.setValue(password==null?SoapPrimitive.NullSkip:password); 
				 __soapReq.addProperty(passwordInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               return (LMBAvdBasketItemResultMobile )getResult(LMBAvdBasketItemResultMobile .class, result,"GetBasketItemAResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetBasketItemA", __wsProfile);
		
	}

	 /**
	  * Blocking call that needs only the dealerId and device string. GetDeliveryTypeResult is
	  * converted to LMBGetDeliveryTypeResult.
	  */
	 public LMBGetDeliveryTypeResult  GetDeliveryType(final String dealerId, final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBGetDeliveryTypeResult )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetDeliveryType");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo dealerIdInfo;
				 dealerIdInfo = new PropertyInfo();
				 dealerIdInfo.namespace = "http://tempuri.org/";
				 dealerIdInfo.name = "dealerId";
				 dealerIdInfo.type = PropertyInfo.STRING_CLASS; 
				 dealerIdInfo.setValue(dealerId==null?SoapPrimitive.NullSkip:dealerId); 
				 __soapReq.addProperty(dealerIdInfo);
				}
				 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               return (LMBGetDeliveryTypeResult )getResult(LMBGetDeliveryTypeResult .class, result,"GetDeliveryTypeResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetDeliveryType", __wsProfile);
		
	}

	 /**
	  * The only operation with a single parameter. The GetDealerResult element is converted to
	  * LMBAvdGetDealerItemResultMobile.
	  */
	 public LMBAvdGetDealerItemResultMobile  GetDealer(final String idmobile) throws Exception
	{
		WS_Profile __wsProfile= new WS_Profile(); 
		
		return (LMBAvdGetDealerItemResultMobile )execute(new LMBIWcfMethod()
		{
			
	         public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
	        	 
	        	 LMBExtendedSoapSerializationEnvelope __envelope = createEnvelope();
	        	 SoapObject __soapReq = new SoapObject("http://tempuri.org/","GetDealer");
	        	 __envelope.setOutputSoapObject(__soapReq);
	        	 
	        	{
				 PropertyInfo idmobileInfo;
				 idmobileInfo = new PropertyInfo();
				 idmobileInfo.namespace = "http://tempuri.org/";
				 idmobileInfo.name = "idmobile";
				 idmobileInfo.type = PropertyInfo.STRING_CLASS; 
				 idmobileInfo.setValue(idmobile==null?SoapPrimitive.NullSkip:idmobile); 
				 __soapReq.addProperty(idmobileInfo);
				}
				 
				 return __envelope;

			}

			
			public Object ProcessResult(LMBExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception
             {
               return (LMBAvdGetDealerItemResultMobile )getResult(LMBAvdGetDealerItemResultMobile .class, result,"GetDealerResult",__envelope);
			}
			
			}, "http://tempuri.org/IAvdUserServiceMobile/GetDealer", __wsProfile);
		
	}

	
	/**
	 * Contract between the typed methods and execute. CreateSoapEnvelope is called once before
	 * sending, and ProcessResult is called once after a response that is not a fault, with the
	 * same envelope.
	 */
	interface LMBIWcfMethod	{
		/**
		 * May throw, and any exception propagates out of execute before a transport call is made.
		 */
		public LMBExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		/**
		 * Receives the envelope's bodyIn as result. It is never called for a SoapFault, because
		 * execute throws first.
		 */
		public Object ProcessResult(LMBExtendedSoapSerializationEnvelope envelope,Object result) throws Exception;
	}
	
	/**
	 * Runs one request from start to finish: transport, envelope, send, fault check, result
	 * mapping. Each call uses its own transport and envelope, so concurrent calls share only the
	 * instance's configuration fields.
	 */
	protected Object execute(LMBIWcfMethod wcfMethod, String soapAction, WS_Profile wsProfile) throws Exception {

	        Transport __httpTransport = createTransport();
	        // Set before sendRequest because the transport only records its dumps while debug is
	        // on.
	        __httpTransport.debug = enableLogging;
	        
			// Built once per call. ProcessResult later receives this same object, whose bodyIn by
			// then holds the response.
			LMBExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
			
			try
			{
				// The return value is discarded because the parsed response is stored on the
				// envelope instead.
				sendRequest(soapAction, __envelope, __httpTransport, wsProfile);
			}
			finally
			{
				// Placed in finally so the dumps are logged even when the call throws, for example
				// on a timeout.
				if (__httpTransport.debug) {
				  // Each dump is checked separately because a failed call may have recorded the
				  // request but no response.
				  if (__httpTransport.requestDump != null) {
				   Log.i("requestDump",__httpTransport.requestDump);
				  }
				  if (__httpTransport.responseDump != null) {
				   Log.i("responseDump",__httpTransport.responseDump);
				  }
				}
				
			}

			
			// bodyIn holds the parsed response body. It is a SoapFault when the server returned a
			// fault, otherwise the object that ProcessResult interprets.
			Object obj = __envelope.bodyIn;
			if (obj instanceof SoapFault)
			{
				// The fault goes through the overridable hook before it is thrown, so a subclass
				// can change the thrown type without touching any operation method.
				Exception fault = convertToException((SoapFault)obj, __envelope);
				throw fault;
			}
			else
			{
				// Reached only for responses that are not faults. The value ProcessResult returns
				// is what each typed method casts and hands to its caller.
				return wcfMethod.ProcessResult(__envelope, obj);
			}
	}
	
	/**
	 * Runs a blocking operation as an Android AsyncTask and reports through callback. Exceptions
	 * never escape the task; they are stored in the returned LMBOperationResult.
	 */
	protected <T> android.os.AsyncTask<Void, Void, LMBOperationResult<T>> executeAsync(final LMBFunctions.IFunc<T> function, final String methodName)
	{
		// The task is started by execute() before it is returned, so the caller gets a running
		// task. Calling execute on it a second time would throw IllegalStateException.
		return new android.os.AsyncTask<Void, Void, LMBOperationResult<T>>()
		{
			@Override
			protected void onPreExecute() {
				// Runs on the UI thread before the background work starts, so Starting can safely
				// update views.
				if (callback != null)
					callback.Starting();
			}

			@Override
			protected LMBOperationResult<T> doInBackground(Void... args) {
				// A new result object is made for each run. MethodName is set before the call, so
				// it is present even when the call fails.
				LMBOperationResult<T> asyncResponse = new LMBOperationResult<T>();
				try
				{
					asyncResponse.MethodName = methodName;
					// The blocking call runs here on the worker thread. On success Result holds
					// its value, which may be null.
					asyncResponse.Result = function.Func();
				}
				catch (Exception ex)
				{
                    // The stack trace is printed, then the exception is stored rather than
                    // rethrown, so it reaches Completed instead of ending the worker with an
                    // error.
                    ex.printStackTrace();
					asyncResponse.Exception = ex;
				}

				// Always returns the result object, so onPostExecute runs for both successful and
				// failed calls.
				return asyncResponse;
			}

			@Override
			protected void onPostExecute(LMBOperationResult<T> result) {
				// Runs on the UI thread with the same result object. Completed must check
				// Exception to tell a failure from a null Result.
				if (callback != null)
					callback.Completed(result);
			}

		}.execute();
	}
	
	/**
	 * Hook that decides which exception execute throws for a server fault. This version returns
	 * the fault itself, which is already an exception, and a subclass can override it to map fault
	 * details to its own types.
	 */
	protected Exception convertToException(SoapFault fault, LMBExtendedSoapSerializationEnvelope __envelope)
	{
	    return fault;
	}

}
