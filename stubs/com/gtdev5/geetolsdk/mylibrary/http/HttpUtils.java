/*
 * Stand-in for the backend SDK's HTTP client. postUpdate POSTs to the backend whose address the
 * system property "backend.url" gives (loopback when unset), reads the JSON answer with Gson, keeps
 * it in DataSaveUtils and calls back on the main thread.
 */
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public void postUpdate(BaseCallback<UpdateBean> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onRequestBefore();
        Request request = new Request.Builder()
                .url(System.getProperty("backend.url", "http://127.0.0.1:8080/") + "update")
                .post(new FormBody.Builder().build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    UpdateBean bean = new Gson().fromJson(response.body().string(), UpdateBean.class);
                    DataSaveUtils.getInstance().setUpdate(bean);
                    main.post(() -> callback.onSuccess(response, bean));
                } catch (IOException | JsonParseException e) {
                    main.post(() -> callback.onError(response, response.code(), e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
