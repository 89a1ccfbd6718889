/*
 * Component contract whose single method injects a DemoFragment's members.
 */
package dk.velrotor.demo;

public interface DemoFragment_GeneratedInjector {
  void injectDemoFragment(DemoFragment demoFragment);
}
