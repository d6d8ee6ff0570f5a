package com.rr.rrsolutions.papinapp.utils;

public interface OnIdsReadyListener {
    void onReady(String id1, String id2, String id3, String id4, String id5);
    void onError(String error);
}
