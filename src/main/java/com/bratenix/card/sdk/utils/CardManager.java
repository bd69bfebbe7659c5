/*
 * Persists a newest-first list of card numbers as one newline-joined string in private
 * preferences. insertCard rewrites that string, getAllCardNo wraps each number in a CardListitem,
 * and both decode it through readNumbers.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bratenix.card.sdk.entity.rsp.item.CardListitem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the card numbers whose balance was queried, newest first, without repeats.
 */
public class CardManager {
    private static final String KEY = "card_numbers";
    private final SharedPreferences preferences;

    public CardManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("card_query_history", Context.MODE_PRIVATE);
    }

    public void insertCard(String cardNo) {
        // Null or empty numbers are ignored, so no blank entry is ever written.
        if (TextUtils.isEmpty(cardNo)) {
            return;
        }
        List<String> numbers = readNumbers();
        // Removing first keeps numbers unique; e.g. stored "A\nB" plus B gives [A], then [B, A],
        // saved as "B\nA".
        numbers.remove(cardNo);
        numbers.add(0, cardNo);
        // apply saves in the background but updates the in-memory preferences at once, so an
        // immediate read sees the new list.
        preferences.edit().putString(KEY, TextUtils.join("\n", numbers)).apply();
    }

    public List<CardListitem> getAllCardNo() {
        List<CardListitem> cards = new ArrayList<>();
        for (String number : readNumbers()) {
            CardListitem item = new CardListitem();
            item.setCardNo(number);
            cards.add(item);
        }
        return cards;
    }

    private List<String> readNumbers() {
        List<String> numbers = new ArrayList<>();
        String saved = preferences.getString(KEY, "");
        // An empty saved value splits into one empty piece, which the check drops, so no history
        // gives an empty list.
        for (String number : saved.split("\n")) {
            if (!TextUtils.isEmpty(number)) {
                numbers.add(number);
            }
        }
        return numbers;
    }
}
