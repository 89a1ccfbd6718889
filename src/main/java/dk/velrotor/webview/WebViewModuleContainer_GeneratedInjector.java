/*
 * Declares the one method a component implements to inject a WebViewModuleContainer.
 */
package dk.velrotor.webview;

public interface WebViewModuleContainer_GeneratedInjector {
  void injectWebViewModuleContainer(WebViewModuleContainer webViewModuleContainer);
}
