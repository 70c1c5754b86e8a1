/*
 * Dispatches on a ComposeContent's kind field, reading its first to fourth fields as the kind's
 * captured values and p1 to p3 as the call's receiver, the ex0 composer and a changed flag. Kind 0
 * keeps an item-content factory and a SubcomposeState, may resolve a prefetch scheduler and a
 * keyed effect, and then lays out through SubcomposeLayouts.layout. Kind 1 checks its label before
 * rendering it through ButtonLayout.itemRenderer. Kind 4 builds a modifier and returns it. Every
 * other kind returns ji3.a without touching the composer.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

import net.ralrivan.R;

/**
 * ComposeContent's library kinds, moved out of ComposeContent.java with their lines intact: kind 0
 * copies foundation's LazyLayout content (LazySaveableStateHolderProvider, the prefetch scheduler
 * and SubcomposeLayout), kind 1 foundation's ContextMenuScope item, kind 4 foundation's text-field
 * cursor modifier. They name the libraries' internal and package-private types (TraversablePrefetch-
 * StateModifierElement, DisposableEffectImpl, CursorAnimationState, WindowInfoImpl ...) and members
 * with '-' JVM names, so they can't compile; the real libraries do this work. Nothing in the first
 * commit builds these kinds (kind 1's constructor included). It stays out of the build.
 */
final class ComposeContentLibrary {
   private ComposeContentLibrary() {
   }

   /**
    * Keeps kind 1's captured values in the order label, host, three-argument lambda, value
    * supplier, which is the order case 1 casts first to fourth back into; kind is always 1.
    */
   static final class Kind1 {
      public final int kind;
      public final Object first;
      public final Object second;
      public final Object third;
      public final Object fourth;


   public Kind1(kw0 labelFn, ItemHost host, ThreeArgLambda fn3, ValueSupplier label) {
      this.kind = 1;
      this.first = labelFn;
      this.second = host;
      this.third = fn3;
      this.fourth = label;
   }
   }

