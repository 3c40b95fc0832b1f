/*
 * Tests the version check and the update download through the about screen and the start screen.
 * The app compares its installed version code with the version the backend reports and offers a
 * newer one in a dialog. Once the offer is confirmed, the package downloads with a notification up
 * for the whole download, and the installer is then started on the saved file. A declined offer,
 * an equal installed version, an unreachable host and an error answer must each leave nothing
 * installed.
 */
package com.ralladex.photographer.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.me.AbountAppActivity;
import com.ralladex.photographer.activity.me.SettingActivity;
import com.ralladex.photographer.data.model.impl.common.VersionMImpl;
import com.ralladex.photographer.download.DownloadTaskChecker;
import com.ralladex.photographer.download.KndDownLoadManager;
import com.ralladex.photographer.entity.VersionEntity;
import com.ralladex.photographer.util.StorageUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AboutUpdateTest extends ProfileScreens {

    /**
     * Each test runs in a new application, but the download package's singletons (and the storage
     * folder they hold) would outlive it: forget them as a new process would.
     */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> singleton : new Class<?>[] {KndDownLoadManager.class, DownloadTaskChecker.class, StorageUtil.class}) {
            // Each listed class must declare a static field named instance. getDeclaredField
            // throws for any other name, which would fail every test here, and set accepts null as
            // the target only because the field is static.
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void aboutShowsTheVersionAndDownloadsTheNewerOneIntoStorage() throws Exception {
        String phone = newLoggedInUser();
        MainActivity main = openMeTab(nickOf(phone)).get();
        SettingActivity settings = open(main, R.id.tv_settings, SettingActivity.class);
        AbountAppActivity about = open(settings, R.id.tv_abount_app, AbountAppActivity.class);
        assertEquals("1.0", text(about, R.id.tv_current_version));
        // The newer version's label shows only once the version check has answered, so the test
        // waits for it instead of asserting at once.
        idleUntil("the newer version's label", () -> about.findViewById(R.id.tv_upgrade_version).getVisibility() == View.VISIBLE);

        about.findViewById(R.id.rl_upgrade_version).performClick();
        MaterialDialog offer = updateOffer();
        assertEquals("修复已知问题", offer.getContentView().getText().toString());
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        // Exactly one notification is up while the download runs, and none is left once the
        // installer has been started.
        assertEquals(1, notifications().size());
        idleUntil("the install", () -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        File downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The package lands in the app's own external Downloads folder under the expected name.
        // Its bytes must equal a direct download of the server's URL.
        assertEquals(new File(downloads, "photographer_2016_06_07.apk"), apk);
        assertArrayEquals(download(serverVersion().getUrl()), Files.readAllBytes(apk.toPath()));
        assertEquals(0, notifications().size());
    }

    @Test
    public void theUpdateOfferedAtStartDownloadsNothingUntilConfirmed() {
        MainActivity main = startMain();
        MaterialDialog offer = updateOffer();
        offer.getActionButton(DialogAction.NEGATIVE).performClick();
        // Idling the main looper runs any work the click queued before the dialog, the
        // notifications and the started activities are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertEquals(0, notifications().size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noUpdateIsOfferedWhenTheInstalledVersionIsAsNew() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting the installed version code to the server's version number makes the two equal,
        // so no offer may follow. parseInt throws if the server's number is not an integer.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode =
                Integer.parseInt(serverVersion().getVersionNum());
        Activity about = Robolectric.buildActivity(AbountAppActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog taken right after setup is waited on twice: once for the check made
        // at start, and once for the check the row tap starts.
        idleUntil("the version check", () -> !loading.isShowing());
        about.findViewById(R.id.rl_upgrade_version).performClick();
        idleUntil("the second version check", () -> !loading.isShowing());
        assertEquals(View.INVISIBLE, about.findViewById(R.id.tv_upgrade_version).getVisibility());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MaterialDialog));
    }

    @Test
    public void aFailedDownloadTakesItsNotificationAwayAndInstallsNothing() {
        Activity about = Robolectric.buildActivity(AbountAppActivity.class).setup().get();
        // nothing listens on port 1
        KndDownLoadManager.getInstance().download(about, "http://127.0.0.1:1/downloads/photographer.apk", "好摄");
        // The notification is already posted when download returns, so it can be counted at once,
        // and the failed connection must then remove it.
        assertEquals(1, notifications().size());
        idleUntil("the notification to go", () -> notifications().isEmpty());
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void aDownloadTheServerAnswersWithAnErrorIsNeitherSavedNorInstalled() {
        Activity about = Robolectric.buildActivity(AbountAppActivity.class).setup().get();
        // the backend answers 404 "not found: ..." for a package it does not have
        String missing = serverVersion().getUrl().replace(".apk", "_missing.apk");
        // replace acts on every ".apk" in the URL. The file checked below therefore carries
        // "_missing" before the extension.
        KndDownLoadManager.getInstance().download(about, missing, "好摄");
        assertEquals(1, notifications().size());
        idleUntil("the notification to go", () -> notifications().isEmpty());
        assertNull("the error page went to the installer", shadowOf(about).getNextStartedActivity());
        File downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        assertFalse("the error page was saved as the package",
                new File(downloads, "photographer_2016_06_07_missing.apk").exists());
    }

    private static MaterialDialog updateOffer() {
        // Both checks are needed, because the latest dialog may be another kind, such as the
        // loading dialog, or a MaterialDialog not yet showing.
        idleUntil("the update offer", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only notifications still posted are returned, so a download notification that was
        // cancelled no longer counts.
        return shadowOf(manager).getAllNotifications();
    }

    private static VersionEntity serverVersion() {
        // A one-element array holds the result because the lambda cannot assign a local. An error
        // goes to fail with its message.
        VersionEntity[] version = new VersionEntity[1];
        new VersionMImpl().getAppVersionInfor().subscribe(v -> version[0] = v, error -> fail(error.getMessage()));
        idleUntil("the server's version", () -> version[0] != null);
        return version[0];
    }
}
