/*
 * Supplies an AuthApiService by taking a Retrofit from the injected provider and passing it to
 * NetworkModule.INSTANCE.provideNewAuthApiService, which does the actual building. A null result
 * from that method is rejected with an exception rather than handed on.
 */
package com.melderen.app.ruanjian.network;

import com.melderen.app.ruanjian.network.auth.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    // The provider is asked for a Retrofit on every call, so whether callers share one Retrofit
    // depends on how that provider is scoped.
    return provideNewAuthApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiService provideNewAuthApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewAuthApiService(retrofit));
  }
}
