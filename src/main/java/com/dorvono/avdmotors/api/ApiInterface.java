/*
 * Declares the Retrofit endpoints for the catalog as rx Observables. Paged category listings
 * return ProductsResponse and single product lookups return ProductResponse. ApiService's Retrofit
 * instance turns each declaration into a concrete HTTP call.
 */
package com.dorvono.avdmotors.api;

import com.dorvono.avdmotors.model.responses.ProductResponse;
import com.dorvono.avdmotors.model.responses.ProductsResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiInterface {
	
	@POST("category/382")
	Observable<ProductsResponse> tires(@Query("page") int page);
	
	@POST("category/294")
	Observable<ProductsResponse> wheels(@Query("page") int page);
	
	@POST
	Observable<ProductsResponse> tires(@Url String url);
	
	@POST
	Observable<ProductsResponse> wheels(@Url String url);
	
	@GET("category/294")
	Observable<ProductsResponse> wheelsCommon(@Query("page") int page);
	
	@GET("category/382")
	Observable<ProductsResponse> tiresCommon(@Query("page") int page);
	
	@GET("product/{id}")
	Observable<ProductResponse> product(@Path("id") int id);
	
}
