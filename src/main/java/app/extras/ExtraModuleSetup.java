/*
 * A Function1 whose behavior is chosen by classId. With id 0 it turns a Set of LibraryTab into the
 * text DisabledTabsPref stores, by the same steps as TabListSerializer. With any other id it takes
 * a Koin Module and declares six bindings on it, all under the Yb.b_2.e qualifier and each backed
 * by its own definition object. The first three use the Factory bean kind, for
 * RemoteWidgetRendererCompact, RemoteWidgetRenderer and TrackWidgetRenderer. The last three use
 * the Singleton kind, for WidgetStatePref, WidgetStateStore and WidgetStyleStore.
 */
package app.extras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.settings2.LibraryTab;

import com.dranovel.nomadmusix.widget.WidgetStatePref;

import app.di.PlaylistDefinition;
import app.di.QueueDefinition;
import app.di.RepositoryDefinition;
import app.di.SearchDefinition;
import app.di.WidgetDefinition;
import app.di.WidgetStateDefinition;
import app.di.WidgetStateDefinition2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.widget.WidgetStateStore;
import app.widget.WidgetStyleStore;
import app.widget2.RemoteWidgetRenderer;
import app.widget2.RemoteWidgetRendererCompact;
import app.widget2.TrackWidgetRenderer;

public final class ExtraModuleSetup implements Function1 {
    public final int classId;

    public ExtraModuleSetup(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is a distinct case; 1 or any other value runs the module branch, so the argument
        // type must match the id or a cast fails.
        switch (classId) {
            case 0:
                // A ClassCastException follows if the argument is not a Set, and the keys come out
                // in the Set's own iteration order.
                Iterable iterable = (Set) obj;
                Collection arrayList = new ArrayList(ab.q_2.j(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each tab contributes its key, so a set of Albums and Genres yields the keys
                    // albums and genres.
                    arrayList.add(((LibraryTab) it.next()).key);
                }
                // The key list goes through ab.u_2.q and then ab.u_2.w with the "," separator; the
                // result is what ObjectPref.writeValue saves with putString.
                return ab.u_2.w(
                        (Iterable) ab.u_2.q((List) arrayList),
                        ",",
                        null,
                        null,
                        null,
                        62
                );
            default:
                // The argument must be an org.koin.core.module.Module; it is wrapped once, and
                // every binding below goes to this wrapper.
                Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) obj);
                WidgetDefinition queueDefinition = new WidgetDefinition(0);
                // Factory is shared by the first three bindings, which go straight to module.a
                // with a Tb.a_2 wrapper.
                Sb.c_2 beanKind = Sb.c_2.Factory;
                kotlin.reflect.KClass rootScope = ob.z_2.a(RemoteWidgetRendererCompact.class);
                Xb.b_2 rootQualifier = Yb.b_2.e;
                Sb.a_2 factoryDefinition = new Sb.a_2(rootQualifier, rootScope, queueDefinition, beanKind);
                module.a(
                        L5.a_2.b(rootScope, null, rootQualifier),
                        new Tb.a_2(factoryDefinition),
                        false
                );
                PlaylistDefinition playlistDefinition = new PlaylistDefinition();
                kotlin.reflect.KClass rootScope2 = ob.z_2.a(RemoteWidgetRenderer.class);
                Xb.b_2 rootQualifier2 = Yb.b_2.e;
                Sb.a_2 factoryDefinition2 = new Sb.a_2(rootQualifier2, rootScope2, playlistDefinition, beanKind);
                module.a(
                        L5.a_2.b(rootScope2, null, rootQualifier2),
                        new Tb.a_2(factoryDefinition2),
                        false
                );
                SearchDefinition searchDefinition = new SearchDefinition(0);
                kotlin.reflect.KClass rootScope3 = ob.z_2.a(TrackWidgetRenderer.class);
                Xb.b_2 rootQualifier3 = Yb.b_2.e;
                Sb.a_2 factoryDefinition3 = new Sb.a_2(rootQualifier3, rootScope3, searchDefinition, beanKind);
                module.a(
                        L5.a_2.b(rootScope3, null, rootQualifier3),
                        new Tb.a_2(factoryDefinition3),
                        false
                );
                WidgetStateDefinition widgetStateDefinition = new WidgetStateDefinition(0);
                // Singleton applies to the last three bindings, which take a different path
                // through B.h_2.c.
                Sb.c_2 beanKind2 = Sb.c_2.Singleton;
                kotlin.reflect.KClass rootScope4 = ob.z_2.a(WidgetStatePref.class);
                Xb.b_2 rootQualifier4 = Yb.b_2.e;
                // The returned Tb.e_2 is kept so it can be added to module.b when module.a is
                // true.
                Tb.e_2 declareSingle = B.h_2.c(
                        new Sb.a_2(rootQualifier4, rootScope4, widgetStateDefinition, beanKind2),
                        module,
                        L5.a_2.b(rootScope4, null, rootQualifier4),
                        false
                );
                // Both fields are read once here and reused by all three singleton checks.
                Vb.a_2.EagerInstances hashSet = module.b;
                boolean z = module.a;
                // When the flag is false the singleton is still declared but is left out of the
                // EagerInstances set.
                if (z) {
                    hashSet.add(declareSingle);
                }
                WidgetStateDefinition2 widgetStateDefinition2 = new WidgetStateDefinition2(0);
                kotlin.reflect.KClass rootScope5 = ob.z_2.a(WidgetStateStore.class);
                Xb.b_2 rootQualifier5 = Yb.b_2.e;
                Tb.e_2 declareSingle2 = B.h_2.c(
                        new Sb.a_2(rootQualifier5, rootScope5, widgetStateDefinition2, beanKind2),
                        module,
                        L5.a_2.b(rootScope5, null, rootQualifier5),
                        false
                );
                if (z) {
                    hashSet.add(declareSingle2);
                }
                RepositoryDefinition repositoryDefinition = new RepositoryDefinition(0);
                kotlin.reflect.KClass rootScope6 = ob.z_2.a(WidgetStyleStore.class);
                Xb.b_2 rootQualifier6 = Yb.b_2.e;
                Tb.e_2 declareSingle3 = B.h_2.c(
                        new Sb.a_2(rootQualifier6, rootScope6, repositoryDefinition, beanKind2),
                        module,
                        L5.a_2.b(rootScope6, null, rootQualifier6),
                        false
                );
                if (z) {
                    hashSet.add(declareSingle3);
                }
                return Unit.INSTANCE;
        }
    }
}
