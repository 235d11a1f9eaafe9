/*
 * Tests under Robolectric, with a local HTTP server started before each test. The tests cover the
 * image cache (read from disk, or download and save), the APK download with its notifications and
 * install intent, spot list parsing, and table creation in two database helpers. Each test reaches
 * the server through url(), which inserts the port chosen at start-up.
 */
package com.elvirix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.db.DBHelperByName;
import com.db.DBHelperByS;
import com.elvirix.image.BitmapCache;
import com.elvirix.image.DownloadThread;
import com.elvirix.spot2.SpotInfo;
import com.elvirix.spot2.SpotParser;
import com.elvirix.spot3.FileUtils;
import com.elvirix.spot3.PathConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	/**
	 * Serves as the Context for every component under test, and its shadow records started
	 * activities.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private byte[] png;
	/**
	 * Its length of 100 fixes the expected file size, and startServer fills it with 0..99 so the
	 * bytes can be compared exactly.
	 */
	private final byte[] apk = new byte[100];

	/** Serves a picture at /pic/*.png and the bytes 0..99 at /app.apk on 127.0.0.1; all else is 404. */
	@Before
	public void startServer() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A real encoded 4x4 PNG is used so that the bitmap decoder accepts the served or cached
		// bytes.
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		png = out.toByteArray();
		for (int i = 0; i < apk.length; i++) {
			apk[i] = (byte) i;
		}
		// Port 0 lets the system pick a free port, and url() reads the port back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] body = path.startsWith("/pic/") ? png : path.equals("/app.apk") ? apk : null;
			// A length of -1 sends a 404 with no body, and a positive length sets Content-Length
			// to the body size.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream os = exchange.getResponseBody()) {
					os.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		// Each test starts with storage reported as mounted. The download test later switches it
		// to removed.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Test
	public void displayImageReadsDiskElseDownloadsAndSaves() throws Exception {
		FileUtils.ensureDirectory(PathConfig.imageDir);
		// The url below has the path /gone/, which the server answers with 404, so an image can
		// appear only if it is found on disk under the last segment "ondisk.png".
		File onDisk = new File(PathConfig.imageDir, "ondisk.png");
		Files.write(onDisk.toPath(), png);
		ImageView fromDisk = new ImageView(app);
		BitmapCache.displayImage(fromDisk, url("/gone/ondisk.png"));
		assertNotNull(fromDisk.getDrawable());
		// On Linux each entry in /proc/self/fd links to an open file, so this checks that reading
		// the cached image left no descriptor on it.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals("left open", onDisk.getCanonicalPath(), fd.getCanonicalPath());
		}

		String remote = url("/pic/remote.png");
		ImageView downloaded = new ImageView(app);
		BitmapCache.displayImage(downloaded, remote);
		// This polls for up to 250 × 20 ms = 5 s and idles the main looper each round so the
		// download's posted result can reach the view.
		for (int i = 0; i < 250 && downloaded.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(downloaded.getDrawable());
		// After a download, the image is expected in the cache under its last segment,
		// "remote.png".
		assertTrue(FileUtils.imageExists(remote));
	}

	private Notification download(String path, int id) throws Exception {
		// The title "demo" names the saved file demo.apk, and the id keys the notification that is
		// read back.
		DownloadThread thread = new DownloadThread(app, url(path), "demo", id);
		thread.start();
		// join waits at most 10 s. The return is null if nothing was posted under the id.
		thread.join(10000);
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}

	@Test
	public void downloadSavesApkOpensInstallerOrReportsFailure() throws Exception {
		Notification done = download("/app.apk", 7);
		assertEquals("点击安装", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		File apkFile = FileUtils.getApkFile("demo");
		// The saved file must hold the exact 100 bytes that were served.
		assertArrayEquals(apk, Files.readAllBytes(apkFile.toPath()));
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apkFile.getPath(), install.getData().getPath());

		// The server answers /missing.apk with 404, which should produce the failure text.
		Notification failed = download("/missing.apk", 8);
		assertEquals("下载文件出错，下载失败！", failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// With storage removed, no notification is expected for id 9.
		assertNull(download("/app.apk", 9));
	}

	@Test
	public void parseSpotListReadsArraysOnly() {
		// The second object has only spotid and packagename, which shows that missing keys are
		// tolerated.
		List spots = SpotParser.parseSpotList("[{\"spotid\":3,\"title\":\"一\",\"downurl\":\"http://x/a.apk\",\"interval_time\":30},"
				+ "{\"spotid\":4,\"packagename\":\"com.x\"}]");
		assertEquals(2, spots.size());
		SpotInfo first = (SpotInfo) spots.get(0);
		assertEquals(3, first.getSpotId());
		assertEquals("一", first.getTitle());
		assertEquals("http://x/a.apk", first.getDownUrl());
		assertEquals(30, first.getIntervalTime());
		assertEquals("com.x", ((SpotInfo) spots.get(1)).getPackageName());
		// A top-level object instead of an array gives null.
		assertNull(SpotParser.parseSpotList("{\"spotid\":3}"));
	}

	/**
	 * Inserts one row that sets only the named column, then reads back the id and that column from
	 * the first row. Both the cursor and the database are closed so the next helper starts clean.
	 */
	private static String[] roundTrip(SQLiteOpenHelper helper, String table, String column) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(column, "张三");
		db.insert(table, null, values);
		Cursor cursor = db.query(table, new String[] {"id", column}, null, null, null, null, null);
		assertTrue(cursor.moveToFirst());
		String[] row = {cursor.getString(0), cursor.getString(1)};
		cursor.close();
		db.close();
		return row;
	}

	@Test
	public void databasesCreateTheirTables() {
		// An id of "1" shows the key is assigned automatically, starting at 1 in a fresh database.
		String[] row = {"1", "张三"};
		assertArrayEquals(row, roundTrip(new DBHelperByName(app, "name.db"), "nameinfo", "allname"));
		assertArrayEquals(row, roundTrip(new DBHelperByS(app, "shang.db"), "shang", "shangindex"));
	}
}
