/*
 * Dagger factory that builds a CmpTabbarItem, which needs no dependencies.
 */
package de.pelveria;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmpTabbarItem_Factory implements Factory<CmpTabbarItem> {
  @Override
  public CmpTabbarItem get() {
    // Unscoped, so every get() returns a new item.
    return newInstance();
  }

  public static CmpTabbarItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmpTabbarItem newInstance() {
    return new CmpTabbarItem();
  }

  // Loaded on the first create() call, so the JVM initializes INSTANCE lazily and only once.
  private static final class InstanceHolder {
    private static final CmpTabbarItem_Factory INSTANCE = new CmpTabbarItem_Factory();
  }
}
