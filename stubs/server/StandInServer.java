// Stand-in for the app's own server, which can't be had here. Listens on localhost at the port
// of the app's store_url setting. Run: java stubs/server/StandInServer.java
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
  // One line per request: path, Device-UUID header, body.
  public final List<String> seen = new CopyOnWriteArrayList<>();
  private final HttpServer http;

  public StandInServer(String storeUrl) throws IOException {
    int port = URI.create(storeUrl).getPort();
    http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    http.createContext("/", exchange -> answer(exchange, port));
    http.start();
  }

  private void answer(HttpExchange exchange, int port) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String line = path + " " + exchange.getRequestHeaders().getFirst("Device-UUID") + " " + body;
    seen.add(line);
    System.out.println(line);
    String answer;
    if (path.equals("/page")) {
      answer = "<html><body><h1>Stand-in page</h1></body></html>";
    } else if (!body.matches("(?s).*\"name\"\\s*:\\s*\"a_c_f\".*")) {
      answer = "{\"success\": true}";
    } else if (body.matches("(?s).*\"af_status\"\\s*:\\s*\"Non-organic\".*")) {
      answer = "{\"success\": true, \"url\": \"http://localhost:" + port + "/page\"}";
    } else {
      answer = "{\"success\": false}";
    }
    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  public void stop() {
    http.stop(0);
  }

  public static void main(String[] args) throws IOException {
    String strings = Files.readString(Path.of("src/main/res/values/strings.xml"));
    Matcher storeUrl = Pattern.compile("name=\"store_url\">([^<]+)<").matcher(strings);
    storeUrl.find();
    new StandInServer(storeUrl.group(1));
  }
}
