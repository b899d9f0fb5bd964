// Stand-in: Kotlin's mutable object holder under an obfuscated name.
package d.g.b;

public final class e_2<T> {
  public T c;
}
