package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.nutz.json.Json;
import org.nutz.json.JsonFormat;

/**
 * Stand-in for the app's backend server, which cannot be had: a small HTTP server on the JDK's own
 * com.sun.net.httpserver. Its rows live in memory, seeded from stubs/data/standin/data.json; every
 * reply is computed from them and from the request (query string plus form or multipart body).
 * It answers the actions the app calls: lists ({"rows","total"}, filtered by the parameters sent,
 * "like_" = contains, "'a','b'" = one of, "ids" = id list; paged by pageNo (from 1) and pageSize),
 * inserts ({"id"}), deletes ("true"), appLogin (sets cookie JSESSIONID), image uploads
 * (parts inttusuploadfile..., m_type, root_id), the stored pictures (Range honoured), and the small
 * web pages /module/questions and /tiaozaoDetail. "//" in a path counts as "/".
 */
public class BackendServer {
	private static final Map<String, String> LISTS = new LinkedHashMap<>();
	private static final Map<String, String> INSERTS = new LinkedHashMap<>();
	static {
		String[] lists = { "appqueryNews/queryNews", "news", "appqueryNews/queryNewsDetail", "news",
				"main/tiCommunityinformation/easyUiDatas", "news", "main/tiCommunitMessage/easyUiDatas", "communities",
				"appMeiZaiHuangHai", "shares", "main/tiComments/easyUiDatas", "comments",
				"main/tiTousuList/easyUiDatas", "tousu", "appQueryTousuType", "tousuTypes",
				"main/tiLiuyanList/easyUiDatas", "liuyan", "appQueryXiaoQu", "xiaoqu", "appQueryAiXinBang", "activities",
				"main/tiTcMarket/easyUiDatas", "market", "appQueryLawZixun", "law", "appQueryShequResource", "resources",
				"appQueryJuminBanShi", "banshi", "appQueryJingFaBan", "jingfaban", "main/tiPushRela/easyUiDatas", "pushRela" };
		for (int i = 0; i < lists.length; i += 2)
			LISTS.put(lists[i], lists[i + 1]);
		String[] inserts = { "appFenxiang", "shares", "main/tiComments/insertObject", "comments", "appTouSu", "tousu",
				"appLiuYan", "liuyan", "appPingFen", "ratings", "appFaQiHuoDong", "activities", "appJiaoYi", "market",
				"appLawZixun", "law", "appFanKui", "fankui", "main/tiPushRela/insert", "pushRela" };
		for (int i = 0; i < inserts.length; i += 2)
			INSERTS.put(inserts[i], inserts[i + 1]);
	}

	private final HttpServer server;
	private final ServerSocket front;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Map<String, List<Map<String, Object>>> db;
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private final Map<String, String> sessions = new ConcurrentHashMap<>();
	private int nextId = 5000;

