/*
 * Gathers several unrelated one-method callbacks behind one kind code: a notification-id lookup,
 * MediaItem to and from Bundle conversions, and Bundle-to-object creators for session and library
 * types. The kind given to the constructor picks the branch in each method, and any kind a method
 * does not list falls to that method's default branch.
 */
package androidx.media3.session;

import android.app.ForegroundServiceStartNotAllowedException;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;

public final class e_2 implements DefaultMediaNotificationProvider.NotificationIdProvider, function.ObjectFunction, Bundleable.Creator {
    public final int e;

    public e_2(int kind) {
        this.e = kind;
    }

    /**
     * Takes Object so callers can test any caught value; null gives false.
     */
    public static boolean a(Object exception) {
        return exception instanceof ForegroundServiceStartNotAllowedException;
    }

    @Override
    public final Object apply(Object mediaItem) {
        return switch (e) {
            case 1 -> ((MediaItem) mediaItem).toBundle();
            case 2 -> MediaItem.fromBundle((Bundle) mediaItem);
            // Kind 0, and any other unlisted kind, serializes with the local configuration
            // included, unlike kind 1, which uses plain toBundle.
            default -> ((MediaItem) mediaItem).toBundleIncludeLocalConfiguration();
        };
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return switch (e) {
            case 3 -> LibraryResult.fromVoidBundle(bundle);
            case 4 -> LibraryResult.fromItemBundle(bundle);
            case 5 -> LibraryResult.fromItemListBundle(bundle);
            case 6 -> LibraryResult.fromUnknownBundle(bundle);
            case 10 -> MediaLibraryService.LibraryParams.fromBundle(bundle);
            case 11 -> PlayerInfo.BundlingExclusions.fromBundle(bundle);
            case 12 -> SessionCommand.fromBundle(bundle);
            case 13 -> SessionCommands.fromBundle(bundle);
            case 14 -> SessionResult.fromBundle(bundle);
            // Any kind not listed above, including 0 to 2 and 7 to 9, restores a SessionToken.
            default -> SessionToken.fromBundle(bundle);
        };
    }

    @Override
    public final int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.b(mediaSession);
    }
}
