/*
 * Stand-in for the remote services MoreFun calls, which can't be reached here: one small server on
 * this machine (plain JDK). It answers the content service (stubs/data/content.json), images (a plain
 * placeholder of one colour, a button's with its word), OpenWeatherMap's current weather, Google's
 * directions (distance and travel time computed from the two points) and the Twitter REST API (search,
 * retweet, favourite over stubs/data/tweets.json). The app reaches it through the settings in
 * src/main/res/values/settings.xml.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class LocalServer {

	/** average speed of a trip, for the travel time of a route */
	static final double KM_PER_HOUR = 40.0;

	/** the Twitter account behind the app's access token */
	static final long ACCOUNT_ID = 1;

	/** the weather stand-in's own table: city -> temperature (celsius) and icon */
	static final Map<String, Object[]> WEATHER = new HashMap<String, Object[]>();
	static {
		WEATHER.put("manila", new Object[] {31.4, "02d"});
		WEATHER.put("boracay", new Object[] {29.2, "01d"});
		WEATHER.put("cebu", new Object[] {30.6, "03d"});
		WEATHER.put("davao", new Object[] {28.7, "10d"});
	}

	private final HttpServer server;
	private final String content;
	private final JSONArray tweets;
	/** the id of the newest tweet, stored or made here (retweets) */
	private long lastId;

	public LocalServer(int port, File dataDir) throws IOException, JSONException {
		content = new String(Files.readAllBytes(new File(dataDir, "content.json").toPath()), StandardCharsets.UTF_8);
		tweets = new JSONArray(new String(Files.readAllBytes(new File(dataDir, "tweets.json").toPath()), StandardCharsets.UTF_8));
		for (int i = 0; i < tweets.length(); i++) {
			lastId = Math.max(lastId, tweets.getJSONObject(i).getLong("id"));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					answer(exchange);
				} catch (Exception e) {
					send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
				}
			}
		});
	}

	public LocalServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	void answer(HttpExchange exchange) throws IOException, JSONException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
		if ("POST".equals(exchange.getRequestMethod())) {
			byte[] body = exchange.getRequestBody().readAllBytes();
			query.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
		}
		if (path.equals("/content")) {
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
			sendJson(exchange, 200, content.replace("\"/images/", "\"" + base + "/images/"));
		} else if (path.startsWith("/images/")) {
			send(exchange, 200, "image/png", placeholderImage(path));
		} else if (path.equals("/data/2.5/weather")) {
			weather(exchange, query.get("q"), query.get("units"));
		} else if (path.equals("/maps/api/directions/xml")) {
			String xml = directions(query.get("origin"), query.get("destination"));
			send(exchange, xml == null ? 400 : 200, "application/xml", String.valueOf(xml).getBytes(StandardCharsets.UTF_8));
		} else if (path.equals("/1.1/search/tweets.json")) {
			sendJson(exchange, 200, search(query.get("q")).toString());
		} else if (path.startsWith("/1.1/statuses/retweet/")) {
			String id = path.substring("/1.1/statuses/retweet/".length(), path.length() - ".json".length());
			tweetAction(exchange, Long.parseLong(id), "retweeted", "retweet_count");
		} else if (path.equals("/1.1/favorites/create.json")) {
			tweetAction(exchange, Long.parseLong(query.get("id")), "favorited", "favorite_count");
		} else {
			sendJson(exchange, 404, "{\"errors\":[{\"code\":34,\"message\":\"Sorry, that page does not exist.\"}]}");
		}
	}

	void weather(HttpExchange exchange, String q, String units) throws IOException, JSONException {
		String city = q == null ? "" : q.split(",")[0].toLowerCase(Locale.US);
		// Only the four cities in WEATHER exist here. Any other city gets 404, while the real
		// service knows far more.
		Object[] row = WEATHER.get(city);
		if (row == null) {
			sendJson(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
			return;
		}
		JSONObject json = new JSONObject();
		json.put("name", q.split(",")[0]);
		// degrees Celsius with units=metric, else the API's default Kelvin
		double celsius = (Double) row[0];
		json.put("main", new JSONObject().put("temp", "metric".equals(units) ? celsius : Math.round((celsius + 273.15) * 100) / 100.0));
		json.put("weather", new JSONArray().put(new JSONObject().put("icon", row[1])));
		sendJson(exchange, 200, json.toString());
	}

	/** a route as Google's directions XML: one leg, one step, a straight polyline between the two points */
	static String directions(String origin, String destination) {
		if (origin == null || destination == null) {
			return null;
		}
		String[] from = origin.split(",");
		String[] to = destination.split(",");
		double lat1 = Double.parseDouble(from[0]), lng1 = Double.parseDouble(from[1]);
		double lat2 = Double.parseDouble(to[0]), lng2 = Double.parseDouble(to[1]);
		// Distance is the great-circle one, and time assumes 40 km/h throughout. Google's
		// directions follow roads instead.
		int meters = (int) Math.round(distanceKm(lat1, lng1, lat2, lng2) * 1000);
		int seconds = (int) Math.round(meters / (KM_PER_HOUR * 1000 / 3600));
		StringBuilder points = new StringBuilder();
		long[] last = new long[2];
		for (int i = 0; i <= 4; i++) {
			encode(lat1 + (lat2 - lat1) * i / 4, lng1 + (lng2 - lng1) * i / 4, last, points);
		}
		String distance = "<distance><value>" + meters + "</value><text>"
				+ String.format(Locale.US, "%.1f km", meters / 1000.0) + "</text></distance>";
		String duration = "<duration><value>" + seconds + "</value><text>" + (seconds + 59) / 60 + " mins</text></duration>";
		String start = "<start_location><lat>" + lat1 + "</lat><lng>" + lng1 + "</lng></start_location>";
		String end = "<end_location><lat>" + lat2 + "</lat><lng>" + lng2 + "</lng></end_location>";
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DirectionsResponse><status>OK</status><route><leg>"
				+ "<step><travel_mode>DRIVING</travel_mode>" + start + end
				+ "<polyline><points>" + xmlEscape(points.toString()) + "</points></polyline>" + duration + distance + "</step>"
				+ duration + distance + start + end + "</leg></route></DirectionsResponse>";
	}

	static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** Google's encoded polyline: each coordinate as the delta from the last, in 1e-5 degrees */
	static void encode(double lat, double lng, long[] last, StringBuilder out) {
		long late5 = Math.round(lat * 1e5), lnge5 = Math.round(lng * 1e5);
		encodeValue(late5 - last[0], out);
		encodeValue(lnge5 - last[1], out);
		last[0] = late5;
		last[1] = lnge5;
	}

	static void encodeValue(long v, StringBuilder out) {
		v = v < 0 ? ~(v << 1) : v << 1;
		while (v >= 0x20) {
			out.append((char) ((0x20 | (v & 0x1f)) + 63));
			v >>= 5;
		}
		out.append((char) (v + 63));
	}

	synchronized JSONObject search(String q) throws JSONException {
		String tag = q == null ? "" : q.trim();
		// the whole hashtag (or word), any case: "#Manila" finds "#manila" but not "#ManilaBay"
		Pattern whole = Pattern.compile("(?<![\\w#])" + Pattern.quote(tag) + "(?!\\w)",
				Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.UNICODE_CHARACTER_CLASS);
		JSONArray found = new JSONArray();
		for (int i = 0; i < tweets.length(); i++) {
			JSONObject tweet = tweets.getJSONObject(i);
			if (!tag.isEmpty() && whole.matcher(tweet.getString("text")).find()) {
				found.put(status(tweet));
			}
		}
		// max_id, since_id and refresh_url are fixed placeholders, not the values the real
		// search_metadata carries.
		JSONObject meta = new JSONObject().put("max_id", 0).put("since_id", 0).put("refresh_url", "")
				.put("count", found.length()).put("completed_in", 0.01).put("query", q == null ? "" : q);
		return new JSONObject().put("statuses", found).put("search_metadata", meta);
	}

	synchronized void tweetAction(HttpExchange exchange, long id, String flag, String count) throws IOException, JSONException {
		for (int i = 0; i < tweets.length(); i++) {
			JSONObject tweet = tweets.getJSONObject(i);
			if (tweet.getLong("id") == id) {
				boolean retweet = flag.equals("retweeted");
				if (tweet.optBoolean(flag)) {
					sendJson(exchange, 403, retweet
							? "{\"errors\":[{\"code\":327,\"message\":\"You have already retweeted this Tweet.\"}]}"
							: "{\"errors\":[{\"code\":139,\"message\":\"You have already favorited this status.\"}]}");
					return;
				}
				tweet.put(flag, true);
				tweet.put(count, tweet.optInt(count) + 1);
				// a retweet answers with the new tweet of the app's account, the original inside it
				sendJson(exchange, 200, (retweet ? retweetOf(status(tweet)) : status(tweet)).toString());
				return;
			}
		}
		sendJson(exchange, 404, "{\"errors\":[{\"code\":144,\"message\":\"No status found with that ID.\"}]}");
	}

	/** the retweet made by the account the app signs in with (the stand-in's only account), as the REST API returns it */
	JSONObject retweetOf(JSONObject original) throws JSONException {
		JSONObject user = user(ACCOUNT_ID, "MoreFun", "morefun_app");
		long id = ++lastId;
		return new JSONObject().put("id", id).put("id_str", "" + id)
				.put("text", "RT @" + original.getJSONObject("user").getString("screen_name") + ": " + original.getString("text"))
				.put("created_at", createdAt(new Date())).put("retweet_count", original.getInt("retweet_count"))
				.put("favorite_count", 0).put("retweeted", true).put("favorited", false)
				.put("user", user).put("retweeted_status", original);
	}

	/** a stored tweet in the shape of the REST API's status */
	static JSONObject status(JSONObject tweet) throws JSONException {
		JSONObject user = user(tweet.getLong("userId"), tweet.getString("name"), tweet.getString("screenName"));
		return new JSONObject().put("id", tweet.getLong("id")).put("id_str", "" + tweet.getLong("id"))
				.put("text", tweet.getString("text")).put("created_at", createdAt(new Date(tweet.getLong("time"))))
				.put("retweet_count", tweet.optInt("retweet_count")).put("favorite_count", tweet.optInt("favorite_count"))
				.put("retweeted", tweet.optBoolean("retweeted")).put("favorited", tweet.optBoolean("favorited"))
				.put("user", user);
	}

	/** a Twitter user in the shape of the REST API's user */
	static JSONObject user(long id, String name, String screenName) throws JSONException {
		// Every user's created_at is the epoch here, not the account's real creation date.
		return new JSONObject().put("id", id).put("id_str", "" + id).put("name", name).put("screen_name", screenName)
				.put("created_at", createdAt(new Date(0)));
	}

	/** the date as the REST API writes created_at */
	static String createdAt(Date date) {
		return new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).format(date);
	}

	/**
	 * a plain placeholder of one colour that tells the images apart: a dark background under white text, each
	 * category's button its own, with the category's name on it in white, as a button that shows by its image alone
	 */
	static byte[] placeholderImage(String path) throws IOException {
		String[][] kinds = {{"Background", "37474F", ""}, {"BtnShop", "B0204F", "Shopping"}, {"BtnFood", "B35C00", "Food"},
				{"BtnCulture", "6C3483", "Culture"}, {"BtnTalk", "1E7E46", "Talk"}, {"BtnFun", "1F618D", "Fun in 24H"}};
		String[] kind = {"", "9E9E9E", ""};
		for (String[] known : kinds) {
			if (path.contains(known[0])) {
				kind = known;
			}
		}
		BufferedImage image = new BufferedImage(140, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D paint = image.createGraphics();
		paint.setColor(new Color(Integer.parseInt(kind[1], 16)));
		paint.fillRect(0, 0, 140, 200);
		paint.setColor(Color.WHITE);
		paint.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		paint.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
		paint.drawString(kind[2], (140 - paint.getFontMetrics().stringWidth(kind[2])) / 2, 180);
		paint.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	static String xmlEscape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static Map<String, String> parseQuery(String raw) {
		Map<String, String> map = new HashMap<String, String>();
		if (raw != null && !raw.isEmpty()) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return map;
	}

	static void sendJson(HttpExchange exchange, int code, String json) throws IOException {
		send(exchange, code, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