	@SuppressWarnings("unchecked")
	private BackendServer(int port) throws IOException {
		try (InputStream in = BackendServer.class.getResourceAsStream("/standin/data.json")) {
			db = (Map<String, List<Map<String, Object>>>) Json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		// every picture or file path that a seeded row names gets stored content
		Pattern filePath = Pattern.compile("upload/[^,\"]+\\.\\w+");
		for (List<Map<String, Object>> rows : db.values())
			for (Map<String, Object> row : rows)
				for (Object v : row.values()) {
					Matcher m = filePath.matcher(String.valueOf(v));
					while (m.find())
						files.put(m.group(), seedFile(m.group()));
				}
		front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			try {
				handle(ex);
			} catch (Exception e) {
				e.printStackTrace();
				send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			} finally {
				ex.close();
			}
		});
		server.setExecutor(executor);
		server.start();
		executor.execute(this::accept);
	}

	public static BackendServer start(int port) {
		try {
			return new BackendServer(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String url() {
		return "http://localhost:" + front.getLocalPort() + "/";
	}

	public void stop() {
		try {
			front.close();
		} catch (IOException e) {
		}
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) {
		BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stand-in backend at " + s.url());
	}

	/**
	 * The JDK server refuses a request line whose path starts with "//" (the app's web pages ask
	 * host + "/module/..."), so the public port is a small relay: it collapses the leading slashes of
	 * a connection's request line, asks for "Connection: close" (so every request comes through here)
	 * and pipes the bytes both ways.
	 */
	private void accept() {
		while (!front.isClosed()) {
			try {
				Socket client = front.accept();
				executor.execute(() -> relay(client));
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	private void relay(Socket client) {
		try (Socket c = client; Socket s = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
			InputStream in = c.getInputStream();
			OutputStream out = s.getOutputStream();
			ByteArrayOutputStream line = new ByteArrayOutputStream();
			for (int b = in.read(); b != -1 && b != '\n'; b = in.read())
				line.write(b);
			String first = new String(line.toByteArray(), StandardCharsets.ISO_8859_1).replaceFirst(" /+", " /");
			out.write((first + "\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
			executor.execute(() -> {
				try {
					in.transferTo(out);
				} catch (IOException e) {
					// the connection is over
				}
			});
			s.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException e) {
			// the client went away
		}
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		String raw = ex.getRequestURI().toString();
		int q = raw.indexOf('?');
		String path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/+", "/").replaceFirst("^/", "");
		Map<String, String> p = new LinkedHashMap<>();
		if (q >= 0)
			parseForm(raw.substring(q + 1), p);
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Map<String, byte[]> uploads = new LinkedHashMap<>();
		if (type != null && type.startsWith("multipart/"))
			parseMultipart(body, type, p, uploads);
		else
			parseForm(new String(body, StandardCharsets.UTF_8), p);
		Map<String, Object> user = sessionUser(ex);

		if (LISTS.containsKey(path)) {
			List<Map<String, Object>> rows = list(LISTS.get(path), p, user);
			int size = p.containsKey("pageSize") ? Integer.parseInt(p.get("pageSize")) : Math.max(rows.size(), 1);
			int from = Math.max(p.containsKey("pageNo") ? Integer.parseInt(p.get("pageNo")) : 1, 1) * size - size;
			json(ex, map("rows", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())), "total",
					rows.size()));
		} else if (INSERTS.containsKey(path)) {
			json(ex, insert(path, INSERTS.get(path), p, user));
		} else if (path.equals("main/tiComments/delete") || path.equals("main/tiMeizaihuanghai/delete")) {
			List<Map<String, Object>> rows = db.get(path.contains("Comments") ? "comments" : "shares");
			boolean removed = rows.removeIf(r -> r.get("id").equals(p.get("id")));
			json(ex, removed);
		} else if (path.equals("appLogin")) {
			Map<String, Object> u = find("users", "userName", p.get("userName"));
			if (u == null || !u.get("passwd").equals(p.get("passwd"))) {
				json(ex, map("success", false, "msg", "用户名或密码错误"));
			} else {
				String token = UUID.randomUUID().toString().replace("-", "");
				sessions.put(token, (String) u.get("userId"));
				ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + token + "; Path=/");
				Map<String, Object> info = new LinkedHashMap<>(u);
				info.remove("passwd");
				json(ex, map("success", true, "msg", "登录成功", "userinfo", info));
			}
		} else if (path.equals("findBackPassword")) {
			Map<String, Object> u = find("users", "userName", p.get("user_name"));
			if (u != null && u.get("eMail").equals(p.get("email")))
				json(ex, map("result", true));
			else
				json(ex, map("result", false, "msg", "用户名与邮箱不匹配"));
		} else if (path.equals("appEnterBenevolence")) {
			Map<String, Object> a = find("activities", "id", p.get("id"));
			boolean ok = user != null && a != null && !(Boolean) decorate("activities", a, user).get("hasAdd");
			if (ok)
				db.get("entries").add(map("id", newId(), "activityId", p.get("id"), "userId", user.get("userId")));
			json(ex, map("result", ok));
		} else if (path.equals("main/tiTousuList/fetch1")) {
			Map<String, Object> t = find("tousu", "id", p.get("id"));
			json(ex, t == null ? map() : decorate("tousu", t, user));
		} else if (path.equals("main/tsAsset/lastAsset")) {
			List<Map<String, Object>> rows = list("assets", p, user);
			json(ex, rows.isEmpty() ? map() : rows.get(0));
		} else if (path.equals("main/uploadService/uploadsMulti")) {
			List<String> paths = new ArrayList<>();
			for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
				String id = newId();
				String name = e.getKey();
				String file = "upload/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
				files.put(file, e.getValue());
				db.get("images").add(map("id", id, "rootId", p.get("root_id"), "mType", p.get("m_type"), "path", file));
				paths.add(file);
			}
			json(ex, map("success", !paths.isEmpty(), "file_path", String.join(",", paths)));
		} else if (path.equals("main/service/images")) {
			String file = null;
			for (Map<String, Object> img : db.get("images"))
				if (Objects.equals(img.get("rootId"), p.get("root_id")))
					file = (String) img.get("path");
			sendFile(ex, file);
		} else if (path.equals("module/questions")) {
			StringBuilder sb = new StringBuilder("<h3>问卷调查</h3><ul>");
			for (Map<String, Object> qn : db.get("questions"))
				sb.append("<li><a href=\"questions_detail.html?id=").append(qn.get("id")).append("\">")
						.append(esc(qn.get("title"))).append("</a></li>");
			html(ex, "问卷调查", sb.append("</ul>").toString());
		} else if (path.equals("module/questions_detail.html") || path.equals("module/questions_answer")) {
			Map<String, Object> qn = find("questions", "id", p.get("id"));
			if (qn == null) {
				send(ex, 404, "text/plain", new byte[0]);
				return;
			}
			if (path.endsWith("answer") && p.get("user_id") != null && p.get("option") != null) {
				db.get("answers").removeIf(a -> a.get("questionId").equals(p.get("id")) && a.get("userId").equals(p.get("user_id")));
				db.get("answers").add(map("id", newId(), "questionId", p.get("id"), "userId", p.get("user_id"), "option", p.get("option")));
			}
			StringBuilder sb = new StringBuilder("<h3>" + esc(qn.get("title")) + "</h3><p>" + esc(qn.get("content")) + "</p><ul>");
			for (String o : ((String) qn.get("options")).split(",")) {
				int n = 0;
				for (Map<String, Object> a : db.get("answers"))
					n += a.get("questionId").equals(p.get("id")) && a.get("option").equals(o) ? 1 : 0;
				sb.append("<li>").append(p.get("user_id") == null ? esc(o) : "<a href=\"questions_answer?id=" + p.get("id")
						+ "&user_id=" + p.get("user_id") + "&option=" + java.net.URLEncoder.encode(o, "UTF-8") + "\">" + esc(o) + "</a>")
						.append("（").append(n).append("票）</li>");
			}
			html(ex, esc(qn.get("title")), sb.append("</ul>").toString());
		} else if (path.equals("tiaozaoDetail")) {
			Map<String, Object> m = find("market", "id", p.get("id"));
			if (m == null) {
				send(ex, 404, "text/plain", new byte[0]);
				return;
			}
			StringBuilder sb = new StringBuilder("<h3>" + esc(m.get("theme")) + "</h3><p>￥" + esc(m.get("price")) + "</p><p>"
					+ esc(m.get("content")) + "</p><p>联系人：" + esc(m.get("connectPerson")) + " " + esc(m.get("telNo"))
					+ "</p><p>" + esc(m.get("creatDate")) + "</p>");
			for (String img : pics(m.get("id"), "5"))
				sb.append("<img src=\"/").append(img).append("\" style=\"width:100%\"/>");
			html(ex, esc(m.get("theme")), sb.toString());
		} else {
			sendFile(ex, path);
		}
	}

	/** The decorated rows of a table that match the parameters, newest first unless order_by names a field. */
	private List<Map<String, Object>> list(String table, Map<String, String> p, Map<String, Object> user) {
		Map<String, String> fields = new LinkedHashMap<>();
		for (Map<String, Object> row : db.get(table))
			for (String k : row.keySet())
				fields.put(norm(k), k);
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> row : db.get(table)) {
			Map<String, Object> r = decorate(table, row, user);
			boolean ok = true;
			for (Map.Entry<String, String> e : p.entrySet()) {
				String v = e.getValue();
				if (e.getKey().equals("ids")) {
					ok &= Arrays.asList(v.split(",")).contains(r.get("id"));
					continue;
				}
				if (v.isEmpty())
					continue;
				String f = fields.get(norm(e.getKey()));
				if (f == null)
					continue;
				String have = r.get(f) == null ? "" : String.valueOf(r.get(f));
				if (v.startsWith("like_"))
					ok &= have.contains(v.substring(5));
				else if (v.startsWith("'"))
					ok &= Arrays.asList(v.replace("'", "").split(",")).contains(have);
				else
					ok &= have.equals(v);
			}
			if (ok)
				out.add(r);
		}
		String order = fields.get(norm(String.valueOf(p.get("order_by"))));
		if (order != null)
			out.sort((a, b) -> String.valueOf(a.get(order)).compareTo(String.valueOf(b.get(order))));
		else
			Collections.reverse(out);
		return out;
	}

	/** A copy of a row with the fields computed from other tables (pictures, scores, entries). */
	private Map<String, Object> decorate(String table, Map<String, Object> row, Map<String, Object> user) {
		Map<String, Object> r = new LinkedHashMap<>(row);
		Object id = r.get("id");
		if (table.equals("shares")) {
			r.put("imgs", String.join(",", pics(id, "3")));
			r.put("file_path", r.get("imgs"));
		} else if (table.equals("tousu")) {
			r.put("touPics", String.join(",", pics(id, "4")));
		} else if (table.equals("activities")) {
			int n = 0;
			boolean has = false;
			for (Map<String, Object> e : db.get("entries"))
				if (e.get("activityId").equals(id)) {
					n++;
					has |= user != null && e.get("userId").equals(user.get("userId"));
				}
			r.put("persionNum", n);
			r.put("hasAdd", has);
			r.put("file_path", String.join(",", pics(id, "2")));
		} else if (table.equals("market")) {
			List<String> photos = pics(id, "5");
			r.put("photo", photos.isEmpty() ? "" : photos.get(0));
		} else if (table.equals("xiaoqu")) {
			double sum = 0;
			int n = 0;
			for (Map<String, Object> s : db.get("ratings"))
				if (s.get("xiaoquId").equals(id)) {
					sum += Double.parseDouble((String) s.get("xiaoquScore"));
					n++;
				}
			r.put("score", String.format("%.1f", n == 0 ? 0 : sum / n));
		}
		return r;
	}

	private Map<String, Object> insert(String action, String table, Map<String, String> p, Map<String, Object> user) {
		Map<String, Object> row = new LinkedHashMap<>(p);
		String id = newId();
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		Map<String, Object> reply = map("success", true, "id", id);
		if (table.equals("pushRela")) {
			Map<String, Object> old = find("pushRela", "relaId", p.get("relaId"));
			if (old != null) {
				old.putAll(p);
				return map("success", true, "id", old.get("relaId"));
			}
			row.put("relaId", id);
		} else if (table.equals("comments")) {
			if (user == null)
				return map("success", false, "msg", "请先登录");
			row.put("userId", user.get("userId"));
			row.put("pinglunUserName", user.get("userName"));
			row.put("inDate", now);
			row.put("replyContent", "");
		} else if (table.equals("shares")) {
			row.put("shareDate", now);
		} else if (table.equals("tousu")) {
			Map<String, Object> u = find("users", "userId", p.get("tousuUserId"));
			Map<String, Object> t = find("tousuTypes", "useid", p.get("tousuType"));
			row.put("tousuUserName", u == null ? "" : u.get("userName"));
			row.put("tousuTypeName", t == null ? "" : t.get("typename"));
			row.put("tousuDate", now);
			row.put("checkStatus", "0");
		} else if (table.equals("liuyan")) {
			if (p.containsKey("content")) {
				row.put("liuyanTitle", p.get("title"));
				row.put("liuyanContent", p.get("content"));
				row.put("liuyanUserId", p.get("username"));
			}
			if (String.valueOf(row.get("liuyanContent")).isBlank())
				return map("success", false, "msg", "留言内容不能为空");
			Map<String, Object> u = find("users", "userId", (String) row.get("liuyanUserId"));
			row.put("userId", row.get("liuyanUserId"));
			row.put("liuyanUserName", u == null ? row.get("liuyanUserName") : u.get("userName"));
			row.put("liuyanDate", now);
			reply.put("msg", "留言成功");
		} else if (table.equals("ratings")) {
			if (find("xiaoqu", "id", p.get("xiaoquId")) == null)
				return map("success", false, "msg", "没有这个小区");
			reply.put("msg", "评分成功");
		} else if (table.equals("activities")) {
			row.put("createDate", now);
		} else if (table.equals("market")) {
			row.put("creatDate", now);
			row.put("checkStatus", "0");
		} else if (table.equals("law")) {
			row.put("createDate", now);
			row.put("checkStatus", "0");
			reply.put("success", "1");
		} else if (table.equals("fankui")) {
			row.put("userId", user == null ? "" : user.get("userId"));
			reply = map("success", "1", "msg", "感谢您的反馈！");
		}
		row.put("id", id);
		db.get(table).add(row);
		return reply;
	}

	private List<String> pics(Object rootId, String mType) {
		List<String> out = new ArrayList<>();
		for (Map<String, Object> img : db.get("images"))
			if (Objects.equals(img.get("rootId"), rootId) && mType.equals(img.get("mType")))
				out.add((String) img.get("path"));
		return out;
	}

	private Map<String, Object> find(String table, String field, String value) {
		for (Map<String, Object> row : db.get(table))
			if (value != null && value.equals(row.get(field)))
				return row;
		return null;
	}

	private Map<String, Object> sessionUser(HttpExchange ex) {
		for (String c : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList()))
			for (String kv : c.split(";")) {
				String userId = kv.trim().startsWith("JSESSIONID=") ? sessions.get(kv.trim().substring(11)) : null;
				if (userId != null)
					return find("users", "userId", userId);
			}
		return null;
	}

	private String newId() {
		return String.valueOf(nextId++);
	}

	private static String norm(String name) {
		return name.replace("_", "").toLowerCase();
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private static String esc(Object o) {
		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void parseForm(String s, Map<String, String> p) throws IOException {
		// a query string sent unencoded arrives as UTF-8 bytes read as ISO-8859-1
		if (s.chars().allMatch(c -> c < 256))
			s = new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0)
				p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	/** Text parts go to p; file parts to uploads keyed by their file name. */
	private static void parseMultipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> uploads) {
		byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""))
				.getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, boundary, 0);
		while (pos >= 0) {
			int start = pos + boundary.length + 2;
			int next = indexOf(body, boundary, start);
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (next < 0 || headEnd < 0)
				break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
			Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
			Matcher file = Pattern.compile("\\bfilename=\"([^\"]*)\"").matcher(head);
			if (name.find() && file.find() && name.group(1).startsWith("inttusuploadfile"))
				uploads.put(uploads.size() + "_" + file.group(1), data);
			else if (name.find(0))
				p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
			pos = next;
		}
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer: for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++)
				if (a[i + j] != b[j])
					continue outer;
			return i;
		}
		return -1;
	}

	/** Seeded content: a small PNG of one colour for a picture, a few bytes of text for other files. */
	private static byte[] seedFile(String path) throws IOException {
		if (!path.endsWith(".png"))
			return ("stand-in file " + path + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 64; y++)
				img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** A stored file (a "_128x128" thumbnail falls back to its picture), honouring "Range: bytes=N-". */
	private void sendFile(HttpExchange ex, String path) throws IOException {
		byte[] data = path == null ? null : files.getOrDefault(path, files.get(path.replace("_128x128", "")));
		if (data == null) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
		String range = ex.getRequestHeaders().getFirst("Range");
		int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
		if (from > 0 && from < data.length) {
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
			send(ex, 206, type, Arrays.copyOfRange(data, from, data.length));
		} else {
			send(ex, 200, type, data);
		}
	}

	private static void json(HttpExchange ex, Object o) throws IOException {
		send(ex, 200, "application/json;charset=UTF-8", Json.toJson(o, JsonFormat.compact()).getBytes(StandardCharsets.UTF_8));
	}

	private static void html(HttpExchange ex, String title, String body) throws IOException {
		String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
		send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Connection", "close");
		ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
		if (data.length > 0)
			ex.getResponseBody().write(data);
	}
}
