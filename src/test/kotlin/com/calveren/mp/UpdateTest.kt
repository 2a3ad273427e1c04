/*
 * Robolectric tests cover the app-update flow, from the splash check to the installer. offer()
 * writes an update.properties file and a small APK into a temporary folder. It serves them through
 * UpdateReplacementServer and points AppUpdateFetcher.URL_PROPERTY at that server, which sets the
 * offered version code relative to the installed one. splash() starts SplashActivity, waits for
 * its check and lets the splash delay pass. It returns any dialog shown, so the tests can check
 * the optional and forced offers and whether MainActivity follows. download() presses "Cập nhật"
 * and writes the file at the request's destination as the download provider would, then sends
 * completion broadcasts. The intent that follows must open the installer only for an APK with the
 * app's package and signature.
 */
package com.calveren.mp

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import com.calveren.mp.data.model.AppUpdate
import com.calveren.mp.data.repository.AppUpdateFetcher
import com.calveren.mp.data.repository.DownloadCompleteReceiver
import com.calveren.mp.data.repository.UpdateRepository
import com.calveren.mp.ui.splash.SplashActivity
import dialog.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.URL
import java.time.Duration
import update.UpdateReplacementServer

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Replaced on each offer() and closed in stop(), so no server is left running between tests.
     */
    private var server: UpdateReplacementServer? = null

    @After fun stop() {
        Host.newStores()
        server?.close()
        // The property is process-wide, so it is cleared to keep the next test from reaching a
        // closed server.
        System.clearProperty(AppUpdateFetcher.URL_PROPERTY)
    }

    /** The replacement server offering [code] (installed + [ahead]) from its own folder. */
    private fun offer(ahead: Int, forced: Boolean) {
        // For example, ahead = 1 offers installed + 1, while ahead = 0 offers the installed
        // version, which sameVersionOrNoServerGoesStraightOn expects to be ignored.
        val code = UpdateRepository.installedVersionCode(app) + ahead
        File(folder.root, "update.properties").writeText(
            "versionCode=$code\nversionName=2.0-test\nforceUpdate=$forced\nmessage=Kênh mới và sửa lỗi\napk=calveren_update.apk\n"
        )
        // Its text, "apk " plus the code, is read back through the install URI in
        // matchingApkReachesTheInstaller.
        File(folder.root, "calveren_update.apk").writeText("apk $code")
        server?.close()
        server = UpdateReplacementServer(folder.root).also { System.setProperty(AppUpdateFetcher.URL_PROPERTY, it.url) }
    }

    /** Starts the splash, waits for its check, lets the splash time pass; the dialog shown, if any. */
    private fun splash(): Pair<SplashActivity, AlertDialog?> {
        val activity = Host.start(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        var waits = 100
        // At most 100 rounds of 10 ms, ending early once the activity holds a pending update or a
        // dialog is showing.
        while (waits-- > 0 && activity.pendingUpdate == null && ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true) {
            Host.idle()
            Thread.sleep(10)
        }
        // Ten times the splash delay, so a splash that does go on to MainActivity has surely done
        // so before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS * 10))
        // A dialog that has been dismissed is reported as none.
        return activity to ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
    }

    /**
     * Robolectric removes the intent it returns from the queue, so each intent can be checked once
     * only.
     */
    private fun startedMain(activity: SplashActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    @Test
    fun newerVersionIsOfferedThenTheAppGoesOn() {
        offer(ahead = 1, forced = false)
        val (activity, dialog) = splash()
        val shown = shadowOf(dialog!!)
        assertTrue(shown.title.contains("2.0-test"))
        assertEquals("Kênh mới và sửa lỗi", shown.message)
        assertFalse(startedMain(activity))
        // Declining the optional update lets the splash continue to MainActivity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idle()
        assertTrue(startedMain(activity))
    }

    @Test
    fun forcedUpdateHoldsTheSplash() {
        offer(ahead = 1, forced = true)
        val (activity, dialog) = splash()
        assertTrue(dialog != null && !shadowOf(dialog).isCancelable)
        // A visibility of 0 is View.VISIBLE, so the assertion passes when the negative button is
        // missing or hidden.
        assertNull(dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { it.visibility == 0 })
        assertFalse(startedMain(activity))
    }

    @Test
    fun sameVersionOrNoServerGoesStraightOn() {
        // Even with forceUpdate=true, an offer equal to the installed version shows no dialog.
        offer(ahead = 0, forced = true)
        splash().let { (activity, dialog) -> assertNull(dialog); assertTrue(startedMain(activity)) }
        // The property still points at the closed server, so the second splash meets a failed
        // check and must still go on.
        server!!.close()
        splash().let { (activity, dialog) -> assertNull(dialog); assertTrue(startedMain(activity)) }
    }

    /** "Cập nhật" on the dialog, the download provider's part, then its completion broadcast. */
    private fun download(archive: PackageInfo, otherIdFirst: Boolean = false): Intent? {
        offer(ahead = 1, forced = false)
        val dialog = splash().second!!
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        // This drops anything the splash started, so the intent returned at the end comes from the
        // completion broadcast.
        shadowOf(app).clearNextStartedActivities()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The id is read from the single DownloadCompleteReceiver that the positive button
        // registered.
        val id = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<DownloadCompleteReceiver>().single().downloadId
        val request = shadowOf(downloads.getRequest(id))
        val target = File(request.destination.path!!)
        target.parentFile!!.mkdirs()
        // As on a device, Downloads lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(target.parentFile!!.parentFile!!.toPath())
        // The bytes come from the replacement server through the request's URI, standing in for
        // the system download.
        target.writeBytes(URL(request.uri.toString()).readBytes())
        // With this set, the package manager reports [archive] for the downloaded file, so its
        // package name and signature decide the outcome.
        shadowOf(app.packageManager).setPackageArchiveInfo(target.path, archive)
        val done = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (otherIdFirst) {
            // A completion for another download id must start nothing.
            app.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1))
            Host.idle()
            assertNull(shadowOf(app).nextStartedActivity)
        }
        app.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        Host.idle()
        return shadowOf(app).nextStartedActivity
    }

    private fun archive(pkg: String, cert: String) = PackageInfo().apply {
        packageName = pkg
        signatures = arrayOf(Signature(cert))
    }

    private fun signInstalled(cert: String) {
        // This changes the signature recorded for the installed app, which the downloaded archive
        // is then compared against.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(cert))
    }

    @Test
    fun matchingApkReachesTheInstaller() {
        signInstalled("c0ffee")
        // The same package name and the same signer, with an unrelated completion sent first.
        val install = download(archive(app.packageName, "c0ffee"), otherIdFirst = true)!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        // A content URI with read permission granted, so the installer can open the file.
        assertEquals("content://com.calveren.mp.provider/downloads/calveren_update.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("apk ${UpdateRepository.installedVersionCode(app) + 1}", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
    }

    @Test
    fun otherPackageOrSignerIsRefused() {
        signInstalled("c0ffee")
        // A null intent means nothing was started: first a foreign package with the right signer,
        // then the right package with a different signer.
        assertNull(download(archive("com.example.other", "c0ffee")))
        assertNull(download(archive(app.packageName, "badbad")))
    }
}
