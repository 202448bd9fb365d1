package network;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the Retrofit of one backend: its base URL (through the {@link ServerAddress} setting), the client and the
 * JSON converter.
 */
public final class RetrofitCreator {
    public static Retrofit create(OkHttpClient client, Moshi moshi, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(ServerAddress.resolve(baseUrl))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }
}
