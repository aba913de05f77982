/*
 * Constructs AuthRepository objects from two providers, one for an AuthApiService and one for a
 * TokenManager. get resolves both providers in that order and passes the results to newInstance,
 * which calls the constructor directly. create only wraps the providers and resolves nothing.
 */
package com.melderen.app.ruanjian.repository;

import com.melderen.app.ruanjian.api.AuthApiService;
import com.melderen.app.ruanjian.utils.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public AuthRepository_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(authApiServiceProvider.get(), tokenManagerProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApiService> authApiServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AuthRepository_Factory(authApiServiceProvider, tokenManagerProvider);
  }

  /**
   * Can be called without providers when both dependencies are already at hand, and does no null
   * check on either argument.
   */
  public static AuthRepository newInstance(AuthApiService authApiService,
      TokenManager tokenManager) {
    return new AuthRepository(authApiService, tokenManager);
  }
}
