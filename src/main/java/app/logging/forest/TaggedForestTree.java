/*
 * Forwards logging calls to a wrapped forest, calling forest.l(tag) first. The forwarding
 * overrides all follow one pattern: check args, call l(tag), then call the same-named method with
 * a copy of the args array. f, by contrast, throws AssertionError whenever it is called.
 */
package app.logging.forest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** A tree that re-applies a fixed tag to the forest before every call it forwards. */
public final class TaggedForestTree extends kc.a_2.b_2 {

    public final kc.a_2.a_3 forest;
    public final String tag;

    @Override
    public final void f(Throwable th, int priority, String logTag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Every call to f throws AssertionError, whatever its arguments.
        throw new AssertionError();
    }

    public TaggedForestTree(kc.a_2.a_3 forest, String permanentTag) {
        Intrinsics.checkNotNullParameter(forest, "forest");
        Intrinsics.checkNotNullParameter(permanentTag, "permanentTag");
        this.forest = forest;
        this.tag = permanentTag;
    }

    @Override
    public final void a(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        // l(tag) runs before the forwarded call in every method rather than once at construction,
        // so each forwarded call follows its own l(tag).
        forest.l(this.tag);
        // Arrays.copyOf gives the forest a new array of the same length, so it does not share the
        // caller's varargs array.
        forest.a(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void b(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        forest.b(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void c(Throwable th) {
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        // c takes no format arguments, so only l(tag) and the throwable are passed on.
        forest.c(th);
    }

    @Override
    public final void d(Throwable th, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        forest.d(th, message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void h(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        forest.h(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void i(Throwable th, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        // i forwards the throwable and args with no message.
        forest.i(th, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void j(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        forest.j(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void k(Throwable th, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        kc.a_2.a_3 forest = this.forest;
        forest.l(this.tag);
        forest.k(th, message, Arrays.copyOf(args, args.length));
    }
}
