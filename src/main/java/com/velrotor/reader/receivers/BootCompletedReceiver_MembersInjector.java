/*
 * Static setters that assign the KioskRepository and AuthenticateManager lateinit fields of a
 * BootCompletedReceiver; reading either before its setter runs throws.
 */
package com.velrotor.reader.receivers;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class BootCompletedReceiver_MembersInjector {
  public static void injectKioskRepository(BootCompletedReceiver instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAuthenticateManager(BootCompletedReceiver instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
