/*
 * Provides YouTubeRepository to Dagger through one shared factory, which builds a new, unscoped
 * repository on every get.
 */
package com.calveren.mp.data.repository;

import dagger.internal.Factory;

public final class YouTubeRepository_Factory implements Factory<YouTubeRepository> {
  @Override
  public YouTubeRepository get() {
    return newInstance();
  }

  public static YouTubeRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static YouTubeRepository newInstance() {
    return new YouTubeRepository();
  }

  /**
   * The holder defers building the shared factory until create first asks for it; class
   * initialization runs once, so every caller gets the same instance.
   */
  public static final class InstanceHolder {
    private static final YouTubeRepository_Factory INSTANCE = new YouTubeRepository_Factory();

    private InstanceHolder() {}

    public static YouTubeRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
