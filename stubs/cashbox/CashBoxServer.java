// Stand-in for the cash-box printer (a fiscal cash register) that web/CashBoxManager drives; not
// the maker's code. A plain device model on loopback, written from the commands CashBoxManager
// sends (POST https://<ip>/cmd/wec, one command per line, ending with "wecfine") and the replies
// TestCashBoxFragment and CashBoxFragment read. JDK only.
//
// Device model: VEND and PRMSG lines open a receipt and add to it (VEND adds REP x PRE to the
// total, SCONTO VAL takes a discount off), CHIUS T=<payment type 1..6> prints and closes it,
// RESPRN voids an open receipt, CLEAR, CHIAVE, INP and SUBT are accepted, INFO CODICE=8 answers the
// status "online,paper out,receipt open,receipts printed,0,0" (e.g. "1,0,0,3,0,0").
// Replies: "OK" or, after a close, "OK RECEIPT=<n> TOTAL=<t>"; the status for INFO; errors stop the
// command list: "ERRORE 203" paper out at CHIUS (the receipt stays open), "ERRORE 212" payment
// type unknown, "ERRORE 201" nothing to close, "ERRORE 100 <line>" unknown command.
//
// Use from a test (Robolectric runs Volley over HttpsURLConnection):
//   CashBoxServer box = CashBoxServer.start(0);  // free port on 127.0.0.1
//   box.trustIt();                               // this JVM's HttpsURLConnection trusts its key
//   Storage.save("cbpip", box.address());        // "127.0.0.1:<port>", read by new CashBoxManager
//   ... box.stop();
// TestCashBoxFragment takes the address typed into its IP field instead. By hand:
//   java stubs/cashbox/CashBoxServer.java [port]   (prints the address to type in)
// The key pair is made at start with the JDK's keytool (self-signed, for 127.0.0.1 and localhost).
package cashbox;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class CashBoxServer {
    private static final char[] PASSWORD = "cashbox".toCharArray();
    private static KeyStore keyStore;

    private final HttpsServer server;
    private boolean paperOut;
    private StringBuilder receipt;
    private double total;
    private int receiptCount;
    private String lastReceipt;

    private CashBoxServer(HttpsServer server) {
        this.server = server;
    }

    public static CashBoxServer start(int port) throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(), PASSWORD);
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        CashBoxServer box = new CashBoxServer(https);
        https.createContext("/cmd/wec", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = box.execute(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        https.start();
        return box;
    }

    public static void main(String[] args) throws Exception {
        CashBoxServer box = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Cash box stand-in at https://" + box.address() + "/cmd/wec");
    }

    /** "127.0.0.1:<port>", the value for the cash-box IP setting. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes HttpsURLConnection in this JVM trust this device's certificate (and only it). */
    public void trustIt() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setPaperOut(boolean paperOut) {
        this.paperOut = paperOut;
    }

    /** The text of the last receipt closed, or null. */
    public synchronized String lastReceipt() {
        return lastReceipt;
    }

    synchronized String execute(String commands) {
        String reply = "OK";
        for (String line : commands.split("\n")) {
            String command = line.trim();
            if (command.isEmpty()) continue;
            switch (command.split("[ =]")[0].toUpperCase(Locale.ROOT)) {
                case "CLEAR", "CHIAVE", "INP", "SUBT", "WECFINE" -> {
                }
                case "RESPRN" -> receipt = null;
                case "INFO" -> reply = "1," + (paperOut ? 1 : 0) + "," + (receipt != null ? 1 : 0) + "," + receiptCount + ",0,0";
                case "PRMSG" -> open().append(text(command, "RIGA")).append('\n');
                case "VEND" -> {
                    double amount = number(command, "REP", 1) * number(command, "PRE", 0);
                    total += amount;
                    open().append(text(command, "DES")).append(' ').append(money(amount)).append('\n');
                }
                case "SCONTO" -> {
                    double discount = number(command, "VAL", 0);
                    total -= discount;
                    open().append("SCONTO -").append(money(discount)).append('\n');
                }
                case "CHIUS" -> {
                    int type = (int) number(command, "T", 0);
                    if (receipt == null) return "ERRORE 201";
                    if (type < 1 || type > 6) return "ERRORE 212";
                    if (paperOut) return "ERRORE 203";
                    receiptCount++;
                    lastReceipt = receipt.append("TOTALE ").append(money(total)).append(" T=").append(type).toString();
                    reply = "OK RECEIPT=" + receiptCount + " TOTAL=" + money(total);
                    receipt = null;
                }
                default -> {
                    return "ERRORE 100 " + command;
                }
            }
        }
        return reply;
    }

    private StringBuilder open() {
        if (receipt == null) {
            receipt = new StringBuilder();
            total = 0;
        }
        return receipt;
    }

    private static String text(String command, String key) {
        Matcher m = Pattern.compile(key + "='([^']*)'", Pattern.CASE_INSENSITIVE).matcher(command);
        return m.find() ? m.group(1) : "";
    }

    private static double number(String command, String key, double otherwise) {
        Matcher m = Pattern.compile("\\b" + key + "=(-?[0-9.]+)", Pattern.CASE_INSENSITIVE).matcher(command);
        return m.find() ? Double.parseDouble(m.group(1)) : otherwise;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** A self-signed key pair for 127.0.0.1, made once per process with the JDK's keytool. */
    private static synchronized KeyStore keyStore() throws Exception {
        if (keyStore != null) return keyStore;
        Path dir = Files.createTempDirectory("cashbox");
        Path file = dir.resolve("cashbox.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "cashbox", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost", "-validity", "30",
                "-storetype", "PKCS12", "-keystore", file.toString(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, PASSWORD);
        }
        Files.delete(file);
        Files.delete(dir);
        keyStore = store;
        return store;
    }
}
