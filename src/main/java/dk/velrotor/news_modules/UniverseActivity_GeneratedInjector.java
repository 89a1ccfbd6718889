/*
 * Component contract whose single method injects a UniverseActivity's members.
 */
package dk.velrotor.news_modules;

public interface UniverseActivity_GeneratedInjector {
  void injectUniverseActivity(UniverseActivity universeActivity);
}
