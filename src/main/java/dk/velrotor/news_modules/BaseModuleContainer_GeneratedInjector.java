/*
 * Component contract whose single method injects a BaseModuleContainer's members.
 */
package dk.velrotor.news_modules;

public interface BaseModuleContainer_GeneratedInjector {
  void injectBaseModuleContainer(BaseModuleContainer baseModuleContainer);
}
