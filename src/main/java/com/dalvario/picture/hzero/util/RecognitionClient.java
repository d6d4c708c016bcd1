/*
 * Blocking HTTP client of the recognition service. recognize() reads the picture file, POSTs its
 * raw bytes to the address from SettingsPrefs with the title as a query parameter, and parses the
 * result array of the JSON answer into RecognitionResultItem objects. Every failure reaches the
 * caller as an exception.
 */
package com.dalvario.picture.hzero.util;

import com.dalvario.picture.hzero.common.SettingsPrefs;
import com.dalvario.picture.hzero.entity.RecognitionResultItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Client of the recognition service, at the address of the settings: posts the picture with the
 * chosen title and reads the answers. Call it off the main thread.
 */
public class RecognitionClient {

    public static List<RecognitionResultItem> recognize(String title, String path) throws Exception {
        byte[] picture = FileUtils.readFileBytes(path);
        if (picture == null) {
            throw new IOException("cannot read " + path);
        }
        // The title is URL-encoded, so a Chinese kind name travels as percent-escaped UTF-8 bytes.
        URL url = new URL(SettingsPrefs.getRecognitionUrl() + "?title=" + URLEncoder.encode(title, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(15000);
        // setDoOutput(true) makes HttpURLConnection send a POST, with the picture bytes as the
        // body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(picture);
        }
        // Any final status other than 200 throws, 201 and 204 included.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("answer " + connection.getResponseCode());
        }
        String body;
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // \A matches only at the start of the input, so next() returns the whole body as one
            // token; an empty body throws NoSuchElementException.
            body = in.useDelimiter("\\A").next();
        }
        JSONArray result = new JSONObject(body).getJSONArray("result");
        List<RecognitionResultItem> items = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject item = result.getJSONObject(i);
            JSONObject baike = item.optJSONObject("baike_info");
            // keyword is required, and a missing one throws JSONException; a missing root, img or
            // description falls back to an empty string.
            items.add(new RecognitionResultItem(item.getString("keyword"), item.optString("root"),
                    baike == null ? null : new RecognitionResultItem.BaikeInfo(baike.optString("description")),
                    item.optString("img")));
        }
        return items;
    }
}
