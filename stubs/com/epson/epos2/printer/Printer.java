// Stand-in for the Epson ePOS2 SDK's Printer (not the vendor's code), written from this app's
// calls. It keeps what it is asked to print: text as given, feeds as empty lines, and markers for
// barcodes, images and cuts ("[barcode DATA]", "[image WxH]", "[cut]"); alignment, size and style
// leave no trace. Each sendData writes the buffered job as one text file into
// <app files dir>/printer-jobs/ (from the Context passed in), else into the folder the system
// property epos2.stub.dir names, else <java.io.tmpdir>/printer-jobs/; lastJob() reads the newest.
// connect() succeeds only for an address that Discovery lists (property epos2.stub.printers).
// After sendData the result (code 0, success) reaches the registered ReceiveListener from a
// separate thread, once the sending thread waits for it, as the SDK reports results off the
// caller's thread.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.Discovery;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class Printer {
    public static final int CODE_SUCCESS = 0;

    private static final AtomicInteger jobCount = new AtomicInteger();
    private static volatile File lastJob;

    private final File jobDir;
    private final StringBuilder buffer = new StringBuilder();
    private volatile ReceiveListener listener;
    private volatile String connected;

    public Printer(int series, int lang, Context context) throws Epos2Exception {
        String dir = System.getProperty("epos2.stub.dir");
        if (context != null) jobDir = new File(context.getFilesDir(), "printer-jobs");
        else if (dir != null) jobDir = new File(dir);
        else jobDir = new File(System.getProperty("java.io.tmpdir"), "printer-jobs");
    }

    /** Text of the newest job any Printer wrote in this process, or null if none. */
    public static String lastJob() throws IOException {
        File job = lastJob;
        return job == null ? null : new String(Files.readAllBytes(job.toPath()), StandardCharsets.UTF_8);
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        if (connected != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        String address = target.substring(target.indexOf(':') + 1);
        for (String mac : Discovery.listed().keySet()) {
            if (!address.isEmpty() && mac.equalsIgnoreCase(address)) {
                connected = mac;
                return;
            }
        }
        throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
    }

    public void disconnect() throws Epos2Exception {
        checkConnected();
        connected = null;
    }

    public void beginTransaction() throws Epos2Exception {
        checkConnected();
    }

    public PrinterStatusInfo getStatus() {
        int on = connected != null ? 1 : 0;
        return new PrinterStatusInfo(on, on);
    }

    public void clearCommandBuffer() {
        buffer.setLength(0);
    }

    public void addText(String data) throws Epos2Exception {
        buffer.append(data);
    }

    public void addTextAlign(int align) throws Epos2Exception {
    }

    public void addTextSize(int width, int height) throws Epos2Exception {
    }

    public void addTextStyle(int reverse, int ul, int em, int color) throws Epos2Exception {
    }

    public void addFeedLine(int line) throws Epos2Exception {
        buffer.append("\n".repeat(line));
    }

    public void addCut(int type) throws Epos2Exception {
        buffer.append("[cut]\n");
    }

    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode, int halftone,
                         double brightness, int compress) throws Epos2Exception {
        buffer.append("[image ").append(width).append('x').append(height).append("]\n");
    }

    public void addBarcode(String data, int type, int hri, int font, int width, int height) throws Epos2Exception {
        buffer.append("[barcode ").append(data).append("]\n");
    }

    public void sendData(int timeout) throws Epos2Exception {
        checkConnected();
        File job = new File(jobDir, String.format("job-%05d.txt", jobCount.incrementAndGet()));
        try {
            Files.createDirectories(jobDir.toPath());
            Files.write(job.toPath(), buffer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
        lastJob = job;

        Thread sender = Thread.currentThread();
        Thread result = new Thread(() -> {
            // The caller waits on its own monitor for the result; report once it does (at most 2 s).
            for (int i = 0; i < 400 && !isWaiting(sender); i++) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
            ReceiveListener l = listener;
            if (l != null) l.onPtrReceive(this, CODE_SUCCESS, getStatus(), job.getName());
        }, "epos2-stand-in-result");
        result.setDaemon(true);
        result.start();
    }

    private static boolean isWaiting(Thread thread) {
        Thread.State state = thread.getState();
        return state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING || state == Thread.State.TERMINATED;
    }

    private void checkConnected() throws Epos2Exception {
        if (connected == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
    }
}
