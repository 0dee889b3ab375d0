package API;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the API base URL. The base URL is the "roomsforrent.api" system
 * property, by default the server on this machine.
 */
public class ServiceGenerator {

    public static String getBaseUrl() {
        return System.getProperty("roomsforrent.api", "http://127.0.0.1:8080/api/v1/");
    }

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
