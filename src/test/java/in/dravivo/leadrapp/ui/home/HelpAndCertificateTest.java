/*
 * Tests the Help screen and the BC certificate download for retailer 9000000001 after a login and
 * master-data sync. The first test taps each Help entry and checks the URL, title or class of the
 * screen it starts. The second test puts a fake MediaStore provider in place, downloads the
 * appointment certificate from the profile and reads the saved PDF back from the provider's temp
 * file. It then checks the saved-path toast.
 */
package in.dravivo.leadrapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** Help opens what each entry names; the profile's BC certificate is saved to Downloads, read back whole, and the saved message follows. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndCertificateTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    /** The device's downloads store, as the host's MediaStore keeps it: one file a row, written through the row's address. */
    public static class Downloads extends ContentProvider {
        /**
         * Temp files, one per insert, in insert order. files.get(n) holds the bytes written to the
         * row at index n + 1.
         */
        final List<File> files = new ArrayList<>();
        /**
         * The ContentValues of each insert, in the same order as files, so rows.get(0) describes
         * files.get(0).
         */
        final List<ContentValues> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Each insert creates a new temp file and row. The row number is the list size after
         * adding, so the first insert returns uri/1 and the second uri/2.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            try {
                File file = File.createTempFile("download", ".bin");
                files.add(file);
                rows.add(values);
                Uri row = Uri.withAppendedPath(uri, String.valueOf(files.size()));
                // Robolectric's resolver opens this supplier when the app asks for an output
                // stream on the row, so the app's writes land in the temp file.
                shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                    try { return new java.io.FileOutputStream(file); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
                });
                return row;
            } catch (java.io.IOException e) {
                // An IOException is rethrown unchecked, so a failed temp file fails the test at
                // the insert rather than giving the app a null row.
                throw new IllegalStateException(e);
            }
        }
        /**
         * Only insert is needed here. Queries return no cursor, and delete and update change
         * nothing.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void helpEntriesOpenTheirPages() throws Exception {
        HomeActivity home = FromHome.open(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        FromHome.tab(home, "My Profile");
        // The wallet-load URL checked below carries the agent's VAN, so Help must not open before
        // the profile has stored it.
        HomeSession.await(() -> util.PreferenceUtil.getString(home, "VAN") != null);
        Activity help = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        assertTrue(LoggedIn.tap(help, "FAQs"));
        // FromHome.next waits for the next started activity and fails if none comes. Each tap is
        // read right after it, so the intents line up with the taps.
        Intent faq = FromHome.next(help);
        assertEquals("https://retailer.example/faqs/faq_distributor.html", faq.getStringExtra("bundle_url_key"));
        assertEquals("FAQs", faq.getStringExtra("bundle_title_key"));
        assertTrue(LoggedIn.tap(help, "Wallet load information"));
        assertEquals("https://retailer.example/wallet-load-info/distributor/?van=DRVR2001", FromHome.next(help).getStringExtra("bundle_url_key"));
        assertTrue(LoggedIn.tap(help, "BC certificate"));
        assertEquals(".ui.home.cert_download.BCCertDownloadActivity", FromHome.next(help).getComponent().getShortClassName());
        // The close control finishes Help.
        LoggedIn.click(help, R.id.clear_activity);
        assertTrue(help.isFinishing());
    }

    @Test
    public void profileSavesTheBcCertificate() throws Exception {
        // The provider is registered under the MediaStore authority, so the app's inserts into the
        // downloads collection reach this Downloads instance.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Downloads downloads = Robolectric.buildContentProvider(Downloads.class).create(info).get();
        HomeActivity home = FromHome.open(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        FromHome.tab(home, "My Profile");
        LoggedIn.click(home, R.id.bc_cert_download);
        // The intent the profile's download button started is opened here, because Robolectric
        // does not open started activities itself.
        Activity certificates = AppStartTest.start(FromHome.next(home));
        assertTrue(LoggedIn.tap(certificates, "Appointment certificate"));
        // Both the inserted row and a toast mentioning "PDF Reader" are awaited, so the file has
        // been written before it is read below.
        HomeSession.await(() -> !downloads.rows.isEmpty() && toasts().contains("PDF Reader"));

        assertEquals("Certificate", downloads.rows.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Download/Dravivo/", downloads.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF can be searched as text
        // without any byte being lost.
        String pdf = new String(Files.readAllBytes(downloads.files.get(0).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(This certifies that Ravi Kumar RT-2001,)") && pdf.trim().endsWith("%%EOF"));
        String shown = toasts();
        assertTrue(shown, shown.contains("The Appointment Certificate has been saved in the path: Download/Dravivo/Certificate.pdf"));
    }

    /**
     * Joins every shown toast with " | ". A toast with a custom view is read through its texts. A
     * toast without a view falls back to the text of the latest toast.
     */
    private static String toasts() {
        StringBuilder b = new StringBuilder();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            b.append(t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : LoggedIn.texts(t.getView())).append(" | ");
        return b.toString();
    }
}
