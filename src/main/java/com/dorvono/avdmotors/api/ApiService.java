/*
 * Builds one shared Retrofit client when the class loads and hands out its ApiInterface proxy. The
 * constructor first configures an OkHttp client from Utils with 37-second timeouts, no cache and
 * body-level logging. It then binds Retrofit to BASE_URL with Gson conversion and RxJava call
 * adapters.
 */
package com.dorvono.avdmotors.api;

import com.dorvono.avdmotors.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
	
	public static final String BASE_URL = "https://www.autoparts.example/api/";
	
	private static final long READ_TIMEOUT = 37;
	private static final long CONNECT_TIMEOUT = 37;
	private static final long WRITE_TIMEOUT = 37;
	
	
	private OkHttpClient client;
	private Retrofit retrofit;
	private ApiInterface api;
	
	private HttpLoggingInterceptor	httpLoggingInterceptor = new HttpLoggingInterceptor();
	
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and every caller
	 * shares the same client.
	 */
	private static final ApiService
			instance = new ApiService();
	
	public static ApiService getInstance() {
		return instance;
	}
	
	private ApiService() {
		
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		
		client = Utils.createTrustedClient()
				.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
				.cache(null)
				.addInterceptor(httpLoggingInterceptor)
				.build();
		
		retrofit = new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		
		// The relative paths in ApiInterface resolve against BASE_URL. That URL must end with a
		// slash so paths are appended rather than replacing its last segment.
		api = retrofit.create(ApiInterface.class);
	}
	
	public ApiInterface getApi() {
		return api;
	}
}
