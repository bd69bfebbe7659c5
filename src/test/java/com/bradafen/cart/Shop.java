/*
 * Talks to the stub server directly over HTTP for the cart and payment tests, bypassing the app's
 * own screens. Every call goes through post, which sends a JSON body with a fixed session header
 * and returns the "data" member of the reply. addToCart and order set up server state, while paid
 * and cartCount read it back so a test can check what the app did.
 */
package com.bradafen.cart;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.StubServer;

/** What the cart and payment tests share: filling the stand-in's cart, creating and checking orders. */
public final class Shop {
    private Shop() {
    }

    /** Puts num of skuId into the logged-in user's cart on the stand-in, as the goods detail does. */
    public static void addToCart(long skuId, int num) throws Exception {
        // Adds the goods under the same session that post always sends, so they land in the cart
        // the app shows once it is logged in.
        post("/order-api/cart/add/v2", "{\"skuId\":" + skuId + ",\"num\":" + num + "}");
    }

    /** Creates a buy-now order of num skuId to the default address on the stand-in; its main order number. */
    public static String order(long skuId, int num) throws Exception {
        // Asks for a buy-now order and reads mainOrderSn out of the returned data object.
        return post("/order-api/order/creat/v2", "{\"type\":1,\"goodsSpuType\":1,\"orderSkuResList\":[{\"skuId\":" + skuId
                + ",\"num\":" + num + "}]}").getAsJsonObject().get("mainOrderSn").getAsString();
    }

    /** Whether the stand-in counts the order as paid. */
    public static boolean paid(String orderNo) throws Exception {
        // Only a payStatus of exactly 1 counts as paid; any other value returns false.
        return post("/order-api/order/main/detail", "{\"orderSn\":\"" + orderNo + "\"}").getAsJsonObject().get("payStatus").getAsInt() == 1;
    }

    private static JsonElement post(String path, String json) throws Exception {
        // try-with-resources closes the response, and with it the body, after the reply has been
        // read.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(StubServer.baseUrl() + path)
                .header("sessionId", "stub-session-10001").post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute()) {
            // Replies are expected as an object that wraps the result in "data"; the caller
            // decides whether that is an object or a number.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }

    /** How many pieces the logged-in user's cart on the stand-in holds. */
    public static int cartCount() throws Exception {
        // The count is sent back as a bare number in data, so it is read as an int directly.
        return post("/order-api/cart/count", "{}").getAsInt();
    }
}
