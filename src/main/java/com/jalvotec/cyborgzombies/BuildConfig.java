package com.jalvotec.cyborgzombies;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
