/*
 * Runs two composable bodies and small helpers for geometry, lookups, row counts and hashing.
 * RenderContent and provideDefaultViewModel each open a group and build a dirty mask from which
 * arguments changed. They skip when the mask and composer.A() allow it, and store a lambda with
 * the same arguments on the group that composer.r() returns. rememberUpdatedState keeps one
 * createStateHolder holder per composer slot and writes each new value into it.
 */
package unnamed;

// Library copies moved out of ComposeUtils.java, lines intact: navigation-compose owners providers, geometry Rect, datastore edit, string resources, room changes(), lifecycle default extras/factory, text draw style, snapshot state, scroll capture, set hash, kotlinx SerialKind
// The real libraries do this work; this file stays out of the build (app/excluded-sources.txt).

abstract class ComposeUtilsLibraryCopies {
    public static final void RenderContent(ku1 state, sp2 renderContent, ww content, ex0 composer, int i) {
        composer.X(233973821);
        int dirty = (composer.h(state) ? 4 : 2) | i | (composer.h(renderContent) ? 32 : 16);
        // Each argument adds 2 or 16 when composer.h reports it unchanged, and 4 or 32 when it
        // changed. Of the bits in 147, only 146 skips: both arguments unchanged, caller bit 128
        // set and bit 1 clear. For example, i = 128 with both unchanged gives 146.
        if ((dirty & 147) == 146 && composer.A()) {
            composer.R();
        } else {
            gn2.b(new gg2[]{ml1.a.a(state), hl1.a.a(state), ll1.a.a(state)}, j00.S(1808964477, new pn(3, renderContent, content), composer), composer, 56);
        }
        ti2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new xn2(state, renderContent, content, i, 5);
        }
    }

    /**
     * Each long holds two floats as raw bits, high half first, and the sizes are added to the
     * offsets. Offset (10, 20) with size (30, 40) gives 10, 20, 40, 60.
     */
    public static final fj2 unpackRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat((int) (offset & 4294967295L));
        return new fj2(left, top, right, bottom);
    }

    public static final void provideDefaultViewModel(sp2 content, ww contentViewModel, ex0 composer, int i) {
        composer.X(832919318);
        int dirty = (composer.h(content) ? 4 : 2) | i | (composer.h(contentViewModel) ? 32 : 16);
        // The body runs unless the bits in 19 equal 18 (both arguments unchanged, bit 1 clear) and
        // composer.A() returns true.
        if ((dirty & 19) != 18 || !composer.A()) {
            Object rememberedValue = composer.L();
            // Only a slot still holding oy.a gets a new cb1(17), written back with g0, so later
            // passes reuse that object.
            if (rememberedValue == oy.a) {
                rememberedValue = new cb1(17);
                composer.g0(rememberedValue);
            }
            gw0 reloadTask = (gw0) rememberedValue;
            ViewModelStoreOwner owner = ml1.a(composer);
            if (owner == null) {
                l4.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            gs key = pj2.a(bi.class);
            m71 builder = new m71(0);
            builder.a(pj2.a(bi.class), reloadTask);
            bi vm = (bi) rn1.x(key, owner, builder.c(), owner instanceof m11 ? ((m11) owner).f() : o50.b, composer);
            vm.d = new hv3(content);
            // Bits 4 to 6 of dirty pass through, and bits 1 to 3 move up six places to bits 7 to
            // 9. So dirty 18 gives 16 | 128 = 144.
            content.c(vm.c, contentViewModel, composer, (dirty & 112) | ((dirty << 6) & 896));
        } else {
            composer.R();
        }
        ti2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new c2(i, 15, content, contentViewModel);
        }
    }

    public static final Object invokeAwaitable(p80 awaitable, kw0 block, k20 continuation) {
        return awaitable.a(new mc2(block, null, 1), continuation);
    }

    public static final tp3 copyState(lq3 source) {
        source.getClass();
        return new tp3(source.a, source.t);
    }

    public static final String getStringResource(int i, ex0 composer) {
        composer.j(x5.a);
        Resources resources = ((Context) composer.j(x5.b)).getResources();
        return resources.getString(i);
    }

    public static final int changesCount(uo2 connection) {
        connection.getClass();
        // SQLite's changes() counts the rows changed by the most recent completed INSERT, UPDATE
        // or DELETE on this connection.
        bp2 statement = connection.Q("SELECT changes()");
        long changes;
        try {
            statement.J();
            changes = statement.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                wo1.o(statement, th);
            }
        }
        wo1.o(statement, null);
        // A count above Integer.MAX_VALUE would wrap to a negative number under this cast.
        return (int) changes;
    }

    public static final q50 getCreationExtras(ViewModelStoreOwner owner) {
        if (!(owner instanceof m11)) {
            return o50.b;
        }
        return ((m11) owner).f();
    }

    public static final cm3 getViewModelFactory(ViewModelStoreOwner owner) {
        return !(owner instanceof m11) ? ub0.b : ((m11) owner).e();
    }

    public static final long scaleSize(float factor, long value) {
        // NaN and factors of 1 or more return value unchanged. With 0.5, bu.c(value) is halved
        // before it goes to bu.b.
        if (!Float.isNaN(factor) && factor < 1.0f) {
            return bu.b(bu.c(value) * factor, value);
        }
        return value;
    }

    public static p62 createStateHolder(Object initialState) {
        t11 policy = t11.K;
        return new p62(initialState, policy);
    }

    public static final rt1 rememberUpdatedState(Object value, ex0 composer) {
        // The holder is created once per slot from the first value, and every call then writes the
        // current one: "a" creates it, and a later "b" overwrites it.
        Object rememberedValue = composer.L();
        if (rememberedValue == oy.a) {
            rememberedValue = createStateHolder(value);
            composer.g0(rememberedValue);
        }
        rt1 mutableState = (rt1) rememberedValue;
        mutableState.setValue(value);
        return mutableState;
    }

    // Depth-first walk: visible nodes with non-empty bounds that carry both properties are
    // recorded and searched one level deeper; other visible nodes only have their children queued.
    public static final void collectSemanticsRects(ju2 node, int i, or2 candidates) {
        tt1 stack = new tt1(new ju2[16]);
        List children = node.i(false, false);
        while (true) {
            stack.d(stack.i, children);
            while (true) {
                int size = stack.i;
                if (size == 0) {
                    return;
                }
                // Taking the last element makes the walk last-in first-out, so the last child
                // pushed is visited first.
                ju2 currentNode = (ju2) stack.k(size - 1);
                boolean hidden = fl.J(currentNode);
                eu2 semantics = currentNode.d;
                lt1 config = semantics.g;
                if (!hidden && !config.c(nu2.j)) {
                    my1 coordinator = currentNode.d();
                    if (coordinator == null) {
                        throw s32.e("Expected semantics node to have a coordinator.");
                    }
                    k91 rect = ma1.b0(fl.k(coordinator, true));
                    // A zero-width or zero-height node is dropped together with its children.
                    if (rect.a < rect.c && rect.b < rect.d) {
                        Object g = semantics.g.g(du2.e);
                        kw0 action = (kw0) g;
                        Object g2 = config.g(nu2.w);
                        nr2 axis = (nr2) g2;
                        if (action != null && axis != null && ((Number) axis.b.a()).floatValue() > 0.0f) {
                            int childDepth = 1 + i;
                            // Called with i = 0, a match is stored at depth 1 and matches beneath
                            // it at depth 2.
                            candidates.h(new qr2(currentNode, childDepth, rect, coordinator));
                            collectSemanticsRects(currentNode, childDepth, candidates);
                            // The recursion has already covered this subtree, so its children are
                            // not queued here.
                            continue;
                        }
                        children = currentNode.i(false, false);
                        break;
                    }
                }
            }
        }
    }

    public static int hashOfIterable(bx3 values) {
        Iterator it = values.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null counts as 0, order has no effect and overflow wraps. An empty iterable gives 0,
            // and hashes 3 and 5 give 8.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public int hashCode() {
        // For classId 9 the hash follows the name that toString returns; other ids keep Object's
        // identity hash.
        switch (this.classId) {
            case 9:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.classId) {
            case 9:
                String simpleName = pj2.a(getClass()).c();
                simpleName.getClass();
                return simpleName;
            default:
                return super.toString();
        }
    }

}
