// Stand-in for the billing native (behind c_MonkeyStore): the store opens, purchases answer unpaid
// (cancelled), and nothing is owned unless a test itself called MarkOwned.
package com.zenlera.oceanpuzzle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class BBMonkeyStore {
    static final Set<String> owned = new LinkedHashSet<>();   // set only by MarkOwned, a test's own call

    /** For tests only: the product counts as owned until the test takes it out of owned. */
    static synchronized void MarkOwned(String productId) {
        owned.add(productId);
    }

    private String[] products = new String[0];
    private int pending = -1;              // operation in flight: 0 open, 1 buy, 2 get owned
    private int result = 0;
    private String[] ownedResult = new String[0];

    void OpenStoreAsync(String[] productIds) {
        products = productIds.clone();
        pending = 0;
    }

    void BuyProductAsync(String productId) {
        BBGame.out.println("purchase " + productId + ": unpaid");
        pending = 1;
    }

    void GetOwnedProductsAsync() {
        pending = 2;
    }

    /** The operation in flight completes on this poll; the answer is then ready. */
    boolean IsRunning() {
        // Unlike the real store, every operation ends on its first poll, so IsRunning never
        // answers true.
        if (pending == -1) {
            return false;
        }
        if (pending == 1) {
            result = 1;                    // cancelled: never paid
        } else {
            result = 0;
            if (pending == 2) {
                ownedResult = OwnedOf(products);
            }
        }
        pending = -1;
        return false;
    }

    int GetResult() {
        return result;
    }

    String[] GetOwnedProducts() {
        return ownedResult.clone();
    }

    private static synchronized String[] OwnedOf(String[] ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            if (owned.contains(id) && !list.contains(id)) {
                list.add(id);
            }
        }
        return list.toArray(new String[0]);
    }
}
