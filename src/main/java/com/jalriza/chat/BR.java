package com.jalriza.chat;

/** The chat module's bindable ids: _all (every property) and the search bar's showLoading. */
public class BR {
  public static final int _all = 0;

  public static final int showLoading = 1;
}
