// Stand-in: the remote config service, which can't be had here; only its type is used.
package a.g.c.a0;

public class n {
}
