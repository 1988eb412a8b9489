/*
 * Turns one request object into an OkHttp request body. The type adapter writes JSON through a
 * Gson-configured JsonWriter into an in-memory okio Buffer, and the resulting bytes are wrapped
 * with a JSON media type.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;
import retrofit2.Converter;

/**
 * Convertidor de cuerpo de petición usando Gson.
 *
 * Convierte el objeto a JSON con Gson y lo serializa como UTF-8.
 */
public final class GsonRequestBodyConverter implements Converter<Object, RequestBody> {

    /**
     * The declared charset=UTF-8 matches the UTF8 charset that convert uses when encoding
     * characters into the buffer.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<Object> typeAdapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<Object> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter osw = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = gson.newJsonWriter(osw);
        typeAdapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter, pushing its
        // pending encoded bytes into the buffer; reading the buffer before this could yield
        // truncated JSON.
        jsonWriter.close();
        // Drains the whole buffer into a ByteString, so the body's length equals the number of
        // bytes written.
        ByteString content = buffer.readByteString();
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }
}
