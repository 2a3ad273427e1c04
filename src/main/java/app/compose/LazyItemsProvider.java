/*
 * Measures the content for a lazy item index and caches the result, while forwarding every density
 * and layout query unchanged to the object passed in as density. The slot table is read once from
 * the composable cache's content provider. The key and type stored for each index select the
 * composable, whose measurables are then measured against the given constraints. The cache is
 * never cleared here, so entries last as long as this provider.
 */
package app.compose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyItemsProvider implements p1.MeasureDensity {
    /**
     * Maps a boxed item index to the list of measured results for that index.
     */
    public final HashMap cache;
    public final p1.y0_2 density;
    public final SlotTable slotTable;
    public final ComposableCache composableCache;

    public LazyItemsProvider(ComposableCache composableCache, p1.y0_2 density) {
        this.composableCache = composableCache;
        this.density = density;
        // The provider is invoked only once; every later lookup uses this stored table.
        this.slotTable = (SlotTable) composableCache.contentProvider.invoke();
        this.cache = new HashMap();
    }

    /**
     * This method and the other unannotated overrides below only forward to the density object
     * with the same arguments.
     */
    @Override
    public final long C(float f2) {
        return this.density.C(f2);
    }

    @Override
    public final float H(int i2) {
        return this.density.H(i2);
    }

    @Override
    public final float I(float f2) {
        return this.density.I(f2);
    }

    @Override
    public final float O() {
        return this.density.O();
    }

    @Override
    public final boolean R() {
        return this.density.R();
    }

    @Override
    public final float T(float f2) {
        return this.density.T(f2);
    }

    @Override
    public final int Z(float f2) {
        return this.density.Z(f2);
    }

    @Override
    public final float a() {
        return this.density.a();
    }

    /**
     * Results are cached by index only. A second call with different constraints returns the
     * earlier list, not one measured against the new constraints.
     */
    public final List getItemsForIndex(int index, long constraints) {
        HashMap hashMap = this.cache;
        List list = (List) hashMap.get(Integer.valueOf(index));
        // On a hit the stored list itself is returned, so repeated callers share one list object.
        if (list != null) {
            return list;
        }
        SlotTable slotTable = this.slotTable;
        Object key = slotTable.getKey(index);
        Object type = slotTable.getType(index);
        kotlin.jvm.functions.Function2 composableFor = this.composableCache.composableFor(index, key, type);
        // The key and the chosen composable are handed over, and each returned Measurable is
        // measured in order, so output positions match input positions.
        List measurables = this.density.p0(key, composableFor);
        int size = measurables.size();
        // Sized to the measurable count. An empty measurable list yields and caches an empty
        // result, so that index is not measured again.
        ArrayList placeables = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            placeables.add(((androidx.compose.ui.layout.Measurable) measurables.get(i)).A(constraints));
        }
        hashMap.put(Integer.valueOf(index), placeables);
        return placeables;
    }

    @Override
    public final long j(float f2) {
        return this.density.j(f2);
    }

    @Override
    public final long k(long j2) {
        return this.density.k(j2);
    }

    @Override
    public final androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long c0(long j2) {
        return this.density.c0(j2);
    }

    @Override
    public final float f0(long j2) {
        return this.density.f0(j2);
    }

    @Override
    public final float q(long j2) {
        return this.density.q(j2);
    }

    @Override
    public final p1.j0_2 n(int i2, int i3, Map map, kotlin.jvm.functions.Function1 block) {
        return this.density.n(i2, i3, map, block);
    }
}
