/*
 * Stand-in for the SOAP web service service1.svc (IService1) that the app's online look-ups use.
 * A small HTTP server on 127.0.0.1: the tests set http.proxyHost/http.proxyPort to it, so every
 * post the app makes (any host, any path) lands here. It reads the operation (the first element
 * in the SOAP Body) and its fields, undoes coding._encrypt on username, password and code
 * (codestr and serial come plain), checks the user and answers from a data file:
 * <OPResponse xmlns="http://tempuri.org/"><OPResult>...</OPResult></OPResponse>.
 * Information (the subscription check) always refuses.
 *
 * Data file: UTF-8 text, one record a line, fields split by '|'; blank lines and lines starting
 * with '#' are skipped. Dates are yyyy-MM-dd, or the word "today" for the day of the request.
 * Field values hold no '|', '#' or '@'.
 *   user|username|password
 *   bill|number|serial|issue date|fleet smart card|driver national code|origin|destination|company|goods|weight (kg)
 *   driver|smart card|name|national code|licence number|validity
 *   person|national code|name|father's name|birth date|birth place
 *   company|national ID|name|registration number|registration date|address
 *   remittance|number|goods|weight (kg)|origin|destination|status
 *   postcode|postal code|address
 */
package soapservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapService {
	/** coding._key, the key that coding._encrypt shifts each byte with. */
	private static final String KEY = "KEY_PLACEHOLDER";
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String CANCELLED = "ابطال شده";
	private static final String NO_BILL = "بارنامه ای با این شماره و سریال یافت نشد";

	private final HttpServer server;
	private final Map<String, List<String[]>> data = new HashMap<>();
	private final Set<String> cancelledBills = new HashSet<>();

	private SoapService(int port, File dataFile) throws IOException {
		for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			String[] f = line.split("\\|", -1);
			for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
			data.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static SoapService start(int port, File dataFile) {
		try {
			return new SoapService(port, dataFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		byte[] out;
		int status = 200;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Node body = dbf.newDocumentBuilder().parse(ex.getRequestBody()).getElementsByTagNameNS(SOAP_NS, "Body").item(0);
			Element req = firstElement(body.getFirstChild());
			Map<String, String> p = new HashMap<>();
			for (Element e = firstElement(req.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) p.put(e.getLocalName(), e.getTextContent());
			String op = req.getLocalName();
			out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body><" + op
					+ "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + escape(answer(op, p)) + "</" + op + "Result></"
					+ op + "Response></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			status = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private String answer(String op, Map<String, String> p) {
		String user = decode(p.get("username")), pass = decode(p.get("password"));
		if (op.equals("Information")) {
			return user == null || pass == null
					? "[{\"msg\":\"FaildDecrypt\",\"checkPass\":\"\",\"Name\":\"\",\"validationDate\":\"\",\"status\":\"\"}]"
					: "[{\"msg\":\"\",\"checkPass\":\"False\",\"Name\":\"\",\"validationDate\":\"\",\"status\":\"False\"}]";
		}
		String code = p.containsKey("codestr") ? p.get("codestr") : decode(p.get("code"));
		if (user == null || pass == null || code == null) return "خطا در رمزگشایی اطلاعات ارسالی";
		boolean known = false;
		for (String[] u : rows("user")) known |= u[1].equals(user) && u[2].equals(pass);
		if (!known) return "نام کاربری یا رمز عبور معتبر نیست";
		code = digits(code).trim();
		String serial = digits(String.valueOf(p.get("serial"))).trim();
		String today = LocalDate.now().toString();
		switch (op) {
		case "LoadBillOfLadingByNumber": {
			String[] b = bill(code, serial);
			if (b == null) return NO_BILL;
			String s = "شماره بارنامه: " + b[1] + "#سریال: " + b[2] + "#تاریخ صدور: " + (b[3].equals("today") ? today : b[3])
					+ "#شهر مبدا: " + b[6] + "#شهر مقصد: " + b[7] + "#شرکت: " + b[8] + "#کالا: " + b[9] + "#وزن: " + b[10] + " کیلوگرم"
					+ "#کارت هوشمند ناوگان: " + b[4] + "#وضعیت: " + (cancelledBills.contains(b[1] + "/" + b[2]) ? CANCELLED : "معتبر");
			String[] d = find("driver", 3, b[5]);
			return d == null ? s : s + "@نام راننده: " + d[2] + "#کد ملی راننده: " + d[3] + "#شماره گواهینامه: " + d[4];
		}
		case "RegisterBillOfLadingFormAsDamaged": {
			String[] b = bill(code, serial);
			if (b == null) return NO_BILL;
			return cancelledBills.add(b[1] + "/" + b[2]) ? "بارنامه با موفقیت ابطال شد" : "این بارنامه قبلا ابطال شده است";
		}
		case "byfreightercardnumberintoday":
			return bills(4, code, today, "بارنامه ای برای این کارت هوشمند ناوگان یافت نشد");
		case "getfreighterbysmartcardno":
			return bills(4, code, null, "بارنامه ای برای این کارت هوشمند ناوگان یافت نشد");
		case "getbillofladingbydriver":
			return bills(5, code, today, "بارنامه ای برای این کد ملی راننده یافت نشد");
		case "informationdriverbyintelligent": {
			String[] d = find("driver", 1, code);
			if (d == null) return "راننده ای با این کارت هوشمند یافت نشد";
			return "[" + json("Name", d[2], "NationalCode", d[3], "SmartCardNo", d[1], "LicenseNo", d[4], "Validity", d[5]) + "]";
		}
		case "Online_CodeMeli": {
			String[] r = find("person", 1, code);
			if (r == null) return "اطلاعاتی برای این کد ملی یافت نشد";
			return "کد ملی: " + r[1] + "#نام و نام خانوادگی: " + r[2] + "#نام پدر: " + r[3] + "#تاریخ تولد: " + r[4] + "#محل تولد: " + r[5];
		}
		case "Online_ShenaseMeli": {
			String[] r = find("company", 1, code);
			if (r == null) return "اطلاعاتی برای این شناسه ملی یافت نشد";
			return "شناسه ملی: " + r[1] + "#نام شرکت: " + r[2] + "#شماره ثبت: " + r[3] + "#تاریخ ثبت: " + r[4] + "#نشانی: " + r[5];
		}
		case "Online_CodePost": {
			String[] r = find("postcode", 1, code);
			return r == null ? "نشانی ای برای این کد پستی یافت نشد" : "کد پستی: " + r[1] + "#نشانی: " + r[2];
		}
		case "havaleebtal":
		case "havalebijak":
		case "havalevaziat": {
			String[] r = find("remittance", 1, code);
			if (r == null) return "حواله ای با این شماره یافت نشد";
			if (op.equals("havalebijak")) {
				return "شماره حواله: " + r[1] + "#کالا: " + r[2] + "#وزن: " + r[3] + " کیلوگرم#مبدا: " + r[4] + "#مقصد: " + r[5];
			}
			if (op.equals("havalevaziat")) return "شماره حواله: " + r[1] + "#وضعیت: " + r[6];
			if (r[6].equals(CANCELLED)) return "این حواله قبلا ابطال شده است";
			r[6] = CANCELLED;
			return "حواله با موفقیت ابطال شد";
		}
		default:
			return "عملیات ناشناخته است";
		}
	}

	/** JSON array of the bills whose field {@code field} is {@code code}, issued on {@code day} if given. */
	private String bills(int field, String code, String day, String unknown) {
		StringBuilder sb = new StringBuilder();
		boolean known = false;
		for (String[] b : rows("bill")) {
			if (!same(b[field], code)) continue;
			known = true;
			if (day != null && !(b[3].equals("today") ? LocalDate.now().toString() : b[3]).equals(day)) continue;
			sb.append(sb.length() == 0 ? "" : ",").append(json("Number", b[1], "Serial", b[2], "OriginCity", b[6], "DestinationCity", b[7], "Company", b[8]));
		}
		return known ? "[" + sb + "]" : unknown;
	}

	private String[] bill(String number, String serial) {
		for (String[] b : rows("bill")) if (same(b[1], number) && digits(b[2]).equals(serial)) return b;
		return null;
	}

	private String[] find(String kind, int field, String code) {
		for (String[] r : rows(kind)) if (same(r[field], code)) return r;
		return null;
	}

	private List<String[]> rows(String kind) {
		return data.getOrDefault(kind, List.of());
	}

	/** Undoes coding._encrypt: base64 of comma-separated numbers, each a UTF-8 byte plus an offset from the key. */
	private static String decode(String s) {
		if (s == null) return null;
		try {
			int kr = 0;
			for (byte b : KEY.getBytes(StandardCharsets.UTF_8)) kr = kr + b * 2 - 1;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (String n : new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8).split(",")) {
				if (n.isEmpty()) continue;
				int v = Integer.parseInt(n.trim()) - kr + 1;
				if (v < -128 || v > 127) return null;
				out.write(v);
			}
			return out.toString(StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** Codes compare as digit strings, Persian digits read as Latin ones and leading zeros ignored (the app sends some as numbers). */
	private static boolean same(String a, String b) {
		return digits(a).replaceFirst("^0+(?=.)", "").equals(digits(b).replaceFirst("^0+(?=.)", ""));
	}

	private static String digits(String s) {
		StringBuilder sb = new StringBuilder(s);
		for (int i = 0; i < sb.length(); i++) if (sb.charAt(i) >= '۰' && sb.charAt(i) <= '۹') sb.setCharAt(i, (char) ('0' + sb.charAt(i) - '۰'));
		return sb.toString();
	}

	private static String json(String... kv) {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < kv.length; i += 2) {
			sb.append(i == 0 ? "" : ",").append('"').append(kv[i]).append("\":\"").append(kv[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		}
		return sb.append('}').toString();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Element firstElement(Node n) {
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
		return (Element) n;
	}
}
