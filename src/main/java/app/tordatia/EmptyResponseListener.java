package app.tordatia;

public final class EmptyResponseListener implements a.c.b.q.b_2 {

  public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

  @Override
  public final void a(Object object) {
    // The response is ignored.
  }
}
