package app.tordatia;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DeviceUuidRetryRequest extends a.c.b.x.g {
  public final String deviceUuid;

  public DeviceUuidRetryRequest(
      d.g.b.e_2<String> url,
      JSONObject jsonRequest,
      String deviceUuid,
      a.c.b.q.b_2<JSONObject> listener,
      a.c.b.q.a_2 errorListener) {
    super(
        1,
        url.c,
        jsonRequest,
        listener,
        errorListener
    );
    this.deviceUuid = deviceUuid;
  }

  // Request headers: the device id is sent with every request.
  @Override
  public Map<String, String> g() {
    Map<String, String> headers = new HashMap<>();
    headers.put("Device-UUID", deviceUuid);
    return headers;
  }
}
