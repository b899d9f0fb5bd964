// Stand-in: Kotlin's runtime checks under an obfuscated name; hands on to kotlin-stdlib.
package d.g.b;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
  // Throws NullPointerException when the value is null.
  public static void b(Object value) {
    Intrinsics.checkNotNull(value);
  }

  // Throws the error for a lateinit property read before it was set.
  public static void g(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
