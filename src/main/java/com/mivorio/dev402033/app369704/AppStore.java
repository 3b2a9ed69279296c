/*
 * Names three app stores, each with a numeric id. detect returns the first store whose id is 0,
 * which is GOOGLE_PLAY with the ids given here.
 */
package com.mivorio.dev402033.app369704;

/**
 * Gives hints for various external application stores.
 */
public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);


    private final int storeId;

    AppStore(int id) {
        storeId = id;
    }

    public static AppStore detect() {
        return GOOGLE_PLAY.storeId == 0 ? GOOGLE_PLAY : AMAZON_APP_STORE.storeId == 0 ? AMAZON_APP_STORE : SAMSUNG_APP_STORE.storeId == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
    }
}
