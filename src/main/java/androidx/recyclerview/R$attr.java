/*
 * Holds one integer attribute constant, referenced by its field name.
 */
package androidx.recyclerview;

public final class R$attr {
  public static final int recyclerViewStyle = 2130903864;
}
