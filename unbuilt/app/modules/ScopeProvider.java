/*
 * Resolves the Koin scope that belongs to a MusicPlayerService, as a Function0 for lazy use. It
 * takes the service's own Koin when the service is a KoinComponent, else the global instance, then
 * looks up the service's scope id in the scope registry and returns any hit directly. On a miss it
 * builds a scope qualified by MusicPlayerService, registering that qualifier if undeclared. It
 * links the root scope and stores the scope under the id, so later calls return that same scope.
 */
package app.modules;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.ScopeAlreadyCreatedException;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public final class ScopeProvider
        implements Function0 {
    public final MusicPlayerService service;

    public ScopeProvider(MusicPlayerService musicPlayerService) {
        this.service = musicPlayerService;
    }

    // Returns the service's Koin scope, creating it and linking it to the root scope on first use.
    @Override
    public final Object invoke() {
        try {
            int marker = MusicPlayerService.serviceInitMarker;
            MusicPlayerService musicPlayerService = this.service;
            Intrinsics.checkNotNullParameter(musicPlayerService, "<this>");
            boolean isKoinComponent = (Object) musicPlayerService instanceof KoinComponent;
            Koin koin;
            if (isKoinComponent) {
                koin = ((KoinComponent) (Object) musicPlayerService).getKoin();
            } else {
                koin = GlobalContext._koin;
                // Without a service-level Koin the global one must already be started, otherwise
                // this throws IllegalStateException.
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
            }
            // The id is derived from the service, so every call for the same service reaches the
            // same registry entry.
            String scopeId = KoinScopeComponentKt.getScopeId(musicPlayerService);
            Intrinsics.checkNotNullParameter(scopeId, "scopeId");
            ScopeRegistry scopeRegistry = koin.scopeRegistry;
            Scope scope = (Scope) scopeRegistry._scopes.get(scopeId);
            if (scope == null) {
                Koin scopeKoin;
                if (isKoinComponent) {
                    scopeKoin = ((KoinComponent) (Object) musicPlayerService).getKoin();
                } else {
                    scopeKoin = GlobalContext._koin;
                    if (scopeKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                }
                String newScopeId = KoinScopeComponentKt.getScopeId(musicPlayerService);
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(MusicPlayerService.class));
                Intrinsics.checkNotNullParameter(newScopeId, "scopeId");
                Logger logger = scopeKoin.logger;
                Level level = Level.DEBUG;
                // The message string is built only when DEBUG logging is on.
                if (logger.isAt(level)) {
                    String message = "|- create scope - id:'" + newScopeId + "' q:" + qualifier;
                    if (logger.level.compareTo(level) <= 0) {
                        logger.display(level, message);
                    }
                }
                ScopeRegistry registry = scopeKoin.scopeRegistry;
                HashSet<Qualifier> scopeDefinitions = registry._scopeDefinitions;
                boolean defined = scopeDefinitions.contains(qualifier);
                Koin registryKoin = registry._koin;
                // An undeclared qualifier is added with a warning rather than rejected, so
                // creation goes on.
                if (!defined) {
                    registryKoin.logger.info("Warning: Scope '" + qualifier + "' not defined. Creating it");
                    scopeDefinitions.add(qualifier);
                }
                ConcurrentHashMap scopes = registry._scopes;
                // The lookup above missed, so a hit here means the same id was registered in
                // between. That case throws ScopeAlreadyCreatedException instead of replacing the
                // existing scope.
                if (scopes.containsKey(newScopeId)) {
                    throw new ScopeAlreadyCreatedException("Scope with id '" + newScopeId + "' is already created");
                }
                scope = new Scope(qualifier, newScopeId, false, registryKoin);
                scope._source = musicPlayerService;
                // Linking the root scope lets lookups in this scope fall back to root-level
                // definitions.
                Scope[] linked = {registry.rootScope};
                Collection linkedScopes = scope.linkedScopes;
                Intrinsics.checkNotNullParameter(linkedScopes, "<this>");
                linkedScopes.addAll((Collection) ArraysKt.asList(linked));
                // The scope is stored only after linking, so other callers never see a half-built
                // scope through the map.
                scopes.put(newScopeId, scope);
            }
            return scope;
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this throws the original object, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