   /**
    * Kinds 0 and 1 return ji3.a after their composer calls, kind 4 returns a modifier, and any
    * other kind returns ji3.a.
    */
   static Object invoke(ComposeContent self, Object p1, Object p2, Object p3) {
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      yq1 mod = modifier;
      ji3 unit = ji3.a;
      SlotMarker empty = SlotDefaults.EMPTY;
      switch (self.kind) {
         case 0: {
            PrefetchState thumbnailUrl = (PrefetchState) self.first;
            yq1 modifier1 = (yq1) self.second;
            MeasureBlock onEditingChange = (MeasureBlock) self.third;
            ItemProviderState onValueChange = (ItemProviderState) self.fourth;
            SaveableHolder initialValue = (SaveableHolder) p1;
            ex0 $composer = (ex0) p2;
            ((Integer) p3).getClass();
            // Each kept value follows one pattern: take $composer.L(), and only when it is
            // SlotDefaults.EMPTY build a new value and pass it to g0.
            Object materialized = $composer.L();
            if (materialized == empty) {
               materialized = new ItemContentFactory(initialValue, new ProviderLambda(onValueChange, 3));
               $composer.g0(materialized);
            }
            ItemContentFactory isEditing = (ItemContentFactory) materialized;
            Object materialized2 = $composer.L();
            if (materialized2 == empty) {
               // The SliderController is built from the factory obtained just above, so these two
               // steps must stay in this order.
               materialized2 = new SubcomposeState(new SliderController(isEditing));
               $composer.g0(materialized2);
            }
            SubcomposeState sliderState = (SubcomposeState) materialized2;
            // A null first field skips the scheduler and the effect here, and also the prefetch
            // modifier element further down.
            if (thumbnailUrl != null) {
               $composer.W(1743490539);
               $composer.W(887527095);
               PrefetchScheduler composeRestartScope = PrefetchSchedulers.current;
               // A non-null PrefetchSchedulers.current is used as it is; only when it is null is a
               // scheduler taken from the current View.
               if (composeRestartScope != null) {
                  $composer.W(1345554384);
               } else {
                  $composer.W(1345603457);
                  View view = (View) $composer.j(ViewLocals.LOCAL_VIEW);
                  boolean changed = $composer.f(view);
                  Object it1 = $composer.L();
                  // Runs when $composer.f(view) returns true or nothing is kept yet, so another
                  // view leads to another tag lookup.
                  if (changed || it1 == empty) {
                     // The scheduler is cached on the view so all layouts in it share one.
                     Object val = view.getTag(R.id.compose_prefetch_scheduler);
                     PrefetchScheduler scheduler = val instanceof PrefetchScheduler ? (PrefetchScheduler) val : null;
                     // A missing or wrongly typed tag value gets a new ViewPrefetchScheduler,
                     // which is stored back under the same tag id.
                     if (scheduler == null) {
                        PrefetchScheduler newScheduler = new ViewPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, newScheduler);
                        scheduler = newScheduler;
                     }
                     it1 = scheduler;
                     $composer.g0(it1);
                  }
                  composeRestartScope = (PrefetchScheduler) it1;
               }
               $composer.p(false);
               $composer.p(false);
               Object[] keys = new Object[] {thumbnailUrl, isEditing, sliderState, composeRestartScope};
               boolean invalid$iv = $composer.f(thumbnailUrl) | $composer.h(isEditing) | $composer.h(sliderState) | $composer.h(composeRestartScope);
               Object it2 = $composer.L();
               if (invalid$iv || it2 == empty) {
                  // The EffectLambda captures all four keyed values, so it is rebuilt when any of
                  // the four checks above returns true.
                  it2 = new EffectLambda(thumbnailUrl, isEditing, sliderState, composeRestartScope, 3);
                  $composer.g0(it2);
               }

               ReloadTask effectTask = (ReloadTask) it2;
               Object[] copiedKeys = Arrays.copyOf(keys, 4);
               boolean invalid$iv2 = false;

               // OR-ing f over every key makes invalid$iv2 true if any single key call returns
               // true, and a new EffectHandle is then passed to g0.
               for (Object key : copiedKeys) {
                  invalid$iv2 |= $composer.f(key);
               }

               Object disposable = $composer.L();
               if (invalid$iv2 || disposable == empty) {
                  $composer.g0(new EffectHandle(effectTask));
               }

               $composer.p(false);
            } else {
               $composer.W(1744076749);
               $composer.p(false);
            }

            int prefetchFlag = PrefetchFlags.value;
            mod = modifier1;
            // mod stays modifier1 when thumbnailUrl is null or when c returns null.
            if (thumbnailUrl != null) {
               yq1 modifier2 = modifier1.c(new PrefetchModifierElement(thumbnailUrl));
               if (modifier2 != null) {
                  mod = modifier2;
               }
            }

            // The measure block is rebuilt when f returns true for either isEditing or
            // onEditingChange, and is then handed to layout together with sliderState and mod.
            boolean blockChanged = $composer.f(isEditing) | $composer.f(onEditingChange);
            Object block = $composer.L();
            if (blockChanged || block == empty) {
               block = new BlockLambda(12, isEditing, onEditingChange);
               $composer.g0(block);
            }

            SubcomposeLayouts.layout(sliderState, mod, (kw0) block, $composer, 8);
            return unit;
         }
         case 1: {
            kw0 label = (kw0) self.first;
            ItemHost onCheckedChange = (ItemHost) self.second;
            ThreeArgLambda subtitle = (ThreeArgLambda) self.third;
            ValueSupplier onLongClick = (ValueSupplier) self.fourth;
            ItemScope $this$Item = (ItemScope) p1;
            ex0 $composer = (ex0) p2;
            int $dirty = ((Integer) p3).intValue();
            int dirty;
            // When bits 1 and 2 (mask 6) of $dirty are both clear, dirty gains 4 or 2 from
            // f($this$Item); for example $dirty 0 with f true gives 4.
            if (($dirty & 6) == 0) {
               dirty = $dirty | ($composer.f($this$Item) ? 4 : 2);
            } else {
               dirty = $dirty;
            }

            // The second argument is false only when dirty & 19 equals 18; for dirty 4 it is 0, so
            // the branch runs when O returns true.
            if ($composer.O(dirty & 1, (dirty & 19) != 18)) {
               Object labelText = label.invoke($composer, 0);
               if (StringUtils.isBlank((String) labelText)) {
                  Requirements.fail("Label must not be blank");
               }

               onCheckedChange.getClass();
               // dirty << 9 & 7168 moves bits 1 to 3 into bits 10 to 12; for example dirty 4 gives
               // 2048.
               ButtonLayout.itemRenderer.render((String) labelText, Boolean.TRUE, $this$Item, subtitle, onLongClick, $composer, dirty << 9 & 7168);
               return unit;
            }

            $net.ralrivan.R();
            return unit;
         }
         case 4: {
            InputConfig progressMonitor = (InputConfig) self.first;
            FocusInfo onSuccess = (FocusInfo) self.second;
            FieldValue taskState = (FieldValue) self.third;
            long messageId = taskState.selection;
            LayoutHolder onMarkDone = (LayoutHolder) self.fourth;
            yq1 modifier2 = (yq1) p1;
            ex0 $composer = (ex0) p2;
            ((Integer) p3).getClass();
            $composer.W(-84507373);
            boolean isModernFlatPhone = (Boolean) $composer.j(PlatformLocals.LOCAL_MODE_FLAG);
            // A new CacheWorker is built when $composer.g on the flag returns true or nothing is
            // kept yet.
            boolean key1 = $composer.g(isModernFlatPhone);
            Object it5 = $composer.L();
            if (key1 || it5 == empty) {
               CacheWorker newController = new CacheWorker(isModernFlatPhone);
               it5 = newController;
               $composer.g0(it5);
            }

            CacheWorker returnCell = (CacheWorker) it5;
            // modeFlag is 0 only when mode is exactly 16L; any other value gives 1.
            int modeFlag = progressMonitor.mode == 16L ? 0 : 1;
            // All four conditions must hold. Because && evaluates them left to right, the later
            // checks are not run once an earlier one is false.
            if ((Boolean) ((StateBox) (StateSource) $composer.j(PlatformLocals.LOCAL_STATE_SOURCE)).state.getValue() && onSuccess.isFocused() && TextSpan.isCollapsed(messageId) && modeFlag != 0) {
               $composer.W(-707487962);
               AnnotatedText text = taskState.text;
               TextSpan embeddedWebViewEnabled = new TextSpan(messageId);
               key1 = $composer.h(returnCell);
               Object it6 = $composer.L();
               if (key1 || it6 == empty) {
                  it6 = new TaskLambda(returnCell, null, 18);
                  $composer.g0(it6);
               }

               TextEffects.watch(text, embeddedWebViewEnabled, (kw0) it6, $composer);
               boolean changed = $composer.h(returnCell);
               // The ModifierLambda captures five values, and any of their five checks returning
               // true causes a new one to be built.
               boolean invalid$iv2 = changed | $composer.h(onMarkDone) | $composer.f(taskState) | $composer.h(onSuccess) | $composer.f(progressMonitor);
               Object effect = $composer.L();
               if (invalid$iv2 || effect == empty) {
                  ModifierLambda modifierLambda = new ModifierLambda(returnCell, onMarkDone, taskState, onSuccess, progressMonitor, 4);
                  $composer.g0(modifierLambda);
                  effect = modifierLambda;
               }

               // Only on this path is mod replaced by modifier2 with the effect attached.
               mod = ModifierFactories.withEffect(modifier2, (ReloadTask) effect);
               $composer.p(false);
            } else {
               $composer.W(-705473241);
               $composer.p(false);
            }

            $composer.p(false);
            // mod is returned from the same variable on both paths; only the branch at the effect
            // check reassigns it.
            return mod;
         }
         default:
            return unit;
      }
   }
}
