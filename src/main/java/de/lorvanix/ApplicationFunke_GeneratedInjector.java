/*
 * Single-method interface that SingletonC implements, so the root component can inject the
 * application's fields in one call.
 */
package de.lorvanix;

public interface ApplicationFunke_GeneratedInjector {
  void injectApplicationFunke(ApplicationFunke applicationFunke);
}
