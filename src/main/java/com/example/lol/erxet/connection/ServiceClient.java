package com.example.lol.erxet.connection;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the POS server, created on first use. The server addresses are settings
 * (system properties) whose defaults are the production hosts.
 */
public class ServiceClient {
    private static ServiceClient instance;
    private final Retrofit retrofit;

    private ServiceClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                // replies are handled on the main thread, as Retrofit does by default on a device
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    public static synchronized ServiceClient getInstance() {
        if (instance == null) {
            instance = new ServiceClient();
        }
        return instance;
    }

    public <T> T getClient(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Base URL of the POS server (get-api and pos-api paths), ending in a slash.
     */
    public static String baseUrl() {
        return System.getProperty("erxet.pos_server", "https://pos-backend.example/");
    }

    /**
     * Base URL of the pricing service, ending in a slash.
     */
    public static String pricingUrl() {
        return System.getProperty("erxet.pricing_server", "https://pricing.shop.example/");
    }
}
