/*
 * Registers playlist-import definitions into the module it is handed: six factories and one
 * singleton, SystemPlaylistRepository. The factories are M3uParser, SmplReader, PlaylistImporter,
 * PlaylistSyncer and the two import features. Every binding lives in the root scope, is keyed by
 * its class with no name, and has no secondary types. Factories are stored with saveMapping
 * directly, while the singleton goes through DefinitionRegistrar and the createdAtStart check.
 * Returns Unit for the Function1 contract.
 */
package app.di;

import java.util.Collections;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import app.ads.CloseableUtils;
import app.media.M3uParser;
import app.media.SmplReader;
import app.media.SystemPlaylistRepository;
import app.playlist.sync.PlaylistImporter;
import app.playlist.sync.PlaylistSyncer;
import com.dranovel.nomadmusix.ui.playlistimport.M3uPlaylistImportFeature;
import com.dranovel.nomadmusix.ui.playlistimport.SmplPlaylistImportFeature;
import focus.DefinitionRegistrar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class UiModule implements Function1 {

    @Override
    public final Object invoke(Object module) {
        // The argument must be a Koin Module; a null argument passes the cast and is rejected by
        // the check below.
        Module moduleToDefinitionKey = (Module) module;
        Intrinsics.checkNotNullParameter(moduleToDefinitionKey, "$this$module");
        FeatureDefinitionT m3uParserDefinition = new FeatureDefinitionT(0);
        // kind holds Factory and is reused for every factory below, while the singleton uses its
        // own singletonKind; swapping these two locals would change sharing across the whole
        // module.
        Kind kind = Kind.Factory;
        KClass kClassOf = Reflection.getOrCreateKotlinClass(M3uParser.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, kClassOf, null, m3uParserDefinition, kind, Collections.emptyList());
        String key = CloseableUtils.createKey(kClassOf, null, qualifier);
        // A FactoryInstanceFactory creates a new M3uParser on every lookup, so each caller gets
        // its own parser.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory<>(beanDefinition);
        moduleToDefinitionKey.saveMapping(key, factoryInstanceFactory, false);
        FeatureDefinitionU smplReaderDefinition = new FeatureDefinitionU(0);
        KClass kClassOf2 = Reflection.getOrCreateKotlinClass(SmplReader.class);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, kClassOf2, null, smplReaderDefinition, kind, Collections.emptyList());
        String key2 = CloseableUtils.createKey(kClassOf2, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory<>(beanDefinition2);
        moduleToDefinitionKey.saveMapping(key2, factoryInstanceFactory2, false);
        ContextServicesDefinition contextServicesDefinition = new ContextServicesDefinition(0);
        // SystemPlaylistRepository is the only singleton here: it is built once on first lookup
        // and then shared by every class that resolves it.
        Kind singletonKind = Kind.Singleton;
        KClass kClassOf3 = Reflection.getOrCreateKotlinClass(SystemPlaylistRepository.class);
        // registerDefinition returns the SingleInstanceFactory used by the createdAtStart check
        // below; AppModules builds this module, module18, with false.
        SingleInstanceFactory factoryInstanceFactory3 = DefinitionRegistrar.registerDefinition(new BeanDefinition<>(qualifier, kClassOf3, null, contextServicesDefinition, singletonKind, Collections.emptyList()), moduleToDefinitionKey, CloseableUtils.createKey(kClassOf3, null, qualifier), false);
        if (moduleToDefinitionKey.getCreatedAtStart()) {
            moduleToDefinitionKey.getEagerInstances().add(factoryInstanceFactory3);
        }
        FeatureDefinitionW playlistImporterDefinition = new FeatureDefinitionW(0);
        KClass kClassOf4 = Reflection.getOrCreateKotlinClass(PlaylistImporter.class);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, kClassOf4, null, playlistImporterDefinition, kind, Collections.emptyList());
        String key3 = CloseableUtils.createKey(kClassOf4, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory<>(beanDefinition3);
        moduleToDefinitionKey.saveMapping(key3, factoryInstanceFactory4, false);
        // PlaylistImporter and PlaylistSyncer are separate factories, so resolving both yields
        // unrelated instances even within one flow.
        FeatureDefinitionX playlistSyncerDefinition = new FeatureDefinitionX(0);
        KClass kClassOf5 = Reflection.getOrCreateKotlinClass(PlaylistSyncer.class);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, kClassOf5, null, playlistSyncerDefinition, kind, Collections.emptyList());
        String key4 = CloseableUtils.createKey(kClassOf5, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory<>(beanDefinition4);
        moduleToDefinitionKey.saveMapping(key4, factoryInstanceFactory5, false);
        // The two import feature bindings differ only in class and builder; a new feature object
        // is made per lookup.
        PlaylistImportFragmentDefinition playlistImportFragmentDefinition = new PlaylistImportFragmentDefinition(0);
        KClass kClassOf6 = Reflection.getOrCreateKotlinClass(M3uPlaylistImportFeature.class);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, kClassOf6, null, playlistImportFragmentDefinition, kind, Collections.emptyList());
        String key5 = CloseableUtils.createKey(kClassOf6, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory<>(beanDefinition5);
        moduleToDefinitionKey.saveMapping(key5, factoryInstanceFactory6, false);
        PlaylistImportPresenterDefinition playlistImportPresenterDefinition = new PlaylistImportPresenterDefinition(0);
        KClass kClassOf7 = Reflection.getOrCreateKotlinClass(SmplPlaylistImportFeature.class);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier, kClassOf7, null, playlistImportPresenterDefinition, kind, Collections.emptyList());
        String key6 = CloseableUtils.createKey(kClassOf7, null, qualifier);
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory<>(beanDefinition6);
        moduleToDefinitionKey.saveMapping(key6, factoryInstanceFactory7, false);
        return Unit.INSTANCE;
    }
}
