/*
 * Supplies PrivacySettingsRepository objects by combining a PrivacySettingsApiService and a
 * TokenManager, each fetched from its own provider. The service type is the one
 * NetworkModule_ProvidePrivacySettingsApiServiceFactory produces, so that factory can serve as
 * apiServiceProvider.
 */
package com.melderen.app.ruanjian.repository;

import com.melderen.app.ruanjian.network.api.PrivacySettingsApiService;
import com.melderen.app.ruanjian.utils.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsRepository_Factory implements Factory<PrivacySettingsRepository> {
  private final Provider<PrivacySettingsApiService> apiServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public PrivacySettingsRepository_Factory(
      Provider<PrivacySettingsApiService> apiServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public PrivacySettingsRepository get() {
    // A new repository is built on every get call. Any sharing of the service or the TokenManager
    // comes from the providers themselves.
    return newInstance(apiServiceProvider.get(), tokenManagerProvider.get());
  }

  public static PrivacySettingsRepository_Factory create(
      Provider<PrivacySettingsApiService> apiServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new PrivacySettingsRepository_Factory(apiServiceProvider, tokenManagerProvider);
  }

  public static PrivacySettingsRepository newInstance(PrivacySettingsApiService apiService,
      TokenManager tokenManager) {
    return new PrivacySettingsRepository(apiService, tokenManager);
  }
}
