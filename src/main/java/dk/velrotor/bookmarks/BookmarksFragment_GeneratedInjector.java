/*
 * Component contract whose single method injects a BookmarksFragment's members.
 */
package dk.velrotor.bookmarks;

public interface BookmarksFragment_GeneratedInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
