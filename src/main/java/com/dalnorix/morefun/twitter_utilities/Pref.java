/*
 * Returns the app's private-mode SharedPreferences under one fixed name, so every caller reads and
 * writes the same store.
 */
package com.dalnorix.morefun.twitter_utilities;

import android.content.Context;
import android.content.SharedPreferences;

public final class Pref {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("LEARNNCODE_APP_PREF",
                Context.MODE_PRIVATE);
    }
    
}
