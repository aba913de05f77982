/*
 * Builds a PrivacySettingsApiService from a Retrofit obtained through its provider, and leaves the
 * actual creation to NetworkModule.INSTANCE.
 */
package com.melderen.app.ruanjian.network;

import com.melderen.app.ruanjian.network.api.PrivacySettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePrivacySettingsApiServiceFactory implements Factory<PrivacySettingsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePrivacySettingsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacySettingsApiService get() {
    // The Retrofit is resolved here rather than in the constructor, so creating the factory does
    // not create a Retrofit.
    return providePrivacySettingsApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePrivacySettingsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePrivacySettingsApiServiceFactory(retrofitProvider);
  }

  public static PrivacySettingsApiService providePrivacySettingsApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePrivacySettingsApiService(retrofit));
  }
}
