/*
 * Component contract whose single method injects a MyDownloadsFragment's members.
 */
package dk.velrotor.my_downloads;

public interface MyDownloadsFragment_GeneratedInjector {
  void injectMyDownloadsFragment(MyDownloadsFragment myDownloadsFragment);
}
