/*
 * Empty class with no fields or methods, so it holds no state and offers nothing to call.
 */
package de.lorvanix;

public final class ApplicationFunke_ComponentTreeDeps {
}
