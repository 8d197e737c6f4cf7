/*
 * Stand-in for the app's content server (www.healthportal.example, apps.healthportal.example), which can't be had
 * here. It runs on 127.0.0.1 with the JDK's own HTTP server and answers the paths the app calls, GET with a query or
 * POST with a form body, computing each reply from the request and the items of its data file (content.txt beside
 * it; its top says the format). Start it with `main` (args: port, optional data file) or, in tests, with
 * start(port, dataFile) / port() / stop(); feedback() and registrations() give what it kept.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class ContentServer {

	/** Rows an index page holds when the request pages by rowno. */
	public static final int PAGE = 10;

	static final String NEWS = "Title,ImageURL=image,Date,Description,NewsURL,NewsId=id,Content,AuthorName";
	static final String FEED = "Title,ImageURL=image,Description,Pageurl,Contents,videourl";
	static final String LIST = "id,title,imgname=image";
	static final String NAV = ",Prevurl=@prev,Nexturl=@next";
	static final String TIP = "title,image,contents,Nexturl=@next,Prevurl=@prev";
	static final String TOPIC = "title,Description,image,Disid=id,navigate_title=title" + NAV + ",Links=[link]";
	static final String DRUG = "Name=title,Generic Name,Pronunciation,ICD Code,Therapeutic Classification,India,International,"
			+ "Other Name,Overview,Why it is prescribed,When it is not to be taken (Contraindications),Category,"
			+ "Dosage & When it is to be taken (Indications),Missed a Dose?,How it should be taken,Warnings and Precautions,"
			+ "Side Effects,Other Precautions,Drug Interactions,Storage Conditions,schedule" + NAV;

	/**
	 * Replies by "section;page" (as the app sends them, any case): the kind of data item served; how items are chosen
	 * (i: the index, narrowed by alpha/sVal/state/city/category/id and paged by rowno; s: the items under the id;
	 * t: the item with the id); the array key; the fields of a row, "Reply=item field" or "Name" alone for the item
	 * field of that name (any case, "" when the item has none), @row / @total (place in the narrowed list, its
	 * size), @prev / @next (neighbour ids among the items with the same parent), [kind] (the rows of that kind
	 * under the item, with the fields CHILD gives).
	 */
	static final String[][] REPLIES = {
		{"News;index", "news", "i", "GetAllNewsIndexMethodResult", NEWS},
		{"Popular-News;index", "popular", "i", "GetAllpopularnewsMethodResult", NEWS},
		{"Health Tips;index", "tip", "i", "HealthtipsList", "NewsId=id,Title,Description,ImageURL=image,NewsURL,Content,"
				+ "AuthorName,Date,rownumber=@row,totalrecords=@total"},
		{"quiz;index", "quiz", "i", "QuizList", LIST + NAV},
		{"quiz;template", "quiz", "t", "QuizDetails", "Disid,title,content,image" + NAV + ",Questions=[question]"},
		{"Animation;index", "animation", "i", "GetAllAnimationIndexMethodResult", FEED},
		{"Videos;index", "video", "i", "GetAllVideosIndexMethodResult", FEED},
		{"Infographics;index", "infographic", "i", "GetAllInfographicsIndexMethodResult", FEED},
		{"Slideshow;index", "slideshow", "i", "GetAllslideshowindexMethodResult", "ID=id,Title,ImageURL=image"},
		{"Slideshow;details", "slide", "s", "ViewslideshoeDetails", "ID=id,slideshowname=title,Description,disorder,"
				+ "page_url,imagepath=image"},
		{"Health Center;index", "center", "i", "HealthcenterList", LIST},
		{"Specialty;index", "specialty", "i", "SpecialtyList", LIST},
		{"Health Center;subindex", "topic", "s", "ArticleList", LIST},
		{"Specialty;subindex", "topic", "s", "ArticleList", LIST},
		{"Patientinfo;index", "topic", "i", "Patientinfolist", "disid=id,disname=title,imgname=image" + NAV},
		{"Patientinfo;template", "topic", "t", "PatientinfoDetails", TOPIC},
		{"Yoga Lifestyle;index", "yoga", "i", "YogaList", "id,title" + NAV},
		{"Yoga Lifestyle;template", "yoga", "t", "YogaDetails", TOPIC},
		{"Surgical Procedures;index", "surgical", "i", "SurgicalList", "id,title" + NAV},
		{"Surgical Procedures;template", "surgical", "t", "SurgicalDetails", TOPIC},
		{"First Aid;index", "firstaid", "i", "Firstaidlist", LIST + NAV},
		{"First Aid;template", "firstaid", "t", "Firstaiddetails", TIP},
		{"Health Facts;index", "fact", "i", "healthfactslist", LIST + NAV},
		{"Health Facts;template", "fact", "t", "healthfactsdetails", TIP},
		{"Beauty Tips;index", "beauty", "i", "BeautytipsList", LIST},
		{"Beauty Tips;template", "beauty", "t", "Beautytipsdetails", TIP},
		{"home remedies;index", "remedy", "i", "Homeremedieslist", LIST},
		{"home remedies;template", "remedy", "t", "Homeremediesdetails", TIP},
		{"Drug Information;index", "drug", "i", "Druginfolist", "id,Name=title"},
		{"Drug Information;template", "drug", "t", "Druginfodetails", DRUG},
		{"Drug Price;index", "generic", "i", "DrugPriceList", "GenericName=title,url1,combination,newlinkid=@row,"
				+ "totalrecords=@total"},
		{"Drug Price;template", "brand", "s", "DrugPriceDetails", "Brand Name=title,unit,Manufacturers,Url=id,Type"},
		{"Drug Price;template2", "price", "s", "DrugPriceDetails", "Trade Name=title,Unit,Manufacturer,Price,Type,Quantity"},
		{"Acronyms;index", "acronym", "i", "AcronymsList", "Acronym=title,Abbreviation"},
		{"Phobia;index", "phobia", "i", "PhobiaList", "Name=title,Description"},
		{"Hospital Directory;index", "hospital", "i", "HospitalDirectoryList", "hospitalname=title,city,sno=id"},
		{"Hospital Directory;template", "hospital", "t", "HospitalDirectoryDetails", "hospitalname=title,city,DIRECTOR,"
				+ "CONTACT1,CONTACT2,PINCODE,state"},
		{"Doctor Directory;index", "doctor", "i", "DoctorDirectoryList", "drname=title,city,sno=id"},
		{"Doctor Directory;template", "doctor", "t", "DoctorDirectoryDetails", "drname=title,SPECIALIZATION1=category,city,state"},
		{"emergency services;index", "emergency", "i", "EmergencyServicesList", "name=title,city,id,service=category"},
		{"emergency services;template", "emergency", "t", "EmergencyServicesDetails", "name=title,city,address1,address2,phones"},
	};
	static final Map<String, String> CHILD = Map.of("link", "Title,content",
			"question", "Question,Option 1,Option 2,Option 3,Option 4,Option 5,Answer,Answer Description");

	final HttpServer http;
	/** Items by kind, in file order; each holds its fields by lower-case name, with "id" and "parent" always set. */
	final Map<String, List<Map<String, String>>> items = new HashMap<>();
	final Map<String, List<Integer>> scores = new HashMap<>();
	final List<Map<String, String>> feedback = new ArrayList<>();
	final List<Map<String, String>> registrations = new ArrayList<>();

	ContentServer(int port, String dataFile) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		String base = "http://127.0.0.1:" + port();
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.replace("{base}", base).split("(?<!\\\\)\\|");
			Map<String, String> item = new LinkedHashMap<>(Map.of("id", "", "parent", ""));
			for (int i = 1; i < f.length; i++)
				item.put(f[i].substring(0, f[i].indexOf('=')).toLowerCase(Locale.ROOT), f[i].substring(f[i].indexOf('=') + 1).replace("\\|", "|"));
			items.computeIfAbsent(f[0], k -> new ArrayList<>()).add(item);
		}
		http.createContext("/", this::handle);
		http.start();
	}

	/** Starts a stand-in on 127.0.0.1 at port (0: a free one) serving dataFile. */
	public static ContentServer start(int port, String dataFile) throws IOException {
		return new ContentServer(port, dataFile);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** The feedback forms posted, each by field name (UserName, UserEmail, UserComment, AppName). */
	public synchronized List<Map<String, String>> feedback() {
		return new ArrayList<>(feedback);
	}

	/** The device registrations posted, each by field name (regid: the JSON text the app sends). */
	public synchronized List<Map<String, String>> registrations() {
		return new ArrayList<>(registrations);
	}

	public static void main(String[] args) throws IOException {
		ContentServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/content.txt");
		System.out.println("Content server stand-in at http://127.0.0.1:" + s.port() + " (run the app with -Dcontent.server=http://127.0.0.1:" + s.port() + ")");
	}

	synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath(), reply;
		Map<String, String> p = new HashMap<>();
		form(ex.getRequestURI().getRawQuery(), p);
		form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		try {
			if (path.startsWith("/img/")) {
				// Served as octet-stream: on the JVM that hosts Robolectric, URL.getContent() turns image/png into an
				// AWT ImageProducer, where GCMIntentService (as on Android) takes the InputStream.
				send(ex, 200, "application/octet-stream", image(path));
				return;
			}
			if (path.startsWith("/page/"))
				reply = "<html><body><h1>" + path.substring(6) + "</h1></body></html>";
			else if (path.endsWith("/quiz-result.asp"))
				reply = quizResult(p.get("qid"), Integer.parseInt(p.get("points").trim()));
			else if (path.endsWith("/Feedbackandroid.aspx") || path.endsWith("/Register.aspx")) {
				(path.endsWith("/Register.aspx") ? registrations : feedback).add(p);
				reply = "1";
			}
			else if (path.endsWith("/Getfullslideshowdetails"))
				reply = content("Slideshow;details", Map.of("id", p.getOrDefault("slideshowid", "")));
			else if (path.endsWith("/content.asp") || path.endsWith("/directory.asp"))
				reply = content(p.get("section") + ";" + p.get("page"), p);
			else {
				send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				return;
			}
			send(ex, 200, reply.startsWith("<") ? "text/html" : "application/json", reply.getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Adds the name=value pairs of a query or form body to p, URL-decoded. */
	static void form(String s, Map<String, String> p) {
		if (s != null)
			for (String pair : s.split("&"))
				if (!pair.isEmpty())
					p.put(URLDecoder.decode(pair.split("=", 2)[0], StandardCharsets.UTF_8),
							URLDecoder.decode(pair.contains("=") ? pair.split("=", 2)[1] : "", StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=utf-8" : ""));
		ex.sendResponseHeaders(code, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	/** A 16x16 PNG in a colour taken from the name. */
	static byte[] image(String name) throws IOException {
		BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 16; y++)
				img.setRGB(x, y, name.hashCode() & 0xffffff);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** The reply to a content.asp / directory.asp request: the JSON of the rows chosen, or 7 when none is. */
	String content(String request, Map<String, String> p) {
		String[] r = null;
		for (String[] x : REPLIES)
			if (x[0].equalsIgnoreCase(request))
				r = x;
		if (r == null)
			return "7";
		List<Map<String, String>> all = items.getOrDefault(r[1], List.of()), rows = new ArrayList<>();
		String id = p.getOrDefault("id", "");
		for (Map<String, String> it : all)
			if (r[2].equals("t") ? it.get("id").equals(id) : r[2].equals("s") ? under(it, id) : matches(it, p))
				rows.add(it);
		// rowno 1 (the app's first request) is the first page; a greater rowno gives the rows after that row.
		int from = p.containsKey("rowno") ? Integer.parseInt(p.get("rowno").trim()) : 0;
		from = from > 1 ? from : 0;
		int to = p.containsKey("rowno") ? Math.min(rows.size(), from + PAGE) : rows.size();
		if (from >= to)
			return "7";
		StringBuilder b = new StringBuilder("{").append(str(r[3])).append(":[");
		for (int i = from; i < to; i++)
			b.append(i > from ? "," : "").append(row(rows.get(i), r[4], all, i + 1, rows.size()));
		return b.append("]}").toString();
	}

	String row(Map<String, String> it, String fields, List<Map<String, String>> all, int rowNo, int total) {
		StringBuilder b = new StringBuilder("{");
		for (String f : fields.split(",")) {
			String name = f.split("=")[0], src = f.substring(f.indexOf('=') + 1).toLowerCase(Locale.ROOT);
			b.append(b.length() > 1 ? "," : "").append(str(name)).append(':');
			if (src.startsWith("[")) {
				String kind = src.substring(1, src.length() - 1);
				b.append('[');
				int n = 0;
				for (Map<String, String> c : items.getOrDefault(kind, List.of()))
					if (under(c, it.get("id")))
						b.append(n++ > 0 ? "," : "").append(row(c, CHILD.get(kind), List.of(), 0, 0));
				b.append(']');
			} else
				b.append(str(src.equals("@row") ? "" + rowNo : src.equals("@total") ? "" + total
						: src.equals("@prev") ? neighbour(all, it, -1) : src.equals("@next") ? neighbour(all, it, 1)
						: it.getOrDefault(src, "")));
		}
		return b.append('}').toString();
	}

	/** Whether the item's parent (ids separated by commas) names id. */
	static boolean under(Map<String, String> it, String id) {
		for (String s : it.get("parent").split(","))
			if (!id.isEmpty() && s.trim().equalsIgnoreCase(id))
				return true;
		return false;
	}

	/** Index filters: title begins with alpha, title contains sVal, state (or city) / city / category equal, under id. */
	static boolean matches(Map<String, String> it, Map<String, String> p) {
		String title = it.getOrDefault("title", "").toLowerCase(Locale.ROOT);
		String alpha = p.getOrDefault("alpha", "").toLowerCase(Locale.ROOT), sVal = p.getOrDefault("sVal", "").toLowerCase(Locale.ROOT);
		if (!title.startsWith(alpha) || !title.contains(sVal) || !p.getOrDefault("id", "").isEmpty() && !under(it, p.get("id")))
			return false;
		for (String f : new String[] {"state", "city", "category"}) {
			String v = p.getOrDefault(f, "");
			if (!v.isEmpty() && !v.equalsIgnoreCase(it.get(f)) && !(f.equals("state") && v.equalsIgnoreCase(it.get("city"))))
				return false;
		}
		return true;
	}

	/** The id of the item step places away among the items with the same parent, or "" past either end. */
	static String neighbour(List<Map<String, String>> all, Map<String, String> it, int step) {
		List<Map<String, String>> same = new ArrayList<>();
		for (Map<String, String> o : all)
			if (o.get("parent").equals(it.get("parent")))
				same.add(o);
		int i = same.indexOf(it) + step;
		return i >= 0 && i < same.size() ? same.get(i).get("id") : "";
	}

	/** Keeps the score and answers the figures over every score kept for that quiz (qid is the quiz's Disid). */
	String quizResult(String qid, int points) {
		List<Integer> all = scores.computeIfAbsent(qid, k -> new ArrayList<>());
		all.add(points);
		int questions = 0, max = 0, above = 0, below = 0;
		for (Map<String, String> quiz : items.getOrDefault("quiz", List.of()))
			if (qid.equals(quiz.get("disid")))
				for (Map<String, String> q : items.getOrDefault("question", List.of()))
					questions += under(q, quiz.get("id")) ? 1 : 0;
		double sum = 0;
		for (int s : all) {
			sum += s;
			max = Math.max(max, s);
		}
		double average = sum / all.size();
		for (int s : all) {
			above += s > average ? 1 : 0;
			below += s < average ? 1 : 0;
		}
		String comment = points == questions ? "Excellent! Every answer is right." : points * 2 >= questions
				? "Good! More than half of the answers are right." : "Read the answers and try again.";
		return "{" + str("Quiz Result") + ":[{" + str("Total Questions") + ":" + str("" + questions) + "," + str("Correct Answers")
				+ ":" + str("" + points) + "," + str("Your Score") + ":" + str("" + points) + "," + str("Average Score") + ":"
				+ str(String.format(Locale.ROOT, "%.1f", average)) + "," + str("Comment") + ":" + str(comment) + ","
				+ str("People Participated") + ":" + str("" + all.size()) + "," + str("Maximum Score") + ":" + str("" + max) + ","
				+ str("Above average Score") + ":" + str("" + above) + "," + str("Below average Score") + ":" + str("" + below) + "}]}";
	}

	/** A JSON string: quotes and backslashes escaped, and every character outside printable ASCII as \\uXXXX. */
	static String str(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray())
			if (c == '"' || c == '\\')
				b.append('\\').append(c);
			else if (c < 32 || c > 126)
				b.append(String.format("\\u%04x", (int) c));
			else
				b.append(c);
		return b.append('"').toString();
	}
}
