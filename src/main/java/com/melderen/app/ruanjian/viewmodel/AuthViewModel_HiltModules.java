/*
 * Registers AuthViewModel by its fully qualified name: KeyModule adds that name to a set of
 * strings, and BindsModule binds the ViewModel into a map under the same key.
 */
package com.melderen.app.ruanjian.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melderen.app.ruanjian.viewmodel.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melderen.app.ruanjian.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
