// Stand-in for the app's own HTTP backend, which cannot be had here. It does the backend's work for
// every request the app makes, on the JDK's own HTTP server, with its data in memory for the run,
// seeded from stubs/backend/data.json. Requests whose file names the app builds at run time are
// told apart by the form fields they carry.
//
// Run: java com.galnodor.backend.Backend PORT [DATA_FILE]   (the README gives the Maven command)
package com.galnodor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend {

	public static final String DATA_FILE = "stubs/backend/data.json";

	/** The whole store: users, matches, joiners, addmoney, withdraw and the fixed texts. */
	public final JsonObject data;
	private final HttpServer server;

	public Backend(int port, String dataFile) throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public static Backend start(int port, String dataFile) throws IOException {
		Backend backend = new Backend(port, dataFile);
		backend.server.start();
		return backend;
	}

	public static void main(String[] args) throws IOException {
		Backend backend = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DATA_FILE);
		System.out.println("Backend stand-in on " + backend.base());
	}

	/** The address the app appends its file names to. */
	public String base() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
		form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		byte[] body;
		String type = "text/plain; charset=utf-8";
		int status = 200;
		synchronized (this) {
			if (path.startsWith("/slide/")) {
				body = slideImage(name);
				type = "image/png";
			} else {
				String reply = reply(name, form);
				if (reply == null) {
					status = 404;
					reply = "Not Found";
				}
				body = reply.getBytes(StandardCharsets.UTF_8);
			}
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String reply(String name, Map<String, String> f) {
		switch (name) {
			case "firebase.php": return firebase();
			case "forget.php": return data.get("support").getAsString();
			case "link.php": return success(data.getAsJsonObject("links"));
			case "info.php": return success(data.getAsJsonObject("info"));
			case "notice.php": return success(data.getAsJsonObject("notice"));
			case "rules.php": return success(data.getAsJsonObject("rules"));
			case "slider.php": return slides();
			case "joiners.php": return "getdata".equals(f.get("type")) ? players(f.get("id")) : statistics(f.get("email"));
			case "addmoney.php": return addMoney(f);
			case "withdraw.php": return withdraw(f);
			case "leaderboard.php": return leaderboard();
			default: break;
		}
		if (f.containsKey("table1")) return matches();
		if (f.containsKey("table")) return history(f.get("table"), f.get("email"));
		if (f.containsKey("entry") && f.containsKey("match_id")) return join(f);
		if ("one".equals(f.get("type"))) return userData(f.get("email"));
		if ("pass".equals(f.get("type"))) return changePassword(f);
		if (f.containsKey("username") && f.containsKey("number")) return signUp(f);
		if (f.containsKey("password") && f.containsKey("device_id")) return signIn(f);
		return null;
	}

	private String firebase() {
		JsonObject reply = data.getAsJsonObject("service_account").deepCopy();
		reply.addProperty("status", "verified");
		reply.addProperty("ScrollNotice", data.getAsJsonObject("notice").get("ScrollNotice").getAsString());
		return reply.toString();
	}

	private static String success(JsonObject fields) {
		JsonObject reply = fields.deepCopy();
		reply.addProperty("status", "success");
		return reply.toString();
	}

	private String slides() {
		JsonArray reply = new JsonArray();
		for (JsonElement slide : data.getAsJsonArray("slides")) {
			JsonObject row = slide.getAsJsonObject().deepCopy();
			row.addProperty("Url", base() + row.get("Url").getAsString());
			reply.add(row);
		}
		return reply.toString();
	}

	/** A plain placeholder picture in one colour per slide. */
	private static byte[] slideImage(String name) throws IOException {
		Color[] colours = {new Color(0xE53935), new Color(0x1E88E5), new Color(0x43A047)};
		BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
		int colour = colours[Math.abs(name.hashCode()) % colours.length].getRGB();
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, colour);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	public JsonObject user(String email) {
		for (JsonElement user : data.getAsJsonArray("users")) {
			if (user.getAsJsonObject().get("email").getAsString().equals(email)) return user.getAsJsonObject();
		}
		return null;
	}

	private JsonObject match(String id) {
		for (JsonElement match : data.getAsJsonArray("matches")) {
			if (match.getAsJsonObject().get("id").getAsString().equals(id)) return match.getAsJsonObject();
		}
		return null;
	}

	private static double number(JsonObject row, String key) {
		return Double.parseDouble(row.get(key).getAsString());
	}

	private static void setNumber(JsonObject row, String key, double value) {
		row.addProperty(key, value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value));
	}

	private String signUp(Map<String, String> f) {
		for (JsonElement element : data.getAsJsonArray("users")) {
			JsonObject user = element.getAsJsonObject();
			if (user.get("email").getAsString().equalsIgnoreCase(f.get("email"))) return "Email Already Registered";
			if (user.get("username").getAsString().equalsIgnoreCase(f.get("username"))) return "Username Already Taken";
			if (user.get("number").getAsString().equals(f.get("number"))) return "Number Already Used";
		}
		JsonObject user = new JsonObject();
		for (String key : new String[] {"username", "email", "number", "password", "fcm_key", "device_id"}) {
			user.addProperty(key, f.getOrDefault(key, ""));
		}
		for (String key : new String[] {"balance", "winning", "total_play", "total_paid"}) {
			user.addProperty(key, "0");
		}
		user.addProperty("status", "Active");
		user.addProperty("refer_by", "");
		data.getAsJsonArray("users").add(user);
		return "Data Insertion Success";
	}

	private String signIn(Map<String, String> f) {
		JsonObject user = user(f.get("email"));
		if (user == null || !user.get("password").getAsString().equals(f.get("password"))) return "Invalid Email Or Password";
		user.addProperty("fcm_key", f.getOrDefault("fcm_key", ""));
		user.addProperty("device_id", f.getOrDefault("device_id", ""));
		return "Login Success";
	}

	private String userData(String email) {
		JsonObject user = user(email);
		if (user == null) return "User Not Found";
		JsonObject reply = user.deepCopy();
		reply.remove("password");
		return reply.toString();
	}

	private String changePassword(Map<String, String> f) {
		JsonObject user = user(f.get("email"));
		if (user == null || !user.get("password").getAsString().equals(f.get("oldpass"))) return "Old Password Is Incorrect!";
		user.addProperty("password", f.get("newpass"));
		return "Password Changed Successfully";
	}

	private String matches() {
		JsonArray table2 = new JsonArray();
		for (JsonElement element : data.getAsJsonArray("joiners")) {
			JsonObject joiner = element.getAsJsonObject();
			JsonObject row = new JsonObject();
			row.addProperty("type", "freefire");
			row.add("email", joiner.get("email"));
			row.add("match_id", joiner.get("match_id"));
			table2.add(row);
		}
		JsonObject reply = new JsonObject();
		reply.add("Table 1", data.getAsJsonArray("matches"));
		reply.add("Table 2", table2);
		return reply.toString();
	}

	/** Takes the entry_fee sent for the whole entry from the balance, then from the winnings, and adds the players. */
	private String join(Map<String, String> f) {
		JsonObject user = user(f.get("email"));
		JsonObject match = match(f.get("match_id"));
		if (user == null || match == null) return "Match Not Found";
		int entry = Integer.parseInt(f.get("entry"));
		if (match.get("registration").getAsString().equals("Closed")) return "Registration Closed";
		if (number(match, "total_player") - number(match, "total_joiner") < entry) return "Not Enough Spots Left";
		double fee = Double.parseDouble(f.get("entry_fee"));
		double balance = number(user, "balance");
		double winning = number(user, "winning");
		if (balance + winning < fee) return "Insufficient Balance";
		double fromBalance = Math.min(balance, fee);
		setNumber(user, "balance", balance - fromBalance);
		setNumber(user, "winning", winning - (fee - fromBalance));
		setNumber(user, "total_play", number(user, "total_play") + 1);
		setNumber(match, "total_joiner", number(match, "total_joiner") + entry);
		String[] names = {"name", "name2", "name3", "name4"};
		String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
		for (int i = 0; i < entry; i++) {
			JsonObject joiner = new JsonObject();
			joiner.addProperty("match_id", match.get("id").getAsString());
			joiner.addProperty("email", user.get("email").getAsString());
			joiner.addProperty("name", f.getOrDefault(names[i], ""));
			joiner.addProperty("total_kill", "0");
			joiner.addProperty("winning", "0");
			setNumber(joiner, "paid", fee / entry);
			joiner.addProperty("played_on", today);
			data.getAsJsonArray("joiners").add(joiner);
		}
		return "Join Successfully";
	}

	/** The user's entries, one per match, with what they paid and won there. */
	private String statistics(String email) {
		Map<String, JsonObject> entries = new HashMap<>();
		JsonArray reply = new JsonArray();
		for (JsonElement element : data.getAsJsonArray("joiners")) {
			JsonObject joiner = element.getAsJsonObject();
			if (!joiner.get("email").getAsString().equals(email)) continue;
			String id = joiner.get("match_id").getAsString();
			JsonObject entry = entries.get(id);
			if (entry == null) {
				entry = new JsonObject();
				entry.addProperty("match_id", id);
				entry.addProperty("match_title", match(id).get("match_title").getAsString());
				entry.add("played_on", joiner.get("played_on"));
				entry.addProperty("winnings", "0");
				entry.addProperty("paid", "0");
				entries.put(id, entry);
				reply.add(entry);
			}
			setNumber(entry, "winnings", number(entry, "winnings") + number(joiner, "winning"));
			setNumber(entry, "paid", number(entry, "paid") + number(joiner, "paid"));
		}
		return reply.toString();
	}

	private String players(String matchId) {
		JsonArray reply = new JsonArray();
		for (JsonElement element : data.getAsJsonArray("joiners")) {
			JsonObject joiner = element.getAsJsonObject();
			if (!joiner.get("match_id").getAsString().equals(matchId)) continue;
			JsonObject row = new JsonObject();
			row.add("name", joiner.get("name"));
			row.add("total_kill", joiner.get("total_kill"));
			row.add("winning", joiner.get("winning"));
			reply.add(row);
		}
		return reply.size() == 0 ? "No Joiner Found" : reply.toString();
	}

	private String history(String table, String email) {
		JsonArray reply = new JsonArray();
		for (JsonElement row : data.getAsJsonArray(table)) {
			if (row.getAsJsonObject().get("email").getAsString().equals(email)) reply.add(row);
		}
		return reply.size() == 0 ? "No Data Found" : reply.toString();
	}

	private JsonObject request(Map<String, String> f, String trxid) {
		Date now = new Date();
		JsonObject row = new JsonObject();
		row.addProperty("email", f.get("email"));
		row.addProperty("method", f.get("method"));
		row.addProperty("amount", f.get("amount"));
		row.addProperty("trxid", trxid);
		row.addProperty("date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now));
		row.addProperty("time", new SimpleDateFormat("hh:mm a", Locale.US).format(now));
		row.addProperty("status", "Pending");
		return row;
	}

	private String addMoney(Map<String, String> f) {
		if (user(f.get("email")) == null) return "User Not Found";
		data.getAsJsonArray("addmoney").add(request(f, f.get("trxid")));
		return "Request Submitted";
	}

	private String withdraw(Map<String, String> f) {
		JsonObject user = user(f.get("email"));
		if (user == null) return "User Not Found";
		if (Double.parseDouble(f.get("amount")) > number(user, "winning")) return "Amount Is More Than Your Winnings";
		JsonObject row = request(f, "W" + (data.getAsJsonArray("withdraw").size() + 1));
		row.addProperty("number", f.get("number"));
		data.getAsJsonArray("withdraw").add(row);
		return "Request Submitted";
	}

	private String leaderboard() {
		List<JsonObject> users = new ArrayList<>();
		for (JsonElement user : data.getAsJsonArray("users")) users.add(user.getAsJsonObject());
		users.sort((a, b) -> Double.compare(number(b, "winning"), number(a, "winning")));
		JsonArray reply = new JsonArray();
		for (JsonObject user : users) {
			JsonObject row = new JsonObject();
			row.add("name", user.get("username"));
			row.add("winning", user.get("winning"));
			reply.add(row);
		}
		return reply.toString();
	}

	private static Map<String, String> parse(String encoded) {
		Map<String, String> fields = new HashMap<>();
		if (encoded == null || encoded.isEmpty()) return fields;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq < 0) continue;
			fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return fields;
	}
}
