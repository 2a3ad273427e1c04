/*
 * Builds the app's singleton bindings on request: get switches on the index fixed at construction
 * and builds or fetches the object for that index. Bindings that need others read them through the
 * component's provider fields. The database from providerL feeds the DAOs at 1 to 3. Those DAOs,
 * the parsers, the preferences and the cache then feed the channel repository at 8.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.data.dao.ChannelDaoHolder;
import app.data.dao.EpgProgramDao;
import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistSource;
import app.feed.EpgParser;
import app.feed.M3uParser;
import app.playback.PlaybackController;
import app.sync.PlayerHolder;

import cache.EpgCache;

import com.calveren.mp.data.local.CalveRenDatabase;
import com.calveren.mp.data.repository.ChannelRepository;
import com.calveren.mp.data.repository.EpgRepository;
import com.calveren.mp.data.repository.WatchNextRepository;
import com.calveren.mp.data.repository.WatchNextRepository2;
import com.calveren.mp.data.repository.YouTubeRepository_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import epg.EpgPrefetcher;

import intents.IntentResolver;

import providers.InstanceProvider;

import settings.DataStoreKt;
import settings.PreferencesManager;

/**
 * The switching provider of SingletonComponentImpl: each index builds one binding, asking the
 * component's providers for what its constructor takes. SingletonComponentImpl keeps each result
 * (see its field comments for which field holds which index).
 */
public final class ComponentProvider implements InstanceProvider {
    /**
     * The component whose provider fields and application module supply each binding's
     * dependencies.
     */
    public final SingletonComponentImpl component;

    /**
     * The binding index that get switches on; it never changes after construction.
     */
    public final int id;

    public ComponentProvider(SingletonComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * The application context, read again from the component's module on each call.
     */
    private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
    }

    /**
     * Casts whatever providerL holds; the DAO cases 1 to 3 and nothing else read the database
     * through this.
     */
    private CalveRenDatabase database() {
        return (CalveRenDatabase) component.providerL.get();
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Chains the migrations from 5 to 9 in order, so an older file is upgraded step by
                // step; with no destructive fallback set, a stored version these steps do not
                // reach makes Room throw when the database opens.
                return Room.databaseBuilder(context(), CalveRenDatabase.class, "calveren.db")
                        .addMigrations(CalveRenDatabase.MIGRATION_5_6, CalveRenDatabase.MIGRATION_6_7, CalveRenDatabase.MIGRATION_7_8, CalveRenDatabase.MIGRATION_8_9)
                        .addCallback(CalveRenDatabase.DATABASE_CALLBACK)
                        .build();
            case 1:
                return database().channelDao();
            case 2:
                return database().playlistDao();
            case 3:
                return database().epgDao();
            case 4:
                return new M3uParser();
            case 5:
                return EpgParser.INSTANCE;
            case 6:
                // Preferences take the channel DAO holder from providerK as well as the context.
                return new PreferencesManager(context(), (ChannelDaoHolder) component.providerK.get());
            case 7:
                return new EpgCache(DataStoreKt.getDataStore(context()));
            case 8:
                // Each argument is cast from what its provider field holds, so a field that holds
                // another type fails with ClassCastException at runtime, not at compile time.
                return new ChannelRepository((ChannelDaoHolder) component.providerK.get(), (PlaylistDao) component.providerD.get(), (EpgProgramDao) component.providerC.get(),
                        (M3uParser) component.providerE.get(), (EpgParser) component.providerF.get(), (PreferencesManager) component.providerG.get(), (EpgCache) component.providerH.get());
            case 9:
                return new EpgRepository((EpgProgramDao) component.providerC.get());
            case 10:
                return new PlaybackController(context());
            case 11:
                // The player holder wraps the controller that providerM gives, the same one the
                // service injector hands to PlaybackService.
                return new PlayerHolder((PlaybackController) component.providerM.get());
            case 12:
                return new EpgPrefetcher((EpgRepository) component.providerJ.get());
            case 13:
                return new IntentResolver();
            case 14:
                return YouTubeRepository_Factory.newInstance();
            case 15: {
                // One PlaylistSource is built and passed to both repositories, so the Watch Next
                // repository and the repository inside it work on the same home-channel object.
                PlaylistSource homeChannels = new PlaylistSource(context());
                return new WatchNextRepository(context(), homeChannels, new WatchNextRepository2(context(), homeChannels));
            }
            default:
                // Nothing in the tree asks for 16 to 19.
                throw new AssertionError(id);
        }
    }
}
