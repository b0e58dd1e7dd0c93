package app.network;

import gd.a0_2;

import k4.LazyInitializers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient2 {
    public static final dc.e_2 defaultClient;
    public static final dc.e_2 alternateClient;
    public ApiService service;

    /**
     * Never returns null. Without a service this ends in an exception: "throw null" throws even if
     * the call before it returns.
     */
    public final ApiService getService() {
        ApiService apiService = this.service;
        if (apiService != null) {
            return apiService;
        }
        eb.a_2.Y("iRetrofitService");
        throw null;
    }

    /**
     * true takes the httpClient of secondaryOption, and false that of primaryOption.
     */
    public ApiClient2(boolean defaultOption) {
        a0_2 httpClient;
        if (defaultOption) {
            httpClient = ((ApiClient) ApiClient.secondaryOption.getValue()).httpClient;
        } else {
            httpClient = ((ApiClient) ApiClient.primaryOption.getValue()).httpClient;
        }
        // The base URL is only a placeholder; every call passes its full URL via @Url.
        Retrofit build = new Retrofit.Builder().baseUrl("https://www.google.com/").client(httpClient).addConverterFactory(GsonConverterFactory.create()).build();
        eb.a_2.r(build, "Builder().baseUrl(baseUr…Factory.create()).build()");
        Object create = build.create(ApiService.class);
        eb.a_2.r(create, "serviceRetrofit.create<I…rofitService::class.java)");
        this.service = (ApiService) create;
    }

    static {
        defaultClient = eb.a_2.J(LazyInitializers.defaultClientInit);
        alternateClient = eb.a_2.J(LazyInitializers.alternateClientInit);
    }
}
