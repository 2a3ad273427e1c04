package com.calveren.mp.data.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** Opens the installer for the downloaded update APK once its download has completed. */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    /**
     * Only completion broadcasts carrying this id are acted on. All others are ignored, and the
     * receiver stays registered.
     */
    public final long downloadId;
    public final PackageHelper config;

    public DownloadCompleteReceiver(long downloadId, PackageHelper config) {
        this.downloadId = downloadId;
        this.config = config;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Context appContext = this.config.context;
        Long id;
        if (intent != null) {
            // A broadcast without the extra reads as -1.
            id = intent.getLongExtra("extra_download_id", -1L);
        } else {
            id = null;
        }
        if (id != null && id == this.downloadId) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "calveren_update.apk");
            // The installer opens only if the file parses as this app's package and its signer set
            // equals the installed one. Otherwise nothing is shown.
            if (file.exists() && isSignedLikeThisApp(appContext, file)) {
                // The content URI names the file under the Downloads root of the FileProvider's paths,
                // e.g. content://com.calveren.mp.provider/downloads/calveren_update.apk.
                Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // A new task is required outside an activity, and the grant lets the installer read
                // the content URI.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                appContext.startActivity(install);
            }
            // Unregisters after its own download whether or not the installer started, so this
            // receiver handles at most one completion.
            appContext.unregisterReceiver(this);
        }
    }

    /** Returns whether the archive is this app's package, signed with this app's certificates. */
    private static boolean isSignedLikeThisApp(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // An unreadable archive, an archive with no signatures, or one with a different package
        // name is rejected.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets: order and duplicates don't matter, but both sides must hold
            // exactly the same certificates.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
