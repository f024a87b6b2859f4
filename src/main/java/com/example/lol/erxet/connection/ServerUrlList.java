/*
 * Retrofit description of the server endpoints. Every GET shares the get-api path and differs only
 * by its query map and the type the response is converted to. The two POSTs send form-encoded
 * credentials and an order JSON string.
 */
package com.example.lol.erxet.connection;

import com.example.lol.erxet.model.customer.Customer;
import com.example.lol.erxet.model.customer.CustomerCat;
import com.example.lol.erxet.model.inventory.Inv_cat;
import com.example.lol.erxet.model.inventory.Inv_measure;
import com.example.lol.erxet.model.inventory.Inventory;
import com.example.lol.erxet.model.worker.Worker;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ServerUrlList {

    /**
     * Returns the raw body, leaving parsing to the caller.
     */
    @GET("get-api")
    Call<ResponseBody> getUsers(@QueryMap Map<String, String> options);

    /**
     * Typed lists need a converter registered on the Retrofit client to decode the body.
     */
    @GET("get-api")
    Call<List<Customer>> getCustomer(@QueryMap Map<String, String> options);

    @GET("get-api")
    Call<List<Worker>> getWorkers(@QueryMap Map<String, String> options);

    @GET("get-api")
    Call<List<CustomerCat>> getCustomerCat(@QueryMap Map<String, String> options);

    @GET("get-api")
    Call<List<Inv_measure>> getInventoryMeasure(@QueryMap Map<String, String> options);

    @GET("get-api")
    Call<List<Inventory>> getInventory(@QueryMap Map<String, String> options);

    @GET("get-api")
    Call<List<Inv_cat>> getInventoryCat(@QueryMap Map<String, String> options);

    /**
     * Options travel as query parameters and the other arguments as form fields; Callputdata
     * passes the output of ConfigJSON.get_orders as orderInfos.
     */
    @FormUrlEncoded
    @POST("pos-api/call-put-data/")
    Call<ResponseBody> senddata(
            @QueryMap Map<String, String> options,
            @Field("userEmail") String userEmail,
            @Field("apiKey") String apiKey,
            @Field("apiSecret") String apiSecret,
            @Field("orderInfos") String orderInfos
    );

    /**
     * Same parameters as senddata, posted to the return path.
     */
    @FormUrlEncoded
    @POST("pos-api/call-return/")
    Call<ResponseBody> back_barimt(
            @QueryMap Map<String, String> options,@Field("userEmail") String userEmail, @Field("apiKey") String apiKey,
            @Field("apiSecret") String apiSecret, @Field("orderInfos") String orderInfos
    );
}
