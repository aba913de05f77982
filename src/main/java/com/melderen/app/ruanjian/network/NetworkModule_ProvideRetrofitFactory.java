/*
 * Produces a Retrofit by taking an Android Context from its provider and handing it to
 * NetworkModule.INSTANCE.provideRetrofit. This is the Retrofit type that the service factories in
 * this package take as input.
 */
package com.melderen.app.ruanjian.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(contextProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitFactory(contextProvider);
  }

  public static Retrofit provideRetrofit(Context context) {
    // A null Retrofit from the module fails here with an exception instead of reaching the
    // factories that depend on it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(context));
  }
}
