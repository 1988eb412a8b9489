package app.network.gson;

import com.google.gson.o;

import i2.k_2;
import i2.l_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import app.typeutil.i_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Convertidor de cuerpo de petición usando Gson.
 *
 * Convierte el objeto a JSON con Gson y lo serializa como UTF-8.
 */
public final class GsonRequestBodyConverter implements i_2 {

    /**
     * The charset named here must stay UTF-8 to match UTF8, which encodes the body.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final com.google.gson.h_2 gson;
    public final o typeAdapter;

    public GsonRequestBodyConverter(com.google.gson.h_2 gson, o typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Object convert(Object value) {
        l_2 buffer = new l_2();
        OutputStreamWriter osw = new OutputStreamWriter(new k_2(buffer), UTF8);
        q1.b_2 jsonWriter = gson.d(osw);
        typeAdapter.c(jsonWriter, value);
        // Content is taken only after this close; the OutputStreamWriter holds encoded bytes until
        // flushed, so an earlier read could miss the end of the JSON.
        jsonWriter.close();
        i2.o content = buffer.c(buffer.c);
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }
}
